/*
 * Shows the stages of a ChildclasstypeBean's list as a row of numbered buttons, and turns taps on
 * them into messages for the study plan screens. The selection is not held in the adapter but in
 * the static NewStudyPlanActivity.childClassTypeId. Each bind compares the item's S_PKID with it
 * to choose the highlighted or greyed style, and a tap rewrites it and calls notifyDataSetChanged
 * so that every row rebinds. Both binding and tapping post to static handlers in
 * NewStudyPlanActivity, StudyPlanStartFragment and StudyPlanEndFragment, so those handlers must
 * exist before this list is shown.
 */
package jc.cici.android.atom.ui.study;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.view.CustomToast;

public class NewStudyPlanGirdAdapter extends RecyclerView.Adapter<NewStudyPlanGirdAdapter.MyViewHolder> {

    /**
     * 上下文对象
     */
    private Context context;


    /**
     * Holds the whole response. Every bind and every count reads data.getBody().getList(), so
     * getBody() must not be null.
     */
    private ChildclasstypeBean data;


    public NewStudyPlanGirdAdapter(Context context, ChildclasstypeBean data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public NewStudyPlanGirdAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewStudyPlanGirdAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_grid, parent, false));

    }

    @Override
    public void onBindViewHolder(final NewStudyPlanGirdAdapter.MyViewHolder holder, final int position) {
        // Buttons show one-based numbers: position 0 shows "1".
        holder.button.setText("" + (position + 1));

        // Hides the item's trailing view only on the last item. For example, with three stages,
        // position 2 gives 2 + 1 == 3.
        if (position + 1 == data.getBody().getList().size()) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }


        // Items other than the current selection get the greyed drawable and #999999 text. The
        // selected item gets new_yuan_btn_bg and #EEEEEE.
        if (data.getBody().getList().get(position).getS_PKID() != NewStudyPlanActivity.childClassTypeId) {
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.btn_weizuo_weibijiao_new));
            holder.button.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.new_yuan_btn_bg));
            holder.button.setTextColor(Color.parseColor("#EEEEEE"));
            // For a selected fixed-plan stage, binding itself sends what 4 to the activity and
            // what 0 to the start fragment. These messages therefore go out again every time this
            // row rebinds, including after each notifyDataSetChanged.
            if (data.getBody().getList().get(position).getS_IsFixedPlan() == 1) {

                Message message = new Message();
                message.what = 4;
                Bundle bundle = new Bundle();
                bundle.putInt("S_PKID", data.getBody().getList().get(position).getS_PKID());
                NewStudyPlanActivity.newstudyhandler2.sendMessage(message);
                Message message1 = new Message();
                message1.what = 0;
                StudyPlanStartFragment.Studly_Plan_handle.sendMessage(message1);

                NewStudyPlanActivity.childClassTypeId = data.getBody().getList().get(position).getS_PKID();
            }
        }

        holder.nametext.setText(data.getBody().getList().get(position).getStageName());
        // The listener captures the position from this bind and reads the list item at that
        // position only when tapped.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An S_IsPublish of 0 only shows a toast lasting 2000 and leaves the selection
                // unchanged.
                if (data.getBody().getList().get(position).getS_IsPublish() == 0) {
                    //未生成
                    CustomToast.makeText(context, "该班型尚未生成", 2000).show();
                } else {
                    //已生成
                    notifyDataSetChanged();
                    if (data.getBody().getList().get(position).getS_IsFixedPlan() == 1) {

                        Message message = new Message();
                        message.what = 4;
                        Bundle bundle = new Bundle();
                        bundle.putInt("S_PKID", data.getBody().getList().get(position).getS_PKID());
                        NewStudyPlanActivity.newstudyhandler2.sendMessage(message);
                        Message message1 = new Message();
                        message1.what = 0;
                        StudyPlanStartFragment.Studly_Plan_handle.sendMessage(message1);


                        NewStudyPlanActivity.childClassTypeId = data.getBody().getList().get(position).getS_PKID();
                    } else {
                        // For a stage that is not a fixed plan, this stores the id, highlights
                        // this button at once and copies HasGeneral into the static isGeneral
                        // before the messages go out.
                        NewStudyPlanActivity.childClassTypeId = data.getBody().getList().get(position).getS_PKID();
                        holder.button.setBackground(context.getResources().getDrawable(R.drawable.new_yuan_btn_bg));

                        NewStudyPlanActivity.isGeneral = data.getBody().getList().get(position).getHasGeneral();
                        Message message = new Message();
                        message.what = 1;
                        // One bundle carries the stage name, the begin and end dates and
                        // S_IsUserDefined. Each string is prefixed with "", so a null value
                        // arrives as "null". The same bundle is attached to the what 1 messages
                        // for both the start and end fragments.
                        Bundle bundle = new Bundle();
                        bundle.putString("stagename", "" + data.getBody().getList().get(position).getStageName());
                        bundle.putString("starttime", "" + data.getBody().getList().get(position).getS_BeginDate());
                        bundle.putString("endtime", "" + data.getBody().getList().get(position).getS_EndDate());
                        bundle.putInt("IsUserDefined", data.getBody().getList().get(position).getS_IsUserDefined());
                        message.setData(bundle);
                        StudyPlanStartFragment.Studly_Plan_handle.sendMessage(message);
                        Message message2 = new Message();
                        message2.what = 1;
                        message2.setData(bundle);
                        StudyPlanEndFragment.Studly_End_handle.sendMessage(message2);

                        // Last comes a what 5 message to the activity handler, with no data
                        // attached.
                        Message message3 = new Message();
                        message3.what = 5;
                        NewStudyPlanActivity.newstudyhandler2.sendMessage(message3);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list. onBindViewHolder is only called for positions below this
        // count, so binding never runs against a null list.
        return data.getBody().getList() == null ? 0 : data.getBody().getList().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
            linearLayout = (RelativeLayout) itemView.findViewById(R.id.line_grid);
            button = (Button) itemView.findViewById(R.id.number);
            nametext = (TextView) itemView.findViewById(R.id.name_text);
            view = (View) itemView.findViewById(R.id.view);
        }

        RelativeLayout linearLayout;
        Button button;
        TextView nametext;
        View view;


    }


}
