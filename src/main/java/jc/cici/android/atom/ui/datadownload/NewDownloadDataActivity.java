/*
 * Shows a class type's stages as swipeable tabs and adds two static helpers: one saves a remote
 * file to disk and one takes a file name from a URL. onCreate reads the class type id from the
 * intent and posts it, with signed common parameters, to the child class type endpoint. A valid
 * reply fills parallel title and id lists, which travel in a Message bundle to the handler. The
 * handler builds the pager adapter and links the tabs, so the adapter exists only after a good
 * reply. getFileName returns the text after the last slash: a URL ending in /a/b.pdf gives b.pdf,
 * and one with no slash comes back whole.
 */
package jc.cici.android.atom.ui.datadownload;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class NewDownloadDataActivity extends BaseActivity {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private DataragmentPagerAdapter myFragmentPagerAdapter;
    private TabLayout.Tab one, two, three;
    /**
     * Filled together with childClassTypeIdlist, so index i of both lists belongs to the same
     * stage, in the order the server returned them.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Integer> childClassTypeIdlist = new ArrayList<>();
    private ChildclasstypeBean childclasstype;
    private int classTypeId;
    private int BasicId;//基础
    private int EnhancedId;//拔高
    private int SprintId;//冲刺
    private static final int UPDATE_UI = 0;
    public static int BasicIdcount = 0;
    public static java.util.List<jc.cici.android.atom.ui.todayMission.bean.DownloadDataBean.BodyBean.DownloadBean> dataList2, dataList3;
    @BindView(R.id.back_img)
    ImageView backImg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_outline;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Falls back to -1 when the launching intent carries no class type id, and that value is
        // still sent to the server.
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        initDataChild();
    }

    /**
     * 获取子班型数据
     */
    private void initDataChild() {
        // The dialog shown here is dismissed at the start of both the success and the failure
        // callbacks.
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<OkHttpParam>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", "" + param.getUserId()));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The signature is an MD5 of the user id, the timestamp and a fixed suffix, taken from the
        // same CommParam getters as the plain parameters above, so the server can recompute it.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // The id is wrapped in hyphens, so 12 is sent as "-12-" and the missing-id default is sent
        // as "--1-".
        list.add(new OkHttpParam("ClassTypeId", "-" + classTypeId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_CHILDCLASSTYPE_LIST, "CourseOutlineActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取子班型列表请求成功：" + success);
                dismissLoadingDialog();
                // Only a reply whose raw text contains "Code" is parsed; any other text is
                // reported as a network error.
                if (success.contains("Code")) {
                    childclasstype = JsonUtil.toJavaBean(success, ChildclasstypeBean.class);
                    // A code other than 100, or a null list, ends the callback with no message and
                    // no UI change.
                    if (childclasstype.getCode() == 100 && childclasstype.getBody().getList() != null) {
                        for (int i = 0; i < childclasstype.getBody().getList().size(); i++) {
                            mTitles.add(childclasstype.getBody().getList().get(i).getStageName());
                            childClassTypeIdlist.add(childclasstype.getBody().getList().get(i).getS_PKID());
                        }
                        // The lists go into a bundle for the handler instead of being used here,
                        // so pager and tab setup happen in handleMessage.
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("mTitles", mTitles);
                        bundle.putInt("classTypeId", classTypeId);
                        bundle.putIntegerArrayList("childClassTypeId", childClassTypeIdlist);
                        msg.setData(bundle);
                        msg.what = UPDATE_UI;
                        handler.sendMessage(msg);
                    }

                } else {
                    showToastDialog(NewDownloadDataActivity.this, getResources().getString(R.string.net_error), false, true);

                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取子班型列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(NewDownloadDataActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });

    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    mViewPager = (ViewPager) findViewById(R.id.viewPager);
                    ArrayList<Integer> childClassTypeIdlist = msg.getData().getIntegerArrayList("childClassTypeId");
                    ArrayList<String> mTitles = msg.getData().getStringArrayList("mTitles");
                    // The adapter takes the lists from the bundle, not the fields, plus the parent
                    // class type id; onRestart later refreshes this adapter.
                    myFragmentPagerAdapter = new DataragmentPagerAdapter(getSupportFragmentManager(), mTitles, msg.getData().getInt("classTypeId"), childClassTypeIdlist);
                    mViewPager.setAdapter(myFragmentPagerAdapter);

                    mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
                    mTabLayout.setupWithViewPager(mViewPager);
                    // TabLayout.getTabAt returns null for an index past the last tab, so with
                    // fewer than three stages the later tab fields hold null.
                    one = mTabLayout.getTabAt(0);
                    two = mTabLayout.getTabAt(1);
                    three = mTabLayout.getTabAt(2);
                    break;
            }
        }

        ;
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // 数据请求失败时适配器尚未创建
        if (myFragmentPagerAdapter != null) {
            // Tells the pager to re-query the adapter when the user comes back to this screen.
            myFragmentPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据传入的 URL 下载到指定的目录下
     *
     * @param serverpath    服务器指定目录下的文件路径
     * @param savedfilepath 文件要保存到指定的目录下
     * @return 下载后的文件，失败时为 null
     */
    public static File downLoad(String serverpath, String savedfilepath) {
        // Blocks on network and disk, so on Android it must be called off the main thread. Every
        // exception, including a missing parent directory, is caught and yields null.
        try {
            URL url = new URL(serverpath);
            HttpURLConnection conn =
                    (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            // Only HTTP 200 writes a file; any other status disconnects and returns null without
            // creating one.
            if (conn.getResponseCode() == 200) {
                int total = conn.getContentLength();
                InputStream is = conn.getInputStream();
                File file = new File(savedfilepath);
                // FileOutputStream creates the file, or truncates an existing one at
                // savedfilepath.
                FileOutputStream fos = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len = 0;
                int process = 0;
                // Copies through a 1 KB buffer until read returns -1 at the end of the body.
                // process sums the bytes written, so a 2500-byte body read in full buffers adds up
                // as 1024 + 1024 + 452.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    //一个循环中相当于记录了一个缓冲区，记录每次下载的总量
                    process += len;
                }
                //关闭资源
                fos.flush();
                fos.close();
                is.close();
                conn.disconnect();
                return file;
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 根据传入的 URL 解析出文件名
     */
    public static String getFileName(String serverurl) {
        //开始位置从最后一个 ”/“ 开始截取
        return serverurl.substring(serverurl.lastIndexOf("/") + 1);
    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // The back button only finishes the activity and sets no result.
        finish();
    }
}
