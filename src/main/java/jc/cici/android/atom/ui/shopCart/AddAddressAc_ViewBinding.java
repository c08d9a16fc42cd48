/*
 * Connects the add-address screen's views to fields of the target. Most views are only looked up
 * and type-checked. Four views, for back, area, default and save, also get a click listener that
 * forwards the clicked view to target.onClick. Those four views are also kept in private fields so
 * unbind can detach their listeners. unbind clears every view field on the target, removes the
 * four listeners and drops the target, so a second unbind throws.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

public class AddAddressAc_ViewBinding<T extends AddAddressAc> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener. The same holds for the three view
     * fields below.
     */
    private View backLayoutView;

    private View areaLayoutView;

    private View defaultLayoutView;

    private View saveBtnView;

    @UiThread
    public AddAddressAc_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
        // This is done in two steps because the untyped view is needed both for the listener and
        // for the typed field. The message names the field and the onClick method for the error
        // thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
        target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
        backLayoutView = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread
        // re-enables them, so a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick and pass the clicked view, so the
                // target has to tell them apart by that view.
                target.onClick(p0);
            }
        });
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
        target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
        target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
        target.receiverName_txt = Utils.findRequiredViewAsType(source, R.id.receiverName_txt, "field 'receiverName_txt'", EditText.class);
        target.contactName_txt = Utils.findRequiredViewAsType(source, R.id.contactName_txt, "field 'contactName_txt'", EditText.class);
        target.mailName_txt = Utils.findRequiredViewAsType(source, R.id.mailName_txt, "field 'mailName_txt'", EditText.class);
        target.zipCodeName_txt = Utils.findRequiredViewAsType(source, R.id.zipCodeName_txt, "field 'zipCodeName_txt'", EditText.class);
        // The area row is wired like the back button, and it shares the same onClick.
        view = Utils.findRequiredView(source, R.id.area_layout, "field 'area_layout' and method 'onClick'");
        target.area_layout = Utils.castView(view, R.id.area_layout, "field 'area_layout'", RelativeLayout.class);
        areaLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.areaName_txt = Utils.findRequiredViewAsType(source, R.id.areaName_txt, "field 'areaName_txt'", TextView.class);
        target.detailAddressName_txt = Utils.findRequiredViewAsType(source, R.id.detailAddressName_txt, "field 'detailAddressName_txt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.default_layout, "field 'default_layout' and method 'onClick'");
        target.default_layout = Utils.castView(view, R.id.default_layout, "field 'default_layout'", RelativeLayout.class);
        defaultLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.default_txt = Utils.findRequiredViewAsType(source, R.id.default_txt, "field 'default_txt'", TextView.class);
        target.default_Img = Utils.findRequiredViewAsType(source, R.id.default_Img, "field 'default_Img'", ImageView.class);
        // The save button is the last of the four views that forward clicks.
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_layout = null;
        target.back_layout = null;
        target.title_txt = null;
        target.share_layout = null;
        target.register_txt = null;
        target.moreBtn = null;
        target.search_Btn = null;
        target.receiverName_txt = null;
        target.contactName_txt = null;
        target.mailName_txt = null;
        target.zipCodeName_txt = null;
        target.area_layout = null;
        target.areaName_txt = null;
        target.detailAddressName_txt = null;
        target.default_layout = null;
        target.default_txt = null;
        target.default_Img = null;
        target.saveBtn = null;

        // Detaching the listeners stops these views from holding the anonymous listeners, which
        // reference the target.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        areaLayoutView.setOnClickListener(null);
        areaLayoutView = null;
        defaultLayoutView.setOnClickListener(null);
        defaultLayoutView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;

        // Clearing target makes the guard above reject any later unbind.
        this.target = null;
    }
}
