/*
 * Shows a vertical list of downloaded data items taken from the static list
 * NewDownloadDataActivity.dataList2, or an empty-state image when that list is null or empty.
 * onCreateView inflates the layout and finds the list and placeholder views, then ininview sets up
 * a LinearLayoutManager and a DownloadDataRefreshAdapter over that shared list. onResume then only
 * calls notifyDataSetChanged to redraw the rows. A Handler on the creating thread can also
 * reattach the adapter or open a downloaded file as a PDF through the system chooser.
 */
package jc.cici.android.atom.ui.datadownload;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.ui.todayMission.adapter.DownloadDataRefreshAdapter;

/**
 * Fragment listing the downloaded files held in NewDownloadDataActivity.dataList2. The system
 * recreates it through the no-argument constructor; the one that takes the id is kept for callers,
 * and the lint check on it is suppressed.
 */
@SuppressLint("ValidFragment")
public class EnhancedDataFragment extends BaseFragment {
    /**
     * Codes for msg.what; handler2 acts only on SET_ADAPTER and DOWNLOAD_SUCCESS.
     */
    public static final int UPDATE_UI = 1;
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int SET_ADAPTER = 2;
    public static final int DOWNLOAD_SUCCESS = 3;
    /**
     * Set only by the one-argument constructor; stays 0 when the no-argument constructor is used.
     */
    private int childClassTypeId;

    XRecyclerView listLearning;
    RelativeLayout re_divImg;
    public static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public File file1;
    /**
     * Stays null until ininview runs inside onCreateView, so onResume depends on the view having
     * been created first.
     */
    DownloadDataRefreshAdapter downloadDataRefreshAdapter = null;

    public EnhancedDataFragment() {
    }

    @SuppressLint("ValidFragment")
    public EnhancedDataFragment(int EnhancedId) {
        this.childClassTypeId = EnhancedId;
    }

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

        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        listLearning = view.findViewById(R.id.list_learning);
        re_divImg = view.findViewById(R.id.re_divImg);
        // Must come after both findViewById calls, since ininview uses listLearning and re_divImg.
        ininview();

        return view;
    }

    private void ininview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listLearning.setLayoutManager(layoutManager);
        // With load-more and pull-to-refresh both off, the XRecyclerView acts as a plain list
        // whose rows change only through notifyDataSetChanged.
        listLearning.setLoadingMoreEnabled(false);
        listLearning.setPullRefreshEnabled(false);
        downloadDataRefreshAdapter = new DownloadDataRefreshAdapter(getActivity(), NewDownloadDataActivity.dataList2);
        listLearning.setAdapter(downloadDataRefreshAdapter);

        // The empty check runs once per view creation: a null or zero-size list hides the list and
        // shows the placeholder, and nothing later switches them back.
        if (NewDownloadDataActivity.dataList2 == null || NewDownloadDataActivity.dataList2.size() == 0) {
            listLearning.setVisibility(View.GONE);
            re_divImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows each time the fragment returns to the foreground, relying on the
        // adapter built in onCreateView, which the lifecycle runs before onResume.
        downloadDataRefreshAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SET_ADAPTER:
                    listLearning.setAdapter(downloadDataRefreshAdapter);
                    break;
                case DOWNLOAD_SUCCESS:
                    // msg.obj must be a File; any other type throws ClassCastException here.
                    final File file = (File) msg.obj;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }

                    // The MIME type is always PDF, whatever the file's extension.
                    intent.setDataAndType(uri, "application/pdf");

                    // The chooser shows the app picker on every open, titled with the given
                    // string.
                    startActivity(Intent.createChooser(intent, "标题"));
                    break;
            }
        }
    };

}
