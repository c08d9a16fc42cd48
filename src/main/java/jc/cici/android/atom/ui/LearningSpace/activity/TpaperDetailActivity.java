/*
 * Shows a detail screen for one paper item: the header comes straight from the launching Intent,
 * while the read count and the item list come from a network request. onCreate inflates the
 * layout, binds views through ButterKnife and fills the header in initview. onResume then calls
 * initData, which posts a request with the two Intent ids. A successful response is parsed into a
 * MyTpaperDetailBean and passed to the handler as a message, which fills the read-count text and
 * installs a fresh adapter on the list. Because the request runs on every resume, coming back to
 * the screen re-fetches the data and rebuilds the list.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.LearningSpace.adapter.TpaperDetailAdapter;
import jc.cici.android.atom.ui.LearningSpace.bean.MyTpaperDetailBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class TpaperDetailActivity extends BaseActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.image_book)
    ImageView imageBook;
    @BindView(R.id.text_book_name)
    TextView textBookName;
    @BindView(R.id.text_book_time)
    TextView textBookTime;
    @BindView(R.id.text_book_number)
    TextView textBookNumber;
    @BindView(R.id.text_book_info)
    TextView textBookInfo;
    @BindView(R.id.Book_Source)
    TextView text_Book_Source;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    /**
     * Holds the activity as an Activity so the anonymous handler and callback can pass it as a
     * Context without qualifying this.
     */
    private Activity baseActivity = this;
    private MyTpaperDetailBean myTpaperDetailBean;
    /**
     * This is the only what value the handler acts on; any other code falls through the switch and
     * is ignored.
     */
    private static final int UPDATAUI = 1;
    private ArrayList<MyTpaperDetailBean.BodyBean.ListBean> list;
    private TpaperDetailAdapter adapter;
    /**
     * Both ids are read from the Intent, default to 0 when the extra is missing, and are sent with
     * every detail request; goodsid is also handed to the adapter.
     */
    private int Link_PKID;
    private int goodsid;
    private String Book_Name;
    private String Book_Validity;
    private String Book_Intro;
    private String Book_Image;
    private String Book_Source;
    /**
     * The handler is created while the activity is constructed on the main thread, so it uses the
     * main Looper and handleMessage runs where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATAUI:

                    // The bean is read back under the key initData stored it with; a response
                    // lacking body or goods is reported as a network error instead.
                    myTpaperDetailBean = (MyTpaperDetailBean) msg.getData().getSerializable("myTpaperDetailBean");
                    if (myTpaperDetailBean == null || myTpaperDetailBean.getBody() == null
                            || myTpaperDetailBean.getBody().getGoods() == null) {
                        showToastDialog(baseActivity, getResources().getString(R.string.net_error), false, true);
                        break;
                    }
                    textBookNumber.setText(myTpaperDetailBean.getBody().getGoods().getGoods_StudyNum() + " 次阅读");
                    list = myTpaperDetailBean.getBody().getList();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xRecyclerView.setLayoutManager(layoutManager);
                    // Paging and pull-to-refresh are both off, so the list shows only what one
                    // request returned.
                    xRecyclerView.setLoadingMoreEnabled(false);
                    xRecyclerView.setPullRefreshEnabled(false);
                    // A new adapter is built on every message, so each resume replaces the
                    // previous one.
                    adapter = new TpaperDetailAdapter(baseActivity, list,goodsid);
                    xRecyclerView.setAdapter(adapter);
                    break;
            }

        }

    };

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the bound fields can find their views
        // in the inflated layout.
        setContentView(R.layout.activity_ebook_details);
        ButterKnife.bind(this);
        initview();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Copies the Intent extras into fields and writes them into the header once. A missing string
     * extra is null, and the concatenations below then display the text null.
     */
    private void initview() {
        Link_PKID = getIntent().getIntExtra("Link_PKID", 0);
        goodsid = getIntent().getIntExtra("goodsid", 0);
        Book_Name = getIntent().getStringExtra("Book_Name");
        Book_Validity = getIntent().getStringExtra("Book_Validity");
        Book_Intro = getIntent().getStringExtra("Book_Intro");
        Book_Image = getIntent().getStringExtra("Book_Image");
        Book_Source = getIntent().getStringExtra("Book_Source");
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        titleTxt.setText("试卷详情");
        GlideUtil.loadRoundImage(baseActivity, imageBook, Book_Image, R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        textBookName.setText(Book_Name);
        textBookTime.setText("有效期：" + Book_Validity);
        textBookInfo.setText(Book_Intro);
        text_Book_Source.setText(" " + Book_Source);
    }

    /**
     * The binding class attaches this handler to back_layout; it closes the screen.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Shows a loading dialog, posts both ids and handles the result through OkHttpRequestCall, and
     * every branch dismisses the dialog. Each id is wrapped in hyphens, so a Link_PKID of 12 is
     * sent as -12-.
     */
    private void initData() {
        showLoadingDialog(baseActivity);
        List<OkHttpParam> param = new ArrayList<>();
        param.add(new OkHttpParam("Link_PKID", "-" + Link_PKID + "-"));
        param.add(new OkHttpParam("goodsid", "-" + goodsid + "-"));
        OkHttpUtil.okHttpPostJson2(baseActivity, Const.GET_MY_PAPER, TpaperDetailActivity.class.getSimpleName(), param, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String response) {
                LogUtils.i("OkHttp", "获取我的试卷详情请求成功：" + response);
                dismissLoadingDialog();
                // A body is accepted whenever it contains the text Code anywhere; any other body
                // is treated as a network error and shown in a toast dialog.
                if (response.contains("Code")) {
                    myTpaperDetailBean = JsonUtil.toJavaBean(response, MyTpaperDetailBean.class);
                    // The bean travels in a Bundle as a Serializable, so MyTpaperDetailBean must
                    // implement Serializable for putSerializable to accept it.
                    Message message = new Message();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("myTpaperDetailBean", myTpaperDetailBean);
                    message.setData(mBundle);
                    message.what = UPDATAUI;
                    handler.sendMessage(message);
                } else {
                    dismissLoadingDialog();
                    LogUtils.i("获取我的试卷详情请求失败", getResources().getString(R.string.net_error));
                    showToastDialog(baseActivity, getResources().getString(R.string.net_error), false, true);
                }
            }

            // The error text from the HTTP layer is shown to the user unchanged.
            @Override
            public void onRequestFail(String errMsg) {
                LogUtils.i("OkHttp", "获取我的试卷详情请求失败：" + errMsg);
                dismissLoadingDialog();
                showToastDialog(baseActivity, errMsg, false, true);
            }
        });
    }
}
