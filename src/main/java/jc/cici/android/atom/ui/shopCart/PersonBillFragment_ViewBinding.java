/*
 * Binds the personName_txt and billContentName_txt text fields and the sureBtn button of a
 * PersonBillFragment view onto the fragment, and forwards their events to it. Edits in either
 * field call target.afterTextChanged, and clicks on the button call target.onClick. unbind clears
 * the fields, removes the two watchers and the click listener in the same order they were added,
 * and can run only once.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class PersonBillFragment_ViewBinding<T extends PersonBillFragment> implements Unbinder {
    protected T target;

    private View personNameView;
    private View billContentNameView;
    private View sureBtnView;
    /**
     * One watcher per text field, each kept so unbind can remove that same instance.
     */
    private TextWatcher personNameWatcher;
    private TextWatcher billContentNameWatcher;

    /**
     * Runs on the UI thread; the lookups are required, so a missing id or a wrong view type throws
     * and stops binding at that point.
     */
    @UiThread
    public PersonBillFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.personName_txt, "field 'personName_txt' and method 'afterTextChanged'");
        target.personName_txt = Utils.castView(view, R.id.personName_txt, "field 'personName_txt'", EditText.class);
        personNameView = view;
        personNameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The text goes through without castParam, so target.afterTextChanged must accept
                // a CharSequence; it receives only the text, not which of the two fields changed.
                target.afterTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView)view).addTextChangedListener(personNameWatcher);
        view = Utils.findRequiredView(source, R.id.billContentName_txt, "field 'billContentName_txt' and method 'afterTextChanged'");
        target.billContentName_txt = Utils.castView(view, R.id.billContentName_txt, "field 'billContentName_txt'", EditText.class);
        billContentNameView = view;
        billContentNameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.afterTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView)view).addTextChangedListener(billContentNameWatcher);
        view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onClick'");
        target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
        sureBtnView = view;
        // The debounce lets a fast double tap on the button reach target.onClick only once.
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
        // The first unbind nulls target at its end, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.personName_txt = null;
        target.billContentName_txt = null;
        target.sureBtn = null;

        ((TextView)this.personNameView).removeTextChangedListener(this.personNameWatcher);
        this.personNameWatcher = null;
        this.personNameView = null;
        ((TextView)this.billContentNameView).removeTextChangedListener(this.billContentNameWatcher);
        this.billContentNameWatcher = null;
        this.billContentNameView = null;
        // The listener is cleared first, because it captures target and would keep it reachable
        // from the button.
        this.sureBtnView.setOnClickListener(null);
        this.sureBtnView = null;

        this.target = null;
    }
}
