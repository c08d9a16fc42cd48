/*
 * Shows a paged list of lives for the project, title and search type passed in the bundle. Sort
 * taps, the type dialog and pull-to-refresh all restart at page 1 through loadData. loadData posts
 * the current sort, direction, filter and page, and on the UI thread replaces or extends liveList.
 * Row views come from an ExpiredLiveStatusSection over that same list. The adapter's last row is a
 * footer whose binding asks for the next page while fewer than count items are held. requestSeq
 * ties each reply to its load so replies for a superseded list are dropped.
 */
package jc.cici.android.atom.ui.live;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.ExpiredLiveStatusSection;
import jc.cici.android.atom.bean.LiveContent;
import jc.cici.android.atom.bean.LiveListBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.EmptyFootRecyclerView;

/**
 * 直播列表 {projectId, title, searchType}：按时间/人气/体验排序，按直播类型筛选，下拉刷新，滑到底部加载下一页
 */
public class LiveListActivity extends BaseActivity {

    /**
     * Items requested per page; with a server total of 25 the list fills after pages 1, 2 and 3
     * (10, 10, 5).
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Indexed by classForm, so this array also sets the order of the choices in the type dialog.
     */
    private static final String[] FORM_NAMES = {"全部", "系列直播", "单次直播"};

    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.share_layout)
    RelativeLayout share_layout;
    @BindView(R.id.noteMore_Btn)
    Button noteMore_Btn;
    @BindView(R.id.search_Btn)
    Button search_Btn;
    @BindView(R.id.register_txt)
    TextView register_txt;
    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.price_img)
    ImageView price_img;
    @BindView(R.id.hotMan_txt)
    TextView hotMan_txt;
    @BindView(R.id.hotMan_img)
    ImageView hotMan_img;
    @BindView(R.id.experience_txt)
    TextView experience_txt;
    @BindView(R.id.experience_img)
    ImageView experience_img;
    @BindView(R.id.select_txt)
    TextView select_txt;
    @BindView(R.id.select_img)
    ImageView select_img;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyFootRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    ImageView emptyView;

    /**
     * Read from the launching bundle and left at 0 without one; both are sent with every page
     * request.
     */
    private int projectId;
    private int searchType;
    // 排序：0 时间，1 人气，2 体验；方向：0 降序，1 升序
    private int orderType = 0;
    private int direction = 0;
    // 筛选：0 全部，1 系列直播，2 单次直播
    private int classForm = 0;
    /**
     * Last page whose reply was applied; the footer asks for pageIndex + 1 next.
     */
    private int pageIndex = 1;
    /**
     * Total item count reported by the server, compared with liveList.size() to decide whether
     * more pages exist.
     */
    private int count = 0;
    /**
     * True while a request is pending, so a footer bind during it does not start a second one.
     */
    private boolean loading = false;
    // 每次从第一页重新加载时递增，用于丢弃之前列表的迟到响应
    private int requestSeq = 0;
    /**
     * Shared by reference with the section, which binds rows straight from it; it is only cleared
     * or extended on the UI thread.
     */
    private ArrayList<LiveContent.Content> liveList = new ArrayList<>();
    private ExpiredLiveStatusSection section;
    private LiveListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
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
        Bundle bundle = getIntent().getExtras();
        String title = null;
        if (bundle != null) {
            projectId = bundle.getInt("projectId");
            title = bundle.getString("title");
            searchType = bundle.getInt("searchType");
        }
        title_txt.setText(title);
        share_layout.setVisibility(View.GONE);
        select_txt.setText(FORM_NAMES[classForm]);
        showSortHeader();

        // 行的显示与点击沿用直播首页的分组行
        section = new ExpiredLiveStatusSection(this, liveList, projectId, title, 0);
        // The section built just above also creates and binds the life rows, so it must see the
        // same liveList that the loads fill.
        adapter = new LiveListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(1);
            }
        });
        // The spinner is switched on by hand for the first load; the reply handlers switch it off.
        swipeRefreshLayout.setRefreshing(true);
        loadData(1);
    }

    /**
     * Page 1 starts a new list; higher pages extend the current one.
     */
    private void loadData(final int page) {
        if (page == 1) {
            // Only a restart bumps the sequence, so next-page loads share their list's number. If
            // page 2 is pending under seq 1 and a sort tap starts page 1 under seq 2, the late
            // page-2 reply sees 1 != 2 and is dropped.
            requestSeq++;
        }
        final int seq = requestSeq;
        // Set before sending so a footer bind during the request does not request again.
        loading = true;
        List<OkHttpParam> list = new ArrayList<>();
        CommParam comm = new CommParam(this);
        list.add(new OkHttpParam("version", comm.getVersion()));
        list.add(new OkHttpParam("appname", comm.getAppname()));
        list.add(new OkHttpParam("userId", comm.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", comm.getTimeStamp()));
        list.add(new OkHttpParam("client", comm.getClient()));
        // The signature is the MD5 of the user id, the time stamp and a fixed string, built from
        // the same comm values sent above.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(comm.getUserId() + comm.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // Query values are wrapped in dashes, so projectId 12 is sent as "-12-".
        list.add(new OkHttpParam("projectId", "-" + projectId + "-"));
        list.add(new OkHttpParam("searchType", "-" + searchType + "-"));
        list.add(new OkHttpParam("OrderType", "-" + orderType + "-"));
        list.add(new OkHttpParam("Direction", "-" + direction + "-"));
        list.add(new OkHttpParam("ClassForm", "-" + classForm + "-"));
        list.add(new OkHttpParam("PageIndex", "-" + page + "-"));
        list.add(new OkHttpParam("PageSize", "-" + PAGE_SIZE + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_LIVE_LIST, "LiveListActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(final String s) {
                LogUtils.i("OkHttp", "直播列表请求成功：" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A stale reply returns before touching loading or the spinner, which
                        // belong to the newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        loading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        // A reply without the text "Code" is treated as a network error and is not
                        // parsed.
                        if (!s.contains("Code")) {
                            showToastDialog(LiveListActivity.this, getResources().getString(R.string.net_error));
                            return;
                        }
                        LiveListBean bean = JsonUtil.toJavaBean(s, LiveListBean.class);
                        if (bean.getCode() != 100) {
                            showToastDialog(LiveListActivity.this, bean.getMessage());
                            return;
                        }
                        // Only page 1 clears, so a refresh replaces the list while later pages
                        // append to it.
                        if (page == 1) {
                            liveList.clear();
                        }
                        // pageIndex moves only on success, so after a failed page 3 a later footer
                        // bind asks for page 3 again.
                        pageIndex = page;
                        // count is taken from every page's reply, so a changed server total takes
                        // effect at once.
                        count = bean.getBody().getCount();
                        if (bean.getBody().getList() != null) {
                            liveList.addAll(bean.getBody().getList());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRequestFail(String s) {
                LogUtils.i("OkHttp", "直播列表请求失败：" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != requestSeq) {
                            return;
                        }
                        // On failure the list keeps its current rows; only the flag and the
                        // spinner are reset.
                        loading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        showToastDialog(LiveListActivity.this, getResources().getString(R.string.net_error));
                    }
                });
            }
        });
    }

    /**
     * 当前排序项高亮，箭头朝下为降序、朝上为升序
     */
    private void showSortHeader() {
        // Texts and images share indexes with orderType: 0 is time, 1 popularity and 2 experience.
        TextView[] texts = {time_txt, hotMan_txt, experience_txt};
        ImageView[] images = {price_img, hotMan_img, experience_img};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(i == orderType ? Color.parseColor("#0294ff") : Color.parseColor("#333333"));
            images[i].setSelected(i == orderType);
            // Only the active arrow turns 180 degrees, and only when ascending; the others stay at
            // rest.
            images[i].setRotation(i == orderType && direction == 1 ? 180 : 0);
        }
    }

    /**
     * Tapping the current sort flips its direction, while a new sort starts descending. From time
     * descending, tapping time gives time ascending, and tapping popularity next gives orderType 1
     * with direction 0.
     */
    private void sortBy(int type) {
        if (orderType == type) {
            direction = direction == 0 ? 1 : 0;
        } else {
            orderType = type;
            direction = 0;
        }
        showSortHeader();
        swipeRefreshLayout.setRefreshing(true);
        loadData(1);
    }

    private void showSelectDialog() {
        new AlertDialog.Builder(this)
                .setTitle("直播类型")
                .setSingleChoiceItems(FORM_NAMES, classForm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the chosen index into FORM_NAMES, so 1 picks "系列直播"; the list
                        // then reloads from page 1.
                        classForm = which;
                        select_txt.setText(FORM_NAMES[which]);
                        swipeRefreshLayout.setRefreshing(true);
                        loadData(1);
                    }
                })
                .show();
    }

    @OnClick({R.id.back_layout, R.id.noteMore_Btn, R.id.time_txt, R.id.hotMan_txt, R.id.experience_txt, R.id.select_txt, R.id.select_img})
    public void onclick(View view) {
        // Every sort or filter change goes through sortBy or the dialog, and both restart the list
        // at page 1.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.time_txt:
                sortBy(0);
                break;
            case R.id.hotMan_txt:
                sortBy(1);
                break;
            case R.id.experience_txt:
                sortBy(2);
                break;
            case R.id.select_txt:
            case R.id.select_img:
                showSelectDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 直播行加一个底部行；底部行显示时若还有下一页就加载
     */
    class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The footer type marks the single extra row after the lives.
         */
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_FOOT = 1;

        @Override
        public int getItemViewType(int position) {
            // A position equal to the list size is the footer, so with 10 lives, positions 0 to 9
            // are lives and 10 is the footer.
            return position == liveList.size() ? TYPE_FOOT : TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer is a plain centred TextView built in code, with no layout file.
            if (viewType == TYPE_FOOT) {
                TextView foot = new TextView(LiveListActivity.this);
                foot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                foot.setGravity(android.view.Gravity.CENTER);
                foot.setPadding(0, 24, 0, 24);
                return new RecyclerView.ViewHolder(foot) {
                };
            }
            // Life rows are inflated from the section's layout and wrapped in the section's own
            // holder, which is the type its bind method later receives.
            View view = LayoutInflater.from(LiveListActivity.this).inflate(section.getItemResourceId(), parent, false);
            return section.getItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_FOOT) {
                // With count 25 and 10 rows held, the footer shows "正在加载..." and requests page 2;
                // with 25 rows held it shows "没有更多了".
                boolean hasMore = liveList.size() < count;
                ((TextView) holder.itemView).setText(hasMore ? "正在加载..." : "没有更多了");
                // The next page loads when the footer comes into view and is bound, not from a
                // scroll listener.
                if (hasMore && !loading) {
                    loadData(pageIndex + 1);
                }
                return;
            }
            // Positions below liveList.size() map directly onto the section's items.
            section.onBindItemViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // One more than the list size to make room for the footer, so even an empty list has
            // one row.
            return liveList.size() + 1;
        }
    }
}
