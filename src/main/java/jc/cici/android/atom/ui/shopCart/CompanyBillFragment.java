/*
 * Collects company invoice details, offering an ordinary type and a special type through two
 * checkboxes kept as an exclusive pair. afterTextChanged recomputes whether the submit button may
 * be enabled. onClick calls it again after a type switch, because the special type needs four more
 * fields. On submit the fields go into a parameter list that PersonBillFragment.submitBill sends,
 * with the orderId taken from the arguments BillActivity set.
 */
package jc.cici.android.atom.ui.shopCart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 单位发票：普通发票需单位名称与纳税人识别号，专用发票另需地址、电话、开户行与账号
 */
public class CompanyBillFragment extends BaseFragment {
    EditText companyName_txt;
    CheckBox billNormalTypeName_txt;
    CheckBox billTypeName_txt;
    EditText taxpayerName_txt;
    EditText addressName_txt;
    EditText phoneName_txt;
    EditText bankName_txt;
    EditText bankAccountName_txt;
    EditText remarksName_txt;
    Button sureBtn;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_bill;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Starts on the ordinary type with submit disabled. afterTextChanged reads these
        // checkboxes to decide which fields are required.
        billNormalTypeName_txt.setChecked(true);
        billTypeName_txt.setChecked(false);
        sureBtn.setEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    /**
     * Trimming makes a whitespace-only field count as empty in the checks and sends it as an empty
     * string.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Ignores s and rereads every field, which is why onClick can pass null. With the special type
     * checked, a filled name and taxpayer number but an empty bank field still leave submit
     * disabled.
     */
    public void afterTextChanged(CharSequence s) {
        boolean ready = !TextUtils.isEmpty(text(companyName_txt)) && !TextUtils.isEmpty(text(taxpayerName_txt));
        if (billTypeName_txt.isChecked()) {
            ready = ready && !TextUtils.isEmpty(text(addressName_txt)) && !TextUtils.isEmpty(text(phoneName_txt))
                    && !TextUtils.isEmpty(text(bankName_txt)) && !TextUtils.isEmpty(text(bankAccountName_txt));
        }
        sureBtn.setEnabled(ready);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.billNormalTypeName_txt:
                // Both boxes are set explicitly, so exactly one stays checked even if the tap
                // itself toggled the clicked box off.
                billNormalTypeName_txt.setChecked(true);
                billTypeName_txt.setChecked(false);
                afterTextChanged(null);
                break;
            case R.id.billTypeName_txt:
                billTypeName_txt.setChecked(true);
                billNormalTypeName_txt.setChecked(false);
                afterTextChanged(null);
                break;
            case R.id.sureBtn:
                List<OkHttpParam> params = OkHttpUtil.getParamList(baseActivity);
                // The order id is wrapped in dashes, so order 57 is sent as "-57-", matching the
                // other requests here.
                params.add(new OkHttpParam("OrderId", "-" + getArguments().getInt("orderId") + "-"));
                // "-2-" marks a company invoice; the personal form sends "-1-".
                params.add(new OkHttpParam("InvoiceType", "-2-"));
                // 1：普通发票 2：专用发票
                params.add(new OkHttpParam("InvoiceKind", billTypeName_txt.isChecked() ? "-2-" : "-1-"));
                params.add(new OkHttpParam("InvoiceTitle", text(companyName_txt)));
                params.add(new OkHttpParam("InvoiceNumber", text(taxpayerName_txt)));
                // Address, phone, bank and account are sent for both types and may be empty
                // strings for an ordinary invoice.
                params.add(new OkHttpParam("InvoiceAddress", text(addressName_txt)));
                params.add(new OkHttpParam("InvoicePhone", text(phoneName_txt)));
                params.add(new OkHttpParam("InvoiceBank", text(bankName_txt)));
                params.add(new OkHttpParam("InvoiceBankAccount", text(bankAccountName_txt)));
                params.add(new OkHttpParam("InvoiceRemark", text(remarksName_txt)));
                // Sending, the loading dialog and the reply handling are shared with the personal
                // form.
                PersonBillFragment.submitBill((BaseActivity) getActivity(), params);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
