/*
 * Builds the order confirmation screen for a set of cart items and submits the order. onCreate
 * reads the cart ids and mode flags and fetches the user's point balance. Only after that succeeds
 * does it load the order summary. The summary is posted to handler, which fills the address,
 * points and total views and hands the data to OrderSettlementAdapter. The adapter and the coupon
 * popup post coupon changes to getHandler, which recomputes the discount, the coupon text and the
 * lists of chosen coupons. Paying sends those lists, the address id and the points used to the
 * create-order service, then opens the payment or result screen.
 */
package jc.cici.android.atom.ui.NewOrder.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.belnefen.gfeduapp.MainActivity;
import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.MyIntegral.bean.IntegralRulesBean;
import jc.cici.android.atom.ui.NewOrder.adapter.OrderSettlementAdapter;
import jc.cici.android.atom.ui.NewOrder.bean.CouponBean;
import jc.cici.android.atom.ui.NewOrder.bean.CouponListBean;
import jc.cici.android.atom.ui.NewOrder.bean.CreateOrderBean;
import jc.cici.android.atom.ui.NewOrder.bean.OrderSettlementBean;
import jc.cici.android.atom.ui.NewOrder.view.SlideFromBottomPopup;
import jc.cici.android.atom.ui.login.NoticeActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.ui.shopCart.AddressManagerAc;
import jc.cici.android.atom.ui.shopCart.FinishPayActivity;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 描述：确认订单页面（创建新订单）
 */
public class OrderSettlementActivity extends BaseActivity {
    /**
     * Lets anonymous callbacks and handlers pass this activity as a context without qualifying
     * this.
     */
    private OrderSettlementActivity activity = this;

    @BindView(R.id.back_layout)
    RelativeLayout backLayout;  //返回
    @BindView(R.id.title_txt)
    TextView titleTxt;  //标题
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;  //订单列表
    @BindView(R.id.const_address)
    ConstraintLayout constAddress; //地址
    @BindView(R.id.text_name)
    TextView textName; //收货人
    @BindView(R.id.text_address)
    TextView textAddress;   //地址
    @BindView(R.id.text_phone)
    TextView textPhone;//手机
    @BindView(R.id.text_state_2)
    TextView textState2; //合计
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement; //同意协议
    @BindView(R.id.const_total_discount)
    ConstraintLayout constTotalDiscount;   //总优惠
    @BindView(R.id.text_to_pay)
    TextView textToPay;//去支付
    @BindView(R.id.text_total_discount)
    TextView textTotalDiscount;//所选优惠券说明
    @BindView(R.id.const_integral_deduction)
    ConstraintLayout constIntegralDeduction; //积分抵扣
    @BindView(R.id.text_integral_deduction)
    TextView textIntegralDeduction;//积分抵扣数
    @BindView(R.id.check_integral_deduction)
    CheckBox checkIntegralDeduction;
    /**
     * Recreated each time the discount row is tapped, so it always gets the current remaining
     * price.
     */
    private SlideFromBottomPopup slideFromBottomPopup;   //优惠券

    /**
     * Public static maps; this class only clears them, in onDestroy, so their contents outlive a
     * single screen until then.
     */
    public static HashMap<Integer, ArrayList<Integer>> hashMap1 = new HashMap<>();
    public static HashMap<Integer, ArrayList<Integer>> hashMap2 = new HashMap<>();

    private IntegralRulesBean integralRulesBean;   //积分规则
    private ArrayList<CouponListBean> couponList;  //优惠券列表
    /**
     * Static, so every instance shares it and it survives between screens. The UPDATA_UI message
     * replaces it in full and onDestroy sets it to null. A static initializer runs once per class
     * load, so a later instance starts with null here until its own load arrives.
     */
    public static OrderSettlementBean orderSettlementBean = new OrderSettlementBean();
    private CreateOrderBean createOrderBean;   //创建订单
    private OrderSettlementAdapter adapter;
    /**
     * Read from the intent extra isCoupon; 100 hides the address row and lets payment go ahead
     * without an address id.
     */
    private int isCoupon = 0;   //为100时不显示收货地址

    private ArrayList<Integer> CouponIds;
    private int SalePrice;
    private double Discount_amount;
    private double Discount_amount4;
    private String TotalSalePrice;
    /**
     * Starts as the server's maximum usable points and is lowered to the user's balance when that
     * is smaller. Totals treat one point as one yuan: a ¥500 order with ¥20 of coupons and 30
     * points shows ¥450.0.
     */
    private int MaxPointValue = 0;//积分抵扣金额
    /**
     * 0 means no address is chosen; with isCoupon 0, the pay button then opens the add-address
     * dialog instead of creating the order.
     */
    private int addressPKID = 0;
    private String receiverName;
    private String receiverphone;
    private String expendDetail;
    /**
     * Filled from the point-rules response before initData runs, which is why the two requests are
     * chained.
     */
    private int total_score = 0; //总积分
    /**
     * Intent extra; 100 forces the points checkbox on and unclickable and shows the total in
     * points. It also sends a created order to FinishPayActivity instead of PayDetailActivity.
     */
    private int isaddress = 0;  //为100时以积分支付

    /**
     * Sent as CartIds both when loading the summary and when creating the order.
     */
    private String cartIdStr; //购物车id

    /**
     * Replaces characters 4 to 7 of a phone number, e.g. 12345678901 is shown as 123****8901.
     */
    private String mask = "****";

    /**
     * Project-level coupon choices, one map with ProjectId and CouponId per selected coupon,
     * serialized into the ProjectCoupon parameter. Keys are string literals, which Java interns,
     * so putting the same literal key twice into one IdentityHashMap replaces the earlier value.
     */
    private IdentityHashMap<String, Integer> stringHashMap = new IdentityHashMap<>();
    private ArrayList<IdentityHashMap<String, Integer>> identityHashMaps = new ArrayList<>();

    private int CouponId = 0;

    /**
     * Order-level coupon ids, each followed by a comma, e.g. "12,15,"; the trailing comma is cut
     * off when the order is created.
     */
    private String CouponIdstr = "";

    private int CouponGroup_Type = 0;

    private double CouponGroup_Value = 0;

    private ArrayList<Integer> CouponIDs;

    /**
     * Points to spend on this order: MaxPointValue while the points checkbox is checked, otherwise
     * 0. Sent as the Point parameter.
     */
    private int Point = 0;

    /**
     * Item-level coupon choices, one map per selected coupon holding CartId and CouponIds, the ids
     * being a list printed as text like "[5]". Serialized into the ProductCoupon parameter.
     */
    private ArrayList<IdentityHashMap<String, String>> identityHashMaps2 = new ArrayList<>();

    private boolean isconfirm = false;

    private boolean isconfirm2 = false;

    /**
     * Total coupon discount in yuan, rebuilt from zero on every getHandler message. It is
     * subtracted from the server's TotalSalePrice wherever the total is shown or passed to the
     * coupon popup.
     */
    private float Preferential_Amount = 0;

    private float money = 0;

    private CouponBean couponBean = new CouponBean();

    /**
     * Receives coupon changes from OrderSettlementAdapter and SlideFromBottomPopup, both given
     * this handler. It is built during field initialization on the main thread, so handleMessage
     * runs there and may touch views. Both cases reset the selection lists and Preferential_Amount
     * before recomputing.
     */
    private Handler getHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // What 1 carries the chosen order-level coupons in its bundle; CouponIDS lists
                    // every selected id and may be empty to clear the choice.
                    CouponId = msg.getData().getInt("CouponId");
                    CouponGroup_Type = msg.getData().getInt("CouponGroup_Type");
                    CouponGroup_Value = msg.getData().getDouble("CouponGroup_Value");
                    isconfirm = msg.getData().getBoolean("isconfirm");
                    CouponIDs = msg.getData().getIntegerArrayList("CouponIDS");
                    identityHashMaps2 = new ArrayList<>();
                    CouponIds = new ArrayList<>();
                    stringHashMap2 = new IdentityHashMap<>();
                    stringHashMap = new IdentityHashMap<>();
                    identityHashMaps = new ArrayList<>();
                    if (orderSettlementBean.getBody().getCouponList() != null) {
                        couponList = orderSettlementBean.getBody().getCouponList();
                    }
                    CouponIdstr = "";
                    money = 0;
                    String discountText = "";
                    // For each order-level coupon whose id was chosen, build the comma-ended id
                    // string and the text for the discount row. Type 1 is a rate discount and type
                    // 2 a fixed amount off. Type 3 is a gift coupon worth nothing here, and other
                    // types use the coupon's own value text.
                    if (CouponIDs.size() > 0) {
                        for (int i = 0; i < couponList.size(); i++) {
                            for (Integer it : CouponIDs) {
                                if (it == couponList.get(i).getCoupon_PKID()) {
                                    couponList.get(i).setSelect(true);
                                    CouponIdstr += it + ",";
                                    switch (couponList.get(i).getCouponGroup_Type()) {
                                        case 1:
                                            // A type 1 discount is the average price per item
                                            // times (1 - value): TotalPrice 300, Count 3 and value
                                            // 0.8 give 100 × 0.2 = 20.
                                            money += (float) (orderSettlementBean.getBody().getTotalPrice() /
                                                    orderSettlementBean.getBody().getCount() * (1 - couponList.get(i).getCouponGroup_Value()));
                                            discountText += "  满" + couponList.get(i).getCouponGroup_LimitValue() + "享"
                                                    + couponList.get(i).getCouponGroup_ValueText() + "折";
                                            break;
                                        case 2:
                                            money += (float) couponList.get(i).getCouponGroup_Value();
                                            discountText += "  满¥" + couponList.get(i).getCouponGroup_LimitValue() + "减¥"
                                                    + couponList.get(i).getCouponGroup_ValueText();
                                            break;
                                        case 3:
                                            money += 0;
                                            discountText += "  满¥" + couponList.get(i).getCouponGroup_LimitValue() + "获赠礼品券";
                                            break;
                                        default:
                                            money += (float) couponList.get(i).getCouponGroup_Value();
                                            // Other types show the coupon's own text with the
                                            // full-width yuan sign swapped for the normal one.
                                            discountText += "  " + couponList.get(i).getCouponGroup_ValueText().replaceAll("￥", "¥");
                                            break;
                                    }
                                } else {
                                    couponList.get(i).setSelect(false);
                                }
                            }
                        }
                        textTotalDiscount.setText(discountText);
                    } else {
                        // With no ids chosen, the row shows its prompt text again.
                        textTotalDiscount.setText("选取您的优惠券");
                    }

                    // This second pass sets each order-level coupon's select flag from scratch. It
                    // adds each chosen coupon's discount to the base; type 3 adds nothing.
                    Preferential_Amount = 0;
                    for (int x = 0; x < orderSettlementBean.getBody().getCouponList().size(); x++) {
                        orderSettlementBean.getBody().getCouponList().get(x).setSelect(false);

                        if (CouponIDs.size() > 0) {
                            for (Integer it : CouponIDs) {
                                if (it == orderSettlementBean.getBody().getCouponList().get(x).getCoupon_PKID()) {
                                    orderSettlementBean.getBody().getCouponList().get(x).setSelect(true);
                                    if (orderSettlementBean.getBody().getCouponList().get(x).getCouponGroup_Type() == 1) {
                                        Preferential_Amount += (float) (orderSettlementBean.getBody().getTotalPrice()
                                                / orderSettlementBean.getBody().getCount() * (1 - orderSettlementBean.getBody()
                                                .getCouponList().get(x).getCouponGroup_Value()));
                                    } else {
                                        if (orderSettlementBean.getBody().getCouponList().get(x).getCouponGroup_Type() != 3) {
                                            Preferential_Amount += (float) orderSettlementBean.getBody().getCouponList().get(x).getCouponGroup_Value();
                                        }
                                    }
                                }
                            }
                        } else {
                            orderSettlementBean.getBody().getCouponList().get(x).setSelect(false);
                        }
                    }
                    // Adds the discounts of coupons already selected on single cart items and on
                    // whole projects, rebuilding identityHashMaps2 and identityHashMaps. Item rate
                    // coupons use the item's SalePrice, e.g. 200 × (1 - 0.9) = 20; project rate
                    // coupons use the project's TotalPrice.
                    for (int i = 0; i < orderSettlementBean.getBody().getList().size(); i++) {
                        if (orderSettlementBean.getBody().getList().get(i).getCartList() != null) {
                            for (int j = 0; j < orderSettlementBean.getBody().getList().get(i).getCartList().size(); j++) {
                                if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList() != null) {
                                    for (int y = 0; y < orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().size(); y++) {
                                        if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).isSelect()) {
                                            if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Type() == 1) {
                                                Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getSalePrice()
                                                        * (1 - orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Value());
                                            } else {
                                                if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Type() != 3) {
                                                    Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Value();
                                                }
                                            }
                                            // A new list and map for each selected item coupon, so
                                            // each entry sent holds exactly one CartId and one
                                            // coupon id.
                                            CouponIds = new ArrayList<>();
                                            stringHashMap2 = new IdentityHashMap<>();
                                            CouponIds.add(orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCoupon_PKID());
                                            stringHashMap2.put("CartId", orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCartId() + "");
                                            stringHashMap2.put("CouponIds", CouponIds.toString());
                                            identityHashMaps2.add(stringHashMap2);
                                        }
                                    }
                                }
                            }
                        }
                        if (orderSettlementBean.getBody().getCouponList() != null) {
                            couponList = orderSettlementBean.getBody().getCouponList();
                        }
                        if (orderSettlementBean.getBody().getList().get(i).getCouponList() != null) {
                            for (int k = 0; k < orderSettlementBean.getBody().getList().get(i).getCouponList().size(); k++) {
                                if (orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).isSelect()) {
                                    if (orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Type() == 1) {
                                        Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getTotalPrice()
                                                * (1 - orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Value());
                                    } else {
                                        if (orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Type() != 3) {
                                            Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Value();
                                        }
                                    }

                                    // A fresh map per selected project coupon, so each entry holds
                                    // one ProjectId and one CouponId.
                                    stringHashMap = new IdentityHashMap<>();
                                    stringHashMap.put("ProjectId", orderSettlementBean.getBody().getList().get(i).getProjectId());
                                    stringHashMap.put("CouponId", orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCoupon_PKID());
                                    identityHashMaps.add(stringHashMap);
                                }
                            }
                        }
                    }
                    // With points checked, the total subtracts both the coupon discount and
                    // MaxPointValue and is clamped to ¥0.00. Unchecked, only the discount is
                    // subtracted and Point is cleared so no points are sent.
                    if (checkIntegralDeduction.isChecked()) {
                        Point = MaxPointValue;
                        if (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount - MaxPointValue < 0) {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥0.00</font>";
                        } else {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥" + (float) (orderSettlementBean.getBody().getTotalSalePrice() - MaxPointValue - Preferential_Amount) + "</font>";
                        }
                    } else {
                        TotalSalePrice = "合计：<font color='#FF0000'>¥" + (float) (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount) + "</font>";
                        Point = 0;
                    }
                    // Html.fromHtml renders the price part in red.
                    textState2.setText(Html.fromHtml(TotalSalePrice));
                    break;
                // What 2 carries no data and recalculates from the item and project selections
                // alone. It clears CouponIdstr and the order-level select flags, so no
                // order-level discount goes into Preferential_Amount.
                case 2:
                    identityHashMaps2 = new ArrayList<>();
                    CouponIds = new ArrayList<>();
                    stringHashMap2 = new IdentityHashMap<>();
                    stringHashMap = new IdentityHashMap<>();
                    identityHashMaps = new ArrayList<>();
                    Preferential_Amount = 0;
                    CouponIdstr = "";
                    if (orderSettlementBean.getBody().getCouponList() != null) {
                        for (int x = 0; x < orderSettlementBean.getBody().getCouponList().size(); x++) {
                            orderSettlementBean.getBody().getCouponList().get(x).setSelect(false);
                        }
                    }
                    for (int i = 0; i < orderSettlementBean.getBody().getList().size(); i++) {
                        if (orderSettlementBean.getBody().getList().get(i).getCartList() != null) {
                            for (int j = 0; j < orderSettlementBean.getBody().getList().get(i).getCartList().size(); j++) {
                                if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList() != null) {
                                    for (int y = 0; y < orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().size(); y++) {
                                        if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).isSelect()) {
                                            if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Type() == 1) {
                                                Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getSalePrice()
                                                        * (1 - orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Value());
                                            } else {
                                                if (orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Type() != 3) {
                                                    Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCouponGroup_Value();
                                                }
                                            }
                                            CouponIds = new ArrayList<>();
                                            stringHashMap2 = new IdentityHashMap<>();
                                            CouponIds.add(orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCouponList().get(y).getCoupon_PKID());
                                            stringHashMap2.put("CartId", orderSettlementBean.getBody().getList().get(i).getCartList().get(j).getCartId() + "");
                                            stringHashMap2.put("CouponIds", CouponIds.toString());
                                            identityHashMaps2.add(stringHashMap2);
                                        }
                                    }
                                }
                            }
                        }
                        if (orderSettlementBean.getBody().getCouponList() != null) {
                            couponList = orderSettlementBean.getBody().getCouponList();
                        }
                        // The discount row goes back to its generic coupon prompt.
                        textTotalDiscount.setText("可使用优惠卷");
                        if (orderSettlementBean.getBody().getList().get(i).getCouponList() != null) {
                            for (int k = 0; k < orderSettlementBean.getBody().getList().get(i).getCouponList().size(); k++) {
                                if (orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).isSelect()) {
                                    if (orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Type() == 1) {
                                        Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getTotalPrice()
                                                * (1 - orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Value());
                                    } else {
                                        if (orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Type() != 3) {
                                            Preferential_Amount += orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCouponGroup_Value();
                                        }
                                    }
                                    stringHashMap = new IdentityHashMap<>();
                                    stringHashMap.put("ProjectId", orderSettlementBean.getBody().getList().get(i).getProjectId());
                                    stringHashMap.put("CouponId", orderSettlementBean.getBody().getList().get(i).getCouponList().get(k).getCoupon_PKID());
                                    identityHashMaps.add(stringHashMap);
                                }
                            }
                        }
                    }
                    // Same total rule as case 1: points subtracted and clamped at zero only while
                    // the box is checked.
                    if (checkIntegralDeduction.isChecked()) {
                        Point = MaxPointValue;
                        if (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount - MaxPointValue < 0) {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥0.00</font>";
                        } else {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥" + (float) (orderSettlementBean.getBody().getTotalSalePrice() - MaxPointValue - Preferential_Amount) + "</font>";
                        }
                    } else {
                        TotalSalePrice = "合计：<font color='#FF0000'>¥" + (float) (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount) + "</font>";
                        Point = 0;
                    }
                    textState2.setText(Html.fromHtml(TotalSalePrice));
                    break;
            }

            // Returning false lets the Handler's own handleMessage run afterwards, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    private IdentityHashMap<String, String> stringHashMap2 = new IdentityHashMap<>();

    /**
     * Applies server results on the main thread. It is bound to the looper of the thread that
     * constructs the activity, so network callbacks can post to it from any thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATA_UI:
                    dismissLoadingDialog();
                    // Replaces the static orderSettlementBean with the loaded data; everything
                    // below reads from it.
                    orderSettlementBean = (OrderSettlementBean) msg.getData().getSerializable("orderSettlementBean");
                    MaxPointValue = orderSettlementBean.getBody().getMaxUseScore();//积分抵扣金额
                    // A user without an address gets a null Address.
                    OrderSettlementBean.BodyBean.AddressBean address = orderSettlementBean.getBody().getAddress();
                    StringBuilder builder = null;
                    // Masks the mobile number when it is present. StringBuilder.replace needs at
                    // least 3 characters and clamps the end, so a 5-digit value becomes its first
                    // 3 digits plus the mask.
                    if (address != null && !address.getAddressMobile().equals("")) {
                        textName.setText(address.getAddressName());
                        builder = new StringBuilder(orderSettlementBean.getBody().getAddress().getAddressMobile());
                        builder.replace(3, 7, mask);
                        System.err.println("========" + builder.toString());
                    }
                    // The points row shows only when the server allows points. The usable amount
                    // is then capped by the user's balance: server max 50 and balance 30 give 30.
                    // A balance of 0 leaves the row visible showing 0.
                    if (MaxPointValue == 0) {
                        constIntegralDeduction.setVisibility(View.GONE);
                    } else {
                        constIntegralDeduction.setVisibility(View.VISIBLE);
                        textIntegralDeduction.setText("可用" + MaxPointValue + "积分抵扣" + MaxPointValue + "元");
                        if (total_score < MaxPointValue) {
                            MaxPointValue = total_score;
                            textIntegralDeduction.setText("可用" + MaxPointValue + "积分抵扣" + MaxPointValue + "元");
                        }
                    }

                    if (builder != null) {
                        textPhone.setText(builder.toString());
                        textAddress.setText(address.getAddressProvince() + address.getAddressCity() + address.getAddressDetail());
                        addressPKID = address.getAddressPKID();
                    } else {
                        textAddress.setText("请选择收货地址");
                    }
                    // Points-payment mode locks the box on and shows the total in points, e.g. a
                    // value of 30 followed by the points label.
                    if (isaddress == 100) {
                        checkIntegralDeduction.setChecked(true);
                        checkIntegralDeduction.setClickable(false);
                        Point = MaxPointValue;
                        TotalSalePrice = "合计：<font color='#FF0000'>" + MaxPointValue + "积分</font>";
                        textState2.setText(Html.fromHtml(TotalSalePrice));
                    } else {
                        // Normal mode starts with no points and shows TotalSalePrice minus
                        // Preferential_Amount, clamped to ¥0. On first load Preferential_Amount is
                        // still 0.
                        Point = 0;
                        if (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount > 0) {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥" + (float) (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount) + "</font>";
                        } else {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥0</font>";
                        }

                        textState2.setText(Html.fromHtml(TotalSalePrice));
                    }
                    // The discount row appears only when the server returned an order-level coupon
                    // list, which the popup needs.
                    constTotalDiscount.setVisibility(orderSettlementBean.getBody().getCouponList() == null ? View.GONE : View.VISIBLE);
                    XRecyclerViewUtil.xrvSetVertical(activity, xRecyclerView, false, false);
                    // The adapter gets getHandler, so coupon choices made on items and projects
                    // come back through it.
                    adapter = new OrderSettlementAdapter(activity, orderSettlementBean.getBody(), getHandler);
                    xRecyclerView.setAdapter(adapter);
                    break;
                // Recomputes the total with the same rules as getHandler, without touching coupon
                // selections.
                case UPDATA_PRICE:
                    if (checkIntegralDeduction.isChecked()) {
                        Point = MaxPointValue;
                        if (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount - MaxPointValue < 0) {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥0.00</font>";
                        } else {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥" + (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount - MaxPointValue) + "</font>";
                        }
                    } else {
                        Point = 0;
                        if (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount > 0) {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥" + (float) (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount) + "</font>";
                        } else {
                            TotalSalePrice = "合计：<font color='#FF0000'>¥0</font>";
                        }
                    }
                    textState2.setText(Html.fromHtml(TotalSalePrice));
                    break;
            }
            return false;
        }
    });

    /**
     * Compile-time constants, so the switch cases above can use them even though they are declared
     * later.
     */
    private static final int UPDATA_UI = 0; //更新界面

    private static final int UPDATA_PRICE = 1;  //更新价格

    @Override
    protected int getLayoutId() {

        return R.layout.activity_order_settlement;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Extras are read before the first request starts, because the later handler code and the
        // order request depend on cartIdStr, isaddress and isCoupon.
        cartIdStr = getIntent().getStringExtra("cartIdStr");
        isaddress = getIntent().getIntExtra("isaddress", 0);
        isCoupon = getIntent().getIntExtra("isCoupon", 0);
        StatusBarCompat.setStatusBarColor(OrderSettlementActivity.this, Color.parseColor("#ffffff"), true);
        titleTxt.setText("确认订单");

        initDataPOINT_RULE();
        // The address row is hidden when isCoupon is 100.
        constAddress.setVisibility(isCoupon == 100 ? View.GONE : View.VISIBLE);
    }


    // 获取积分规则
    private void initDataPOINT_RULE() {
        // Point rules load first, and initData runs only on code 100, so total_score is known when
        // UPDATA_UI caps the points.
        showLoadingDialog(activity);
        List<OkHttpParam> strJson = new ArrayList<>();
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_POINT_RULE, "OrderSettlementActivity", strJson, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取我的积分明细请求成功：" + success);
                dismissLoadingDialog();
                // A body without "Code" is treated as a network error and shown as such.
                if (!success.contains("Code")) {
                    dismissLoadingDialog();
                    LogUtils.i("获取我的积分明细请求失败", getResources().getString(R.string.net_error));
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                    return;
                }

                integralRulesBean = JsonUtil.toJavaBean(success, IntegralRulesBean.class);
                if (integralRulesBean.getCode() == 100) {
                    total_score = integralRulesBean.getBody().getUserPoint(); //总积分
                    initData();
                } else {
                    showToastDialog(activity, integralRulesBean.getMessage(), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取我的积分明细请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    // 获取初始数据
    private void initData() {
        showLoadingDialog(activity);
        List<OkHttpParam> strJson = new ArrayList<>();
        strJson.add(new OkHttpParam("CartIds", cartIdStr));
        // Posts the cart ids to the order-summary service. On success the loading dialog stays
        // open until the UPDATA_UI message dismisses it.
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_BUY_CART_LIST, "OrderSettlementActivity", strJson, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取确认订单请求成功：" + success);
                if (!success.contains("Code")) {
                    dismissLoadingDialog();
                    LogUtils.i("获取确认订单失败", getResources().getString(R.string.net_error));
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                    return;
                }
                orderSettlementBean = JsonUtil.toJavaBean(success, OrderSettlementBean.class);
                if (orderSettlementBean.getCode() == 100) {
                    // The parsed data goes through handler so views are updated on the main
                    // thread.
                    Message obtainHandlerMsg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderSettlementBean", orderSettlementBean);
                    obtainHandlerMsg.what = UPDATA_UI;
                    obtainHandlerMsg.setData(bundle);
                    handler.sendMessage(obtainHandlerMsg);
                } else {
                    dismissLoadingDialog();
                    showToastDialog(activity, orderSettlementBean.getMessage(), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取确认订单请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(activity, response, false, true);
            }
        });
    }

    // 创建订单
    private void initCreateOrderBean() {
        // Builds the create-order request from the state left by getHandler, plus the address and
        // points choices.
        showLoadingDialog(activity);
        List<OkHttpParam> strJson = new ArrayList<>();
        strJson.add(new OkHttpParam("CartIds", cartIdStr));
        // Drops the trailing comma, so "12,15," becomes "12,15"; an empty string is sent as empty.
        strJson.add(new OkHttpParam("WangXiaoCouponId", CouponIdstr == "" ? "" : CouponIdstr.substring(0, CouponIdstr.length() - 1)));
        strJson.add(new OkHttpParam("AddressId", addressPKID));
        strJson.add(new OkHttpParam("Point", Point));
        // The map list's toString, e.g. [{ProjectId=3, CouponId=7}], has '=' changed to ':',
        // giving [{ProjectId:3, CouponId:7}]. It then goes through JsonUtil.jsonParse and
        // JsonUtil.toJsonString and is wrapped in '-' at both ends. Any '=' inside a value would
        // be changed as well.
        strJson.add(new OkHttpParam("ProjectCoupon", "-" + JsonUtil.toJsonString(JsonUtil.jsonParse(identityHashMaps.toString().replaceAll("=", ":"))) + "-"));
        // Same for item coupons: [{CartId=8, CouponIds=[5]}] becomes [{CartId:8, CouponIds:[5]}]
        // before parsing.
        strJson.add(new OkHttpParam("ProductCoupon", "-" + JsonUtil.toJsonString(JsonUtil.jsonParse(identityHashMaps2.toString().replaceAll("=", ":"))) + "-"));
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_CREATE_ORDER, "OrderSettlementActivity", strJson, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取创建订单请求成功：" + success);
                dismissLoadingDialog();
                if (!success.contains("Code")) {
                    dismissLoadingDialog();
                    LogUtils.i("获取创建订单失败", getResources().getString(R.string.net_error));
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                    return;
                }
                createOrderBean = JsonUtil.toJavaBean(success, CreateOrderBean.class);
                int code = createOrderBean.getCode();
                String message = createOrderBean.getMessage();
                // On code 100, an order whose server TotalSalePrice is 0 (before coupons and
                // points) shows the success dialog. Otherwise the new order id goes to the next
                // screen with from set to 5.
                if (code == 100) {
                    if (orderSettlementBean.getBody().getTotalSalePrice() == 0) {
                        createDialog();
                    } else {
                        int orderId = createOrderBean.getBody().getOrderId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", orderId);
                        bundle.putInt("from", 5);
                        if (isaddress == 100) {
                            openActivityAndCloseThis(FinishPayActivity.class, bundle);
                        } else {
                            openActivityAndCloseThis(PayDetailActivity.class, bundle);
                        }
                    }
                } else {
                    showToastDialog(activity, message);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取确认订单请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(activity, response, false, true);
            }
        });
    }

    /**
     * Click handlers bound by ButterKnife. Most actions are gated by the application's
     * verifyClickTime check, but the points checkbox is not.
     */
    @OnClick({R.id.back_layout, R.id.text_agreement, R.id.const_address,
            R.id.text_to_pay, R.id.const_total_discount, R.id.check_integral_deduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:   //返回
                finish();
                break;
            case R.id.text_agreement: //协议
                if (BelnefenApplication.application.verifyClickTime()) {
                    activity.openActivity(NoticeActivity.class);
                }
                break;
            case R.id.text_to_pay:  //去支付
                if (BelnefenApplication.application.verifyClickTime()) {
                    // An address is required unless isCoupon is 100; after that, the agreement box
                    // must be checked before the order is created.
                    if (addressPKID == 0 && isCoupon == 0) {
                        createAddress();
                    } else {
                        if (checkAgreement.isChecked()) {
                            initCreateOrderBean();  //创建订单
                        } else {
                            Toast.makeText(activity, "请阅读并勾选《示例学院协议》", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.const_address:   //地址
                if (BelnefenApplication.application.verifyClickTime()) {
                    Intent it = new Intent(activity, AddressManagerAc.class);
                    it.putExtra("from", "ensureOrder");
                    // Request code 1 matches the check in onActivityResult.
                    startActivityForResult(it, 1);
                }
                break;
            case R.id.const_total_discount:  //优惠券
                if (BelnefenApplication.application.verifyClickTime()) {
                    couponList = orderSettlementBean.getBody().getCouponList();
                    // The popup gets the order-level coupons, getHandler for its result and the
                    // price still left after the current discounts.
                    slideFromBottomPopup = new SlideFromBottomPopup(activity, couponList, getHandler, null, 0, orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount);
                    slideFromBottomPopup.showPopupWindow();
                }
                break;
            case R.id.check_integral_deduction: //积分
                // CheckBox toggles itself before the click listener runs, so isChecked already
                // gives the new state.
                if (checkIntegralDeduction.isChecked()) {
                    Point = MaxPointValue;
                    if (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount - MaxPointValue < 0) {
                        TotalSalePrice = "合计：<font color='#FF0000'>¥0.00</font>";
                    } else {
                        TotalSalePrice = "合计：<font color='#FF0000'>¥" + (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount - MaxPointValue) + "</font>";
                    }
                } else {
                    Point = 0;
                    TotalSalePrice = "合计：<font color='#FF0000'>¥" + (orderSettlementBean.getBody().getTotalSalePrice() - Preferential_Amount) + "</font>";
                }
                textState2.setText(Html.fromHtml(TotalSalePrice));
                break;
        }
    }


    // 地址管理页面回调
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from request code 1 updates the address; other results keep the
        // current address and id.
        switch (resultCode) {
            case 2:
                if (1 == requestCode) {
                    Bundle bundle = data.getExtras();
                    addressPKID = bundle.getInt("addressPKID");
                    receiverName = bundle.getString("addressName");
                    String expendProvince = bundle.getString("addressProvince");
                    String expendCity = bundle.getString("addressCity");
                    String expendDetails = bundle.getString("addressDetail");
                    expendDetail = expendProvince + expendCity + expendDetails;
                    receiverphone = bundle.getString("phone");
                    // Same phone masking as the initial load; here the name and address also get
                    // label prefixes and pass through ToolUtils.strReplaceAll.
                    if (receiverphone != null && !"".equals(receiverphone)) {
                        StringBuilder builder = new StringBuilder(receiverphone);
                        builder.replace(3, 7, mask);
                        System.err.println("========" + builder.toString());
                        textPhone.setText(builder.toString());
                    }
                    if (receiverName != null && !"".equals(receiverName)) {
                        textName.setText("收货人：" + ToolUtils.strReplaceAll(receiverName));
                    }
                    if (expendDetail != null && !"".equals(expendDetail)) {
                        textAddress.setText("详细地址：" + ToolUtils.strReplaceAll(expendDetail));
                    }
                }
                break;
        }
    }

    //弹出购买成功框
    private void createDialog() {
        // Posted to the UI thread because it is called from the network success callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog mDialog = new Dialog(activity, R.style.NormalDialogStyle);
                mDialog.setContentView(R.layout.dialog_shopping_success);
                // Only the button closes it; the button starts MainActivity in a new, cleared
                // task, which removes this screen.
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.show();
                Button goStudy_btn = (Button) mDialog.findViewById(R.id.goStudy_btn);
                goStudy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mDialog.dismiss();
                    }
                });
            }
        });
    }

    //去添加地址
    private void createAddress() {
        // Asks the user to add an address. One button opens the address manager with request code
        // 1; the other closes the dialog and this screen.
        final Dialog mDialog = new Dialog(activity, R.style.NormalDialogStyle);
        mDialog.setContentView(R.layout.view_addaddress_dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Button continue_Btn = (Button) mDialog.findViewById(R.id.addAddress_Btn);
        Button goBack_btn = (Button) mDialog.findViewById(R.id.goBack_btn);
        continue_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent it = new Intent(activity, AddressManagerAc.class);
                it.putExtra("from", "ensureOrder");
                startActivityForResult(it, 1);
            }
        });
        goBack_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                activity.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The static bean and maps outlive the activity, so they are reset here rather than left
        // for the next order screen.
        super.onDestroy();
        if (orderSettlementBean != null) {
            orderSettlementBean = null;
        }
        if (hashMap1 != null) {
            hashMap1.clear();
        }
        if (hashMap2 != null) {
            hashMap2.clear();
        }
    }
}
