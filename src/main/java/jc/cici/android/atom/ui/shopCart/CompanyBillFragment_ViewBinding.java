/*
 * Binds the invoice form views of a CompanyBillFragment and connects them to two handlers on the
 * target. The two CheckBoxes and sureBtn forward clicks to onClick, and the seven EditTexts
 * forward every text change to afterTextChanged. Each listened view is kept in a private field,
 * and each edit field's TextWatcher is kept beside it, so unbind can detach exactly the instances
 * it attached. The constructor must run before unbind, and unbind may run only once.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * Holds target from construction until unbind; the bound type may be CompanyBillFragment or any
 * subclass.
 */
public class CompanyBillFragment_ViewBinding<T extends CompanyBillFragment> implements Unbinder {
  protected T target;

  /**
   * The companyName_txt view, kept only so unbind can remove its watcher.
   */
  private View view2131758655;

  /**
   * Stored rather than recreated because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher view2131758655TextWatcher;

  private View view2131758657;

  private View view2131755429;

  private View view2131755437;

  private TextWatcher view2131755437TextWatcher;

  private View view2131755440;

  private TextWatcher view2131755440TextWatcher;

  private View view2131755443;

  private TextWatcher view2131755443TextWatcher;

  private View view2131755446;

  private TextWatcher view2131755446TextWatcher;

  private View view2131755449;

  private TextWatcher view2131755449TextWatcher;

  private View view2131755452;

  private TextWatcher view2131755452TextWatcher;

  private View view2131758665;

  @UiThread
  public CompanyBillFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so one instance can be cast into the field, stored for unbind and
    // given the watcher; a missing id or a non-EditText view throws here.
    view = Utils.findRequiredView(source, R.id.companyName_txt, "field 'companyName_txt' and method 'afterTextChanged'");
    target.companyName_txt = Utils.castView(view, R.id.companyName_txt, "field 'companyName_txt'", EditText.class);
    view2131758655 = view;
    // Only onTextChanged does anything: it passes the current text to target.afterTextChanged on
    // every edit, and the other two callbacks are empty. So typing two characters one at a time
    // calls it twice, first with the one-character text, then with both. The view is cast to
    // TextView when the watcher is added, because the watcher API is declared on TextView.
    view2131758655TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131758655TextWatcher);
    // Both CheckBoxes and sureBtn share target.onClick, so that method can only tell them apart by
    // the view it is passed.
    view = Utils.findRequiredView(source, R.id.billNormalTypeName_txt, "field 'billNormalTypeName_txt' and method 'onClick'");
    target.billNormalTypeName_txt = Utils.castView(view, R.id.billNormalTypeName_txt, "field 'billNormalTypeName_txt'", CheckBox.class);
    view2131758657 = view;
    // The debouncing wrapper filters rapid repeated taps before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.billTypeName_txt, "field 'billTypeName_txt' and method 'onClick'");
    target.billTypeName_txt = Utils.castView(view, R.id.billTypeName_txt, "field 'billTypeName_txt'", CheckBox.class);
    view2131755429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next five edit fields repeat the companyName_txt pattern, each with its own watcher
    // instance. Every watcher calls the same target.afterTextChanged with only the text, so that
    // method is not told which field changed.
    view = Utils.findRequiredView(source, R.id.taxpayerName_txt, "field 'taxpayerName_txt' and method 'afterTextChanged'");
    target.taxpayerName_txt = Utils.castView(view, R.id.taxpayerName_txt, "field 'taxpayerName_txt'", EditText.class);
    view2131755437 = view;
    view2131755437TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755437TextWatcher);
    view = Utils.findRequiredView(source, R.id.addressName_txt, "field 'addressName_txt' and method 'afterTextChanged'");
    target.addressName_txt = Utils.castView(view, R.id.addressName_txt, "field 'addressName_txt'", EditText.class);
    view2131755440 = view;
    view2131755440TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755440TextWatcher);
    view = Utils.findRequiredView(source, R.id.phoneName_txt, "field 'phoneName_txt' and method 'afterTextChanged'");
    target.phoneName_txt = Utils.castView(view, R.id.phoneName_txt, "field 'phoneName_txt'", EditText.class);
    view2131755443 = view;
    view2131755443TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755443TextWatcher);
    view = Utils.findRequiredView(source, R.id.bankName_txt, "field 'bankName_txt' and method 'afterTextChanged'");
    target.bankName_txt = Utils.castView(view, R.id.bankName_txt, "field 'bankName_txt'", EditText.class);
    view2131755446 = view;
    view2131755446TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755446TextWatcher);
    view = Utils.findRequiredView(source, R.id.bankAccountName_txt, "field 'bankAccountName_txt' and method 'afterTextChanged'");
    target.bankAccountName_txt = Utils.castView(view, R.id.bankAccountName_txt, "field 'bankAccountName_txt'", EditText.class);
    view2131755449 = view;
    view2131755449TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755449TextWatcher);
    view = Utils.findRequiredView(source, R.id.remarksName_txt, "field 'remarksName_txt' and method 'afterTextChanged'");
    target.remarksName_txt = Utils.castView(view, R.id.remarksName_txt, "field 'remarksName_txt'", EditText.class);
    view2131755452 = view;
    view2131755452TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755452TextWatcher);
    // sureBtn is bound last; a lookup failure anywhere above throws before this point and leaves
    // target only partly bound.
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onClick'");
    target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", Button.class);
    view2131758665 = view;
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
    // A second call fails fast here instead of calling methods on the null views cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the fragment drop its view references once the layout is gone.
    target.companyName_txt = null;
    target.billNormalTypeName_txt = null;
    target.billTypeName_txt = null;
    target.taxpayerName_txt = null;
    target.addressName_txt = null;
    target.phoneName_txt = null;
    target.bankName_txt = null;
    target.bankAccountName_txt = null;
    target.remarksName_txt = null;
    target.sureBtn = null;

    ((TextView) view2131758655).removeTextChangedListener(view2131758655TextWatcher);
    // Nulled only after the removal above, which needs this exact instance; nulling first would
    // leave the watcher, and the target it captures, attached to the field.
    view2131758655TextWatcher = null;
    view2131758655 = null;
    // A view holds a single click listener, so replacing it with null is enough; no listener
    // instance has to be stored.
    view2131758657.setOnClickListener(null);
    view2131758657 = null;
    view2131755429.setOnClickListener(null);
    view2131755429 = null;
    ((TextView) view2131755437).removeTextChangedListener(view2131755437TextWatcher);
    view2131755437TextWatcher = null;
    view2131755437 = null;
    ((TextView) view2131755440).removeTextChangedListener(view2131755440TextWatcher);
    view2131755440TextWatcher = null;
    view2131755440 = null;
    ((TextView) view2131755443).removeTextChangedListener(view2131755443TextWatcher);
    view2131755443TextWatcher = null;
    view2131755443 = null;
    ((TextView) view2131755446).removeTextChangedListener(view2131755446TextWatcher);
    view2131755446TextWatcher = null;
    view2131755446 = null;
    ((TextView) view2131755449).removeTextChangedListener(view2131755449TextWatcher);
    view2131755449TextWatcher = null;
    view2131755449 = null;
    ((TextView) view2131755452).removeTextChangedListener(view2131755452TextWatcher);
    view2131755452TextWatcher = null;
    view2131755452 = null;
    view2131758665.setOnClickListener(null);
    view2131758665 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
