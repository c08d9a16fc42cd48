/*
 * Fetches the download list for one class type and child class type pair, then shows it in an
 * XRecyclerView or shows an empty-state layout. onCreateView inflates knowledge_fragment, finds
 * the list and the empty layout, and calls initData. initData posts the request. The success
 * callback parses the JSON, checks for code 100 with message "success", stores the list in
 * dataList and sends UPDATE_UI. The handler then installs a vertical layout manager and a
 * DownloadDataRefreshAdapter over dataList. The two ids come in through the constructor rather
 * than an arguments bundle, so they exist only on the instance that the caller built.
 */
package jc.cici.android.atom.ui.datadownload;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.adapter.DownloadDataRefreshAdapter;
import jc.cici.android.atom.ui.todayMission.bean.DownloadDataBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * @Description: 资料下载子界面
 */
@SuppressLint("ValidFragment")
public class BasicDataFragment extends BaseFragment {
    /**
     * The handler uses these as values for Message.what, and it only acts on UPDATE_UI.
     */
    public static final int UPDATE_UI = 1;
    public static final int SET_ADAPTER = 2;
    public static final int DOWNLOAD_SUCCESS = 3;
    XRecyclerView listLearning;
    DownloadDataRefreshAdapter downloadDataRefreshAdapter = null;
    /**
     * Starts empty and is replaced as a whole by the list from the response body. The adapter
     * wraps whichever list is current when UPDATE_UI is handled.
     */
    private List<DownloadDataBean.BodyBean.DownloadBean> dataList = new ArrayList<DownloadDataBean.BodyBean.DownloadBean>();
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Names of the external storage read and write permissions, to go with request code
     * REQUEST_EXTERNAL_STORAGE.
     */
    public static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private DownloadDataBean downloadDataBean;
    private DownloadDataBean.BodyBean downloadDataBodyBean;
    private int classTypeId;
    private int childClassTypeId;
    RelativeLayout re_divImg;
    public File file1;

    /**
     * Stores both ids for initData, which sends them as request parameters.
     */
    @SuppressLint("ValidFragment")
    public BasicDataFragment(int classTypeId, int childClassTypeId) {
        this.classTypeId = classTypeId;
        this.childClassTypeId = childClassTypeId;
    }

    /**
     * Left empty: the views are looked up in onCreateView instead.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.knowledge_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment machinery
        // adds it to container.
        View view = inflater.inflate(getLayoutId(), container, false);
        listLearning = (XRecyclerView) view.findViewById(R.id.list_learning);
        re_divImg = (RelativeLayout) view.findViewById(R.id.re_divImg);
        // The request starts whenever the view is created, so each time the view is recreated the
        // list is fetched again.
        initData();
        return view;
    }

    /**
     * Does the same list setup as the UPDATE_UI branch, but directly. With items, it sets a
     * vertical layout with paging and pull refresh off and a new adapter. With none, it hides the
     * list and shows re_divImg.
     */
    private void ininview() {
        if (dataList.size() != 0 && dataList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listLearning.setLayoutManager(layoutManager);
            listLearning.setLoadingMoreEnabled(false);
            listLearning.setPullRefreshEnabled(false);
            downloadDataRefreshAdapter = new DownloadDataRefreshAdapter(
                    getActivity(), dataList);
            listLearning.setAdapter(downloadDataRefreshAdapter);
        } else {
            listLearning.setVisibility(View.GONE);
            re_divImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求资料下载列表，有数据则展示列表，否则显示空视图
     */
    private void initData() {
        downloadDataBean = new DownloadDataBean();
        downloadDataBodyBean = new DownloadDataBean.BodyBean();
        List<OkHttpParam> list = new ArrayList<>();
        // CommParam supplies the common fields that every request carries: version, app name, user
        // id, timestamp and client.
        CommParam commParam = new CommParam(getContext());
        list.add(new OkHttpParam("version", commParam.getVersion()));// 版本号
        list.add(new OkHttpParam("appname", commParam.getAppname()));// 应用名称
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));//用户id
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));//时间戳
        list.add(new OkHttpParam("client", commParam.getClient()));//客户端
        // Both ids are wrapped in hyphens. For example, classTypeId 12 is sent as "-12-".
        list.add(new OkHttpParam("ClassTypeId", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("childClassTypeId", "-" + childClassTypeId + "-"));
        // The oauth value is the MD5 of the user id, the timestamp and a fixed suffix, joined as
        // one string. For example, user 7 with timestamp T hashes "7T" followed by the suffix.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        OkHttpUtil.okHttpPostJson(Const.GET_DOWNLOAD_LIST, "DownloadDataActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String response) {
                LogUtils.e("OkHttp", "资料下载请求成功：" + response);
                // A quick text check that the response contains "Code" before parsing. Responses
                // without it are dropped with no change on screen.
                if (response.contains("Code")) {
                    downloadDataBean = JsonUtil.toJavaBean(response, DownloadDataBean.class);
                    String message = downloadDataBean.getMessage();
                    // The list is used only when both the code is 100 and the message is
                    // "success". Any other result leaves dataList and the views as they were.
                    if (downloadDataBean.getCode() == 100 && message.equals("success")) {
                        downloadDataBodyBean = downloadDataBean.getBody();
                        // If the body has no download list, nothing is changed.
                        if (downloadDataBodyBean.getDownload() != null) {
                            dataList = downloadDataBodyBean.getDownload();
                            if (dataList.size() != 0 && dataList != null) {
                                // Rendering is handed to the handler as an UPDATE_UI message
                                // instead of being done inside the callback.
                                Message msg = new Message();
                                msg.what = UPDATE_UI;
                                handler.sendMessage(msg);
                            } else {
                                // An empty list swaps the list for the empty-state layout right
                                // here in the callback.
                                listLearning.setVisibility(View.GONE);
                                re_divImg.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }

            }

            @Override
            public void onRequestFail(String errorMessage) {
                // A failure is only logged. The screen keeps whatever was inflated, with no
                // adapter and no empty view.
                LogUtils.e("OkHttp", "段资料下载请求失败：" + errorMessage);
            }
        });
    }

    /**
     * The Handler is built without a Looper argument, so it is bound to the looper of the thread
     * that creates the fragment, and UPDATE_UI is handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // Each UPDATE_UI creates a fresh layout manager and adapter over the current
                    // dataList.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    listLearning.setLayoutManager(layoutManager);
                    // Loading more and pull refresh are both turned off, because the list is
                    // fetched once per view creation.
                    listLearning.setLoadingMoreEnabled(false);
                    listLearning.setPullRefreshEnabled(false);
                    downloadDataRefreshAdapter = new DownloadDataRefreshAdapter(
                            getActivity(), dataList);
                    listLearning.setAdapter(downloadDataRefreshAdapter);
                    break;
            }
        }
    };


    /**
     * Only defers to the superclass. The pending request and the handler are not touched here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
