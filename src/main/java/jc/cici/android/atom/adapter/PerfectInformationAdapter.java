/*
 * Renders questionnaire questions, each with two to five options, and records the option a user
 * taps for each question in the static map PerfectInformationActivity.map. On bind, each option's
 * text is taken in Chinese or English depending on languageType, and its Kid is written into a
 * matching ID TextView. A tap reads that text back, parses it to an int and stores it under the
 * question's Kid as a String key. Bind also reads the map to restore which option looks selected,
 * so the views only mirror the map, while shared scratch lists hold one question's options during
 * a single bind.
 */
package jc.cici.android.atom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.PerfectInformationBean;
import jc.cici.android.atom.ui.hobby.PerfectInformationActivity;

public class PerfectInformationAdapter extends RecyclerView.Adapter<PerfectInformationAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor's list, so the adapter reads the caller's list directly; the
     * click handlers index it with a position derived from the holder.
     */
    List<PerfectInformationBean.BodyBean.QuestionnaireListBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Scratch buffers shared by all rows: they hold only the question being bound and are cleared
     * at the start of each onBindViewHolder.
     */
    private List<String> strChinese = new ArrayList<>();
    private List<String> strEnglish = new ArrayList<>();

    private List<Integer> questionList = new ArrayList<>();
    /**
     * Option Kids of the question currently being bound, in option order; the selection restore
     * below compares against it.
     */
    private List<Integer> answerList = new ArrayList<>();

    /**
     * Last tapped option id, shared by all rows and overwritten by each tap before it is put in
     * the map.
     */
    private int answerID =0;
    /**
     * 501 selects the getAAContent texts; any other value selects getEnAAContent.
     */
    private int languageType;

    public PerfectInformationAdapter(int languageType ,Context context, List<PerfectInformationBean.BodyBean.QuestionnaireListBean> dataList) {
        this.languageType = languageType;
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_perfect_information, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        PerfectInformationBean.BodyBean.QuestionnaireListBean bean = dataList.get(position);

        questionList.add(dataList.get(position).getKid());
        // The question's Kid is put into a view as text, e.g. Kid 5 shows "5".
        holder.tv_question_primary_key.setText(""+bean.getKid());
        // Numbers questions from one: position 0 gets the prefix "1、" before its text.
        holder.tv_information_question.setText((position + 1) + "、" + (languageType == 501 ? bean.getAAContent():bean.getEnAAContent()));
        List<PerfectInformationBean.BodyBean.QuestionnaireListBean.OptionsBean> optionsBeanList = bean.getOptions();


        // Without clearing, options of a previously bound question would stay at the front and
        // get(0) would return that question's option.
        strChinese.clear();
        strEnglish.clear();
        answerList.clear();


        for (int i = 0; i < optionsBeanList.size(); i++) {
            PerfectInformationBean.BodyBean.QuestionnaireListBean.OptionsBean optionsBean = optionsBeanList.get(i);
            strChinese.add(optionsBean.getAAContent());
            strEnglish.add(optionsBean.getEnAAContent());
            answerList.add(optionsBean.getKid());

        }

        // A and B are always shown; C, D and E are shown or hidden by count, e.g. three options
        // show C and hide D and E. Counts outside 2 to 5 match no branch and leave the views as
        // the previous binding set them.
        if (optionsBeanList.size() == 2) {
            holder.ll_option_C.setVisibility(View.GONE);
            holder.ll_option_D.setVisibility(View.GONE);
            holder.ll_option_E.setVisibility(View.GONE);
            holder.tv_option_A_msg.setText(languageType == 501?""+strChinese.get(0):""+strEnglish.get(0));
            holder.tv_option_B_msg.setText(languageType == 501?""+strChinese.get(1):""+strEnglish.get(1));
            // Each option's Kid is stored as text so its click handler can parse it back, e.g. Kid
            // 37 becomes "37" and later 37 again.
            holder.tv_option_A_ID.setText(""+answerList.get(0));
            holder.tv_option_B_ID.setText(""+answerList.get(1));
        } else if (optionsBeanList.size() == 3) {
            holder.ll_option_C.setVisibility(View.VISIBLE);
            holder.ll_option_D.setVisibility(View.GONE);
            holder.ll_option_E.setVisibility(View.GONE);
            holder.tv_option_A_msg.setText(languageType == 501?""+strChinese.get(0):""+strEnglish.get(0));
            holder.tv_option_B_msg.setText(languageType == 501?""+strChinese.get(1):""+strEnglish.get(1));
            holder.tv_option_C_msg.setText(languageType == 501?""+strChinese.get(2):""+strEnglish.get(2));
            holder.tv_option_A_ID.setText(""+answerList.get(0));
            holder.tv_option_B_ID.setText(""+answerList.get(1));
            holder.tv_option_C_ID.setText(""+answerList.get(2));
        } else if (optionsBeanList.size() == 4) {
            holder.ll_option_C.setVisibility(View.VISIBLE);
            holder.ll_option_D.setVisibility(View.VISIBLE);
            holder.ll_option_E.setVisibility(View.GONE);
            holder.tv_option_A_msg.setText(languageType == 501?""+strChinese.get(0):""+strEnglish.get(0));
            holder.tv_option_B_msg.setText(languageType == 501?""+strChinese.get(1):""+strEnglish.get(1));
            holder.tv_option_C_msg.setText(languageType == 501?""+strChinese.get(2):""+strEnglish.get(2));
            holder.tv_option_D_msg.setText(languageType == 501?""+strChinese.get(3):""+strEnglish.get(3));
            holder.tv_option_A_ID.setText(""+answerList.get(0));
            holder.tv_option_B_ID.setText(""+answerList.get(1));
            holder.tv_option_C_ID.setText(""+answerList.get(2));
            holder.tv_option_D_ID.setText(""+answerList.get(3));
        } else if (optionsBeanList.size() == 5) {
            holder.ll_option_C.setVisibility(View.VISIBLE);
            holder.ll_option_D.setVisibility(View.VISIBLE);
            holder.ll_option_E.setVisibility(View.VISIBLE);
            holder.tv_option_A_msg.setText(languageType == 501?""+strChinese.get(0):""+strEnglish.get(0));
            holder.tv_option_B_msg.setText(languageType == 501?""+strChinese.get(1):""+strEnglish.get(1));
            holder.tv_option_C_msg.setText(languageType == 501?""+strChinese.get(2):""+strEnglish.get(2));
            holder.tv_option_D_msg.setText(languageType == 501?""+strChinese.get(3):""+strEnglish.get(3));
            holder.tv_option_E_msg.setText(languageType == 501?""+strChinese.get(4):""+strEnglish.get(4));
            holder.tv_option_A_ID.setText(""+answerList.get(0));
            holder.tv_option_B_ID.setText(""+answerList.get(1));
            holder.tv_option_C_ID.setText(""+answerList.get(2));
            holder.tv_option_D_ID.setText(""+answerList.get(3));
            holder.tv_option_E_ID.setText(""+answerList.get(4));
        }


        // Restore the selection recorded for this question so a recycled holder shows no stale choice.
        Object chosen = PerfectInformationActivity.map.get(""+bean.getKid());
        // Each size guard keeps get(n) inside the list when fewer options exist. The map stores
        // Integer values and answerList holds Integers, so equals matches by value; an absent key
        // gives null and leaves every option unselected. Example: Kids [11, 12, 13] with 12 stored
        // selects only B, while the D and E guards are false.
        holder.tv_option_A.setSelected(answerList.size() > 0 && answerList.get(0).equals(chosen));
        holder.tv_option_B.setSelected(answerList.size() > 1 && answerList.get(1).equals(chosen));
        holder.tv_option_C.setSelected(answerList.size() > 2 && answerList.get(2).equals(chosen));
        holder.tv_option_D.setSelected(answerList.size() > 3 && answerList.get(3).equals(chosen));
        holder.tv_option_E.setSelected(answerList.size() > 4 && answerList.get(4).equals(chosen));

        //setOnclick
        holder.tv_option_A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selection state is shown in the views and restored from the map on each bind.
                holder.tv_option_A.setSelected(true);
                holder.tv_option_B.setSelected(false);
                holder.tv_option_C.setSelected(false);
                holder.tv_option_D.setSelected(false);
                holder.tv_option_E.setSelected(false);
                // The dataList index is the layout position minus one, e.g. layout position 3 maps
                // to entry 2; the question key comes from that entry, not from the position passed
                // to this bind.
                int pos = holder.getLayoutPosition()-1;
                // Removing then putting leaves one entry per question key, holding the latest tap.
                PerfectInformationActivity.map.remove(""+dataList.get(pos).getKid());

                // parseInt needs the ID view to hold the integer text written at bind; any other
                // text throws NumberFormatException.
                answerID = Integer.parseInt(holder.tv_option_A_ID.getText().toString());
                // Key is the question Kid as a String, e.g. question 5 with option 37 stores "5"
                // -> 37.
                PerfectInformationActivity.map.put(""+dataList.get(pos).getKid() , answerID);
            }
        });

        // Same steps as option A, marking B selected and storing the Kid read from tv_option_B_ID.
        holder.tv_option_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_option_A.setSelected(false);
                holder.tv_option_B.setSelected(true);
                holder.tv_option_C.setSelected(false);
                holder.tv_option_D.setSelected(false);
                holder.tv_option_E.setSelected(false);
                int pos = holder.getLayoutPosition()-1;
                PerfectInformationActivity.map.remove(""+dataList.get(pos).getKid());
                answerID = Integer.parseInt(holder.tv_option_B_ID.getText().toString());
                PerfectInformationActivity.map.put(""+dataList.get(pos).getKid() , answerID);

            }
        });
        // Same pattern for C, storing the Kid last written into tv_option_C_ID.
        holder.tv_option_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_option_A.setSelected(false);
                holder.tv_option_B.setSelected(false);
                holder.tv_option_C.setSelected(true);
                holder.tv_option_D.setSelected(false);
                holder.tv_option_E.setSelected(false);
                int pos = holder.getLayoutPosition()-1;
                PerfectInformationActivity.map.remove(""+dataList.get(pos).getKid());
                answerID = Integer.parseInt(holder.tv_option_C_ID.getText().toString());
                PerfectInformationActivity.map.put(""+dataList.get(pos).getKid() , answerID);

            }
        });
        // Same pattern for D, reading tv_option_D_ID.
        holder.tv_option_D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_option_A.setSelected(false);
                holder.tv_option_B.setSelected(false);
                holder.tv_option_C.setSelected(false);
                holder.tv_option_D.setSelected(true);
                holder.tv_option_E.setSelected(false);
                int pos = holder.getLayoutPosition()-1;
                PerfectInformationActivity.map.remove(""+dataList.get(pos).getKid());
                answerID = Integer.parseInt(holder.tv_option_D_ID.getText().toString());
                PerfectInformationActivity.map.put(""+dataList.get(pos).getKid() , answerID);

            }
        });

        // Same pattern for E, reading tv_option_E_ID.
        holder.tv_option_E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_option_A.setSelected(false);
                holder.tv_option_B.setSelected(false);
                holder.tv_option_C.setSelected(false);
                holder.tv_option_D.setSelected(false);
                holder.tv_option_E.setSelected(true);
                int pos = holder.getLayoutPosition()-1;
                PerfectInformationActivity.map.remove(""+dataList.get(pos).getKid());
                answerID = Integer.parseInt(holder.tv_option_E_ID.getText().toString());
                PerfectInformationActivity.map.put(""+dataList.get(pos).getKid() , answerID);

            }
        });
        // Logs the full answer map on every bind, so each line grows with the number of answered
        // questions.
        Log.i("ada" , PerfectInformationActivity.map.toString());
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the caller's list at the time of the call.
        return dataList.size();
    }

    /**
     * Looks up all views once per inflated row; the option ID fields are bound to the layout's
     * primary_key ids, not to ids named after the fields.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_information_question, tv_option_A, tv_option_A_msg, tv_option_B, tv_option_B_msg, tv_option_C, tv_option_C_msg,tv_option_D,tv_option_D_msg,
                tv_option_E, tv_option_E_msg;
        LinearLayout ll_option_C, ll_option_D, ll_option_E;
        TextView tv_question_primary_key , tv_option_A_ID , tv_option_B_ID , tv_option_C_ID , tv_option_D_ID , tv_option_E_ID ;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_information_question = (TextView) itemView.findViewById(R.id.tv_information_question);
            tv_option_A = (TextView) itemView.findViewById(R.id.tv_option_A);
            tv_option_A_msg = (TextView) itemView.findViewById(R.id.tv_option_A_msg);
            tv_option_B = (TextView) itemView.findViewById(R.id.tv_option_B);
            tv_option_B_msg = (TextView) itemView.findViewById(R.id.tv_option_B_msg);
            tv_option_C = (TextView) itemView.findViewById(R.id.tv_option_C);
            tv_option_C_msg = (TextView) itemView.findViewById(R.id.tv_option_C_msg);
            tv_option_D = (TextView) itemView.findViewById(R.id.tv_option_D);
            tv_option_D_msg = (TextView) itemView.findViewById(R.id.tv_option_D_msg);
            tv_option_D = (TextView) itemView.findViewById(R.id.tv_option_D);
            tv_option_D_msg = (TextView) itemView.findViewById(R.id.tv_option_D_msg);
            tv_option_E = (TextView) itemView.findViewById(R.id.tv_option_E);
            tv_option_E_msg = (TextView) itemView.findViewById(R.id.tv_option_E_msg);
            ll_option_C = (LinearLayout) itemView.findViewById(R.id.ll_option_C);
            ll_option_D = (LinearLayout) itemView.findViewById(R.id.ll_option_D);
            ll_option_E = (LinearLayout) itemView.findViewById(R.id.ll_option_E);

            tv_question_primary_key = (TextView) itemView.findViewById(R.id.tv_question_primary_key);
            tv_option_A_ID = (TextView) itemView.findViewById(R.id.tv_option_A_primary_key);
            tv_option_B_ID = (TextView) itemView.findViewById(R.id.tv_option_B_primary_key);
            tv_option_C_ID = (TextView) itemView.findViewById(R.id.tv_option_C_primary_key);
            tv_option_D_ID = (TextView) itemView.findViewById(R.id.tv_option_D_primary_key);
            tv_option_E_ID = (TextView) itemView.findViewById(R.id.tv_option_E_primary_key);

        }
    }


}
