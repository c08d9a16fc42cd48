/*
 * Shows the user's cart as a list of projects, each holding its cart entries, and lets the user
 * select, re-count, delete or settle entries and claim project coupons. Every resume reloads the
 * cart from the server. Network callbacks hand the parsed cart to the activity's handler, which
 * rebuilds the outer adapter, resets the selection and sets the totals. Selection is kept in two
 * places that the click handlers update together: the isSelectProject and isSelectGoods flags on
 * the beans, which the adapters bind, and selectMap keyed by cart id, which drives the local price
 * sum and the ids sent on settlement or deletion. Edit mode swaps the bottom button between settle
 * and delete and stops local price updates; count changes, deletions and coupon claims each end in
 * a full reload when the server accepts them.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CoursePackageDetailBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.MyShoppingCartBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.CouponListUtil;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的购物车页面
 */
public class MyShoppingCartActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * Outer list of project rows; initView gives it the cart-empty image as its empty view.
     */
    @BindView(R.id.xrv_my_shopping_cart_list)
    XRecyclerView xrvMyShoppingCartList;
    /**
     * Price block holding both totals; the edit toggle hides it while editing and shows it again
     * on leaving, so only the delete button remains in edit mode.
     */
    @BindView(R.id.ll_my_shop_cart_price_info)
    LinearLayout llMyShopCartPriceInfo;
    @BindView(R.id.cb_my_shop_cart_select_all)
    CheckBox cbMyShopCartSelectAll;
    @BindView(R.id.tv_my_shop_cart_all_money)
    TextView tvMyShopCartAllMoney;
    @BindView(R.id.tv_my_shop_cart_save_money)
    TextView tvMyShopCartSaveMoney;
    /**
     * Its label doubles as the mode flag: the settlement click reads the text to choose between
     * deleting and settling.
     */
    @BindView(R.id.btn_my_shop_cart_settlement)
    Button btnMyShopCartSettlement;
    @BindView(R.id.img_my_shopping_cart_empty)
    ImageView imgMyShoppingCartEmpty;
    /**
     * Whole bottom bar; the screen build hides it when the server returns no project list and
     * shows it otherwise.
     */
    @BindView(R.id.ll_my_shop_cart_info)
    LinearLayout llMyShopCartInfo;
    private Unbinder unbinder;
    private Context context;

    /**
     * Handler message code: build the screen from myShoppingCartBean after a successful load.
     */
    private final int SetUIDada = 78948;
    /**
     * Handler message code: reload the cart, posted by removeCart after a successful deletion.
     */
    private final int Notify = 5646;

    /**
     * Outer adapter, replaced by a new instance on every load; the item adapters call
     * notifyDataSetChanged on it through this field, so it must exist before any row click.
     */
    private MyShopCartProjectAdapter projectAdapter;
    /**
     * title区域的编辑状态
     */
    private boolean isEditable = false;

    /**
     * Last cart parsed by initData. The handler, the edit toggle and the select-all click all read
     * from it, so these assume at least one load has finished.
     */
    private MyShoppingCartBean myShoppingCartBean;

    /**
     * 联动Bool值修改
     */
    public static final int UpdateSelectable = 2625;
    /**
     * 修改价格
     */
    public static final int UpdatePrice = 6646;

    /**
     * Selected entries keyed by cart id, so putting the same entry twice keeps one copy. It is
     * cleared and refilled on every screen build, emptied on entering edit mode, and read by both
     * the price sum and the settlement click.
     */
    private Map<Integer, MyShoppingCartBean.BodyBean.ListBean.CartListBean> selectMap = new HashMap<Integer, MyShoppingCartBean.BodyBean.ListBean.CartListBean>();//当前选中的购物车

    /**
     * Reused buffer for the comma-joined ids; the settlement click fills it and resets its length
     * to zero on every path, so it is empty between clicks.
     */
    private StringBuffer cartIdStr = new StringBuffer();

    private final int UPDATE_COUPON_STATUS = 2222;

    /**
     * Set only when a coupon claim succeeds, so that the next screen build closes the coupon
     * dialog; the build clears it again.
     */
    private boolean updateCouponStatus = false;

    /**
     * Created during activity construction, so it is bound to the main thread's looper; network
     * callbacks post messages here rather than touching views themselves.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //构建界面
                case SetUIDada:
                    // Only a load triggered by a successful coupon claim closes the coupon dialog;
                    // clearing the flag keeps later reloads from touching dialogs.
                    if (updateCouponStatus) {
                        CouponListUtil.dismissCouponListDialog();
                        updateCouponStatus = false;
                    }

                    // A fresh adapter per load means every row, and each nested item adapter made
                    // in its bind, is rebuilt from the new beans.
                    projectAdapter = new MyShopCartProjectAdapter(context, myShoppingCartBean.getBody().getList());
                    xrvMyShoppingCartList.setAdapter(projectAdapter);

                    // A null project list hides the bottom bar and the edit button, and the
                    // adapter then reports zero rows.
                    if (myShoppingCartBean.getBody().getList() == null) {
                        llMyShopCartInfo.setVisibility(View.GONE);
                        rightText.setVisibility(View.GONE);
                    } else {
                        tvMyShopCartAllMoney.setText("¥" + myShoppingCartBean.getBody().getTotalSalePrice());
                        tvMyShopCartSaveMoney.setText("为您节省¥" + myShoppingCartBean.getBody().getTotalMinus());
                        // After every load, all items start selected, except in edit mode where none
                        // are. The server totals are shown as they are and are not computed locally here.
                        cbMyShopCartSelectAll.setChecked(!isEditable);
                        // Read back from the checkbox so the bean flags below match what the
                        // checkbox shows.
                        boolean is = cbMyShopCartSelectAll.isChecked();
                        // The selection starts afresh from this load, so removed ids never reach
                        // settlement.
                        selectMap.clear();
                        // Marks every project and entry with the same flag; when it is true each
                        // entry also goes into selectMap, so entries with cart ids 12 and 7 leave
                        // a map of size two.
                        for (int i = 0; i < myShoppingCartBean.getBody().getList().size(); i++) {
                            myShoppingCartBean.getBody().getList().get(i).isSelectProject = is;
                            for (int j = 0; j < myShoppingCartBean.getBody().getList().get(i).getCartList().size(); j++) {
                                myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).isSelectGoods = is;
                                if (is) selectMap.put(myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).getCartId(), myShoppingCartBean.getBody().getList().get(i).getCartList().get(j));
                            }
                        }
                        llMyShopCartInfo.setVisibility(View.VISIBLE);
                    }

                    // Closes the loading dialog that initData opened, once the screen is built.
                    jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                    break;
                //更新联动状态
                case UpdateSelectable:
                    // true only when every project row is selected, as the adapters compute before
                    // posting.
                    boolean isSelect = (boolean) msg.obj;
                    // Setting the state in code fires no click, so the select-all handler does not
                    // run and the flags stay as the row clicks left them.
                    cbMyShopCartSelectAll.setChecked(isSelect);
                    break;
                case Notify:
                    // Reload after a deletion; the screen build then selects from scratch, so
                    // deleted ids leave selectMap.
                    initData();
                    break;
                case UpdatePrice:
                    // Recompute the totals locally from the selected items, summed as exact decimals. For
                    // example, module 3 with count 2, sale price 9.5 and list price 12 adds 19.0
                    // to the total and 5.0 to the saving.
                    MapDeleteDuplicate(selectMap);
                    BigDecimal totalPrice = new BigDecimal("0.0");
                    BigDecimal remainder = new BigDecimal("0.0");
                    Collection<MyShoppingCartBean.BodyBean.ListBean.CartListBean> connection = selectMap.values();
                    Iterator<MyShoppingCartBean.BodyBean.ListBean.CartListBean> iterator = connection.iterator();
                    while (iterator.hasNext()) {
                        MyShoppingCartBean.BodyBean.ListBean.CartListBean cartListBean = iterator.next();
                        // Entries whose product module is not 1, 3 or 5 add nothing to either sum.
                        switch (cartListBean.getProductModule()) {
                            // Module 1 counts as a single unit: its sale price is added once and
                            // the saving is list price minus sale price.
                            case 1:
                                // Adding + "" turns the price into a decimal by way
                                // of its string form.
                                totalPrice = totalPrice.add(new BigDecimal(cartListBean.getModel().getClassType_SalePrice() + ""));//累加总价
                                remainder = remainder.add(new BigDecimal(cartListBean.getModel().getClassType_Price() + "").subtract(new BigDecimal(cartListBean.getModel().getClassType_SalePrice() + "")));
                                break;
                            case 3:
                                // Module 3 is the only case multiplied by the entry count; both
                                // the sale price and the per-unit saving are scaled by it.
                                int goodsCount = cartListBean.getCount();
                                double price = cartListBean.getModel().getGoods_Price();
                                double priceSale = cartListBean.getModel().getGoods_SalePrice();
                                totalPrice = totalPrice.add(new BigDecimal(priceSale + "").multiply(new BigDecimal(goodsCount)));//累加总价
                                remainder = remainder.add(new BigDecimal(price + "").subtract(new BigDecimal(priceSale + "")).multiply(new BigDecimal(goodsCount)));
                                break;
                            case 5:
                                // Module 5 takes its prices straight from the model, one unit,
                                // like module 1.
                                totalPrice = totalPrice.add(new BigDecimal(cartListBean.getModel().getSalePrice() + ""));
                                remainder = remainder.add(new BigDecimal(cartListBean.getModel().getPrice() + "").subtract(new BigDecimal(cartListBean.getModel().getSalePrice() + "")));
                                break;
                        }
                    }
                    // toPlainString keeps exponent notation out of the label, so a sum of 19.0
                    // prints as 19.0.
                    tvMyShopCartAllMoney.setText("¥" + totalPrice.toPlainString());
                    tvMyShopCartSaveMoney.setText("为您节省¥" + remainder.toPlainString());
                    break;


            }
        }
    };

    /**
     * Removes map entries whose value equals one already seen, comparing values with the bean's
     * equals and hashCode, so the same bean stored under two cart ids is kept once. Which key
     * survives depends on the map's iteration order. A null or empty map returns at once. Removal
     * goes through the iterator, since removing from the map directly while iterating its entry
     * set would throw.
     */
    public static void MapDeleteDuplicate(Map<Integer, MyShoppingCartBean.BodyBean.ListBean.CartListBean> map) {
        if (map == null || map.size() == 0)
            return;
        Set<MyShoppingCartBean.BodyBean.ListBean.CartListBean> set = new HashSet<>();
        Iterator<Map.Entry<Integer, MyShoppingCartBean.BodyBean.ListBean.CartListBean>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, MyShoppingCartBean.BodyBean.ListBean.CartListBean> entry = iterator.next();
            if (set.contains(entry.getValue())) {
                iterator.remove();
            } else {
                set.add(entry.getValue());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopping_cart;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // The coupon listener is held statically, so it is cleared when this screen goes away.
        CouponListUtil.CourseDetailCouponListAdapter.setOnReceiveCouponListener(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back from order settlement shows the cart the server
        // now holds and resets the selection.
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        // Static title parts; everything that depends on cart data waits for the first load.
        titleTxt.setText("购物车");
        shareLayout.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        // Starts outside edit mode; the edit toggle flips this label between 编辑 and 取消.
        rightText.setText("编辑");
        rightText.setTextSize(14);
        rightText.setTextColor(getResources().getColor(R.color.userTip_txt_color));

        // Sets the outer list up as a vertical list through the shared helper before any adapter
        // is attached.
        XRecyclerViewUtil.xrvSetVertical(context, xrvMyShoppingCartList, false, true);

        xrvMyShoppingCartList.setEmptyView(imgMyShoppingCartEmpty);
    }

    private void initData() {
        // Opens the loading dialog; every callback path below closes it, either directly or after
        // the handler builds the screen.
        showLoadingDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        // The whole cart is requested with the id 0 wrapped in dashes, the same dash-wrapped form
        // the count and coupon requests use for their values.
        list.add(new OkHttpParam("CartIds", "-" + 0 + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_CART_LIST, "MyShoppingCartActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取购物车列表页成功：" + success);

                // A body without the text Code is treated as a network error and only a toast is
                // shown.
                if (success.contains("Code")) {
                    myShoppingCartBean = JsonUtil.toJavaBean(success, MyShoppingCartBean.class);
                    String message = myShoppingCartBean.getMessage();

                    // Success is a code of 100 or the exact success message; the screen is then
                    // built on the handler instead of inside this callback.
                    if (myShoppingCartBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        msg.what = SetUIDada;
                        handler.sendMessage(msg);
                    } else {
                        jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                        showToastDialog(context, message, false, true);
                    }
                } else {
                    jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failed request closes the dialog and is only logged; no message is shown to
                // the user.
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取购物车列表页失败：" + response);
            }
        });
    }

    /**
     * Handles the four bound controls. The edit and select-all branches read myShoppingCartBean,
     * while the settlement branch works only from selectMap.
     */
    @OnClick({R.id.back_layout, R.id.right_text, R.id.cb_my_shop_cart_select_all, R.id.btn_my_shop_cart_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.right_text://编辑按钮
                // Leaving edit mode restores the price bar and the settle label and reselects
                // everything, matching what a fresh load does outside edit mode.
                if (isEditable) {
                    rightText.setText("编辑");
                    llMyShopCartPriceInfo.setVisibility(View.VISIBLE);
                    btnMyShopCartSettlement.setText("结算");
                    isEditable = false;

                    cbMyShopCartSelectAll.setChecked(true);
                    boolean is = cbMyShopCartSelectAll.isChecked();
                    for (int i = 0; i < myShoppingCartBean.getBody().getList().size(); i++) {
                        myShoppingCartBean.getBody().getList().get(i).isSelectProject = is;
                        for (int j = 0; j < myShoppingCartBean.getBody().getList().get(i).getCartList().size(); j++) {
                            myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).isSelectGoods = is;
                            // Every entry is put back, so settling right after leaving edit mode
                            // sends all cart ids.
                            selectMap.put(myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).getCartId(), myShoppingCartBean.getBody().getList().get(i).getCartList().get(j));
                        }
                    }
                    projectAdapter.notifyDataSetChanged();
                    // Server totals are valid again because everything is selected.
                    tvMyShopCartAllMoney.setText("¥" + myShoppingCartBean.getBody().getTotalSalePrice());
                    tvMyShopCartSaveMoney.setText("为您节省¥" + myShoppingCartBean.getBody().getTotalMinus());
                } else {
                    // Entering edit mode shows the delete label, hides the prices and starts with
                    // nothing selected.
                    rightText.setText("取消");
                    llMyShopCartPriceInfo.setVisibility(View.GONE);
                    btnMyShopCartSettlement.setText("删除");
                    isEditable = true;

                    cbMyShopCartSelectAll.setChecked(false);
                    boolean is = cbMyShopCartSelectAll.isChecked();
                    // The list is checked for null here; the clear runs for each entry visited, so
                    // the map is empty once any entry exists.
                    if (myShoppingCartBean.getBody().getList() != null) {
                        for (int i = 0; i < myShoppingCartBean.getBody().getList().size(); i++) {
                            myShoppingCartBean.getBody().getList().get(i).isSelectProject = is;
                            for (int j = 0; j < myShoppingCartBean.getBody().getList().get(i).getCartList().size(); j++) {
                                myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).isSelectGoods = is;
                                selectMap.clear();
                            }
                        }
                        projectAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case R.id.cb_my_shop_cart_select_all://全选
                // The checkbox has already toggled when the click arrives, so its state is the
                // user's new choice.
                boolean is = cbMyShopCartSelectAll.isChecked();
                for (int i = 0; i < myShoppingCartBean.getBody().getList().size(); i++) {
                    myShoppingCartBean.getBody().getList().get(i).isSelectProject = is;
                    for (int j = 0; j < myShoppingCartBean.getBody().getList().get(i).getCartList().size(); j++) {
                        myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).isSelectGoods = is;
                        // Checking adds every entry by cart id; unchecking clears the whole map,
                        // which happens on the first entry visited.
                        if (is == true) {
                            selectMap.put(myShoppingCartBean.getBody().getList().get(i).getCartList().get(j).getCartId(), myShoppingCartBean.getBody().getList().get(i).getCartList().get(j));
                        } else {
                            selectMap.clear();
                        }
                    }
                }
                projectAdapter.notifyDataSetChanged();

                // Shows the server totals when all is selected and blanks both fields when nothing
                // is, instead of summing locally.
                String s = "¥" + myShoppingCartBean.getBody().getTotalSalePrice();
                String s1 = "为您节省¥" + myShoppingCartBean.getBody().getTotalMinus();
                tvMyShopCartAllMoney.setText(is == false ? "" : s);
                tvMyShopCartSaveMoney.setText(is == false ? "" : s1);
                break;
            case R.id.btn_my_shop_cart_settlement://删除/结算
                // Collapses duplicate beans, then joins the cart ids each followed by a comma in
                // the map's iteration order, so ids 12 and 7 give 12,7, with a trailing comma.
                MapDeleteDuplicate(selectMap);
                Collection<MyShoppingCartBean.BodyBean.ListBean.CartListBean> connection = selectMap.values();
                Iterator<MyShoppingCartBean.BodyBean.ListBean.CartListBean> iterator = connection.iterator();
                while (iterator.hasNext()) {
                    cartIdStr.append(iterator.next().getCartId()).append(",");
                }

                // The label set by the edit toggle decides between deleting and settling.
                if (btnMyShopCartSettlement.getText().toString().equals("删除")) {
                    if (cartIdStr != null && cartIdStr.length() > 0) {
                        // removeCart copies the buffer into its request parameter before
                        // returning, so the reset below does not empty what is sent.
                        removeCart();
                    } else {
                        ToastUtil.showShortToast(context, "同学，请选择所要删除的商品！");
                    }
                } else {
                    if (cartIdStr != null && cartIdStr.length() > 0) {
                        // Passes the id string, trailing comma included, to order settlement under
                        // the key cartIdStr.
                        Intent intent = new Intent(this, OrderSettlementActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("cartIdStr", "" + cartIdStr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShortToast(context, "同学，请选择所要购买的商品！");
                    }
                }
                // Cleared on every path so the next click starts with an empty buffer.
                cartIdStr.setLength(0);
                break;
        }
    }

    /**
     * One row per project, with a checkbox covering all its entries, a coupon button, a title that
     * folds the row and a nested list of entries. Its click handlers update the bean flags and
     * selectMap, then post UpdateSelectable and, outside edit mode, UpdatePrice to the activity
     * handler.
     */
    public class MyShopCartProjectAdapter extends RecyclerView.Adapter<MyShopCartProjectAdapter.ViewHolder> {

        private Context mCtx;
        private List<MyShoppingCartBean.BodyBean.ListBean> dataList;

        public MyShopCartProjectAdapter(Context mCtx, List<MyShoppingCartBean.BodyBean.ListBean> dataList) {
            this.mCtx = mCtx;
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.activity_my_shopping_cart_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final MyShoppingCartBean.BodyBean.ListBean bean = dataList.get(position);
            // Binding reads the flag from the bean, so notifyDataSetChanged redraws each checkbox
            // from the current flags.
            holder.cbSelect.setChecked(bean.isSelectProject);
            holder.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The project's new state is copied down to every one of its entries.
                    bean.isSelectProject = holder.cbSelect.isChecked();
                    for (int i = 0; i < bean.getCartList().size(); i++) {
                        bean.getCartList().get(i).isSelectGoods = holder.cbSelect.isChecked();
                    }

                    List<Boolean> shoplist = new ArrayList<>();
                    // Recomputes the header checkbox: true only when no project is unselected, so
                    // projects [true, false] give false.
                    for (int i = 0; i < dataList.size(); i++) {
                        shoplist.add(dataList.get(i).isSelectProject);
                    }

                    Message message = new Message();
                    message.what = UpdateSelectable;
                    message.obj = shoplist.contains(false) == true ? false : true;
                    handler.sendMessage(message);

                    // Redraws all rows so the nested lists pick up the entry flags just copied
                    // down.
                    notifyDataSetChanged();

                    // The map follows the project: checking adds each of its entries by cart id,
                    // unchecking removes them.
                    if (holder.cbSelect.isChecked()) {
                        for (int i = 0; i < bean.getCartList().size(); i++) {
                            selectMap.put(bean.getCartList().get(i).getCartId(), bean.getCartList().get(i));
                        }
                    } else {
                        for (int i = 0; i < bean.getCartList().size(); i++) {
                            selectMap.remove(bean.getCartList().get(i).getCartId());
                        }
                    }

                    // In edit mode the totals are hidden, so no price message is sent.
                    if (!isEditable) {
                        Message msg = new Message();
                        msg.what = UpdatePrice;
                        handler.sendMessage(msg);
                    }

                }
            });

            holder.tvProjectName.setText("" + bean.getProjectName());
            XRecyclerViewUtil.xrvSetVertical(mCtx, holder.xrvProjectList);
            // A new item adapter is made on every bind; it finds its entries through the shared
            // project list and this row's position.
            MyShopCartProjectSubjectAdapter adapter = new MyShopCartProjectSubjectAdapter(mCtx, dataList, position, handler);
            holder.xrvProjectList.setAdapter(adapter);

            // The coupon button shows only when the project reports at least one coupon.
            if (bean.getCouponCount() <= 0) {
                holder.btnProjectCoupon.setVisibility(View.GONE);
            } else {
                holder.btnProjectCoupon.setVisibility(View.VISIBLE);
                holder.btnProjectCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getCouponCount() > 0) {
                            // Copies each cart coupon into the bean type the shared coupon dialog
                            // takes, field by field in constructor order.
                            List<CoursePackageDetailBean.BodyBean.CouponListBean> couponList = new ArrayList<>();
                            for (int i = 0; i < bean.getCouponList().size(); i++) {
                                MyShoppingCartBean.BodyBean.ListBean.CouponListBean couponListBean = bean.getCouponList().get(i);
                                CoursePackageDetailBean.BodyBean.CouponListBean couponBean = new CoursePackageDetailBean.BodyBean.CouponListBean(
                                        couponListBean.getCouponGroup_PKID(),
                                        couponListBean.getCouponGroup_Type(),
                                        couponListBean.getCouponGroup_Value(),
                                        couponListBean.getCouponGroup_LimitValue(),
                                        couponListBean.getCouponGroup_LimitCount(),
                                        couponListBean.getReceiveCount(),
                                        couponListBean.getHasReceive(),
                                        couponListBean.getZengList(),
                                        couponListBean.getCouponGroup_ValueText(),
                                        couponListBean.getCouponGroup_SpecialKey(),
                                        couponListBean.getCouponActivity_DateBegin(),
                                        couponListBean.getCouponActivity_DateEnd(),
                                        couponListBean.getCouponActivity_ValidityType(),
                                        couponListBean.getCouponActivity_ValidityDay(),
                                        couponListBean.getGroupExpire(),
                                        couponListBean.getCouponActivity_UsageRange(),
                                        couponListBean.getProjectIds(),
                                        couponListBean.getProjectNames());
                                couponList.add(couponBean);
                            }

                            CouponListUtil.showCouponListDialog(mCtx, couponList);

                            // The listener is set after the dialog opens and stays until another
                            // project replaces it or onDestroy clears it; each claim calls
                            // ReceiveCoupon with the coupon group id.
                            CouponListUtil.CourseDetailCouponListAdapter.setOnReceiveCouponListener(new CouponListUtil.CourseDetailCouponListAdapter.ReceiveCouponListener() {
                                @Override
                                public void onReceiveCouponListener(int position, int CouponGroup_PKID) {
                                    ReceiveCoupon(CouponGroup_PKID);
                                }
                            });
                        }
                    }
                });
            }

            // Tapping the project title folds or unfolds its entry list by switching between
            // VISIBLE and GONE.
            holder.llProjectTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.xrvProjectList.getVisibility() == View.VISIBLE) {
                        holder.xrvProjectList.setVisibility(View.GONE);
                    } else {
                        holder.xrvProjectList.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null project list yields zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            CheckBox cbSelect;
            TextView tvProjectName;
            Button btnProjectCoupon;
            XRecyclerView xrvProjectList;
            LinearLayout llProjectTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                cbSelect = itemView.findViewById(R.id.cb_my_shop_cart_project_selectable);
                tvProjectName = itemView.findViewById(R.id.tv_my_shop_cart_project_name);
                btnProjectCoupon = itemView.findViewById(R.id.btn_my_shop_cart_project_coupon);
                xrvProjectList = itemView.findViewById(R.id.xrv_my_shop_cart_project_list);
                llProjectTitle = itemView.findViewById(R.id.ll_my_shop_cart_project_title);
            }
        }
    }

    /**
     * Lists the cart entries of one project, picked by projectPosition from the shared project
     * list. Each row is drawn in one of three layouts chosen by product module: 5 as a package
     * with an expandable list of its contents, 3 as goods with a count chooser, anything else as a
     * class with exam, type, place and validity lines. Rows also send count changes through
     * updateCartCount and keep per-entry selection in step with the project and header checkboxes.
     */
    public class MyShopCartProjectSubjectAdapter extends RecyclerView.Adapter<MyShopCartProjectSubjectAdapter.ViewHolder> {

        private Context mCtx;
        private List<MyShoppingCartBean.BodyBean.ListBean> dataList;
        private int projectPosition;

        public MyShopCartProjectSubjectAdapter(Context mCtx, List<MyShoppingCartBean.BodyBean.ListBean> dataList, int projectPosition, Handler handler) {
            this.mCtx = mCtx;
            this.dataList = dataList;
            this.projectPosition = projectPosition;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.activity_my_shopping_cart_subject_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Looked up from the shared list on each bind, so it reflects flags changed by other
            // rows.
            final MyShoppingCartBean.BodyBean.ListBean.CartListBean bean = dataList.get(projectPosition).getCartList().get(position);
            // Each branch sets the visibility of all six switchable views, since a recycled row
            // may last have been drawn with another layout.
            if (bean.getProductModule() == 5) {
                holder.imgSubjectPictureClass.setVisibility(View.GONE);
                holder.imgSubjectPicturePackage.setVisibility(View.VISIBLE);
                holder.llSubjectInfo.setVisibility(View.GONE);
                holder.llPackageContain.setVisibility(View.VISIBLE);
                holder.llChoseCount.setVisibility(View.GONE);
                holder.tvBuyCount.setVisibility(View.VISIBLE);

                GlideUtil.loadRoundImage(mCtx, holder.imgSubjectPicturePackage, bean.getModel().getPackage().getPackage_MobileImage(), R.mipmap.pic03, R.mipmap.pic03, 5);
                holder.tvSubjectName.setText("" + ToolUtils.strReplaceAll(bean.getModel().getPackage().getPackage_Name()));
                // Packages carry no exam, type, place or validity data, so these lines get their
                // labels only.
                holder.tvExamTime.setText("考试时间：   ");
                holder.tvStudyType.setText("学习类型：  ");
                holder.tvStudyAddress.setText("上课地点：  ");
                holder.tvLessonDate.setText("课程有效期：  ");
                // The sale region price is shown first and the list region price second, struck
                // through.
                holder.tvSubjectPrice.setText("¥" + bean.getModel().getPackage().getPackage_PriceSaleRegion());
                holder.tvSubjectSalePrice.setText("¥" + (bean.getModel().getPackage().getPackage_PriceRegion()));
                // The strike flag is OR'd into the existing flags, so binding the same view again
                // leaves it unchanged.
                holder.tvSubjectSalePrice.getPaint().setFlags(holder.tvSubjectSalePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvBuyCount.setText("x" + bean.getCount());
                holder.tvGoodsCount.setText("" + bean.getCount());

                //套餐包含
                holder.tvContainCount.setText("包含 (" + bean.getModel().getList().size() + ") 项商品");
                // The contents list gets its own adapter over the package model's list.
                XRecyclerViewUtil.xrvSetVertical(mCtx, holder.xrvSubjectList);
                holder.xrvSubjectList.setAdapter(new MyShopCartProjectSubjectClassAdapter(mCtx, bean.getModel().getList()));
                holder.llPackageContain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the contents list and flips the arrow icon to match: up when
                        // open, down when closed.
                        if (holder.xrvSubjectList.getVisibility() == View.GONE) {
                            holder.xrvSubjectList.setVisibility(View.VISIBLE);
                            ToolUtils.setTextDrawable(holder.tvContainIcon, R.drawable.icon_up, "right");
                        } else {
                            holder.xrvSubjectList.setVisibility(View.GONE);
                            ToolUtils.setTextDrawable(holder.tvContainIcon, R.drawable.icon_down, "right");
                        }
                    }
                });

            } else if (bean.getProductModule() == 3) {
                holder.imgSubjectPictureClass.setVisibility(View.VISIBLE);
                holder.imgSubjectPicturePackage.setVisibility(View.GONE);
                holder.llSubjectInfo.setVisibility(View.GONE);
                holder.llPackageContain.setVisibility(View.GONE);
                // Only goods categories 31 and 35 get the count chooser; other goods get
                // INVISIBLE, which keeps its space in the layout.
                if (bean.getModel().getGoods_Category() == 31 || bean.getModel().getGoods_Category() == 35) {
                    holder.llChoseCount.setVisibility(View.VISIBLE);
                } else {
                    holder.llChoseCount.setVisibility(View.INVISIBLE);
                }
                holder.tvBuyCount.setVisibility(View.GONE);

                GlideUtil.loadRoundImage(mCtx, holder.imgSubjectPictureClass, bean.getModel().getGoods_Image(), R.mipmap.pic03, R.mipmap.pic03, 5);
                holder.tvSubjectName.setText("" + ToolUtils.strReplaceAll(bean.getModel().getGoods_Name()));
                holder.tvExamTime.setText("考试时间：   ");
                holder.tvStudyType.setText("学习类型：  ");
                holder.tvStudyAddress.setText("上课地点：  ");
                holder.tvLessonDate.setText("课程有效期：  ");
                holder.tvSubjectPrice.setText("¥" + bean.getModel().getGoods_SalePrice());
                holder.tvSubjectSalePrice.setText("¥" + (bean.getModel().getGoods_Price()));
                holder.tvSubjectSalePrice.getPaint().setFlags(holder.tvSubjectSalePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvBuyCount.setText("x" + bean.getCount());
                holder.tvGoodsCount.setText("" + bean.getCount());
            } else {
                holder.imgSubjectPictureClass.setVisibility(View.VISIBLE);
                holder.imgSubjectPicturePackage.setVisibility(View.GONE);
                holder.llSubjectInfo.setVisibility(View.VISIBLE);
                holder.llPackageContain.setVisibility(View.GONE);
                holder.llChoseCount.setVisibility(View.GONE);
                holder.tvBuyCount.setVisibility(View.VISIBLE);

                // Classes load through GlideUtil.load rather than the rounded loader used by the
                // other two branches.
                GlideUtil.load(mCtx, holder.imgSubjectPictureClass, bean.getModel().getClass_MobileImage(), R.mipmap.pic03, R.mipmap.pic03, 5);

                holder.tvSubjectName.setText("" + ToolUtils.strReplaceAll(bean.getModel().getClassType_Name()));
                holder.tvExamTime.setText("考试时间：" + bean.getModel().getClassType_ExamDateName());
                holder.tvStudyType.setText("学习类型：" + studyTypeStr(bean.getModel().getClassType_Type()));
                // Falls back to the online label when the place name is null or empty.
                String addressName = "无  (在线学习)";
                if (bean.getModel().getClassType_PlaceName() != null && !bean.getModel().getClassType_PlaceName().equals("")) {
                    addressName = bean.getModel().getClassType_PlaceName();
                }
                holder.tvStudyAddress.setText("上课地点：" + addressName);
                holder.tvLessonDate.setText("课程有效期：" + bean.getModel().getClassType_Date());
                // Class prices come from the cart entry itself, not from its model as in the other
                // branches.
                holder.tvSubjectPrice.setText("¥" + bean.getSalePrice());
                holder.tvSubjectSalePrice.setText("¥" + (bean.getPrice()));
                holder.tvSubjectSalePrice.getPaint().setFlags(holder.tvSubjectSalePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvBuyCount.setText("x" + bean.getCount());
                holder.tvGoodsCount.setText("" + bean.getCount());
            }

            //商品包含
            if (bean.getGiftList() != null) {
                // The tag counts the gifts; a non-null but empty list still shows, reading 0.
                holder.tvContainTag.setVisibility(View.VISIBLE);
                holder.tvContainTag.setText("商品包含" + bean.getGiftList().size() + "项");
            } else {
                holder.tvContainTag.setVisibility(View.GONE);
            }

            //加减按钮
            holder.imgDelGood.setVisibility(Integer.parseInt(holder.tvGoodsCount.getText().toString()) <= 1 ? View.GONE : View.VISIBLE);
            // Opens a popup of gift names anchored at the tag; the tag is visible only when a gift
            // list exists.
            holder.tvContainTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < bean.getGiftList().size(); i++) {
                        list.add(bean.getGiftList().get(i).getName());
                    }

                    AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(mCtx, list);
                    autoLocatedRecyclerViewPopup.showPopupWindow(view);
                }
            });

            // Count changes update the shown number at once and send it to the server: count 2
            // becomes 3. Success reloads the whole cart; failure rebinds, so the number falls back
            // to the bean's count. The minus button is hidden at bind time when the count is 1 or
            // less.
            holder.imgAddGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enables minus, since the count is now above 1.
                    holder.imgDelGood.setEnabled(true);

                    int count = Integer.parseInt(holder.tvGoodsCount.getText().toString());
                    holder.tvGoodsCount.setText("" + (count + 1));
                    updateCartCount(bean.getCartId(), holder.tvGoodsCount.getText().toString());
                }
            });


            holder.imgDelGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Decrements the shown number, so 2 becomes 1; the minus button stays on
                    // screen until the next bind hides it.
                    int count = Integer.parseInt(holder.tvGoodsCount.getText().toString());
                    holder.tvGoodsCount.setText("" + (count - 1));
                    updateCartCount(bean.getCartId(), holder.tvGoodsCount.getText().toString());
                }
            });

            // Binds the entry checkbox from its flag.
            holder.cbSelect.setChecked(bean.isSelectGoods);
            holder.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyShoppingCartBean.BodyBean.ListBean listBean = dataList.get(projectPosition);
                    // Uses the position captured when this row was bound.
                    listBean.getCartList().get(position).isSelectGoods = holder.cbSelect.isChecked();

                    List<Boolean> subjectList = new ArrayList<>();
                    for (int i = 0; i < listBean.getCartList().size(); i++) {
                        subjectList.add(listBean.getCartList().get(i).isSelectGoods);
                    }

                    // The project counts as selected only when all its entries are: entries [true,
                    // true] give true and [true, false] give false.
                    if (subjectList.contains(false)) {
                        listBean.isSelectProject = false;
                    } else {
                        listBean.isSelectProject = true;
                    }

                    // The header checkbox follows the same rule across all projects.
                    List<Boolean> projectList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        projectList.add(dataList.get(i).isSelectProject);
                    }

                    Message message = new Message();
                    message.what = UpdateSelectable;
                    message.obj = projectList.contains(false) == true ? false : true;
                    handler.sendMessage(message);

                    // Both adapters redraw: the outer one for the project checkbox, this one for
                    // the entry.
                    projectAdapter.notifyDataSetChanged();
                    notifyDataSetChanged();

                    // Only this entry enters or leaves the map, keyed by its cart id.
                    if (holder.cbSelect.isChecked()) {
                        selectMap.put(bean.getCartId(), bean);
                    } else {
                        selectMap.remove(bean.getCartId());
                    }

                    if (!isEditable) {
                        Message msg = new Message();
                        msg.what = UpdatePrice;
                        handler.sendMessage(msg);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows when the project's cart list is null.
            return dataList.get(projectPosition).getCartList() == null ? 0 : dataList.get(projectPosition).getCartList().size();
        }

        /**
         * Maps study type codes 1, 2 and 4 to their labels; any other code gives an empty string.
         */
        private String studyTypeStr(int studyType) {
            String s = "";
            switch (studyType) {
                case 1:
                    s = "面授";
                    break;
                case 2:
                    s = "在线";
                    break;
                case 4:
                    s = "直播";
                    break;
            }
            return s;
        }

        /**
         * Looks up every row view once, when the row is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            CheckBox cbSelect;
            ImageView imgSubjectPictureClass;
            ImageView imgSubjectPicturePackage;
            TextView tvSubjectName;
            LinearLayout llSubjectInfo;
            TextView tvExamTime;
            TextView tvStudyType;
            TextView tvStudyAddress;
            TextView tvLessonDate;
            TextView tvContainTag;
            TextView tvSubjectPrice;
            TextView tvSubjectSalePrice;
            TextView tvBuyCount;
            TextView tvContainCount;
            LinearLayout llPackageContain;
            XRecyclerView xrvSubjectList;
            ImageView imgAddGood;
            TextView tvGoodsCount;
            ImageView imgDelGood;
            LinearLayout llChoseCount;
            TextView tvContainIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                cbSelect = itemView.findViewById(R.id.cb_my_shop_cart_subject_selectable);
                imgSubjectPictureClass = itemView.findViewById(R.id.img_my_shop_cart_subject_picture_class);
                imgSubjectPicturePackage = itemView.findViewById(R.id.img_my_shop_cart_subject_picture_package);
                tvSubjectName = itemView.findViewById(R.id.tv_my_shop_cart_subject_name);
                llSubjectInfo = itemView.findViewById(R.id.ll_my_shop_cart_subject_info);
                tvExamTime = itemView.findViewById(R.id.tv_my_shop_cart_subject_exam_time);
                tvStudyType = itemView.findViewById(R.id.tv_my_shop_cart_subject_study_type);
                tvStudyAddress = itemView.findViewById(R.id.tv_my_shop_cart_subject_study_address);
                tvLessonDate = itemView.findViewById(R.id.tv_my_shop_cart_subject_lesson_date);
                tvContainTag = itemView.findViewById(R.id.tv_my_shop_cart_subject_contain);
                tvSubjectPrice = itemView.findViewById(R.id.tv_my_shop_cart_subject_price);
                tvSubjectSalePrice = itemView.findViewById(R.id.tv_my_shop_cart_subject_sale_price);
                tvBuyCount = itemView.findViewById(R.id.tv_my_shop_cart_subject_buy_count);
                tvContainCount = itemView.findViewById(R.id.tv_my_shop_cart_subject_contain_count);
                llPackageContain = itemView.findViewById(R.id.ll_my_shop_cart_subject_package_contain);
                xrvSubjectList = itemView.findViewById(R.id.xrv_my_shop_cart_subject_package_contain_list);
                imgAddGood = itemView.findViewById(R.id.img_my_shop_cart_subject_add);
                tvGoodsCount = itemView.findViewById(R.id.tv_my_shop_cart_subject_count_size);
                imgDelGood = itemView.findViewById(R.id.img_my_shop_cart_subject_del);
                llChoseCount = itemView.findViewById(R.id.ll_my_shop_cart_subject_chose_count);
                tvContainIcon = itemView.findViewById(R.id.tv_my_shop_cart_subject_package_contain_icn);
            }
        }
    }

    /**
     * Lists what a package contains, built from the package model's list. Entries of module 5 or 3
     * leave the row as inflated or as last bound; every other entry shows a rounded picture, its
     * name, gift count, validity and sale price with count.
     */
    public class MyShopCartProjectSubjectClassAdapter extends RecyclerView.Adapter<MyShopCartProjectSubjectClassAdapter.ViewHolder> {

        private Context mCtx;
        private List<MyShoppingCartBean.BodyBean.ListBean.CartListBean> dataList;

        public MyShopCartProjectSubjectClassAdapter(Context mCtx, List<MyShoppingCartBean.BodyBean.ListBean.CartListBean> dataList) {
            this.mCtx = mCtx;
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.activity_my_shopping_cart_class_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final MyShoppingCartBean.BodyBean.ListBean.CartListBean bean = dataList.get(position);

            // Class entries draw into the package image slot with the rounded loader and hide the
            // class slot.
            if (bean.getProductModule() != 5 && bean.getProductModule() != 3) {
                holder.imgClass.setVisibility(View.GONE);
                holder.imgPackage.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(mCtx, holder.imgPackage, bean.getModel().getClass_MobileImage(), R.mipmap.pic03, R.mipmap.pic03, 5);
                holder.tvClassName.setText("" + ToolUtils.strReplaceAll(bean.getModel().getClassType_Name()));
                if (bean.getGiftList() != null) {
                    holder.tvGiftCount.setVisibility(View.VISIBLE);
                    holder.tvGiftCount.setText("商品包含" + bean.getGiftList().size() + "项");
                } else {
                    // INVISIBLE keeps the gift tag's space in the row when there are no gifts.
                    holder.tvGiftCount.setVisibility(View.INVISIBLE);
                }
                // Validity goes on its own line below the label.
                holder.tvClassDate.setText("有效期：\n" + bean.getModel().getClassType_Date());
                holder.tvPrice.setText("¥" + bean.getModel().getClassType_SalePrice());
                holder.tvBuyCount.setText("x " + bean.getCount());
            }

            // The listener is attached on every bind, including rows the branch above leaves
            // untouched.
            holder.tvGiftCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < bean.getGiftList().size(); i++) {
                        list.add(bean.getGiftList().get(i).getName());
                    }

                    AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(mCtx, list);
                    autoLocatedRecyclerViewPopup.showPopupWindow(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgClass;
            ImageView imgPackage;
            TextView tvClassName;
            TextView tvGiftCount;
            TextView tvClassDate;
            TextView tvPrice;
            TextView tvBuyCount;

            public ViewHolder(View itemView) {
                super(itemView);
                imgClass = itemView.findViewById(R.id.img_my_shop_cart_class_picture_class);
                imgPackage = itemView.findViewById(R.id.img_my_shop_cart_class_picture_package);
                tvClassName = itemView.findViewById(R.id.tv_my_shop_cart_class_name);
                tvGiftCount = itemView.findViewById(R.id.tv_my_shop_cart_class_gift_count);
                tvClassDate = itemView.findViewById(R.id.tv_my_shop_cart_class_lesson_date);
                tvPrice = itemView.findViewById(R.id.tv_my_shop_cart_class_price);
                tvBuyCount = itemView.findViewById(R.id.tv_my_shop_cart_class_count);
            }
        }
    }


    /**
     * 修改购物车商品数量
     */
    private void updateCartCount(int cartID, String count) {
        // Sends the new count for one cart entry with both values wrapped in dashes: cart 42 with
        // count 3 sends -42- and -3-.
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("cartId", "-" + cartID + "-"));
        list.add(new OkHttpParam("count", "-" + count + "-"));

        OkHttpUtil.okHttpPostJson(Const.UPDATE_CART_COUNT, "UPDATE_CART_COUNT", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-修改购物车数量成功：" + success);

                if (success.contains("Code")) {
                    MyShoppingCartBean countBean = JsonUtil.toJavaBean(success, MyShoppingCartBean.class);
                    String message = countBean.getMessage();

                    // Success reloads the whole cart, which rebinds every count, puts back the
                    // server totals and resets the selection to all.
                    if (countBean.getCode() == 100 || message.equals("获取成功")) {
                        initData();
                    } else {
                        // Rebinding on the main thread discards the unconfirmed text, so the row
                        // shows the bean's count again.
                        runOnUiThread(() -> projectAdapter.notifyDataSetChanged());
                        showToastDialog(context, message);
                    }
                } else {
                    runOnUiThread(() -> projectAdapter.notifyDataSetChanged());
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failed request also rebinds, so the count reverts; the failure is only logged.
                runOnUiThread(() -> projectAdapter.notifyDataSetChanged());
                LogUtils.i("OkHttp", "商城V2-修改购物车数量失败：" + response);
            }
        });
    }

    /**
     * 从购物车里移除商品
     * Notify
     */
    private void removeCart() {
        // Sends the comma-joined ids exactly as the settlement click built them, without dashes,
        // e.g. 12,7,; this must happen before that click resets the buffer.
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("CartIds", "" + cartIdStr));

        OkHttpUtil.okHttpPostJson(Const.REMOVE_CART, "MyShoppingCartActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-移除购物车商品成功：" + success);

                if (success.contains("Code")) {
                    MyShoppingCartBean removeBean = JsonUtil.toJavaBean(success, MyShoppingCartBean.class);
                    String message = removeBean.getMessage();

                    // Success posts Notify, which reloads the cart and so rebuilds the selection
                    // without the deleted ids.
                    if (removeBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        msg.what = Notify;
                        handler.sendMessage(msg);
                    } else {
                        // This request opens no loading dialog, so failure paths only toast.
                        showToastDialog(context, message, false, true);
                    }
                } else {
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "商城V2-移除购物车商品失败：" + response);
            }
        });
    }


    /**
     * 优惠券领取
     */
    private void ReceiveCoupon(int couponID) {
        // Claims one coupon group; goodsid is fixed at 0 and the group id is dash-wrapped.
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("goodsid", "-" + 0 + "-"));
        list.add(new OkHttpParam("groupid", "-" + couponID + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_COUPON_FREE, "GET_COUPON_FREE", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-领取优惠券成功：" + success);

                if (success.contains("Code")) {
                    try {
                        // Parsed as raw JSON instead of a bean; a missing Message or Code field
                        // throws and ends in the catch.
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");

                        // Here the message only has to contain the success text, not equal it as
                        // in the other requests.
                        if (jsonObject.getInt("Code") == 100 || message.contains("获取成功")) {
                            // Flags the reload so the next screen build closes the coupon dialog.
                            updateCouponStatus = true;
                            initData();
                            ToastUtil.showShortToast(context, message);
                        } else if (!message.toString().trim().equals("")) {
                            // Any other message that is not blank is shown here.
                            ToastUtil.showShortToast(context, message);
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed; no toast is shown.
                        e.printStackTrace();
                    }
                } else {
                    // Bodies without the text Code show the network error toast.
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failed claim is only logged and the dialog stays open.
                LogUtils.i("OkHttp", "商城V2-领取优惠券失败：" + response);
            }
        });
    }


}
