/*
 * Runs the same four-level class-type picker per class of a package, with the classes held in the
 * static mData and an optional header view at position 0 that shifts every data index by one.
 * choose updates one class's slots in chosen, then walks every class to recompute the static
 * flags, collect place options, mark each class's chosen class type through setChoose, sum their
 * prices and post the total with what 1. The constructor replaces mData and resets all statics, so
 * they describe only the newest adapter.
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

import cn.bellazo.bean.PackageClassTypeBean;
import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.util.FlowLayout;

/**
 * 套餐选班制：套餐里每个班级各选考试时间、学习类型，在线班再选学习计划，面授班再选上课地点。
 * 选完的班级把对应班制标为 choose；下面的静态标识汇总所有班级的选择，
 * 由 CoursePackageAddCartActivity 加购物车/购买前读取。Handler 收到 what 1：已选班制的售价合计。
 */
public class J_RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //套餐里的班级及其班制
    public static ArrayList<PackageClassTypeBean.ProductList> mData;
    //每个班级都选了考试时间
    public static boolean J_msgExameClick;
    //每个班级都选了学习类型
    public static boolean J_msgTypeClick;
    //每个要选学习计划的班级都选了
    public static boolean J_msgplanClick;
    //每个要选上课地点的班级都选了
    public static boolean J_msgAddressClick;
    //所选学习类型：全是在线班为 "在线"，否则为所选的面授等类型
    public static String ClickType = "";
    //1：有按学习计划售卖的在线班
    public static int NewProductJ;
    //各面授班可选的上课地点
    public static ArrayList<String> addressList = new ArrayList<>();

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    private static final String ONLINE = "在线";
    //四层选项：考试时间、学习类型、学习计划、上课地点
    private static final int EXAM = 0;
    private static final int TYPE = 1;
    private static final int PLAN = 2;
    private static final int ADDRESS = 3;

    private Activity context;
    private Handler handler;
    private View mHeaderView;
    //每个班级在各层已选的值，null 为未选
    private String[][] chosen;

    public J_RecyclerAdapter(Activity context, ArrayList<PackageClassTypeBean.ProductList> list, Handler handler) {
        this.context = context;
        this.handler = handler;
        mData = list;
        // One slot row per class in list at construction time.
        chosen = new String[list.size()][4];
        J_msgExameClick = false;
        J_msgTypeClick = false;
        J_msgplanClick = false;
        J_msgAddressClick = false;
        ClickType = "";
        NewProductJ = 0;
        addressList = new ArrayList<>();
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces the new first item; from then on getItemCount and getRealPosition add or
        // subtract one for it.
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        return mHeaderView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header is wrapped in a bare holder that onBindViewHolder skips, and the one
            // mHeaderView is reused, so only a single header row exists.
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_class_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Converts the adapter position to the class index used by chosen and mData; e.g. with a
        // header, position 3 is class 2.
        int index = getRealPosition(position);
        // Unlike the single-course picker, each row shows its class name.
        holder.tvClassName.setVisibility(View.VISIBLE);
        holder.tvClassName.setText(mData.get(index).getClassInfo().getClass_Name());
        for (int level = EXAM; level <= ADDRESS; level++) {
            holder.flows[level].removeAllViews();
            if (!isShown(index, level)) {
                holder.sections[level].setVisibility(View.GONE);
                continue;
            }
            holder.sections[level].setVisibility(View.VISIBLE);
            for (String option : options(index, level)) {
                addOption(holder.flows[level], index, level, option);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? mData.size() : mData.size() + 1;
    }

    private int getRealPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    private void addOption(FlowLayout flow, final int index, final int level, final String option) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_class_type_option, flow, false);
        textView.setText(option);
        textView.setSelected(option.equals(chosen[index][level]));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(index, level, option);
            }
        });
        flow.addView(textView);
    }

    /**
     * 选中某个班级某层的一个值，后面几层的选择随之作废；再汇总所有班级的选择
     */
    private void choose(int index, int level, String option) {
        chosen[index][level] = option;
        for (int i = level + 1; i <= ADDRESS; i++) {
            chosen[index][i] = null;
        }

        // Flags start true and are ANDed across classes, so one unfinished class makes the whole
        // package unfinished.
        boolean exam = true;
        boolean type = true;
        boolean plan = true;
        boolean address = true;
        boolean online = false;
        String offline = null;
        double price = 0;
        NewProductJ = 0;
        // Rebuilt on every choice from the classes that currently need a place; a place offered by
        // two classes is added once for each.
        addressList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            exam &= chosen[i][EXAM] != null || !isShown(i, EXAM);
            type &= chosen[i][TYPE] != null || !isShown(i, TYPE);
            // NewProductJ becomes 1 if any class currently has a plan level.
            if (isShown(i, PLAN)) {
                NewProductJ = 1;
                plan &= chosen[i][PLAN] != null;
            }
            if (isShown(i, ADDRESS)) {
                addressList.addAll(options(i, ADDRESS));
                address &= chosen[i][ADDRESS] != null;
            }
            // online records that some class picked the online type, while offline keeps the first
            // other type in class order.
            if (ONLINE.equals(chosen[i][TYPE])) {
                online = true;
            } else if (chosen[i][TYPE] != null && offline == null) {
                offline = chosen[i][TYPE];
            }
            //选完的班级标出所选班制
            int chosenType = chosenClassType(i);
            // Every flag is rewritten, so a class that became incomplete ends with no class type
            // marked.
            for (int j = 0; j < mData.get(i).getClassTypeList().size(); j++) {
                mData.get(i).getClassTypeList().get(j).setChoose(j == chosenType);
            }
            if (chosenType >= 0) {
                // Concatenating with "" turns the price into text before parsing, whatever numeric
                // type the getter returns; e.g. 199 and 99.5 sum to 298.5.
                price += Double.parseDouble("" + mData.get(i).getClassTypeList().get(chosenType).getClassType_SalePrice());
            }
        }
        J_msgExameClick = exam;
        J_msgTypeClick = type;
        J_msgplanClick = plan;
        // True only when at least one class needs a place and every such class has one; a package
        // with no place level leaves it false.
        J_msgAddressClick = address && !addressList.isEmpty();
        // A non-online type wins over online; e.g. one online and one 面授 class give "面授", only
        // online classes give "在线", and no type chosen gives "".
        ClickType = offline != null ? offline : online ? ONLINE : "";
        // The total is posted on every choice, 0.0 when no class is complete; this adapter posts
        // no what 0 message.
        handler.obtainMessage(1, "" + price).sendToTarget();
        // Adds one for the header to reach the adapter position of the changed class row.
        notifyItemChanged(mHeaderView == null ? index : index + 1);
    }

    /**
     * 该层是否要选：有可选值；学习计划只对在线班，上课地点只对非在线班
     */
    private boolean isShown(int index, int level) {
        String type = chosen[index][TYPE];
        // Plan and place visibility depend only on this class's own type choice, not on the other
        // classes in the package.
        if (level == PLAN && !ONLINE.equals(type)) {
            return false;
        }
        if (level == ADDRESS && (type == null || ONLINE.equals(type))) {
            return false;
        }
        return !options(index, level).isEmpty();
    }

    /**
     * 该层的可选值：与考试时间、学习类型的已选值相符的班制在这一层的取值（去重）
     */
    private List<String> options(int index, int level) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < mData.get(index).getClassTypeList().size(); i++) {
            String value = value(index, i, level);
            // Only exam and type choices narrow a level's values, and empty or repeated values are
            // dropped.
            if (matches(index, i, Math.min(level, PLAN)) && !"".equals(value) && !options.contains(value)) {
                options.add(value);
            }
        }
        return options;
    }

    /**
     * 第 i 个班制在前 levels 层是否与已选值相符
     */
    private boolean matches(int index, int i, int levels) {
        for (int level = EXAM; level < levels; level++) {
            // Unchosen levels pass, so matching checks only the values the user has set.
            if (chosen[index][level] != null && !chosen[index][level].equals(value(index, i, level))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 要选的各层都选完时，与所选相符的班制序号；否则 -1
     */
    private int chosenClassType(int index) {
        for (int level = EXAM; level <= ADDRESS; level++) {
            if (chosen[index][level] == null && isShown(index, level)) {
                return -1;
            }
        }
        for (int i = 0; i < mData.get(index).getClassTypeList().size(); i++) {
            // The first class type agreeing on every chosen level is taken.
            if (matches(index, i, ADDRESS + 1)) {
                return i;
            }
        }
        return -1;
    }

    private String value(int index, int i, int level) {
        String value;
        switch (level) {
            case EXAM:
                value = mData.get(index).getClassTypeList().get(i).getClassType_ExamDate();
                break;
            case TYPE:
                value = mData.get(index).getClassTypeList().get(i).getClassType_TypeName();
                break;
            case PLAN:
                value = mData.get(index).getClassTypeList().get(i).getClassType_MonthName();
                break;
            default:
                value = mData.get(index).getClassTypeList().get(i).getClassType_PlaceName();
                break;
        }
        // Null fields become empty strings so comparisons need no null checks.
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
