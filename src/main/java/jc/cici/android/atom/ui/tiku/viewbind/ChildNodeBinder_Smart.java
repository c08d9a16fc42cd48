/*
 * Renders rows of a multi-level course tree as checkbox rows and keeps their selection in step
 * with the static tree ExamChoseActivity.datas, which is read on every bind and written on every
 * checkbox click. bindView fills a row from its ChildNode_Smart, then finds the matching datas
 * entry by CoursewareData_PKID at the depth given by Layer and shows that entry's selected and
 * free state. Ticking a free row selects the entry, its descendants and any ancestor whose
 * children are then all selected, and unticking clears the entry, its descendants and its
 * ancestors; both then send what 1 to ExamChoseActivity.Ehandler. Tapping the lock, or the box of
 * a non-free row, posts a request for purchasable classes, and the local Handler shows a purchase
 * dialog or an error dialog from the reply.
 */
package jc.cici.android.atom.ui.tiku.viewbind;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bellazo.bean.Const;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.ExamChoseActivity;
import jc.cici.android.atom.ui.tiku.bean.ChildNode_Smart;
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetExamClassBean;
import jc.cici.android.atom.ui.tiku.treeView.TreeNode;
import jc.cici.android.atom.ui.tiku.treeView.TreeViewBinder;
import jc.cici.android.atom.ui.tiku.util.TestGoToBuyDialog;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CommomDialog;

/**
 * One binder instance serves every row it binds, so per-row data lives only in the ViewHolder and
 * in the click closures made during each bind, while mCtx and mProjectId are fixed at construction
 * and shared by all rows.
 */
public class ChildNodeBinder_Smart extends TreeViewBinder<ChildNodeBinder_Smart.ViewHolder> {
    private int count = 0;
    public static ViewHolder holder;
    /**
     * Used as the host for every dialog and to build the request parameters; showLoadingDialog
     * casts it to Activity, so a non-Activity context fails there with a ClassCastException.
     */
    private Context mCtx;
    /**
     * Sent as ChildClassTypeId wrapped in dashes, e.g. project 12 is sent as "-12-".
     */
    private int mProjectId;
    /**
     * Message codes for the local handler; being final with constant initializers they are
     * compile-time constants, which is what lets handleMessage use them as case labels even though
     * they are instance fields.
     */
    private final int GoToBuy = 0;
    private final int ERROR_MESSAGE = 1;
    /**
     * Assigned by each reply that initData parses and again from the message bundle in the
     * ERROR_MESSAGE case, so it holds whichever of these ran last.
     */
    private GetExamClassBean getExamClassBean;
    /**
     * Static, so one reference is shared by all instances of this binder; each showLoadingDialog
     * call overwrites it with a new dialog and dismissLoadingDialog clears it.
     */
    private static Dialog mDialog;

    /**
     * Builds a loading dialog on the UI thread; runOnUiThread runs the block at once when called
     * on the UI thread and posts it otherwise, so from another thread mDialog may still be unset
     * when this method returns.
     */
    public static void showLoadingDialog(final Context mContext) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
                // Neither a touch outside nor the back key closes the dialog, so it stays up until
                // dismissLoadingDialog runs.
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setCancelable(false);
                if (!mDialog.isShowing())
                    mDialog.show();
                // The layout is set after show() because an AlertDialog installs its own content
                // when first shown, which would replace a view set before that.
                mDialog.setContentView(R.layout.loading_process_dialog_color);
            }
        });
    }

    /**
     * Works even when no dialog exists: the null and isShowing checks skip dismissal, and the
     * reference is cleared in every case so a later show builds a fresh dialog.
     */
    public static void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    /**
     * Only stores the context and project id; no request is sent until a lock or a non-free box is
     * tapped.
     */
    public ChildNodeBinder_Smart(Context context, int mProjectId) {
        this.mCtx = context;
        this.mProjectId = mProjectId;
    }

    /**
     * Layout inflated for each row of this binder; it must contain the four view ids that
     * ViewHolder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_child_node_smart;
    }

    /**
     * Wraps an inflated row so its four child views are looked up once, in the ViewHolder
     * constructor.
     */
    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Fills the row from the node's own fields, then overlays the state kept in
     * ExamChoseActivity.datas; the click listeners are set again on every bind so that they
     * capture this call's node and holder rather than those of an earlier bind.
     */
    @Override
    public void bindView(final ViewHolder holder, int position, TreeNode node) {
        // The tree node's content must be a ChildNode_Smart; any other content type fails this
        // cast.
        final ChildNode_Smart childNode = (ChildNode_Smart) node.getContent();
        count = 0;
        holder.child_nameCourse_txt.setText(childNode.CoursewareData_Name);
        float ratio = (float) childNode.DoCount / (float) childNode.QuesCount;
        int percent = (int) (ratio * 100);
        // Plus icon only when the node is collapsed and has a child list; an expanded node, or one
        // whose child list is null, gets the minus icon.
        if (!node.isExpand() && node.getChildList() != null) {
            holder.child_node_close_img.setBackgroundResource(R.drawable.icon_plus_sign_new);
        } else {
            holder.child_node_close_img.setBackgroundResource(R.drawable.icon_minus_sign_new);
        }

        // First pass from the node itself: isFree 0 hides the checkbox and shows the lock, any
        // other value does the reverse; the Layer search below can still unlock the row.
        if (childNode.isFree == 0) {
            holder.child_doExam_txt.setVisibility(View.GONE);
            holder.child_lock.setVisibility(View.VISIBLE);
        } else {
            holder.child_doExam_txt.setVisibility(View.VISIBLE);
            holder.child_lock.setVisibility(View.GONE);
        }
        // Layer is the depth of the matching entry in datas: 2 means datas[i].list[j], 3 means one
        // level below that and 4 two levels below; other values skip the search and keep the
        // first-pass state.
        switch (childNode.Layer) {
            case 2:
                // Every top-level entry is scanned, and one whose child list is null or empty is
                // skipped before indexing into it.
                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {

                            if (ExamChoseActivity.datas.get(i).getList().get(j).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                // A selected entry shows a visible, checked box and hides the lock
                                // even when the node's own isFree is 0.
                                if (ExamChoseActivity.datas.get(i).getList().get(j).getData().isSelected()) {
                                    holder.child_doExam_txt.setChecked(true);
                                    holder.child_doExam_txt.setVisibility(View.VISIBLE);
                                    holder.child_lock.setVisibility(View.GONE);
                                } else {
                                    // An unselected entry unlocks the row only if its own isFree
                                    // is 1; otherwise the first-pass visibility stands, and in
                                    // both cases the box is unchecked.
                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getIsFree() == 1) {
                                        holder.child_doExam_txt.setVisibility(View.VISIBLE);
                                        holder.child_lock.setVisibility(View.GONE);
                                    }
                                    holder.child_doExam_txt.setChecked(false);
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                // Same lookup one level deeper, at datas[i].list[j].list[x], skipping any level
                // whose list is null or empty.
                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                        if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().isSelected()) {
                                            holder.child_doExam_txt.setVisibility(View.VISIBLE);
                                            holder.child_lock.setVisibility(View.GONE);
                                            holder.child_doExam_txt.setChecked(true);
                                        } else {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getIsFree() == 1) {
                                                holder.child_doExam_txt.setVisibility(View.VISIBLE);
                                                holder.child_lock.setVisibility(View.GONE);
                                            }
                                            holder.child_doExam_txt.setChecked(false);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                break;
            case 4:
                // Same lookup two levels deeper, at datas[i].list[j].list[z].list[x], with the
                // same null and empty checks at each level.
                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); z++) {
                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList().size() > 0) {
                                        for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList().size(); x++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList().get(x).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList().get(x).getData().isSelected()) {
                                                    holder.child_doExam_txt.setChecked(true);
                                                    holder.child_doExam_txt.setVisibility(View.VISIBLE);
                                                    holder.child_lock.setVisibility(View.GONE);
                                                } else {
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(z).getList().get(x).getIsFree() == 1) {
                                                        holder.child_doExam_txt.setVisibility(View.VISIBLE);
                                                        holder.child_lock.setVisibility(View.GONE);
                                                    }
                                                    holder.child_doExam_txt.setChecked(false);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }


        // Tapping the lock always starts the purchase-list request, whatever the node's state.
        holder.child_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // A CheckBox toggles itself before its click listener runs, so isChecked() below already
        // reports the state the tap produced.
        holder.child_doExam_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-free row: the purchase-list request starts and the toggle is undone, so the
                // box stays unchecked whatever the tap did.
                if (childNode.isFree == 0) {
                    initData();
                    holder.child_doExam_txt.setChecked(false);
                } else {
                    LogUtils.e("父节点ID", childNode.SelectedID + "");

                    // Ticked: select the matched entry and all entries below it, then walk upward,
                    // marking a parent selected once every child in its list is selected.
                    if (holder.child_doExam_txt.isChecked()) {
                        holder.child_doExam_txt.setChecked(true);

                        switch (childNode.Layer) {
                            case 2:
                                // Layer 2 selects datas[i].list[j] together with the two levels
                                // under it, then rolls up one level to datas[i].
                                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                                        // countt counts selected children of datas[i]; it reaches
                                        // the list size only when all are selected, e.g. 3 of 3
                                        // marks datas[i], while 2 of 3 leaves datas[i] as it was,
                                        // since this branch never clears a parent.
                                        int countt = 0;
                                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                ExamChoseActivity.datas.get(i).getList().get(j).getData().setSelected(true);

                                                if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                                    for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                                        ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().setSelected(true);
                                                        if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size() > 0) {
                                                            for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size(); z++) {
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().setSelected(true);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Runs after the match handling so the entry just
                                            // selected is counted in the same pass.
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getData().isSelected()) {
                                                countt++;
                                                if (countt == ExamChoseActivity.datas.get(i).getList().size()) {
                                                    ExamChoseActivity.datas.get(i).getData().setSelected(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                // After datas is updated, ExamChoseActivity is notified through
                                // its static Ehandler with what 1; this binder does not redraw any
                                // rows itself.
                                Message message = new Message();
                                message.what = 1;
                                ExamChoseActivity.Ehandler.sendMessage(message);
                                break;
                            case 3:
                                // Layer 3 selects datas[i].list[j].list[x] and its children, then
                                // rolls up twice: count2 for list[j] and countt for datas[i].
                                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                                        int countt = 0;
                                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                                // count2 starts at zero for each j, so it counts
                                                // only the children of that one list[j].
                                                int count2 = 0;
                                                for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                        ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().setSelected(true);

                                                        if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size() > 0) {
                                                            for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size(); z++) {
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().setSelected(true);
                                                            }
                                                        }
                                                    }
                                                    // Checked after the match so the new selection
                                                    // counts toward count2; once all x under j are
                                                    // selected, j is marked here before the countt check
                                                    // below reads it for the same j.
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().isSelected()) {
                                                        count2++;
                                                        if (count2 == ExamChoseActivity.datas.get(i).getList().get(j).getList().size()) {
                                                            ExamChoseActivity.datas.get(i).getList().get(j).getData().setSelected(true);
                                                        }
                                                    }
                                                }

                                            }
                                            // Runs after the inner loop, so a j that count2 has
                                            // just marked selected is already counted here.
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getData().isSelected()) {
                                                countt++;
                                                if (countt == ExamChoseActivity.datas.get(i).getList().size()) {
                                                    ExamChoseActivity.datas.get(i).getData().setSelected(true);
                                                }
                                            }
                                        }
                                    }
                                }

                                Message message1 = new Message();
                                message1.what = 1;
                                ExamChoseActivity.Ehandler.sendMessage(message1);
                                break;
                            case 4:
                                // Layer 4 matches at datas[i].list[j].list[x].list[z], selects no
                                // entries below it, and rolls up three times, through x, j and i
                                // in that order.
                                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {

                                        int countt = 0;
                                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                                int count2 = 0;
                                                for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size() > 0) {
                                                        // count3 is reset for each x, so it compares only
                                                        // the children of that list[x] against its size.
                                                        int count3 = 0;
                                                        for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size(); z++) {
                                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().setSelected(true);
                                                            }
                                                            // Checked after the match so the entry just selected
                                                            // is counted; e.g. with 2 children where the other
                                                            // is already selected, ticking this one makes count3
                                                            // 2 and marks list[x].
                                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().isSelected()) {
                                                                count3++;
                                                                if (count3 == ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size()) {
                                                                    ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().setSelected(true);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Runs after the count3 loop so an x just completed
                                                    // there is counted toward its parent j.
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().isSelected()) {
                                                        count2++;
                                                        if (count2 == ExamChoseActivity.datas.get(i).getList().get(j).getList().size()) {
                                                            ExamChoseActivity.datas.get(i).getList().get(j).getData().setSelected(true);
                                                        }
                                                    }
                                                }

                                            }
                                            // Top-level roll-up: datas[i] is marked once every j
                                            // under it is selected, counting any j marked by
                                            // count2 above.
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getData().isSelected()) {
                                                countt++;
                                                if (countt == ExamChoseActivity.datas.get(i).getList().size()) {
                                                    ExamChoseActivity.datas.get(i).getData().setSelected(true);
                                                }
                                            }
                                        }
                                    }
                                }
                                Message message2 = new Message();
                                message2.what = 1;
                                ExamChoseActivity.Ehandler.sendMessage(message2);
                                break;

                        }
                    } else {
                        // Unticked: the matched entry and its descendants are cleared, and its
                        // ancestors are cleared directly with no counting, since a parent cannot
                        // stay fully selected once one child is not.
                        switch (childNode.Layer) {
                            case 2:
                                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                ExamChoseActivity.datas.get(i).getList().get(j).getData().setSelected(false);

                                                if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                                    for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                                        ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().setSelected(false);
                                                        if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size() > 0) {
                                                            for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size(); z++) {
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().setSelected(false);
                                                            }
                                                        }
                                                    }
                                                }
                                                // For Layer 2 the only ancestor is datas[i], cleared
                                                // together with the matched entry.
                                                ExamChoseActivity.datas.get(i).getData().setSelected(false);
                                            }
                                        }
                                    }
                                }

                                Message message3 = new Message();
                                message3.what = 1;
                                ExamChoseActivity.Ehandler.sendMessage(message3);
                                break;
                            case 3:
                                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                                for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                        // The matched layer-3 entry is cleared first, then
                                                        // its children, then both of its ancestors.
                                                        ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().setSelected(false);

                                                        if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size() > 0) {
                                                            for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size(); z++) {
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().setSelected(false);
                                                            }
                                                        }

                                                        // Both ancestors of a layer-3 entry, list[j] and
                                                        // datas[i], are cleared.
                                                        ExamChoseActivity.datas.get(i).getList().get(j).getData().setSelected(false);
                                                        ExamChoseActivity.datas.get(i).getData().setSelected(false);
                                                    }

                                                }

                                            }
                                        }
                                    }
                                }
                                // The clear path sends the same what 1 message to Ehandler as the
                                // select path.
                                Message message4 = new Message();
                                message4.what = 1;
                                ExamChoseActivity.Ehandler.sendMessage(message4);
                                break;
                            case 4:
                                for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
                                    if (ExamChoseActivity.datas.get(i).getList() != null && !ExamChoseActivity.datas.get(i).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().size() > 0) {
                                        for (int j = 0; j < ExamChoseActivity.datas.get(i).getList().size(); j++) {
                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().size() > 0) {
                                                for (int x = 0; x < ExamChoseActivity.datas.get(i).getList().get(j).getList().size(); x++) {
                                                    if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList() != null && !ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().equals("null") && ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size() > 0) {

                                                        for (int z = 0; z < ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().size(); z++) {
                                                            // A layer-4 entry has no descendants handled here,
                                                            // so only it and its three ancestors are cleared.
                                                            if (ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().getCoursewareData_PKID() == childNode.CoursewareData_PKID) {
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getList().get(z).getData().setSelected(false);
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getList().get(x).getData().setSelected(false);
                                                                ExamChoseActivity.datas.get(i).getList().get(j).getData().setSelected(false);
                                                                ExamChoseActivity.datas.get(i).getData().setSelected(false);
                                                            }
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                                Message message5 = new Message();
                                message5.what = 1;
                                ExamChoseActivity.Ehandler.sendMessage(message5);
                                break;

                        }
                        // Keeps the box unchecked after clearing, in line with the new state in
                        // datas.
                        holder.child_doExam_txt.setChecked(false);
                    }

                }

                LogUtils.e("数量", childNode.Count + "  " + count);
            }
        });
    }


    /**
     * Shows the loading dialog, then posts the common signed parameters plus the project id to
     * Const.GET_EXAM_CLASS; both callbacks dismiss the loading dialog, and a parsed reply is
     * passed on to the local handler, which builds the follow-up dialog.
     */
    private void initData() {
        showLoadingDialog(mCtx);

        List<OkHttpParam> okHttpParams = new ArrayList<OkHttpParam>();
        // CommParam supplies the values shared by these requests: app name, version, user id,
        // timestamp and client.
        CommParam commParam = new CommParam(mCtx);
        okHttpParams.add(new OkHttpParam("appname", commParam.getAppname()));
        okHttpParams.add(new OkHttpParam("version", commParam.getVersion()));
        okHttpParams.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        okHttpParams.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        okHttpParams.add(new OkHttpParam("client", commParam.getClient()));
        // oauth is the MD5 of userId, timeStamp and a fixed salt concatenated in that order, e.g.
        // userId 7 and timestamp T hash the string "7" + T + salt.
        okHttpParams.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        // The dashes around the id are part of the value sent, e.g. 12 becomes "-12-".
        okHttpParams.add(new OkHttpParam("ChildClassTypeId", "-" + mProjectId + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_EXAM_CLASS, mCtx.getClass().getName(), okHttpParams, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "题库购买框-获取购买课程列表成功：" + success);
                dismissLoadingDialog();
                // Only replies containing the text Code are parsed; any other reply shows nothing
                // further, and the loading dialog has already been dismissed.
                if (success.contains("Code")) {
                    getExamClassBean = new GetExamClassBean();
                    getExamClassBean = JsonUtil.toJavaBean(success, GetExamClassBean.class);
                    String mMessage = getExamClassBean.getMessage();
                    // the purchase dialog is only shown once the product list is available
                    if (getExamClassBean.getCode() == 100 || mMessage.equals("success") && getExamClassBean.getBody().getProductList() != null) {
                        Message message = new Message();
                        message.what = GoToBuy;
                        Bundle bundle = new Bundle();
                        // The bean travels in a Bundle through putSerializable, so
                        // GetExamClassBean must implement Serializable for this to compile.
                        bundle.putSerializable("getExamClassBean", getExamClassBean);
                        message.setData(bundle);
                        // Dialogs are not built in the callback but in handleMessage, on the
                        // thread of the handler's Looper.
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = ERROR_MESSAGE;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("getExamClassBean", getExamClassBean);
                        message.setData(bundle);
                        // The error path carries the same bean so the dialog can show the server's
                        // message text.
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onRequestFail(String response) {
                // On failure only the loading dialog is closed; no message is shown.
                LogUtils.i("OkHttp", "题库购买框-获取购买课程列表失败：" + response);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Holds the row's expand icon, title, checkbox and lock button, each found once by id in the
     * item_child_node_smart layout.
     */
    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        public ImageView child_node_close_img;
        private TextView child_nameCourse_txt;
        public CheckBox child_doExam_txt;
        public ImageButton child_lock;

        public ViewHolder(View rootView) {
            super(rootView);
            this.child_node_close_img = (ImageView) rootView.findViewById(R.id.child_node_close_img);
            this.child_nameCourse_txt = (TextView) rootView.findViewById(R.id.child_nameCourse_txt);
            this.child_doExam_txt = (CheckBox) rootView.findViewById(R.id.child_doExam_txt);
            this.child_lock = (ImageButton) rootView.findViewById(R.id.child_lock);
        }
    }

    /**
     * 题库购买框—跳转
     */
    private Handler handler = new Handler() {
        // A Handler made with no arguments uses the Looper of the thread that runs this field
        // initializer, which is the thread constructing the binder; GoToBuy reads the bean into a
        // local, while ERROR_MESSAGE stores it in the field.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GoToBuy://跳转到购买课程列表
                    GetExamClassBean getExamClassBean = (GetExamClassBean) msg.getData().getSerializable("getExamClassBean");
                    // A new purchase dialog is built from each successful reply.
                    TestGoToBuyDialog testGoToBuyDialog = new TestGoToBuyDialog(mCtx, getExamClassBean);
                    testGoToBuyDialog.show();
                    break;
                //异常返回
                case ERROR_MESSAGE:
                    getExamClassBean = (GetExamClassBean) msg.getData().getSerializable("getExamClassBean");
                    // The dialog text is the server's message; confirm and cancel both just
                    // dismiss the dialog.
                    CommomDialog dialogBuyTest = new CommomDialog(mCtx, R.style.dialog, getExamClassBean.getMessage(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    // Both buttons get the same label, and the builder calls set colours, text
                    // size and which parts of the dialog are shown, all before show().
                    dialogBuyTest.setNegativeButton("确定")
                            .setPositiveButton("确定")
                            .setPositiveTextColor(R.color.blue)
                            .setCancelTextColor(Color.BLACK)
                            .setShutdown(false)
                            .setContentTextSize(14)
                            .setShowIconWarning(false)
                            .setPositiveShow(false)
                            .setDialogPlumbViewShow(false)
                            .setCancelBackground(R.drawable.bg_dialo_bottom_white);
                    // The dialog was created just above, so it is not yet showing when this check
                    // runs.
                    if (!dialogBuyTest.isShowing()) {
                        dialogBuyTest.show();
                    }
                    break;
            }
        }
    };

}
