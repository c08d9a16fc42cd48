/*
 * Lets the user narrow one course's class types through up to four levels, exam date, study type,
 * then study plan for online or place for other types, with each list row backed by one course in
 * mList. Choices per row live in chosen, and options, isShown, matches and chosenClassType all
 * derive what to show and which class type fits from that array. A tap goes through choose, which
 * clears later levels, refreshes the public static flags, posts the result to the handler and
 * rebinds the row.
 */
package cn.bellazo.courseinfo.course_adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.bean.ClassClassTypeBean;
import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.util.FlowLayout;

/**
 * 班级选班制：依次选考试时间、学习类型，在线班再选学习计划，面授班再选上课地点。
 * 选定的班制通过 Handler 回传：what 0 班制 ClassType_PKID（未选完为 0），what 1 班制售价。
 * 用户的选择记在下面的静态标识里，由 CourseClassAddCartActivity 加购物车/购买前读取。
 */
public class ClassCourseRecyclerAdapter extends RecyclerView.Adapter<ClassCourseRecyclerAdapter.ViewHolder> {

    //是否选了考试时间
    public static boolean msgExameClick;
    //是否选了学习类型
    public static boolean msgTypeClick;
    //是否选了学习计划
    public static boolean msgStudyPlan;
    //是否选了上课地点
    public static boolean msgAddressClick;
    //所选学习类型的名称，"在线" 或面授等
    public static String ClickType = "";
    //1：在线班按学习计划售卖，必须选学习计划
    public static int NewProduct;

    private static final String ONLINE = "在线";
    //四层选项：考试时间、学习类型、学习计划、上课地点
    private static final int EXAM = 0;
    private static final int TYPE = 1;
    private static final int PLAN = 2;
    private static final int ADDRESS = 3;

    private Activity context;
    private ArrayList<ClassClassTypeBean> mList;
    private Handler handler;
    //每个课程在各层已选的值，null 为未选
    private String[][] chosen;

    public ClassCourseRecyclerAdapter(Activity context, ArrayList<ClassClassTypeBean> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
        // One row of four slots per course, sized from mList here, so mList must not grow
        // afterwards; the static resets below mean the flags describe only the newest adapter.
        chosen = new String[mList.size()][4];
        msgExameClick = false;
        msgTypeClick = false;
        msgStudyPlan = false;
        msgAddressClick = false;
        ClickType = "";
        NewProduct = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_class_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The class-name view belongs to the layout shared with the package picker and stays
        // hidden for a single course.
        holder.tvClassName.setVisibility(View.GONE);
        for (int level = EXAM; level <= ADDRESS; level++) {
            // Options are rebuilt from scratch on every bind, so a recycled holder never keeps
            // chips from another row or an earlier choice.
            holder.flows[level].removeAllViews();
            if (!isShown(position, level)) {
                holder.sections[level].setVisibility(View.GONE);
                continue;
            }
            holder.sections[level].setVisibility(View.VISIBLE);
            for (String option : options(position, level)) {
                addOption(holder.flows[level], position, level, option);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void addOption(FlowLayout flow, final int position, final int level, final String option) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_class_type_option, flow, false);
        textView.setText(option);
        // Only the chip equal to this row's current choice at this level binds as selected.
        textView.setSelected(option.equals(chosen[position][level]));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(position, level, option);
            }
        });
        flow.addView(textView);
    }

    /**
     * 选中某层的一个值，后面几层的选择随之作废
     */
    private void choose(int position, int level, String option) {
        chosen[position][level] = option;
        // Later levels depend on earlier ones, so they are cleared; e.g. switching type from
        // online to a classroom type drops the chosen plan.
        for (int i = level + 1; i <= ADDRESS; i++) {
            chosen[position][i] = null;
        }
        // Exam and type count as done when chosen or hidden, while plan and place count only when
        // actually chosen.
        msgExameClick = chosen[position][EXAM] != null || !isShown(position, EXAM);
        msgTypeClick = chosen[position][TYPE] != null || !isShown(position, TYPE);
        msgStudyPlan = chosen[position][PLAN] != null;
        msgAddressClick = chosen[position][ADDRESS] != null;
        ClickType = chosen[position][TYPE] == null ? "" : chosen[position][TYPE];
        NewProduct = isShown(position, PLAN) ? 1 : 0;

        // Worked case: A (E1, 在线, plan P1) and B (E1, 面授, place X); choosing E1, then 面授, then X
        // hides the plan level, and only B agrees with every choice, so index 1 is sent.
        int index = chosenClassType(position);
        if (index >= 0) {
            handler.obtainMessage(0, mList.get(position).getBody().getClassTypeList().get(index).getClassType_PKID()).sendToTarget();
            handler.obtainMessage(1, "" + mList.get(position).getBody().getClassTypeList().get(index).getClassType_SalePrice()).sendToTarget();
        } else {
            // Zero signals an incomplete choice; no price message is posted in that case.
            handler.obtainMessage(0, 0).sendToTarget();
        }
        notifyItemChanged(position);
    }

    /**
     * 该层是否要选：有可选值；学习计划只对在线班，上课地点只对非在线班
     */
    private boolean isShown(int position, int level) {
        String type = chosen[position][TYPE];
        // With no type chosen yet neither plan nor place is shown; place appears only once a
        // non-online type is picked.
        if (level == PLAN && !ONLINE.equals(type)) {
            return false;
        }
        if (level == ADDRESS && (type == null || ONLINE.equals(type))) {
            return false;
        }
        // An applicable level with no non-empty values stays hidden and so counts as done.
        return !options(position, level).isEmpty();
    }

    /**
     * 该层的可选值：与考试时间、学习类型的已选值相符的班制在这一层的取值（去重）
     */
    private List<String> options(int position, int level) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < mList.get(position).getBody().getClassTypeList().size(); i++) {
            String value = value(position, i, level);
            // Only exam and type choices filter values, since levels are capped at PLAN, so the
            // place list ignores the chosen plan; empty strings are skipped and duplicates kept
            // once in first-seen order.
            if (matches(position, i, Math.min(level, PLAN)) && !"".equals(value) && !options.contains(value)) {
                options.add(value);
            }
        }
        return options;
    }

    /**
     * 第 i 个班制在前 levels 层是否与已选值相符
     */
    private boolean matches(int position, int i, int levels) {
        for (int level = EXAM; level < levels; level++) {
            // Unchosen levels are skipped, so a class type passes as long as it agrees with every
            // level that has a value.
            if (chosen[position][level] != null && !chosen[position][level].equals(value(position, i, level))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 要选的各层都选完时，与所选相符的班制序号；否则 -1
     */
    private int chosenClassType(int position) {
        for (int level = EXAM; level <= ADDRESS; level++) {
            // Any visible level still unchosen makes the selection incomplete.
            if (chosen[position][level] == null && isShown(position, level)) {
                return -1;
            }
        }
        for (int i = 0; i < mList.get(position).getBody().getClassTypeList().size(); i++) {
            // Checks all four levels; if several class types fit, the first one wins.
            if (matches(position, i, ADDRESS + 1)) {
                return i;
            }
        }
        return -1;
    }

    private String value(int position, int i, int level) {
        String value;
        switch (level) {
            case EXAM:
                value = mList.get(position).getBody().getClassTypeList().get(i).getClassType_ExamDate();
                break;
            case TYPE:
                value = mList.get(position).getBody().getClassTypeList().get(i).getClassType_TypeName();
                break;
            case PLAN:
                value = mList.get(position).getBody().getClassTypeList().get(i).getClassType_MonthName();
                break;
            default:
                value = mList.get(position).getBody().getClassTypeList().get(i).getClassType_PlaceName();
                break;
        }
        // Null fields become empty strings, so the equals checks and the empty-option filter need
        // no null handling.
        return value == null ? "" : value;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvClassName;
        LinearLayout[] sections = new LinearLayout[4];
        FlowLayout[] flows = new FlowLayout[4];

        ViewHolder(View itemView) {
            super(itemView);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_type_class_name);
            sections[EXAM] = (LinearLayout) itemView.findViewById(R.id.ll_class_type_exam);
            sections[TYPE] = (LinearLayout) itemView.findViewById(R.id.ll_class_type_type);
            sections[PLAN] = (LinearLayout) itemView.findViewById(R.id.ll_class_type_plan);
            sections[ADDRESS] = (LinearLayout) itemView.findViewById(R.id.ll_class_type_address);
            flows[EXAM] = (FlowLayout) itemView.findViewById(R.id.fl_class_type_exam);
            flows[TYPE] = (FlowLayout) itemView.findViewById(R.id.fl_class_type_type);
            flows[PLAN] = (FlowLayout) itemView.findViewById(R.id.fl_class_type_plan);
            flows[ADDRESS] = (FlowLayout) itemView.findViewById(R.id.fl_class_type_address);
        }
    }
}
