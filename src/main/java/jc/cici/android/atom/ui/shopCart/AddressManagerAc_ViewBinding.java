/*
 * Connects the address-list screen's views to fields of the target. The title bar, the list and
 * the empty-state image are only looked up and type-checked. The back layout and the add-address
 * button also get click listeners that forward to target.onClick. unbind clears the target's view
 * fields, detaches those two listeners and drops the target, so a second unbind throws.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.EmptyRecyclerView;

public class AddressManagerAc_ViewBinding<T extends AddressManagerAc> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener. addAddressBtnView serves the same purpose.
     */
    private View backLayoutView;

    private View addAddressBtnView;

    @UiThread
    public AddressManagerAc_ViewBinding(final T target, View source) {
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
        // The list must be an EmptyRecyclerView in the layout, or the type check throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        // The field and the click handler share one lookup, so an error message names both.
        view = Utils.findRequiredView(source, R.id.addAddress_btn, "field 'addAddress_btn' and method 'onClick'");
        target.addAddress_btn = Utils.castView(view, R.id.addAddress_btn, "field 'addAddress_btn'", Button.class);
        addAddressBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back and add buttons both reach the same onClick, which receives the clicked
                // view.
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_layout = null;
        target.back_layout = null;
        target.title_txt = null;
        target.share_layout = null;
        target.register_txt = null;
        target.moreBtn = null;
        target.search_Btn = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.addAddress_btn = null;

        // The listeners are detached before the view references are dropped, because afterwards
        // there is nothing left to call setOnClickListener on.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        addAddressBtnView.setOnClickListener(null);
        addAddressBtnView = null;

        this.target = null;
    }
}
