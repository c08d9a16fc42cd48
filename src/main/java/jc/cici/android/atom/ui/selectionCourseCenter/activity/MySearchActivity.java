/*
 * Search screen for either courses or store goods, picked by the "fromWhere" intent extra.
 * onCreate binds the views, then requests hot words and rebuilds the saved history rows. Typing a
 * keyword, tapping a hot word or history row, or pressing the query button resets paging and calls
 * the course or goods search. Each network callback only parses the JSON into a field and sends a
 * message code to the shared handler. The handler's handleMessage updates the views, saves the
 * keyword to history and installs a load-more listener. Every request reads the shared fields
 * page, isNoting, keyWord, OrderType, OrderType2 and Direction.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.AllGoodsAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllBookBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllCourseListBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetSearchHotWordBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.FlowLayout;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.NetUtil;
import jc.cici.android.atom.utils.PreferencesUtils;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * The search box, hot words, history and results all live in one layout; visibility toggles
 * between the idle view (hot words plus history) and the results view.
 */
public class MySearchActivity extends BaseActivity {

    /**
     * Always points at this activity; used as the Context for dialogs, toasts, dynamically built
     * views and preference access.
     */
    private BaseActivity baseActivity;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    //搜索内容EditText
    @BindView(R.id.edt_my_search_content)
    EditText edtMySearchContent;

    //热词View
    @BindView(R.id.ll_my_search_hot_word)
    LinearLayout llMySearchHotWord;
    //热词FlowLayout
    @BindView(R.id.fl_my_hot_word_flow_layout)
    FlowLayout flMyHotWordFlowLayout;
    //搜索历史View
    @BindView(R.id.ll_my_search_history)
    LinearLayout llMySearchHistory;
    //搜索历史清空TextView
    @BindView(R.id.tv_my_search_clear_history)
    TextView tvMySearchClearHistory;
    //搜索历史列表
    @BindView(R.id.ll_my_search_history_list)
    LinearLayout llMySearchHistoryList;

    //搜索结果View
    @BindView(R.id.rl_my_search_result)
    LinearLayout rlMySearchResult;
    //搜索归类联动
    @BindView(R.id.ll_all_store_title)
    LinearLayout llAllStoreTitle;
    /**
     * Left-most sort tab; its text is overwritten with the course or goods label each time results
     * arrive.
     */
    @BindView(R.id.tv_all_store_reorder_default)
    TextView tvAllStoreReorderDefault;
    /**
     * Popularity sort tab; clicking it flips Direction and swaps the arrow in
     * img_all_store_reorder_popularity_icon.
     */
    @BindView(R.id.ll_all_store_reorder_popularity)
    LinearLayout llAllStoreReorderPopularity;
    @BindView(R.id.tv_all_store_reorder_popularity)
    TextView tvAllStoreReorderPopularity;
    /**
     * Arrow shown next to the popularity tab, switched between the up and down drawables as
     * Direction toggles.
     */
    @BindView(R.id.img_all_store_reorder_popularity_icon)
    ImageView img_all_store_reorder_popularity_icon;
    /**
     * Price sort tab; it toggles Direction with the same rule as the popularity tab.
     */
    @BindView(R.id.ll_all_store_reorder_price)
    LinearLayout llAllStoreReorderPrice;
    @BindView(R.id.tv_all_store_reorder_price)
    TextView tvAllStoreReorderPrice;
    /**
     * Arrow next to the price tab, updated alongside Direction.
     */
    @BindView(R.id.img_all_store_reorder_price_icon)
    ImageView img_all_store_reorder_price_icon;
    @BindView(R.id.ll_all_store_reorder_filter)
    LinearLayout llAllStoreReorderFilter;
    @BindView(R.id.tv_all_store_reorder_filter)
    TextView tvAllStoreReorderFilter;
    //搜索结果
    @BindView(R.id.xrv_my_search_list)
    XRecyclerView xrvMySearchList;
    //搜索结果为空图片
    @BindView(R.id.img_my_search_empty_view)
    ImageView imgMySearchEmptyView;
    @BindView(R.id.ll_all_store_order_hint)
    LinearLayout llAllStoreOrderHint;

    /**
     * Its text doubles as state: non-empty input sets it to the query label and onViewClicked
     * compares against that label to decide between searching and closing.
     */
    @BindView(R.id.tv_my_search_cancel)
    TextView tvMySearchCancel;

    /**
     * Back arrow; onViewClicked finishes the activity.
     */
    @BindView(R.id.img_my_search_back)
    ImageView imgMySearchBack;

    //设置热词数据
    private final int SetHotWordData = 10564;
    //设置课程搜索结果数据
    private final int SetCourseResultData = 73649;
    //设置商品搜索结果数据
    private final int SetGoodsResultData = 1565;

    /**
     * One-based page index sent as PageIndex; every new search or sort change resets it to 1, and
     * only the delayed load-more runnable increments it.
     */
    private int page = 1;
    /**
     * Set true when a response reports zero results, which makes onLoadMore stop requesting
     * further pages; reset to false when a new keyword search starts.
     */
    private boolean isNoting = false;
    /**
     * Backing list handed to SearchCourseAdapter; the adapter keeps this same reference, so
     * clearing or filling it here changes what the adapter shows.
     */
    private List<GetAllCourseListBean.BodyBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Backing list for AllGoodsAdapter; the goods item click listener also indexes into it by
     * adapter position.
     */
    private List<GetAllBookBean.BodyBean.ListBean> goodsList = new ArrayList<>();

    /**
     * Created afresh for each page-1 course response; later pages reuse it.
     */
    private SearchCourseAdapter searchCourseAdapter;
    /**
     * Created only when a page-1 goods response has results, so it stays null until then.
     */
    private AllGoodsAdapter allGoodsAdapter;
    private SearchLocalAdapter searchLocalAdapter;

    /**
     * Sort code sent with course searches: the default tab sets 0, popularity 3 and price 2; it
     * starts at 1 until a tab is clicked.
     */
    private int OrderType = 1;//排序
    /**
     * Sort code sent with goods searches: default tab 0, popularity 1, price 2.
     */
    private int OrderType2 = 0;
    /**
     * Single direction flag, 0 or 1, shared by the popularity and price tabs, so switching tabs
     * continues from the other tab's last direction.
     */
    private int Direction = 0;//“Type”方向

    /**
     * Last parsed responses; each callback stores its bean here before messaging the handler,
     * which reads it back.
     */
    private GetSearchHotWordBean getSearchHotWordBean;
    private GetAllCourseListBean getAllCourseListBean;
    private GetAllBookBean getAllGoodsBean;

    /**
     * Current search text, set by the text watcher, a hot-word tap or a history tap, and sent with
     * every search request.
     */
    private String keyWord;//搜索Key
    /**
     * Read unguarded from the intent; "course" selects the course API, and every other value falls
     * through to the goods search branches.
     */
    private String fromWhere;

    /**
     * Goods-only filters read from the intent when fromWhere is "goods"; both default to 0 and are
     * sent wrapped in dashes.
     */
    private int storeType;
    private int projectId;

    /**
     * Layout inflated through setContentView in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_search;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    /**
     * Order matters: the layout must be set and bound before initView touches the views, and
     * fromWhere must be read before any search can run.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with the app-wide AppManager list.
        AppManager.getInstance().addActivity(this);
        baseActivity = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView so the @BindView ids resolve against the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        //获取加载类型
        fromWhere = getIntent().getStringExtra("fromWhere");
        // Only the goods search sends storeType and projectId, so course mode skips these extras.
        if (fromWhere.equals("goods")) {
            storeType = getIntent().getIntExtra("storeType", 0);
            projectId = getIntent().getIntExtra("ProjectId", 0);
        }
        // initView configures the list before the hot-word request is sent; the history rows are
        // then built synchronously from preferences.
        initView();
        initCourseHotWordData();
        initCourseHistoryData();
    }

    /**
     * White status bar with dark icons, then the results list gets its empty-state image, and the
     * default sort tab starts highlighted.
     */
    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        XRecyclerViewUtil.xrvSetVertical(baseActivity, xrvMySearchList, false, true);
        // XRecyclerView shows imgMySearchEmptyView whenever the adapter is empty.
        xrvMySearchList.setEmptyView(imgMySearchEmptyView);
        xrvMySearchList.setLoadingMoreProgressStyle(2);
        tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.questionBankTheme));
    }

    //热门搜索
    private void initCourseHotWordData() {
        // Requests hot words once; the loading dialog opened here is dismissed on every outcome,
        // either in the callback or at the end of the handler case.
        showLoadingDialog(baseActivity);
        List<OkHttpParam> list = OkHttpUtil.getParamList(this);
        // Project id comes from preferences, falling back to "40", and is wrapped in dashes; e.g.
        // a stored "12" is sent as "-12-".
        list.add(new OkHttpParam("ProjectId", "-" + PreferencesUtils.getString(this, "JCNetSelectCourseProjectID", "40") + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_HOT_WORD, "MySearchActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取搜索热词成功：" + success);
                // A body without "Code" is treated as a network error; with it, the body is parsed
                // and counts as success when Code is 100 or the message equals the server's
                // success text.
                if (success.contains("Code")) {
                    getSearchHotWordBean = JsonUtil.toJavaBean(success, GetSearchHotWordBean.class);
                    String message = getSearchHotWordBean.getMessage();
                    if (getSearchHotWordBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        // View updates are deferred to the handler, which was created on the main
                        // thread during activity construction, so handleMessage runs there.
                        msg.what = SetHotWordData;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(baseActivity, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(baseActivity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                // Failure only closes the dialog and logs; no toast is shown, and the hot-word
                // section keeps its current visibility.
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取搜索热词失败：" + response);
            }
        });
    }

    //加载搜索历史
    private void initCourseHistoryData() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        llMySearchHistoryList.removeAllViews();
        List<String> getHistoryList = PreferencesUtils.getListString(baseActivity, "JCNetSearchHistoryStr");
        // Copying through a HashSet drops duplicate keywords, and the row order then follows the
        // set's iteration order.
        List<String> getHistoryList1 = new ArrayList<>(new HashSet<String>(getHistoryList));
        // With no saved keywords the whole history section is hidden.
        if (getHistoryList1.size() == 0) {
            llMySearchHistory.setVisibility(View.GONE);
        } else {
            llMySearchHistory.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(0, 10, 0, 10);
            int historyCount;
            // At most six rows are shown: 9 saved entries give 6 rows, 4 entries give 4.
            if (getHistoryList1.size() >= 6) {
                historyCount = 6;
            } else {
                historyCount = getHistoryList1.size();
            }
            for (int i = 0; i < historyCount; i++) {
                // Each row is a horizontal layout with the keyword at weight 9 and an "x" delete
                // label at weight 1, so the keyword takes nine tenths of the width.
                final LinearLayout linearLayout = new LinearLayout(baseActivity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams LayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, R.dimen.px_1);
                linearLayout.setBackground(getResources().getDrawable(R.drawable.btn_whritebg2));
                linearLayout.setLayoutParams(LayoutParams2);
                final TextView textView = new TextView(baseActivity);
                // The row index stored as a tag lets the click listener look up its keyword in the
                // deduplicated list.
                textView.setTag(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9);
                final LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                textView.setTextSize(15.0f);
                textView.setText(getHistoryList1.get(i));
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setPadding(10, 8, 10, 8);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setLayoutParams(layoutParams);
                final TextView textView2 = new TextView(baseActivity);
                textView2.setTag(i);
                textView2.setTextSize(15.0f);
                textView2.setText("x");
                textView2.setLayoutParams(layoutParams4);
                textView2.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                textView2.setPadding(10, 8, 10, 8);
                textView2.setTextColor(Color.parseColor("#333333"));
                final ImageView imageView = new ImageView(baseActivity);
                imageView.setTag(i);
                imageView.setMaxHeight(R.dimen.px_1);
                imageView.setMinimumHeight(R.dimen.px_1);
                imageView.setMinimumWidth(2000);
                imageView.setPadding(10, 2, 10, 2);
                imageView.setBackgroundColor(getResources().getColor(R.color.note_txt_color));
                linearLayout.addView(textView);
                linearLayout.addView(textView2);
                llMySearchHistoryList.setLayoutParams(mLayoutParams);
                llMySearchHistoryList.addView(linearLayout);
                // Final copy so the anonymous listener can capture the list.
                final List<String> finalGetHistoryList = getHistoryList1;
                // Tapping a keyword puts it in the search box, which also switches the screen to
                // results through the text watcher, then restarts paging at page 1 and searches.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edtMySearchContent.setText(finalGetHistoryList.get((Integer) textView.getTag()).toString());
                        keyWord = finalGetHistoryList.get((Integer) textView.getTag()).toString();
                        // Moves the cursor to the end of the inserted keyword.
                        edtMySearchContent.setSelection(keyWord.length());
                        page = 1;
                        isNoting = false;
                        if (fromWhere.equals("course")) {
                            initCourseResultData();
                        } else {
                            initGoodsResultData();
                        }
                    }
                });
                final int finalI = i;
                final List<String> finalGetHistoryList1 = getHistoryList1;
                // Delete passes the deduplicated list and this row's index to
                // PreferencesUtils.DeleteArecord, then only hides the row instead of rebuilding
                // the list.
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除搜索记录
                        PreferencesUtils.DeleteArecord(baseActivity, "JCNetSearchHistoryStr", finalGetHistoryList1, finalI);
                        linearLayout.setVisibility(View.GONE);
                    }
                });
                // Blank entries still use one of the six row slots but are hidden.
                if (TextUtils.isEmpty(getHistoryList1.get(i))) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //加载课程搜索结果数据
    private void initCourseResultData() {
        if (page == 1)
            showLoadingDialog(baseActivity);
        List<OkHttpParam> list = OkHttpUtil.getParamList(this);
        // Pages hold 10 items and the page number is dash-wrapped, e.g. page 3 is sent as "-3-",
        // while OrderType and Direction go as plain ints.
        list.add(new OkHttpParam("PageSize", "-10-"));
        list.add(new OkHttpParam("OrderType", OrderType));//排序类型
        list.add(new OkHttpParam("Direction", Direction));//Type字段方向
        list.add(new OkHttpParam("PageIndex", "-" + page + "-"));
        // The same keyword is sent under both "keyWord" and "keywords".
        list.add(new OkHttpParam("keyWord", keyWord));
        list.add(new OkHttpParam("keywords", keyWord));
        OkHttpUtil.okHttpPostJson(Const.URL + "api/class/getproductlist/v500", "MySearchActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取查询结果成功：" + success);
                if (success.contains("Code")) {
                    getAllCourseListBean = JsonUtil.toJavaBean(success, GetAllCourseListBean.class);
                    String message = getAllCourseListBean.getMessage();
                    // Same success rule as the hot-word request; on success the handler's course
                    // case takes over.
                    if (getAllCourseListBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        msg.what = SetCourseResultData;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(baseActivity, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(baseActivity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取查询结果失败：" + response);
            }
        });
    }

    //加载商品搜索结果数据
    private void initGoodsResultData() {
        if (page == 1)
            showLoadingDialog(baseActivity);
        List<OkHttpParam> list = OkHttpUtil.getParamList(this);
        list.add(new OkHttpParam("ProjectId", "-" + projectId + "-"));
        list.add(new OkHttpParam("PageIndex", "-" + page + "-"));
        list.add(new OkHttpParam("PageSize", "-10-"));
        list.add(new OkHttpParam("OrderType", "-0-"));
        list.add(new OkHttpParam("Search", keyWord));
        // The goods sort code comes from OrderType2, which the sort tabs set separately from the
        // course OrderType.
        list.add(new OkHttpParam("OrderType", OrderType2));//排序类型
        list.add(new OkHttpParam("Direction", Direction));//Type字段方向
        list.add(new OkHttpParam("StoreType", "-" + storeType + "-"));
        list.add(new OkHttpParam("storeTypeList", ""));
        OkHttpUtil.okHttpPostJson(Const.GET_STORE_LIST, "AllGoodsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-搜索商城商品(" + storeType + ")列表成功：" + success);
                if (success.contains("Code")) {
                    getAllGoodsBean = JsonUtil.toJavaBean(success, GetAllBookBean.class);
                    String message = getAllGoodsBean.getMessage();
                    // On success the handler's goods case renders the page; every other outcome
                    // closes the dialog here.
                    if (getAllGoodsBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        msg.what = SetGoodsResultData;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(baseActivity, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(baseActivity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-搜索商城商品(" + storeType + ")列表失败：" + response);
            }
        });
    }

    //保存搜索历史
    private void saveHistory() {
        List<String> stringList = new ArrayList<>();
        stringList.add(keyWord);
        List<String> stringList1 = new ArrayList<>(new HashSet<String>(stringList));
        //获取搜索历史集合
        List<String> historyList = PreferencesUtils.getListString(baseActivity, "JCNetSearchHistoryStr");
        // The keyword first, then the stored ones newest first; a repeated keyword is kept once, at
        // the front, and the newest six are saved.
        stringList1.addAll(historyList);
        List<String> stringList2 = new ArrayList<>(new LinkedHashSet<String>(stringList1));
        PreferencesUtils.putListString(baseActivity, "JCNetSearchHistoryStr", stringList2.subList(0, Math.min(6, stringList2.size())));
    }

    /**
     * Runs on the main thread; each case reads the bean the matching network callback just stored,
     * keyed by the message code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                //热门搜索数据
                case SetHotWordData: {
                    // A zero count hides the hot-word section entirely.
                    if (getSearchHotWordBean.getBody().getCount() == 0) {
                        llMySearchHotWord.setVisibility(View.GONE);
                    } else {
                        llMySearchHotWord.setVisibility(View.VISIBLE);
                        //获取搜索
                        final List<String> hotWordList = getSearchHotWordBean.getBody().getHotWords();
                        //获取TextView的布局参数，在下面代码后面会用到
                        ViewGroup.MarginLayoutParams layoutParams =
                                new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        //设置TextView之间的间隔
                        layoutParams.setMargins(20, 10, 20, 10);
                        //根据已有数据源，动态创建TextView等控件，并将控件添加到FlowLayout中
                        for (int i = 0; i < hotWordList.size(); i++) {
                            final TextView textView = new TextView(baseActivity);
                            textView.setTag(i);
                            textView.setTextSize(13f);
                            textView.setText(hotWordList.get(i));
                            textView.setPadding(25, 11, 25, 11);
                            textView.setTextColor(Color.parseColor("#999999"));
                            textView.setBackgroundResource(R.drawable.search_edit_bg2);
                            flMyHotWordFlowLayout.addView(textView, layoutParams);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tapped hot word starts a fresh page-1 search exactly as a
                                    // history tap does.
                                    edtMySearchContent.setText(hotWordList.get((Integer) textView.getTag()).toString());
                                    keyWord = hotWordList.get((Integer) textView.getTag()).toString();
                                    edtMySearchContent.setSelection(keyWord.length());
                                    page = 1;
                                    isNoting = false;
                                    if (fromWhere.equals("course")) {
                                        initCourseResultData();
                                    } else {
                                        initGoodsResultData();
                                    }
                                }
                            });
                        }
                    }
                    dismissLoadingDialog();
                    break;
                }
                //设置课程搜索结果数据
                case SetCourseResultData: {
                    // History is saved on every successful response, including load-more pages and
                    // sort changes, always with the current keyWord.
                    saveHistory();
                    tvAllStoreReorderDefault.setText("全部课程");
                    // A new search (page 1) starts the list again; later pages are appended.
                    if (page == 1) {
                        listBeanList.clear();
                    }
                    // A zero product count hides the sort bar, marks the search exhausted and
                    // turns off load-more for the list; a page with products turns it on again.
                    if (getAllCourseListBean.getBody().getProductCount() != 0) {
                        llAllStoreTitle.setVisibility(View.VISIBLE);
                        imgMySearchEmptyView.setVisibility(View.GONE);
                        xrvMySearchList.setLoadingMoreEnabled(true);
                        listBeanList.addAll(getAllCourseListBean.getBody().getList());
                    } else {
                        llAllStoreTitle.setVisibility(View.GONE);
                        isNoting = true;
                        xrvMySearchList.setLoadingMoreEnabled(false);
                    }
                    // Page 1 creates a new adapter over listBeanList; later pages point the
                    // existing adapter at the same list and refresh it.
                    if (page == 1) {
                        searchCourseAdapter = new SearchCourseAdapter(baseActivity, listBeanList);
                        xrvMySearchList.setAdapter(searchCourseAdapter);
                    } else {
                        searchCourseAdapter.notifyAllCourseData(listBeanList);
                    }
                    // Ends the load-more footer's spinner for the request that just finished.
                    xrvMySearchList.loadMoreComplete();
                    // The listener is replaced on each response; load-more waits 1500 ms, then
                    // increments page and requests the next page unless isNoting is set.
                    xrvMySearchList.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                        }

                        @Override
                        public void onLoadMore() {
                            if (!isNoting) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        page++;
                                        initCourseResultData();
                                    }
                                }, 1500);
                            }
                        }
                    });
                    dismissLoadingDialog();
                    break;
                }
                //设置商品搜索结果数据
                case SetGoodsResultData: {
                    // Goods results follow the course flow, except that the adapter is created
                    // only when the response has items.
                    saveHistory();
                    tvAllStoreReorderDefault.setText("全部商品");
                    if (page == 1) {
                        goodsList.clear();
                    }
                    if (getAllGoodsBean.getBody().getCount() != 0) {
                        imgMySearchEmptyView.setVisibility(View.GONE);
                        xrvMySearchList.setLoadingMoreEnabled(true);
                        goodsList.addAll(getAllGoodsBean.getBody().getList());
                        if (page == 1) {
                            allGoodsAdapter = new AllGoodsAdapter(baseActivity, goodsList);
                            xrvMySearchList.setAdapter(allGoodsAdapter);
                        } else {
                            allGoodsAdapter.notifyAllBookData(goodsList);
                        }
                        llAllStoreTitle.setVisibility(View.VISIBLE);
                    } else {
                        // The empty image is forced visible only for an empty first page, whose
                        // cleared list the adapter is told of.
                        if (page == 1) {
                            imgMySearchEmptyView.setVisibility(View.VISIBLE);
                            if (allGoodsAdapter != null) {
                                allGoodsAdapter.notifyAllBookData(goodsList);
                            }
                        }
                        isNoting = true;
                        llAllStoreTitle.setVisibility(View.GONE);
                        xrvMySearchList.setLoadingMoreEnabled(false);
                    }
                    xrvMySearchList.loadMoreComplete();
                    xrvMySearchList.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                        }

                        @Override
                        public void onLoadMore() {
                            if (!isNoting) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        page++;
                                        initGoodsResultData();
                                    }
                                }, 1500);
                            }
                        }
                    });
                    // Set after every response once an adapter exists; the tapped position indexes
                    // goodsList and the product id is passed to DetailAllGoodsActivity as
                    // "GoodId".
                    if (allGoodsAdapter != null) {
                        allGoodsAdapter.setOnItemClickListener(new AllGoodsAdapter.OnStoreItemClickListener() {
                            @Override
                            public void onStoreItem(View view, int position) {
                                Intent eBookIntent = new Intent(baseActivity, DetailAllGoodsActivity.class);
                                eBookIntent.putExtra("GoodId", goodsList.get(position).getProductID());
                                startActivity(eBookIntent);
                            }
                        });
                    }
                    dismissLoadingDialog();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Drops pending results and load-more runnables, then releases the ButterKnife view bindings
     * after the base class teardown; a reply that comes later is ignored by the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * With no callback given, ButterKnife wires this to the text-changed callback, so it runs on
     * every edit, not only after editing ends.
     */
    @OnTextChanged(R.id.edt_my_search_content)
    public void afterTextChanged(CharSequence text) {
        if (text.length() > 0) {
            // Non-empty text becomes the keyword and switches to the results view; the search
            // itself waits for the query button or a tap.
            keyWord = text.toString();
            tvMySearchCancel.setText("查询");
            llMySearchHotWord.setVisibility(View.GONE);
            llMySearchHistory.setVisibility(View.GONE);
            rlMySearchResult.setVisibility(View.VISIBLE);
        } else {
            tvMySearchCancel.setText("取消");
            // Emptying the box clears the course rows' backing list and returns to the idle view
            // with hot words and freshly rebuilt history.
            listBeanList.clear();
            // hot words may not have loaded if the request failed
            llMySearchHotWord.setVisibility(getSearchHotWordBean != null && getSearchHotWordBean.getBody().getHotWords() != null ? View.VISIBLE : View.GONE);
            initCourseHistoryData();
            rlMySearchResult.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the back, query/cancel, clear-history and three sort-tab clicks, dispatched
     * on the view id.
     */
    @OnClick({R.id.tv_all_store_reorder_default, R.id.ll_all_store_reorder_popularity, R.id.ll_all_store_reorder_price, R.id.img_my_search_back, R.id.tv_my_search_cancel, R.id.tv_my_search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_my_search_back:
                finish();
                break;
            case R.id.tv_my_search_cancel: {
                // The button label decides the action: the query label searches from page 1, any
                // other label closes the screen.
                if ("查询".equals(tvMySearchCancel.getText().toString())) {
                    // When NetUtil.isMobileConnected returns false, only a toast is shown and no
                    // request is sent.
                    if (NetUtil.isMobileConnected(this)) {
                        page = 1;
                        isNoting = false;
                        if (fromWhere.equals("course")) {
                            initCourseResultData();
                        } else {
                            initGoodsResultData();
                        }
                    } else {
                        Toast.makeText(this, "网络连接失败,请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    baseActivity.finish();
                }
                break;
            }
            case R.id.tv_my_search_clear_history: {
                // Clears the visible rows and stores an empty list; only the clear button is
                // hidden, while the history container keeps its visibility.
                llMySearchHistoryList.removeAllViews();
                PreferencesUtils.putListString(baseActivity, "JCNetSearchHistoryStr", new ArrayList<>());
                tvMySearchClearHistory.setVisibility(View.GONE);
                break;
            }
            //全部搜索点击
            case R.id.tv_all_store_reorder_default: {
                // Highlights the default tab, resets Direction to 0 and page to 1, and searches
                // with sort code 0 for either mode.
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvAllStoreReorderPopularity.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllStoreReorderPrice.setTextColor(getResources().getColor(R.color.tab_gray));
                Direction = 0;
                page = 1;
                if (fromWhere.equals("course")) {
                    OrderType = 0;
                    initCourseResultData();
                } else {
                    OrderType2 = 0;
                    initGoodsResultData();
                }
                break;
            }
            //热度分类搜索
            case R.id.ll_all_store_reorder_popularity: {
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllStoreReorderPrice.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllStoreReorderPopularity.setTextColor(getResources().getColor(R.color.questionBankTheme));
                // Flips the shared Direction: if price left it at 1, the first popularity click
                // sets it back to 0 and shows the down arrow.
                if (Direction == 0) {
                    Direction = 1;
                    img_all_store_reorder_popularity_icon.setImageResource(R.drawable.ic_order_top);
                } else {
                    Direction = 0;
                    img_all_store_reorder_popularity_icon.setImageResource(R.drawable.ic_order_down);
                }
                page = 1;
                if (fromWhere.equals("course")) {
                    // Popularity sorts with code 3 for courses and 1 for goods.
                    OrderType = 3;
                    initCourseResultData();
                } else {
                    OrderType2 = 1;
                    initGoodsResultData();
                }
                break;
            }
            //价格分类搜索
            case R.id.ll_all_store_reorder_price: {
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllStoreReorderPrice.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvAllStoreReorderPopularity.setTextColor(getResources().getColor(R.color.tab_gray));
                // Same toggle on the shared Direction as the popularity tab, with the price arrow
                // updated.
                if (Direction == 0) {
                    Direction = 1;
                    img_all_store_reorder_price_icon.setImageResource(R.drawable.ic_order_top);
                } else {
                    Direction = 0;
                    img_all_store_reorder_price_icon.setImageResource(R.drawable.ic_order_down);
                }
                page = 1;
                if (fromWhere.equals("course")) {
                    // Price sorts with code 2 in both modes.
                    OrderType = 2;
                    initCourseResultData();
                } else {
                    OrderType2 = 2;
                    initGoodsResultData();
                }
                break;
            }
        }
    }

    //搜索历史Adapter
    class SearchLocalAdapter extends RecyclerView.Adapter<SearchLocalAdapter.ViewHolder> {

        private Context mCtx;
        private List<String> dataList;

        /**
         * Keeps the given keyword list by reference; tapping a row fills the search box and
         * keyWord without starting a search.
         */
        public SearchLocalAdapter(Context mCtx, List<String> dataList) {
            this.mCtx = mCtx;
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_search_local_view, parent, false));
        }

        /**
         * Position is captured as final for the listeners, so each click acts on the index the row
         * was bound with.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.name.setText(dataList.get(position));
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtMySearchContent.setText(dataList.get(position));
                    keyWord = dataList.get(position);
                    edtMySearchContent.setSelection(keyWord.length());
                }
            });
            holder.down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the stored record at this position, then refreshes the rows through
                    // this adapter's own handler with message 0.
                    PreferencesUtils.DeleteArecord(baseActivity, "JCNetSearchHistoryStr", dataList, position);
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list rather than throwing.
            return dataList == null ? 0 : dataList.size();
        }

        /**
         * Message 0 triggers a full refresh; returning false leaves the message unconsumed for any
         * further handling.
         */
        private Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Filled in by the matching ViewBinding class when ButterKnife.bind runs in the
             * constructor.
             */
            @BindView(R.id.textView11)
            TextView name;//名字
            @BindView(R.id.textView12)
            TextView down;//删除

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //课程搜索结果Adapter
    class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.ViewHolder> {

        private Context mCtx;
        private List<GetAllCourseListBean.BodyBean.ListBean> dataList;

        /**
         * Shares the activity's listBeanList by reference, so the activity's clear and addAll
         * calls change this adapter's contents.
         */
        public SearchCourseAdapter(Context mCtx, List<GetAllCourseListBean.BodyBean.ListBean> dataList) {
            this.mCtx = mCtx;
            this.dataList = dataList;
        }

        /**
         * Swaps in the given list reference and redraws every row.
         */
        public void notifyAllCourseData(List<GetAllCourseListBean.BodyBean.ListBean> newDataList) {
            this.dataList = newDataList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_all_course, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final GetAllCourseListBean.BodyBean.ListBean bean = dataList.get(position);
            // Images skip the memory cache but cache the decoded resource on disk; the same
            // empty-banner drawable serves as placeholder and error image.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)//不缓存内存
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存资源
                    .placeholder(R.drawable.pic_kong_banner)
                    .error(R.drawable.pic_kong_banner)
                    .fitCenter();
            GlideUtil.load(mCtx, holder.courseImg, bean.getProduct_MobileImage(), options);                        //课程图片
            holder.courseName.setText(bean.getProduct_Name() + "");                                               //课程名称
            holder.courseIntroduce.setText(bean.getProduct_Intro() + "");                                         //课程简介
            // Both price fields are shown prefixed with "¥"; the original price is the one struck
            // through.
            holder.coursePrice.setText("¥" + bean.getProduct_PriceSaleRegion());                                  //课程现价
            holder.courseOriginalPrice.setText("¥" + bean.getProduct_PriceRegion());                              //课程原价
            // setFlags replaces the paint's flags with strike-through alone.
            holder.courseOriginalPrice.getPaint().setFlags(holder.courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);                              //删除线
            // Tags are cleared before re-adding because recycled holders keep their old tag views;
            // a null tag list hides the container.
            if (bean.getTags() != null) {//课程标签
                holder.tags.removeAllViews();
                for (int i = 0; i < bean.getTags().size(); i++) {
                    TextView textView = ToolUtils.getCommonTextView(mCtx, bean.getTags().get(i));
                    holder.tags.addView(textView);
                }
            } else {
                holder.tags.setVisibility(View.GONE);
            }
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 5 opens the package detail screen, any other type opens the class
                    // detail screen; both pass Product_PKID as "GoodId".
                    if (bean.getType() == 5) {
                        Intent it = new Intent(mCtx, DetailCoursePackageActivity.class);
                        it.putExtra("GoodId", bean.getProduct_PKID());
                        mCtx.startActivity(it);
                    } else {
                        Intent it = new Intent(mCtx, DetailCourseClassActivity.class);
                        it.putExtra("GoodId", bean.getProduct_PKID());
                        mCtx.startActivity(it);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null-safe count, like the history adapter.
            return dataList == null ? 0 : dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout item;                  //整个Item
            LinearLayout tags;                  //课程标签
            ImageView courseImg;                //课程图片
            TextView courseName;                //课程名称
            TextView courseIntroduce;           //课程简介
            TextView coursePrice;               //课程现价
            TextView courseOriginalPrice;       //课程原价

            /**
             * Views are looked up by id here, without annotation binding.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                item = itemView.findViewById(R.id.ll_all_course_item);
                tags = itemView.findViewById(R.id.ll_all_course_tags);
                courseImg = itemView.findViewById(R.id.img_all_course_img);
                courseName = itemView.findViewById(R.id.tv_all_course_name);
                courseIntroduce = itemView.findViewById(R.id.tv_all_course_introduce);
                coursePrice = itemView.findViewById(R.id.tv_all_course_price);
                courseOriginalPrice = itemView.findViewById(R.id.tv_all_course_original_price);
            }
        }
    }
}
