/*
 * Shows a tree of knowledge points for one project and returns the ids the user ticks to the
 * calling screen. onCreate binds the views, reads projectId, the already chosen knowledgeID string
 * and the stored user id, then initData posts a JSON request and waits for the reply. On a success
 * code the reply's four-level hierarchy is copied into the static datas list, turned into TreeNode
 * objects for a TreeViewAdapter, and entries whose ids appear in selectedID are flagged as
 * selected. The confirm button walks datas again to build a comma-separated id string; back and
 * confirm both finish with result code 1, with Exam set to 0 or 200.
 */
package jc.cici.android.atom.ui.tiku;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.bean.ExamKnowledgeBean;
import jc.cici.android.atom.bean.TikuHomeBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.common.Global;
import jc.cici.android.atom.http.HttpPostService;
import jc.cici.android.atom.http.RetrofitOKManager;
import jc.cici.android.atom.ui.tiku.bean.ChildNode_Smart;
import jc.cici.android.atom.ui.tiku.bean.ParentNode_Smart;
import jc.cici.android.atom.ui.tiku.treeView.TreeNode;
import jc.cici.android.atom.ui.tiku.treeView.TreeViewAdapter;
import jc.cici.android.atom.ui.tiku.treeView.TreeViewBinder;
import jc.cici.android.atom.ui.tiku.viewbind.ChildNodeBinder_Smart;
import jc.cici.android.atom.ui.tiku.viewbind.ParentNodeBinder_Smart;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.view.TopMiddlePopup;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 知识点选择界面
 */
public class ExamChoseActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_layout)
    RelativeLayout back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.titleName_txt)
    TextView titleName;
    @BindView(R.id.btn_confirm)
    Button confirm;
    private TopMiddlePopup topMiddlePopup;
    /**
     * Overwritten for every root entry while the tree is built, so it ends up holding the isFree
     * value of the last root entry in the reply.
     */
    public static int isFree2 = 1;
    private ExamChoseActivity baseActivity;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Root TreeNodes handed to the adapter; initData only appends to this list and never clears
     * it.
     */
    private List<TreeNode> nodes = new ArrayList<>();
    private int userId, projectId, paperId;
    private SharedPreferences sp;
    private Dialog mDialog;
    /**
     * Static flag that the handler sets to false once the preselected ids have been applied and
     * the list is refreshed.
     */
    public static boolean isChoose = true;
    private ArrayList<TikuHomeBean.TikuProject.Node> nodeList = new ArrayList<>();
    /**
     * Static so that the static Ehandler can refresh it; it is null until the first reply has
     * arrived.
     */
    public static TreeViewAdapter adapter;
    /**
     * Comma-separated knowledge ids: on entry it is copied from the intent, and on confirm it is
     * rebuilt from the selected flags.
     */
    private String selectedID = " ";
    /**
     * Kept so onDestroy can cancel the request if it is still pending.
     */
    private Subscription subscription;
    @BindView(R.id.titleName_layout)
    RelativeLayout titleNameLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    /**
     * Static list holding the server's knowledge hierarchy; it is replaced on every successful
     * reply and read again when confirm is pressed.
     */
    public static ArrayList<ExamKnowledgeBean.ParentNode> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_chose;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView sets listeners on the bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        baseActivity = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        initView();
        initData();
    }

    public void showProcessDialog(Activity mContext, int layout) {
        // The dialog cannot be dismissed by touching outside it. initData shows it as the loading
        // indicator, and the request callbacks dismiss it.
        mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // The layout is set only after show(), so it replaces the content that AlertDialog
        // installs when it is first shown.
        mDialog.setContentView(layout);
    }

    private void initView() {
        back.setOnClickListener(this);
        confirm.setOnClickListener(this);
        titleName.setText("知识点选择");
        // With no extra, projectId is 0 and is still sent as ChildClassTypeId.
        projectId = getIntent().getIntExtra("projectId", 0);
        // Checked later by isSelectedId and by the non-empty test that triggers the refresh
        // message.
        selectedID = getIntent().getStringExtra("knowledgeID");
        sp = baseActivity.getSharedPreferences("JCLogin", MODE_PRIVATE);
        // The user id comes from the JCLogin preferences and is 0 when no S_ID is stored.
        userId = sp.getInt("S_ID", 0);
    }

    /**
     * Builds the JSON request body from the user id, the project id and the common client
     * parameters. Any exception is printed and swallowed, so the body then holds only the keys
     * that were put before the failure.
     */
    private RequestBody commonPramas() {
        JSONObject obj = new JSONObject();
        CommParam commParam = new CommParam(baseActivity);
        try {
            obj.put("userId", userId);
            obj.put("ChildClassTypeId", projectId);
            obj.put("version", commParam.getVersion());
            obj.put("appName", commParam.getAppname());
            obj.put("client", commParam.getClient());
            obj.put("timeStamp", commParam.getTimeStamp());
            // The oauth value is the MD5 of CommParam's user id, then the timestamp, then a fixed
            // suffix. It uses CommParam's id, not the userId field.
            obj.put("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        LogUtils.e("请求参数", obj.toString());
        return body;
    }

    private void initData() {
        // The loading dialog is shown before the request starts; each callback below tries to
        // dismiss it.
        showProcessDialog(baseActivity, R.layout.loading_show_dialog_color);
        Retrofit retrofit = RetrofitOKManager.getinstance().doBaseRetrofit(Global.BASE_URL);
        HttpPostService httpPostService = retrofit.create(HttpPostService.class);
        RequestBody body = commonPramas();
        Observable<CommonBean<ExamKnowledgeBean>> observable = httpPostService.examchoseledgeInfo(body);
        // The request runs on the IO scheduler and its results are delivered on the Android main
        // thread, so the callbacks can touch views directly.
        subscription = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<CommonBean<ExamKnowledgeBean>>() {
                    @Override
                    public void onCompleted() {
                        // Completion only closes the dialog. Building the list is done in onNext.
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast is shown only when the dialog was still open, so an
                        // error that arrives after it was dismissed is silent.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            Toast.makeText(baseActivity,
                                    "网络请求异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(CommonBean<ExamKnowledgeBean> examKnowledgeBeanCommonBean) {
                        mDialog.dismiss();
                        Gson s = new Gson();
                        LogUtils.e("知识点选择", s.toJson(examKnowledgeBeanCommonBean).toString());
                        // 100 is the success code. Any other code shows the server's message and
                        // leaves the list unchanged.
                        if (examKnowledgeBeanCommonBean.getCode() == 100) {
                            // Replaces the static list, so confirm later reads the entries of this
                            // reply.
                            datas = examKnowledgeBeanCommonBean.getBody().getKnowledges();
                            if (datas != null && !"null".equals(datas) && datas.size() > 0) {
                                ParentNode_Smart parentNode;
                                // Every root entry becomes a ParentNode_Smart. Deeper entries
                                // become ChildNode_Smart objects carrying their parent's id, the
                                // parent's count and their depth (2, 3 or 4).
                                for (int i = 0; i < datas.size(); i++) {
                                    int pkId = datas.get(i).getData().getCoursewareData_PKID();
                                    String pkName = datas.get(i).getData().getCoursewareData_Name();
                                    int allCount = datas.get(i).getData().getQuesCount();
                                    int haveDo = datas.get(i).getData().getDoCount();
                                    String rightRate = datas.get(i).getData().getRightRatio();
                                    int isFree = datas.get(i).getIsFree();
                                    isFree2 = datas.get(i).getIsFree();
                                    // The node's selected state comes from the bean's flag as it
                                    // stands here, before the marking loop below sets any flags.
                                    parentNode = new ParentNode_Smart(pkId, pkName, allCount, haveDo, rightRate, datas.get(i).getData().isSelected(), isFree);
                                    TreeNode<ParentNode_Smart> treeNode = new TreeNode<>(parentNode);
                                    nodes.add(treeNode);

                                    ArrayList<ExamKnowledgeBean.ParentNode> childList = datas.get(i).getList();
                                    if (childList != null && !"null".equals(childList) && childList.size() > 0) {
                                        for (int j = 0; j < childList.size(); j++) {
                                            ArrayList<ExamKnowledgeBean.ParentNode> threeList = childList.get(j).getList();
                                            // A level-2 entry that has children becomes a branch
                                            // node here. One without children is added as a leaf
                                            // in the else branch.
                                            if (threeList != null && !"null".equals(threeList) && threeList.size() > 0) {
                                                TreeNode<ChildNode_Smart> childNodeTreeNode = new TreeNode<>(new ChildNode_Smart(childList.get(j).getData().getCoursewareData_PKID(),
                                                        childList.get(j).getData().getCoursewareData_Name(),
                                                        childList.get(j).getData().getQuesCount(),
                                                        childList.get(j).getData().getDoCount(),
                                                        childList.get(j).getData().getRightRatio(),
                                                        pkId,
                                                        datas.get(i).getCount(), 2, childList.get(j).getIsFree()));
                                                // Each level-3 entry gets its level-4 children
                                                // attached first, and is then added under the
                                                // level-2 node.
                                                for (int k = 0; k < threeList.size(); k++) {
                                                    TreeNode<ChildNode_Smart> allChildNodeTreeNode = new TreeNode<>(new ChildNode_Smart(threeList.get(k).getData().getCoursewareData_PKID(),
                                                            threeList.get(k).getData().getCoursewareData_Name(),
                                                            threeList.get(k).getData().getQuesCount(),
                                                            threeList.get(k).getData().getDoCount(),
                                                            threeList.get(k).getData().getRightRatio(),
                                                            childList.get(j).getData().getCoursewareData_PKID(),
                                                            childList.get(j).getCount(), 3, threeList.get(k).getIsFree()));
                                                    ArrayList<ExamKnowledgeBean.ParentNode> fourList = threeList.get(k).getList();
                                                    if (fourList != null && !"null".equals(fourList) && fourList.size() > 0) {
                                                        for (int p = 0; p < fourList.size(); p++) {
                                                            // Level-4 nodes take the level-3 entry's id and
                                                            // count as their parent values. No deeper lists are
                                                            // read.
                                                            TreeNode<ChildNode_Smart> lastChildNodeTreeNode = new TreeNode<>(new ChildNode_Smart(fourList.get(p).getData().getCoursewareData_PKID(),
                                                                    fourList.get(p).getData().getCoursewareData_Name(),
                                                                    fourList.get(p).getData().getQuesCount(),
                                                                    fourList.get(p).getData().getDoCount(),
                                                                    fourList.get(p).getData().getRightRatio(),
                                                                    threeList.get(k).getData().getCoursewareData_PKID(),
                                                                    threeList.get(k).getCount(), 4, fourList.get(p).getIsFree()));
                                                            allChildNodeTreeNode.addChild(lastChildNodeTreeNode);
                                                        }
                                                    }
                                                    childNodeTreeNode.addChild(allChildNodeTreeNode);
                                                }
                                                // The level-2 node is attached to the root only
                                                // after all of its descendants have been added.
                                                treeNode.addChild(childNodeTreeNode);
                                            } else {
                                                treeNode.addChild(new TreeNode<>(new ChildNode_Smart(childList.get(j).getData().getCoursewareData_PKID(),
                                                        childList.get(j).getData().getCoursewareData_Name(),
                                                        childList.get(j).getData().getQuesCount(),
                                                        childList.get(j).getData().getDoCount(),
                                                        childList.get(j).getData().getRightRatio(),
                                                        pkId,
                                                        datas.get(i).getCount(), 2, childList.get(j).getIsFree())));
                                            }
                                        }
                                    }
                                }

                                linearLayoutManager = new LinearLayoutManager(baseActivity);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                // Two binders are given, one for child rows and one for root rows,
                                // and both receive the project id.
                                adapter = new TreeViewAdapter(nodes, Arrays.asList(new TreeViewBinder[]{new ChildNodeBinder_Smart(baseActivity, projectId),
                                        new ParentNodeBinder_Smart(baseActivity, projectId)}));
                                adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
                                    @Override
                                    public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                                        // For a root row the icon is set opposite to the node's
                                        // current isExpand() value: an expanded node gets the plus
                                        // sign, a collapsed one gets the minus sign.
                                        if (node.isRoot()) {
                                            ParentNodeBinder_Smart.ViewHolder parentViewHolder = (ParentNodeBinder_Smart.ViewHolder) holder;
                                            if (node.isExpand()) {
                                                parentViewHolder.node_close_img.setBackgroundResource(R.drawable.icon_plus_sign_new);
                                            } else {
                                                parentViewHolder.node_close_img.setBackgroundResource(R.drawable.icon_minus_sign_new);
                                            }
                                        } else {
                                            // Leaves have no icon to change. Other child rows pass
                                            // the inverted expand state to onToggle, the same rule
                                            // as for roots.
                                            if (!node.isLeaf()) {
                                                onToggle(!node.isExpand(), holder);
                                            }
                                        }
                                        return false;
                                    }

                                    @Override
                                    public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                                        // The cast assumes the holder belongs to a child row.
                                        // Within onClick, onToggle is only called for non-root
                                        // nodes.
                                        ChildNodeBinder_Smart.ViewHolder childNodeBinder = (ChildNodeBinder_Smart.ViewHolder) holder;
                                        if (isExpand) {
                                            childNodeBinder.child_node_close_img.setBackgroundResource(R.drawable.icon_minus_sign_new);
                                        } else {
                                            childNodeBinder.child_node_close_img.setBackgroundResource(R.drawable.icon_plus_sign_new);
                                        }
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                            } else {
                                // An empty or missing knowledge list still installs an adapter,
                                // built from nodes and with no binders.
                                adapter = new TreeViewAdapter(nodes, null);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            // Marks every entry, down to level 4, whose id appears in selectedID.
                            // For example, selectedID "12,34" flags the entries with ids 12 and
                            // 34.
                            for (ExamKnowledgeBean.ParentNode level1 : datas) {
                                if (isSelectedId(level1.getData().getCoursewareData_PKID())) {
                                    level1.getData().setSelected(true);
                                }
                                if (level1.getList() != null && !level1.getList().equals("null") && level1.getList().size() > 0) {
                                    for (ExamKnowledgeBean.ParentNode level2 : level1.getList()) {
                                        if (isSelectedId(level2.getData().getCoursewareData_PKID())) {
                                            level2.getData().setSelected(true);
                                        }
                                        if (level2.getList() != null && !level2.getList().equals("null") && level2.getList().size() > 0) {
                                            for (ExamKnowledgeBean.ParentNode level3 : level2.getList()) {
                                                if (isSelectedId(level3.getData().getCoursewareData_PKID())) {
                                                    level3.getData().setSelected(true);
                                                }
                                                if (level3.getList() != null && !level3.getList().equals("null") && level3.getList().size() > 0) {
                                                    for (ExamKnowledgeBean.ParentNode level4 : level3.getList()) {
                                                        if (isSelectedId(level4.getData().getCoursewareData_PKID())) {
                                                            level4.getData().setSelected(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // When ids were passed in, a message is posted so the handler
                            // refreshes the adapter after the flags above have been set.
                            if (!selectedID.isEmpty()) {
                                Message message = new Message();
                                message.what = 1;
                                Ehandler.sendMessage(message);
                            }
                        } else {
                            Toast.makeText(ExamChoseActivity.this, examKnowledgeBeanCommonBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private boolean isSelectedId(int id) {
        // Commas are wrapped around both sides so that only whole ids match. With selectedID "12,
        // 34" the text becomes ",12,34,", so id 34 matches ",34," while id 3 does not, even though
        // "3" occurs inside "34".
        return ("," + selectedID.replace(" ", "") + ",").contains("," + id + ",");
    }

    @Override
    public void onBackPressed() {
        // Hardware back returns the same result as the back button: code 1, an empty knowledgeID
        // and Exam 0. Only a confirm returns Exam 200.
        Intent data2 = new Intent();
        Bundle quesBundle2 = new Bundle();
        quesBundle2.putString("knowledgeID", "");
        quesBundle2.putInt("Exam", 0);
        data2.putExtras(quesBundle2);
        setResult(1, data2);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                Intent data2 = new Intent();
                Bundle quesBundle2 = new Bundle();
                quesBundle2.putString("knowledgeID", "");
                quesBundle2.putInt("Exam", 0);
                data2.putExtras(quesBundle2);
                setResult(1, data2);
                finish();
                break;
            case R.id.btn_confirm:
                // The id string is rebuilt from the selected flags in datas, so ids from the
                // intent count only if their entries are still flagged.
                selectedID = "";
                for (ExamKnowledgeBean.ParentNode level1 : datas) {
                    if (level1.getData().isSelected()) {
                        // Every id is followed by a comma, so selecting 12 and then 34 gives
                        // "12,34," with a trailing comma.
                        selectedID = selectedID + level1.getData().getCoursewareData_PKID() + ",";
                    }
                    if (level1.getList() != null && !level1.getList().equals("null") && level1.getList().size() > 0) {
                        for (ExamKnowledgeBean.ParentNode level2 : level1.getList()) {
                            if (level2.getData().isSelected()) {
                                selectedID = selectedID + level2.getData().getCoursewareData_PKID() + ",";
                            }
                            if (level2.getList() != null && !level2.getList().equals("null") && level2.getList().size() > 0) {
                                for (ExamKnowledgeBean.ParentNode level3 : level2.getList()) {
                                    if (level3.getData().isSelected()) {
                                        selectedID = selectedID + level3.getData().getCoursewareData_PKID() + ",";
                                    }
                                    if (level3.getList() != null && !level3.getList().equals("null") && level3.getList().size() > 0) {
                                        for (ExamKnowledgeBean.ParentNode level4 : level3.getList()) {
                                            if (level4.getData().isSelected()) {
                                                selectedID = selectedID + level4.getData().getCoursewareData_PKID() + ",";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // With nothing selected a prompt is shown and the screen stays open. selectedID is
                // left empty.
                if (selectedID.isEmpty()) {
                    Toast.makeText(this, "请选择您的知识点", Toast.LENGTH_SHORT).show();
                } else {
                    Intent data = new Intent();
                    Bundle quesBundle = new Bundle();
                    quesBundle.putString("knowledgeID", selectedID);
                    // Exam 200 tells the caller that a selection was confirmed, as opposed to the
                    // 0 sent on back.
                    quesBundle.putInt("Exam", 200);
                    data.putExtras(quesBundle);
                    setResult(1, data);
                    finish();
                }
                LogUtils.e("提交的ID", selectedID);
                break;
        }
    }

    public static boolean selected = true;
    /**
     * Static handler so it can be reached without an activity reference. Message 1 clears isChoose
     * and redraws the list.
     */
    public static Handler Ehandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    isChoose = false;
                    // Relies on the static adapter, which initData has assigned before it posts
                    // this message.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static flag, because static fields outlive this activity instance.
        selected = true;
        // Unsubscribing stops the callbacks from touching the dialog and views after the activity
        // is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
