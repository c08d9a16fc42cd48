/*
 * Binds the top-level rows of the smart question-selection tree, where each row shows a course
 * name and either a checkbox for free entries or a lock button for paid ones. Checking or
 * unchecking a free row writes the selection into the static ExamChoseActivity.datas tree, then
 * posts what 1 to ExamChoseActivity.Ehandler. Tapping a lock, or the checkbox of a paid row, runs
 * initData, which shows a loading dialog and posts a signed request for purchasable classes. The
 * parsed reply goes to this binder's handler, which opens either a purchase dialog or a message
 * dialog. The loading dialog is held in a static field, so every binder instance shares one
 * reference.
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
import jc.cici.android.atom.bean.ExamKnowledgeBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.ExamChoseActivity;
import jc.cici.android.atom.ui.tiku.bean.ParentNode_Smart;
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
 * @Description: 智能选题根节点绑定
 */
public class ParentNodeBinder_Smart extends TreeViewBinder<ParentNodeBinder_Smart.ViewHolder> {

    /**
     * Used for dialogs and request parameters; showLoadingDialog casts it to Activity, so it must
     * be one.
     */
    private Context mCtx;
    /**
     * Holds the last parsed purchase-list reply, overwritten on each successful request.
     */
    private GetExamClassBean getExamClassBean;
    /**
     * Message codes read by handler: 0 opens the purchase dialog, 1 shows the server's message.
     */
    private final int GoToBuy = 0, ERROR_MESSAGE = 1;
    /**
     * Sent as ChildClassTypeId, wrapped in dashes.
     */
    private int mProjectId;
    /**
     * Static, so all instances share it; showLoadingDialog replaces it and dismissLoadingDialog
     * clears it.
     */
    private static Dialog mDialog;
    public static String selectedID2 = "";
    private boolean isChoose = true;

    public ParentNodeBinder_Smart(Context context, int projectId) {
        mCtx = context;
        mProjectId = projectId;
    }

    /**
     * Builds a new non-cancelable dialog on each call. When called from a click on the UI thread,
     * runOnUiThread runs the runnable at once, so the dialog exists before initData sends its
     * request. A second call before dismissal replaces the reference, and only the newest dialog
     * is then dismissed.
     */
    public static void showLoadingDialog(final Context mContext) {

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setCancelable(false);
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
                // The spinner layout is set after show(), replacing the alert's default content
                // once its window exists.
                mDialog.setContentView(R.layout.loading_process_dialog_color);
            }
        });
    }

    /**
     * When no dialog is showing this only clears the field, so the next showLoadingDialog builds a
     * fresh one.
     */
    public static void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        public ImageView node_close_img;
        private TextView nameCourse_txt;
        public CheckBox doExam_txt;
        public ImageButton lock;

        public ViewHolder(View rootView) {
            super(rootView);
            this.node_close_img = (ImageView) rootView.findViewById(R.id.node_close_img);
            this.nameCourse_txt = (TextView) rootView.findViewById(R.id.nameCourse_txt);
            this.doExam_txt = (CheckBox) rootView.findViewById(R.id.doExam_txt);
            this.lock = (ImageButton) rootView.findViewById(R.id.lock);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parent_node_smart;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Sets the name, decides between checkbox and lock from isFree, then lets the matching entry
     * in ExamChoseActivity.datas override that choice, and wires both click listeners.
     */
    @Override
    public void bindView(final ViewHolder holder, final int position, TreeNode node) {
        final ParentNode_Smart parentNode = (ParentNode_Smart) node.getContent();
        holder.nameCourse_txt.setText(parentNode.CoursewareData_Name);
        // The float casts keep the division from truncating: DoCount 3 and QuesCount 4 give 0.75,
        // so rate is 75.
        float correctRate = (float) parentNode.DoCount / (float) parentNode.QuesCount;
        int rate = (int) (correctRate * 100);

        // isFree 0 marks a locked node, which starts with the lock shown and the checkbox hidden.
        if (parentNode.isFree == 0) {
            holder.doExam_txt.setVisibility(View.GONE);
            holder.lock.setVisibility(View.VISIBLE);
        } else {
            holder.doExam_txt.setVisibility(View.VISIBLE);
            holder.lock.setVisibility(View.GONE);
        }

        // Matches only top-level entries by PKID. A selected entry forces a visible, checked box
        // even on a locked node; an unselected entry unlocks the row only if its own isFree is 1,
        // and always clears the check.
        for (int i = 0; i < ExamChoseActivity.datas.size(); i++) {
            if (ExamChoseActivity.datas.get(i).getData().getCoursewareData_PKID() == parentNode.CoursewareData_PKID) {
                if (ExamChoseActivity.datas.get(i).getData().isSelected()) {
                    holder.doExam_txt.setChecked(true);
                    holder.doExam_txt.setVisibility(View.VISIBLE);
                    holder.lock.setVisibility(View.GONE);
                } else {

                    if (ExamChoseActivity.datas.get(i).getIsFree() == 1) {
                        holder.doExam_txt.setVisibility(View.VISIBLE);
                        holder.lock.setVisibility(View.GONE);
                    }
                    holder.doExam_txt.setChecked(false);
                }
            }
        }

        // A lock tap runs the purchase lookup only; selection state is untouched.
        holder.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();

            }
        });

        holder.doExam_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A CheckBox toggles itself before onClick runs, so a paid row is reset to
                // unchecked here; datas is not changed and no message is sent to the activity.
                if (parentNode.isFree == 0) {
                    initData();
                    holder.doExam_txt.setChecked(false);

                } else {
                    //在 ExamChoseActivity 的集合中标记父节点及其子节点的选中状态

                    if (holder.doExam_txt.isChecked()) {
                        // isChecked already reflects the new state after the tap, so true means
                        // the user just selected this parent.
                        LogUtils.e("添加的父节点ID", parentNode.CoursewareData_PKID + "");
                        // Marks the matching parent selected, then walks every top-level entry,
                        // not just the matched one. A selected parent selects its free children,
                        // and a selected child selects its free grandchildren. Example: selected
                        // parent A with child B (isFree 1) and child C (isFree 0) ends with B
                        // selected, C not, and B's free children selected.
                        for (ExamKnowledgeBean.ParentNode parentNode1 : ExamChoseActivity.datas) {

                            if (parentNode1.getData().getCoursewareData_PKID() == parentNode.CoursewareData_PKID) {
                                parentNode1.getData().setSelected(true);
                            }

                            // Null or empty child lists are skipped; the walk stops at three
                            // levels.
                            if (parentNode1.getList() != null && !parentNode1.getList().equals("null") && parentNode1.getList().size() > 0) {


                                for (ExamKnowledgeBean.ParentNode parentNode2 : parentNode1.getList()) {
                                    if (parentNode1.getData().isSelected() && parentNode2.getIsFree() == 1) {
                                        parentNode2.getData().setSelected(true);
                                    }

                                    if (parentNode2.getList() != null && !parentNode2.getList().equals("null") && parentNode2.getList().size() > 0) {
                                        for (ExamKnowledgeBean.ParentNode parentNode3 : parentNode2.getList()) {
                                            if (parentNode2.getData().isSelected() && parentNode3.getIsFree() == 1) {
                                                parentNode3.getData().setSelected(true);
                                            }
                                        }
                                    }

                                }
                            }

                        }

                    } else {
                        // Deselecting clears only the parent whose PKID matches, plus every child
                        // and grandchild of it, whatever their isFree value.
                        LogUtils.e("去除的父节点ID", parentNode.CoursewareData_PKID + "");
                        // Written here but not read anywhere in this class.
                        isChoose = false;
                        for (ExamKnowledgeBean.ParentNode parentNode1 : ExamChoseActivity.datas) {
                            if (parentNode1.getData().getCoursewareData_PKID() == parentNode.CoursewareData_PKID) {
                                parentNode1.getData().setSelected(false);
                                if (parentNode1.getList() != null && !parentNode1.getList().equals("null") && parentNode1.getList().size() > 0) {
                                    for (ExamKnowledgeBean.ParentNode parentNode2 : parentNode1.getList()) {
                                        parentNode2.getData().setSelected(false);

                                        if (parentNode2.getList() != null && !parentNode2.getList().equals("null") && parentNode2.getList().size() > 0) {
                                            for (ExamKnowledgeBean.ParentNode parentNode3 : parentNode2.getList()) {
                                                parentNode3.getData().setSelected(false);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Runs after both the select and deselect branches, so the activity is told of
                    // every change to datas.
                    Message message = new Message();
                    message.what = 1;
                    ExamChoseActivity.Ehandler.sendMessage(message);
                }

            }
        });


    }

    /**
     * Shows the loading dialog, posts the common parameters plus a signature and the project
     * filter, and routes the reply to handler; both success and failure dismiss the loading dialog
     * first.
     */
    private void initData() {
        showLoadingDialog(mCtx);

        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(mCtx);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // The signature is the MD5 of userId, timeStamp and a fixed string joined in that order,
        // read from the same CommParam as the plain fields.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // For mProjectId 12 this sends "-12-".
        list.add(new OkHttpParam("ChildClassTypeId", "-" + mProjectId + "-"));

        // The context's class name is passed as the request tag.
        OkHttpUtil.okHttpPostJson(Const.GET_EXAM_CLASS, mCtx.getClass().getName(), list, new OkHttpRequestCall() {

            @Override
            public void onRequestSuccess(String response) {
                LogUtils.i("OkHttp", "题库购买框-获取购买课程列表成功：" + response);
                dismissLoadingDialog();
                // A reply without the text "Code" only dismisses the spinner; no dialog follows.
                if (response.contains("Code")) {
                    getExamClassBean = new GetExamClassBean();
                    getExamClassBean = JsonUtil.toJavaBean(response, GetExamClassBean.class);
                    String message = getExamClassBean.getMessage();

                    // Code 100 alone is enough for the purchase dialog; otherwise message must be
                    // "success" and the product list non-null. Code 200 with "success" and a null
                    // list takes the error path.
                    if (getExamClassBean.getCode() == 100 || (message.equals("success") && getExamClassBean.getBody().getProductList() != null)) {
                        Message msg = new Message();
                        msg.what = GoToBuy;
                        Bundle b = new Bundle();
                        // putSerializable requires GetExamClassBean to be Serializable;
                        // handleMessage reads it back under the same key.
                        b.putSerializable("getExamClassBean", getExamClassBean);
                        msg.setData(b);
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = ERROR_MESSAGE;
                        Bundle b = new Bundle();
                        b.putSerializable("getExamClassBean", getExamClassBean);
                        msg.setData(b);
                        handler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "题库购买框-获取购买课程列表失败：" + response);
                // On failure the user sees no message; only the spinner closes.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this binder, and
     * the dialogs it shows are created on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GoToBuy:
                    Bundle bundle = msg.getData();
                    GetExamClassBean getExamClassBeana = (GetExamClassBean) bundle.getSerializable("getExamClassBean");
                    TestGoToBuyDialog testGoToBuyDialog = new TestGoToBuyDialog(mCtx, getExamClassBeana);
                    testGoToBuyDialog.show();

                    break;
                case ERROR_MESSAGE:
                    Bundle bundle_e = msg.getData();
                    GetExamClassBean getExamClassBeana_e = (GetExamClassBean) bundle_e.getSerializable("getExamClassBean");
                    // Both confirm and cancel simply dismiss, so the dialog only displays the
                    // server's message text.
                    final CommomDialog dialogBuyTest = new CommomDialog(mCtx, R.style.dialog, getExamClassBeana_e.getMessage(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialogBuyTest.setNegativeButton("确定").setPositiveButton("确定").setPositiveTextColor(R.color.blue).setCancelTextColor(Color.BLACK).setShutdown(false).setContentTextSize(14).setShowIconWarning(false).setPositiveShow(false).setDialogPlumbViewShow(false).setCancelBackground(R.drawable.bg_dialo_bottom_white);
                    // The dialog was just created, so this always shows it.
                    if (!dialogBuyTest.isShowing()) {
                        dialogBuyTest.show();
                    }
                    break;
                default:
                    break;
            }
        }

    };
}
