/*
 * Shows a list of courseware rows, each with its name and an arrow icon, and expands today's task
 * list under the one row whose PKID equals Check_id. The task list comes from the
 * TodayMissionCalendarBean given at construction and is shown through a
 * NewStudyPlanCalendarAdapter. Tapping a collapsed row only reports its PKID to the registered
 * OnItemClickListener. Tapping an expanded row hides its list. The listener is called without a
 * null check, so setOnItemClickListener must be called before any row can be tapped.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.LernfelderBean;
import jc.cici.android.atom.ui.study.NewStudyPlanCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.view.WindowManagerUtil;

public class LernfelderAdapter extends RecyclerView.Adapter<LernfelderAdapter.MyViewHolder>{
    private ArrayList<LernfelderBean.BodyBean.ListBean> dataList = null;
    private Context context;
    private TodayMissionCalendarBean todaylist;
    private int childclasstypeid;
    /**
     * PKID of the single row that opens with its task list shown; only the constructor sets it.
     */
    private int Check_id;
    private OnItemClickListener onItemClickListener;


    private static final int UPDATE_UI = 0;
    DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy年MM月");
    /**
     * Today's date as yyyy-MM-dd, worked out once when the adapter is built and handed to every
     * NewStudyPlanCalendarAdapter it creates.
     */
    String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private NewStudyPlanCalendarAdapter adapter;
    MyViewHolder holder;
    private List<TodayMissionCalendarBean.BodyBean.TaskListBean> taskListBeanList = new ArrayList<>();
    private int lastClick = -1;

    public LernfelderAdapter(Context context, ArrayList<LernfelderBean.BodyBean.ListBean> dataList,
                             int childclasstypeid,TodayMissionCalendarBean todaylist,int Check_id) {
        this.dataList = dataList;
        this.context = context;
        this.childclasstypeid = childclasstypeid;
        this.todaylist = todaylist;
        this.Check_id = Check_id;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position and never carries an expanded list over to another row.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lernfeler_list, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (holder != null) {

            holder.class_text.setText(dataList.get(position).getCoursewareData_Name());
            // bitmap is the icon used while the task list is hidden; bitmap2 is used while it is
            // shown.
            final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_go);
            final Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_zhankai_huise_icon);

            // Rows with PKID 0 never expand, even when Check_id is also 0.
            if (dataList.get(position).getCoursewareData_PKID() != 0) {

                if (Check_id == dataList.get(position).getCoursewareData_PKID()) {

                    // If the body or its task list is missing, the matching row stays in its
                    // default look with no adapter attached.
                    if (todaylist.getBody()!=null&&todaylist.getBody().getTaskList()!=null) {

                        adapter = new NewStudyPlanCalendarAdapter(context, formatDate, todaylist.getBody(),
                                todaylist.getBody().getTaskList());
                        holder.elvTodayMission.setAdapter(adapter);
                        holder.elvTodayMission.setVisibility(View.VISIBLE);
                        // Called after the adapter is set, so the new groups are counted when the
                        // list's height is worked out.
                        WindowManagerUtil.setListViewHeightBasedOnChildren(holder.elvTodayMission);
                        holder.imageView.setImageBitmap(bitmap2);
                    }
                }
            }
            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A hidden list is not shown here; the click only forwards the PKID and
                    // switches the icon. The list appears only when the row is bound with Check_id
                    // equal to its PKID.
                    if (holder.elvTodayMission.getVisibility() == View.GONE) {
                        // Uses the position captured at bind time, so the reported PKID is the one
                        // of the row as it was bound.
                        onItemClickListener.OnItemClickListener(dataList.get(position).getCoursewareData_PKID());
                        holder.imageView.setImageBitmap(bitmap2);
                    } else {

                        holder.elvTodayMission.setVisibility(View.GONE);
                        holder.imageView.setImageBitmap(bitmap);
                    }
                }
            });

            // Group expand and collapse change how many child rows are shown, so the list height
            // is worked out again on each.
            holder.elvTodayMission.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int i) {

                    WindowManagerUtil.setListViewHeightBasedOnChildren(holder.elvTodayMission);
                }
            });

            holder.elvTodayMission.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int i) {
                    WindowManagerUtil.setListViewHeightBasedOnChildren(holder.elvTodayMission);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return dataList == null ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView class_text;
        public LinearLayout linear;
        public ImageView imageView;
        public ExpandableListView elvTodayMission;
        public ScrollView scrollView;

        /**
         * Looks up the row's views once so binding does not search the layout again for each item.
         */
        MyViewHolder(View view) {
            super(view);
            class_text = view.findViewById(R.id.class_text);
            linear = view.findViewById(R.id.linear);
            imageView = view.findViewById(R.id.image);
            elvTodayMission = view.findViewById(R.id.elv_today_mission);
            scrollView = view.findViewById(R.id.myinfo_order_scrollview);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the CoursewareData_PKID of the tapped collapsed row.
         */
        public void OnItemClickListener(int Courseware_CKID);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
