/*
 * Binds the views of the NewPayDetailActivity layout onto fields of the target activity and sends
 * their clicks and text edits back to it. The constructor finds each view by id in the source
 * view, casts it to the field's type, stores it on the target and attaches any listener. Five
 * clickable views all call the same target.onClick, so the target must tell them apart by the view
 * it is given. The views that got a listener are also kept here, so that unbind can detach those
 * listeners. unbind can run only once: it clears the target's fields, removes every listener and
 * then drops the target.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class NewPayDetailActivity_ViewBinding<T extends NewPayDetailActivity> implements Unbinder {
    /**
     * Non-null from the constructor until the end of unbind; null afterwards marks the bindings as
     * cleared, so a second unbind throws.
     */
    protected T target;

    /**
     * Each of these holds a view that received a listener, kept only so unbind can detach it; they
     * are separate from the target's fields, which unbind nulls first.
     */
    private View backLayoutView;
    private View batchPayView;
    private View nowPayNameView;
    private View weiXinPayLayoutView;
    private View zhiFuBaoLayoutView;
    private View payBtnView;
    /**
     * The same watcher instance must be passed to removeTextChangedListener in unbind; a new
     * instance would not match and this one would stay attached.
     */
    private TextWatcher nowPayNameWatcher;

    /**
     * Must run on the UI thread because it attaches listeners to live views. Every lookup is
     * required: if an id is missing from source or a view has the wrong type, ButterKnife's Utils
     * throws, and binding stops partway with the earlier fields already set.
     */
    @UiThread
    public NewPayDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
        View view;
        // The view is looked up untyped first and then cast, so one reference serves both as the
        // typed target field and as the listener holder kept below.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
        target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
        this.backLayoutView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick only once.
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
        // The description names afterTextChanged, and an exception from a failed lookup carries
        // that text.
        view = Utils.findRequiredView(source, R.id.nowPayName_txt, "field 'nowPayName_txt' and method 'afterTextChanged'");
        target.nowPayName_txt = Utils.castView(view, R.id.nowPayName_txt, "field 'nowPayName_txt'", EditText.class);
        this.nowPayNameView = view;
        // Only onTextChanged forwards anything: the target's afterTextChanged runs with the
        // current text on each change, and the watcher's own beforeTextChanged and
        // afterTextChanged do nothing.
        this.nowPayNameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam casts the CharSequence to the parameter type of
                // target.afterTextChanged, and throws with these method names and argument
                // positions in the message if the types do not fit.
                target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(this.nowPayNameWatcher);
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
        // The pay button shares the single onClick handler with back, batch pay and both
        // payment-method rows.
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onClick'");
        target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", Button.class);
        this.payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.notice_checkBox = Utils.findRequiredViewAsType(source, R.id.notice_checkBox, "field 'notice_checkBox'", CheckBox.class);
        target.notice_txt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'notice_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first call sets target to null at the end, so any later call ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields lets the views be collected while the activity object lives on;
        // code that reads any of them after unbind gets null.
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
        target.notice_checkBox = null;
        target.notice_txt = null;

        // Each listener is detached before its reference is dropped; clearing only the field would
        // leave the view holding an anonymous listener that captures target.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.batchPayView.setOnClickListener(null);
        this.batchPayView = null;
        ((TextView) this.nowPayNameView).removeTextChangedListener(this.nowPayNameWatcher);
        this.nowPayNameWatcher = null;
        this.nowPayNameView = null;
        this.weiXinPayLayoutView.setOnClickListener(null);
        this.weiXinPayLayoutView = null;
        this.zhiFuBaoLayoutView.setOnClickListener(null);
        this.zhiFuBaoLayoutView = null;
        this.payBtnView.setOnClickListener(null);
        this.payBtnView = null;

        // Cleared last, so the guard above sees null only after every field and listener has been
        // released.
        this.target = null;
    }
}
