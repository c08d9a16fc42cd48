/*
 * Binds a TestActivity's toolbar, title views, buttons and ViewPager to its fields, and routes
 * clicks from back_layout, txt_favor, txt_mark, txt_card and txt_time to the activity's onClick.
 * The constructor does all the lookups against source, and each view is required. Each clickable
 * view is also stored in a private field so that unbind can later remove its listener. unbind
 * reverses the binding and throws if it is called a second time.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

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

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
     */
    protected T target;

    /**
     * Keeps the back_layout view for unbind; the four fields below hold txt_favor, txt_mark,
     * txt_card and txt_time in the same way.
     */
    private View view2131755497;

    private View view2131756370;

    private View view2131756451;

    private View view2131756372;

    private View view2131756450;

    /**
     * The listeners capture target, which is why it is declared final; the fields are assigned
     * directly on the activity.
     */
    @UiThread
    public TestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
        View view;
        // Fetched without a type first because the same view is needed for the typed field, for
        // the listener and for later cleanup.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
        target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
        view2131755497 = view;
        // The listener is debounced by ButterKnife, which filters out rapid repeat clicks before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to one method, so TestActivity must branch on the id of
                // p0.
                target.onClick(p0);
            }
        });
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
        target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
        target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
        target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_favor, "field 'txt_favor' and method 'onClick'");
        target.txt_favor = Utils.castView(view, R.id.txt_favor, "field 'txt_favor'", TextView.class);
        view2131756370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_mark, "field 'txt_mark' and method 'onClick'");
        target.txt_mark = Utils.castView(view, R.id.txt_mark, "field 'txt_mark'", TextView.class);
        view2131756451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_card, "field 'txt_card' and method 'onClick'");
        target.txt_card = Utils.castView(view, R.id.txt_card, "field 'txt_card'", TextView.class);
        view2131756372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Only the click is bound for txt_time; it has no activity field, and only view2131756450
        // refers to it.
        view = Utils.findRequiredView(source, R.id.txt_time, "method 'onClick'");
        view2131756450 = view;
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
        // A repeated unbind throws here instead of failing later on a null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Activity code that uses these fields after unbind will see null.
        target.title_layout = null;
        target.back_layout = null;
        target.title_txt = null;
        target.share_layout = null;
        target.noteMore_Btn = null;
        target.search_Btn = null;
        target.register_txt = null;
        target.txt_favor = null;
        target.txt_mark = null;
        target.txt_card = null;
        target.viewPager = null;

        // Listeners are detached before the references are dropped; otherwise the views would keep
        // listeners that still reach the activity.
        view2131755497.setOnClickListener(null);
        view2131755497 = null;
        view2131756370.setOnClickListener(null);
        view2131756370 = null;
        view2131756451.setOnClickListener(null);
        view2131756451 = null;
        view2131756372.setOnClickListener(null);
        view2131756372 = null;
        view2131756450.setOnClickListener(null);
        view2131756450 = null;

        // Clearing target last makes the guard at the top reject any further call.
        this.target = null;
    }
}
