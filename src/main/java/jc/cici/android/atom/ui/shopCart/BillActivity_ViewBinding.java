/*
 * Connects the invoice screen's views to fields of the target: the title bar, two choice rows with
 * their buttons, and a ViewPager. The back layout and the two choice rows also get click
 * listeners, each forwarding the clicked view to target.onClick. Those three views are kept
 * privately so unbind can detach the listeners. unbind then clears every view field and drops the
 * target, so calling it again throws.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
    protected T target;

    private View backLayoutView;

    /**
     * This field and companyBillLayoutView below exist only so unbind can remove their listeners.
     */
    private View personBillLayoutView;

    private View companyBillLayoutView;

    @UiThread
    public BillActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
        target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
        backLayoutView = view;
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
        // The whole row is clickable. The button inside it is bound separately below, without a
        // listener.
        view = Utils.findRequiredView(source, R.id.personBill_layout, "field 'personBill_layout' and method 'onClick'");
        target.personBill_layout = Utils.castView(view, R.id.personBill_layout, "field 'personBill_layout'", RelativeLayout.class);
        personBillLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain Button. If a layout supplies a view that is not a Button, the type
        // check throws.
        target.personBill_radioBtn = Utils.findRequiredViewAsType(source, R.id.personBill_radioBtn, "field 'personBill_radioBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.companyBill_layout, "field 'companyBill_layout' and method 'onClick'");
        target.companyBill_layout = Utils.castView(view, R.id.companyBill_layout, "field 'companyBill_layout'", RelativeLayout.class);
        companyBillLayoutView = view;
        // The company row shares the same onClick as the person row. The target must tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.companyBill_radioBtn = Utils.findRequiredViewAsType(source, R.id.companyBill_radioBtn, "field 'companyBill_radioBtn'", Button.class);
        // The pager is only bound here. Nothing in this binding links it to the two choice rows.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_layout = null;
        target.back_layout = null;
        target.title_txt = null;
        target.share_layout = null;
        target.register_txt = null;
        target.moreBtn = null;
        target.search_Btn = null;
        target.personBill_layout = null;
        target.personBill_radioBtn = null;
        target.companyBill_layout = null;
        target.companyBill_radioBtn = null;
        target.vp = null;

        // Each listener is removed before its view reference is cleared, so the views no longer
        // reference the target.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        personBillLayoutView.setOnClickListener(null);
        personBillLayoutView = null;
        companyBillLayoutView.setOnClickListener(null);
        companyBillLayoutView = null;

        // Nulling target arms the guard above for any later call.
        this.target = null;
    }
}
