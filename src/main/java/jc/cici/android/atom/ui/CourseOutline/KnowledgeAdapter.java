/*
 * Shows one row per subject from CourseOutlineActivity's static subject list, with the subject
 * name and its chapter and knowledge-point counts. Each row holds a horizontal list driven by a
 * new KnowledgeGirdAdapter, which gets the same child class type data and this row's subject id.
 * Tapping the row header shows or hides that inner list. The choice is recorded per position, so
 * recycled holders show the right state.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.bean.KnowledgeBean;

public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.MyViewHolder>{
    private Context context;
    private ChildclasstypeBean data;
    private KnowledgeGirdAdapter girdAdapter;
    private int classTypeId;
    // Expanded state per row position; a row missing here keeps the layout's default state.
    private SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * The dataList argument is not stored; rows and their count come from
     * CourseOutlineActivity.dataList, so that list must be set before this adapter is attached.
     */
    public KnowledgeAdapter(Context context, ArrayList<KnowledgeBean.BodyBean.ListBean> dataList, ChildclasstypeBean data, int classTypeId){
        this.context = context;
        this.data = data;
        this.classTypeId = classTypeId;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_knowlege_list, parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new layout manager and inner adapter are made on every bind; the girdAdapter field
        // holds only the one from the most recent bind.
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.xRecyclerView.setLayoutManager(mManager);
        girdAdapter = new KnowledgeGirdAdapter(context,data,classTypeId,CourseOutlineActivity.dataList.get(position).getSubjectId());
        holder.xRecyclerView.setAdapter(girdAdapter);
        holder.class_text.setText(CourseOutlineActivity.dataList.get(position).getSubjectName());
        // For example, a subject with 3 chapters and 12 tasks reads "共3个章，12个知识点".
        holder.right_text.setText("共"+CourseOutlineActivity.dataList.get(position).getChapterCount()+"个章，"+CourseOutlineActivity.dataList.get(position).getTaskCount()+"个知识点");
        // indexOfKey is negative for a row never toggled. In that case the values captured when
        // the holder was created are restored, undoing any state left by a previously bound row.
        int stateIndex = expandedStates.indexOfKey(position);
        if (stateIndex < 0) {
            holder.xRecyclerView.setVisibility(holder.defaultVisibility);
            holder.imageView.setImageDrawable(holder.defaultArrow);
        } else if (expandedStates.valueAt(stateIndex)) {
            holder.imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_zhankai_huise_icon));
            holder.xRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_go));
            holder.xRecyclerView.setVisibility(View.GONE);
        }
        // position is fixed at bind time, so the toggle records its state under the row as it was
        // bound.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility toggle is also recorded per position so that a recycled holder
                // shows the state of the row it is bound to.
                if (holder.xRecyclerView.getVisibility() == View.VISIBLE){
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_go);
                    holder.imageView.setImageBitmap(bitmap);
                    holder.xRecyclerView.setVisibility(View.GONE);
                    expandedStates.put(position, false);
                }else {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_zhankai_huise_icon);
                    holder.imageView.setImageBitmap(bitmap);
                    holder.xRecyclerView.setVisibility(View.VISIBLE);
                    expandedStates.put(position, true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null static list counts as empty, so no row binds before the first request has
        // finished.
        return CourseOutlineActivity.dataList == null ? 0 : CourseOutlineActivity.dataList.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView class_text;
        TextView right_text;
        LinearLayout linear;
        RecyclerView xRecyclerView;
        ImageView imageView;
        /**
         * Read in the constructor, right after inflation, so it holds the layout's own visibility
         * and arrow before any toggle.
         */
        int defaultVisibility;
        Drawable defaultArrow;
        public MyViewHolder(View itemView) {
            super(itemView);
            class_text = (TextView) itemView.findViewById(R.id.class_text);
            right_text = (TextView) itemView.findViewById(R.id.right_text);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            xRecyclerView = (RecyclerView) itemView.findViewById(R.id.grid_learning);
            imageView = (ImageView) itemView.findViewById(R.id.arrow);
            defaultVisibility = xRecyclerView.getVisibility();
            defaultArrow = imageView.getDrawable();

        }
    }

}
