/*
 * Connects the views of the PayDetailActivity layout to the activity's fields and forwards their
 * events to it. The constructor resolves each id in the source view, casts it and writes it to the
 * matching field; back, batch pay, the two payment-method rows and the pay button all get a click
 * listener that calls target.onClick, and the nowPayName_txt field gets a watcher that calls
 * target.afterTextChanged. Each view that was given a listener is remembered here, along with the
 * watcher. unbind then nulls the target's fields, detaches each remembered listener and finally
 * clears target, which makes a second call fail.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class PayDetailActivity_ViewBinding<T extends PayDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the very end of unbind; a null value is the only state
     * the guard in unbind checks.
     */
    protected T target;

    private View  backLayoutView;
    private View  batchPayView;
    /**
     * Stored together with nowPayNameWatcher below, because removing a TextWatcher needs both the
     * view and the exact instance that was added.
     */
    private View nowPayNameView;
    private View  weiXinPayLayoutView;
    private View  zhiFuBaoLayoutView;
    private View  payBtnView;
    private TextWatcher nowPayNameWatcher;

    /**
     * Runs on the UI thread. The lookups are required ones, so a missing id or a mismatched view
     * type throws from Utils, with the quoted field and method names in its message.
     */
    @UiThread
    public PayDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
        View view;
        // Fetched as a plain View so the same object can be stored on the target after the cast
        // and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
        target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
        this.backLayoutView = view;
        // The debounce drops clicks that arrive before the previous click has been handled, so a
        // fast double tap calls target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
        target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
        target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
        target.tipOrder_txt = Utils.findRequiredViewAsType(source, R.id.tipOrder_txt, "field 'tipOrder_txt'", TextView.class);
        target.unpaid_txt = Utils.findRequiredViewAsType(source, R.id.unpaid_txt, "field 'unpaid_txt'", TextView.class);
        target.unpaidName_txt = Utils.findRequiredViewAsType(source, R.id.unpaidName_txt, "field 'unpaidName_txt'", TextView.class);
        target.orderArr_layout = Utils.findRequiredViewAsType(source, R.id.orderArr_layout, "field 'orderArr_layout'", RelativeLayout.class);
        target.orderArrName_txt = Utils.findRequiredViewAsType(source, R.id.orderArrName_txt, "field 'orderArrName_txt'", TextView.class);
        target.orderName_txt = Utils.findRequiredViewAsType(source, R.id.orderName_txt, "field 'orderName_txt'", TextView.class);
        target.goodsName_txt = Utils.findRequiredViewAsType(source, R.id.goodsName_txt, "field 'goodsName_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.batchPay, "field 'batchPay' and method 'onClick'");
        target.batchPay = Utils.castView(view, R.id.batchPay, "field 'batchPay'", RelativeLayout.class);
        this.batchPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.upImg = Utils.findRequiredViewAsType(source, R.id.upImg, "field 'upImg'", ImageView.class);
        target.nowPay = Utils.findRequiredViewAsType(source, R.id.nowPay, "field 'nowPay'", RelativeLayout.class);
        // An EditText is bound here, and the cast to TextView further down is what
        // addTextChangedListener needs.
        view = Utils.findRequiredView(source, R.id.nowPayName_txt, "field 'nowPayName_txt' and method 'afterTextChanged'");
        target.nowPayName_txt = Utils.castView(view, R.id.nowPayName_txt, "field 'nowPayName_txt'", EditText.class);
        this.nowPayNameView = view;
        // Every text change calls target.afterTextChanged from onTextChanged with the new
        // contents; the watcher's own afterTextChanged and beforeTextChanged are empty.
        this.nowPayNameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam converts the CharSequence to whatever type target.afterTextChanged
                // declares, and throws with these names in the message if it cannot.
                target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView)view).addTextChangedListener(this.nowPayNameWatcher);
        view = Utils.findRequiredView(source, R.id.weiXinPay_layout, "field 'weiXinPay_layout' and method 'onClick'");
        target.weiXinPay_layout = Utils.castView(view, R.id.weiXinPay_layout, "field 'weiXinPay_layout'", RelativeLayout.class);
        this.weiXinPayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.weiXinSel_Img = Utils.findRequiredViewAsType(source, R.id.weiXinSel_Img, "field 'weiXinSel_Img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zhiFuBao_layout, "field 'zhiFuBao_layout' and method 'onClick'");
        target.zhiFuBao_layout = Utils.castView(view, R.id.zhiFuBao_layout, "field 'zhiFuBao_layout'", RelativeLayout.class);
        this.zhiFuBaoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zhiFuBaoSel_Img = Utils.findRequiredViewAsType(source, R.id.zhiFuBaoSel_Img, "field 'zhiFuBaoSel_Img'", ImageView.class);
        // All five clickable views share target.onClick, so that method receives the clicked view
        // and must branch on it.
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onClick'");
        target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", Button.class);
        this.payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice ends here, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Releasing these references lets the views be collected even if the activity object stays
        // alive; any later read of them gives null.
        target.title_layout = null;
        target.back_layout = null;
        target.title_txt = null;
        target.share_layout = null;
        target.register_txt = null;
        target.moreBtn = null;
        target.search_Btn = null;
        target.tipOrder_txt = null;
        target.unpaid_txt = null;
        target.unpaidName_txt = null;
        target.orderArr_layout = null;
        target.orderArrName_txt = null;
        target.orderName_txt = null;
        target.goodsName_txt = null;
        target.batchPay = null;
        target.upImg = null;
        target.nowPay = null;
        target.nowPayName_txt = null;
        target.weiXinPay_layout = null;
        target.weiXinSel_Img = null;
        target.zhiFuBao_layout = null;
        target.zhiFuBaoSel_Img = null;
        target.pay_btn = null;

        // Listeners are removed before the stored views are dropped, since each anonymous listener
        // captures target and would otherwise stay attached to its view.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.batchPayView.setOnClickListener(null);
        this.batchPayView = null;
        ((TextView)this.nowPayNameView).removeTextChangedListener(this.nowPayNameWatcher);
        this.nowPayNameWatcher = null;
        this.nowPayNameView = null;
        this.weiXinPayLayoutView.setOnClickListener(null);
        this.weiXinPayLayoutView = null;
        this.zhiFuBaoLayoutView.setOnClickListener(null);
        this.zhiFuBaoLayoutView = null;
        this.payBtnView.setOnClickListener(null);
        this.payBtnView = null;

        // Cleared last, so a second call to unbind is rejected only after the first one has
        // finished.
        this.target = null;
    }
}
