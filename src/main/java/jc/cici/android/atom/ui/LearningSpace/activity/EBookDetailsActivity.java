/*
 * Shows an e-book's details screen. Name, validity, intro, cover and source come straight from the
 * launching Intent's extras and are shown at once. It then posts Link_PKID and goodsid to
 * GET_MY_EBOOK. A response that parses to a bean with a body and goods is passed to the
 * main-thread Handler, which shows the read count and fills the XRecyclerView with the book's
 * entries. Any other response, or a failed request, closes the loading dialog and shows an error
 * toast.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.LearningSpace.adapter.EBookDetailsAdapter;
import jc.cici.android.atom.ui.LearningSpace.bean.MyEBookDetailBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class EBookDetailsActivity extends BaseActivity {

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
    @BindView(R.id.Book_Source)
    TextView text_Book_Source;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.text_book_info)
    TextView textBookInfo;

    //变量
    private Activity baseActivity = this;
    /**
     * Message.what value that the Handler treats as "response parsed, refresh the count and list".
     */
    private static final int UPDATAUI = 1;
    private int Link_PKID;
    private String Book_Name;
    private String Book_Validity;
    private String Book_Intro;
    private String Book_Image;
    private String Book_Source;
    private int Book_GoodsId;
    private EBookDetailsAdapter adapter;
    private ArrayList<MyEBookDetailBean.BodyBean.ListBean> list;
    private MyEBookDetailBean myEBookDetailBean;

    @Override
    protected int getLayoutId() {
        // Returns 0; onCreate sets the layout itself with setContentView.
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_details);
        // Binding must come before initview and initData, because both touch the @BindView fields.
        ButterKnife.bind(this);
        initview();
        initData();
    }

    private void initview() {
        // Missing int extras default to 0, and missing string extras stay null.
        Link_PKID = getIntent().getIntExtra("Link_PKID", 0);
        Book_Name = getIntent().getStringExtra("Book_Name");
        Book_Validity = getIntent().getStringExtra("Book_Validity");
        Book_Intro = getIntent().getStringExtra("Book_Intro");
        Book_Image = getIntent().getStringExtra("Book_Image");
        Book_Source = getIntent().getStringExtra("Book_Source");
        Book_GoodsId = getIntent().getIntExtra("Book_GoodsId", 0);

        StatusBarCompat.setStatusBarColor(EBookDetailsActivity.this,
                getResources().getColor(R.color.white), true);//StatusBar

        titleTxt.setText("电子书详情");
        GlideUtil.loadRoundImage(baseActivity,
                imageBook,
                Book_Image,
                R.drawable.item_studyhome_img,
                R.drawable.item_studyhome_img);
        textBookName.setText(Book_Name);
        // A null validity extra is shown as the text "null" after the label.
        textBookTime.setText("有效期：" + Book_Validity);
        textBookInfo.setText(Book_Intro);
        text_Book_Source.setText(" " + Book_Source);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        showLoadingDialog(EBookDetailsActivity.this);
        List<OkHttpParam> list = new ArrayList<>();
        // Values are wrapped in hyphens before sending; for example, Link_PKID 42 goes out as
        // "-42-", and a missing extra as "-0-".
        list.add(new OkHttpParam("Link_PKID", "-" + Link_PKID + "-"));
        list.add(new OkHttpParam("goodsid", "-" + Book_GoodsId + "-"));
        OkHttpUtil.okHttpPostJson2(EBookDetailsActivity.this, Const.GET_MY_EBOOK, "EBookDetailsActivity",
                list, new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        LogUtils.i("OkHttp", "获取我的电子书详情请求成功：" + success);
                        dismissLoadingDialog();
                        // A body containing "Code" with a body and goods entry counts as success;
                        // anything else is shown as a network error.
                        MyEBookDetailBean bean = success.contains("Code")
                                ? JsonUtil.toJavaBean(success, MyEBookDetailBean.class) : null;
                        // Goods is checked here because handleMessage reads getGoods() without a
                        // check of its own.
                        if (bean != null && bean.getBody() != null && bean.getBody().getGoods() != null) {
                            myEBookDetailBean = bean;
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("myEBookDetailBean", myEBookDetailBean);
                            message.setData(bundle);
                            message.what = UPDATAUI;
                            // The bean travels in a Bundle under the key myEBookDetailBean, so it
                            // must stay Serializable; handleMessage reads it back with the same
                            // key.
                            handler.sendMessage(message);
                        } else {
                            dismissLoadingDialog();
                            LogUtils.i("获取我的电子书详情请求失败",
                                    getResources().getString(R.string.net_error));
                            showToastDialog(EBookDetailsActivity.this,
                                    getResources().getString(R.string.net_error),
                                    false, true);
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.i("OkHttp", "获取我的电子书详情请求失败：" + response);
                        dismissLoadingDialog();
                        // The raw failure text from the request layer is shown to the user as it
                        // is.
                        showToastDialog(EBookDetailsActivity.this, response, false, true);
                    }
                });
    }

    /**
     * Created with the no-argument Handler constructor while the activity is being built, so
     * messages are handled on the main thread, where views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATAUI:
                    myEBookDetailBean = (MyEBookDetailBean)
                            msg.getData().getSerializable("myEBookDetailBean");
                    // Appends the read-count label to the goods' study count; for example, 15
                    // becomes "15 次阅读".
                    textBookNumber.setText(myEBookDetailBean.getBody().getGoods().getGoods_StudyNum() + " 次阅读");
                    list = myEBookDetailBean.getBody().getList();
                    //构建垂直列表管理器
                    LinearLayoutManager layoutManager =
                            new LinearLayoutManager(EBookDetailsActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xRecyclerView.setLayoutManager(layoutManager);
                    // Paging and pull-to-refresh are turned off, because the whole list arrives in
                    // the single detail request.
                    xRecyclerView.setLoadingMoreEnabled(false);
                    xRecyclerView.setPullRefreshEnabled(false);
                    adapter = new EBookDetailsAdapter(EBookDetailsActivity.this, list);
                    xRecyclerView.setAdapter(adapter);
                    break;
                default:
                    break;
            }
        }
    };
}
