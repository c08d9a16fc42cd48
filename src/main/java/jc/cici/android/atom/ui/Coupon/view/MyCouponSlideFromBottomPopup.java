/*
 * Shows a coupon's details in a popup that slides up from the bottom of the screen, filling its
 * views once in the constructor from a StoreCouponDetailBean. The coupon type picks how the value
 * is drawn, and the usage range picks the scope line. isbuy picks what the main button does: open
 * CouponProductActivity for the coupon group, or post a message with what 1 to the caller's
 * Handler so the caller acts on it. The see-products link and the close icon are handled by the
 * popup's own onClick.
 */
package jc.cici.android.atom.ui.Coupon.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import cn.belnefen.gfeduapp.BelnefenApplication;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.activity.CouponProductActivity;
import jc.cici.android.atom.ui.Coupon.adapter.StoreCouponDetailAdapter;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponDetailBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as its own click listener for the close icon and the see-products link, while the buy
 * button ends up with a listener of its own.
 */
public class MyCouponSlideFromBottomPopup extends BasePopupWindow implements View.OnClickListener{

    private Context context;//上下文
    private StoreCouponDetailBean storeCouponDetailBean;//对应优惠券详情数据
    private Handler myhandler;//消息
    /**
     * Zero makes the button open the product list; any other value makes it post to the handler,
     * which receives this value under the key "Goodsid".
     */
    private int isbuy;
    private TextView text_coupon_detail_value;
    private TextView text_coupon_detail_value2;
    private TextView text_coupon_detail_introduce;
    private TextView text_coupon_detail_introduce2;
    private TextView text_ruleInfo;
    private TextView text_see;
    private TextView text_gift_name;
    private Button btn_guy;
    private XRecyclerView xRecyclerView;
    /**
     * Zero gives the button the claim label; also sent to the handler under "isfree".
     */
    private int isfree;
    /**
     * One gives the button the exchange label, overriding the isfree label because it is applied
     * after it; also sent under "IsOnlyPoint".
     */
    private int IsOnlyPoint;
    /**
     * Gift entries shown in the three-column grid; when null, the grid and its title are hidden.
     */
    private ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean> listBean;


    /**
     * The bean's body and coupon are read without checks, so both must be non-null. bindEvent runs
     * before the fields are stored, which works because its listeners only read context and the
     * bean when clicked, after the constructor has finished.
     */
    public MyCouponSlideFromBottomPopup(Context context, StoreCouponDetailBean storeCouponDetailBean, int isbuy, Handler handler,int isfree,int IsOnlyPoint) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
        this.storeCouponDetailBean=storeCouponDetailBean;
        this.isbuy=isbuy;
        this.context=context;
        this.myhandler=handler;
        this.isfree=isfree;
        this.IsOnlyPoint=IsOnlyPoint;
        listBean = storeCouponDetailBean.getBody().getCoupon().getZengList();
        text_coupon_detail_value=(TextView)findViewById(R.id.text_coupon_detail_value);
        text_coupon_detail_value2=(TextView)findViewById(R.id.text_coupon_detail_value2);
        text_coupon_detail_introduce =(TextView)findViewById(R.id.text_coupon_detail_introduce);
        text_coupon_detail_introduce2=(TextView)findViewById(R.id.text_coupon_detail_introduce2);
        text_ruleInfo=(TextView)findViewById(R.id.text_ruleInfo);
        text_see=(TextView)findViewById(R.id.text_see);
        text_gift_name=(TextView)findViewById(R.id.text_gift_name);
        btn_guy=(Button)findViewById(R.id.btn_coupon_detail_buy);
        xRecyclerView=(XRecyclerView)findViewById(R.id.xRecyclerView);
        xRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
        // The grid is a fixed list, with both paging and pull-to-refresh off.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setAdapter(new StoreCouponDetailAdapter(context,listBean));
        // Types 1 and 3 show the value text as given. Types 2 and 4 split the value into a small
        // "¥" and a large number: value 50 gives "¥" at size 12 and "50" at size 24. Each listed
        // type writes the spending threshold as 满 + limit + 可用. Any other type leaves the value
        // views at their layout defaults.
        switch (storeCouponDetailBean.getBody().getCoupon().getCouponGroup_Type()){
            case 1:
                text_coupon_detail_value.setText(storeCouponDetailBean.getBody().getCoupon().getCouponGroup_ValueText()+"");
                text_coupon_detail_introduce.setText("满"+storeCouponDetailBean.getBody().getCoupon().getCouponGroup_LimitValue()+"可用");
                break;
            case 2:
                text_coupon_detail_value.setText("¥");
                text_coupon_detail_value.setTextSize(12);
                text_coupon_detail_value2.setText(storeCouponDetailBean.getBody().getCoupon().getCouponGroup_Value()+"");
                text_coupon_detail_value2.setTextSize(24);
                text_coupon_detail_introduce.setText("满"+storeCouponDetailBean.getBody().getCoupon().getCouponGroup_LimitValue()+"可用");
                break;
            case 3:
                text_coupon_detail_value.setText(""+storeCouponDetailBean.getBody().getCoupon().getCouponGroup_ValueText());
                text_coupon_detail_value2.setVisibility(View.GONE);
                text_coupon_detail_introduce.setText("满"+storeCouponDetailBean.getBody().getCoupon().getCouponGroup_LimitValue()+"可用");
                break;
            case 4:
                text_coupon_detail_value.setText("¥");
                text_coupon_detail_value.setTextSize(12);
                text_coupon_detail_value2.setText(""+storeCouponDetailBean.getBody().getCoupon().getCouponGroup_Value());
                text_coupon_detail_value2.setTextSize(24);
                text_coupon_detail_introduce.setText("满"+storeCouponDetailBean.getBody().getCoupon().getCouponGroup_LimitValue()+"可用");
                break;

        }
        // Range 0 is school-wide, 1 lists the coupon's project names, and any other value shows a
        // generic designated-products label.
        switch (storeCouponDetailBean.getBody().getCoupon().getCouponActivity_UsageRange()){
            case 0:
                text_coupon_detail_introduce2.setText("适用范围:网校");
                break;
            case 1:
                // Each name gets one trailing space, then every square bracket is stripped, so
                // names "[A]" and "B" become "A B ".
                String names="";
                for (int i=0;i<storeCouponDetailBean.getBody().getCoupon().getProjectNames().size();i++){
                names+=storeCouponDetailBean.getBody().getCoupon().getProjectNames().get(i)+" ";
                }
                names = names.replace("[","");
                names = names.replace("]","");
                text_coupon_detail_introduce2.setText("适用项目:"+names);
                break;
            default:
                text_coupon_detail_introduce2.setText("适用产品:指定产品");
                break;
        }
        // Concatenating with "" turns the value into a String, so a null rule shows as the text
        // "null".
        text_ruleInfo.setText(storeCouponDetailBean.getBody().getCoupon().getCouponActivity_RuleInfo()+"");
        // Setting a listener here replaces the one bindEvent registered on this button, so onClick
        // below never receives buy-button clicks.
        if (isbuy == 0) {
            btn_guy.setVisibility(View.VISIBLE);
            btn_guy.setText("去使用");
            btn_guy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product list opens only when verifyClickTime returns true.
                    if(BelnefenApplication.application.verifyClickTime()){
                        Intent intent=new Intent(context, CouponProductActivity.class);
                        intent.putExtra("CouponGroup_PKID",storeCouponDetailBean.getBody().getCoupon().getCouponGroup_PKID());
                        context.startActivity(intent);
                    }
                }
            });
        }else {
            // If isfree is not 0 and IsOnlyPoint is not 1, the button keeps the text it has in the
            // layout.
            if(isfree==0){
                btn_guy.setText("立即领取");
            }
            if(IsOnlyPoint==1){
                btn_guy.setText("立即兑换");
            }
            btn_guy.setVisibility(View.VISIBLE);
            btn_guy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the action to the caller as what 1 with a Bundle of IsOnlyPoint,
                    // isfree, isbuy under "Goodsid" and the coupon group PKID under
                    // "CouponGroup_ID"; this listener does not dismiss the popup.
                    Message message = new Message();
                    Bundle bundle=new Bundle();
                    bundle.putInt("IsOnlyPoint",IsOnlyPoint);
                    bundle.putInt("isfree",isfree);
                    bundle.putInt("Goodsid",isbuy);
                    bundle.putInt("CouponGroup_ID",storeCouponDetailBean.getBody().getCoupon().getCouponGroup_PKID());
                    message.what = 1;
                    message.setData(bundle);
                    myhandler.sendMessage(message);
                }
            });
        }
        // The adapter was already set above, so a null gift list still gets one, but the grid and
        // its title are hidden.
        if (listBean==null) {
            xRecyclerView.setVisibility(View.GONE);
            text_gift_name.setVisibility(View.GONE);
        }
    }

    /**
     * Slides in from below, translating vertically from 1 to 0 over 500.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    /**
     * Reverses the show animation, moving from 0 back to 1.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_bottom_layout_coupon_detail);
    }

    /**
     * Registers this popup for the buy button, the see link and the close icon.
     */
    private void bindEvent() {
        findViewById(R.id.btn_coupon_detail_buy).setOnClickListener(this);
        findViewById(R.id.text_see).setOnClickListener(this);
        findViewById(R.id.image_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //点击删除弹窗
            case R.id.image_delete:
                dismiss();
                break;
            //查看该优惠券的产品
            case R.id.text_see:
                // Uses the same gate and the same extra as the 去使用 button, so both open the
                // product list for this coupon group.
                if (BelnefenApplication.application.verifyClickTime()){
                    Intent intent=new Intent(context, CouponProductActivity.class);
                    intent.putExtra("CouponGroup_PKID",storeCouponDetailBean.getBody().getCoupon().getCouponGroup_PKID());
                    context.startActivity(intent);
                }
                break;
        }
    }
}
