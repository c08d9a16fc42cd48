/*
 * Personal invoice form: submit stays disabled until both the title and the content are non-blank.
 * The click builds a parameter list with type "-1-" and passes it to submitBill, which
 * CompanyBillFragment also calls. submitBill is static and takes the activity, so the loading
 * dialog and messages do not depend on either fragment's state.
 */
package jc.cici.android.atom.ui.shopCart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 个人发票：抬头与发票内容
 */
public class PersonBillFragment extends BaseFragment {
    EditText personName_txt;
    EditText billContentName_txt;
    Button sureBtn;
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_bill;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Stays disabled until afterTextChanged sees both fields filled.
        sureBtn.setEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    /**
     * Ignores s and rereads both fields trimmed, so whitespace alone keeps the button off.
     */
    public void afterTextChanged(CharSequence s) {
        sureBtn.setEnabled(!TextUtils.isEmpty(personName_txt.getText().toString().trim())
                && !TextUtils.isEmpty(billContentName_txt.getText().toString().trim()));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.sureBtn) {
            // Starts from the activity's base parameter list. orderId comes from the arguments
            // BillActivity set, which is 0 if its Intent lacked the extra.
            List<OkHttpParam> params = OkHttpUtil.getParamList(baseActivity);
            params.add(new OkHttpParam("OrderId", "-" + getArguments().getInt("orderId") + "-"));
            params.add(new OkHttpParam("InvoiceType", "-1-"));
            params.add(new OkHttpParam("InvoiceTitle", personName_txt.getText().toString().trim()));
            params.add(new OkHttpParam("InvoiceItem", billContentName_txt.getText().toString().trim()));
            submitBill((BaseActivity) getActivity(), params);
        }
    }

    /**
     * 提交发票申请，显示服务器的答复，成功后关闭页面
     */
    static void submitBill(final BaseActivity activity, List<OkHttpParam> params) {
        // The loading dialog is shown through BaseActivity's static methods, so both callbacks
        // must dismiss it the same way.
        BaseActivity.showLoadingDialog(activity);
        OkHttpUtil.okHttpPostJson(Const.URL + "api/order/addbill/v500", "BillActivity", params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String json) {
                BaseActivity.dismissLoadingDialog();
                // A reply without "Code" is treated as a network error before parsing.
                if (!json.contains("Code")) {
                    activity.showToastDialog(activity, activity.getResources().getString(R.string.net_error));
                    return;
                }
                CommonBean bean = JsonUtil.toJavaBean(json, CommonBean.class);
                // Code 100 shows the confirmation; any other code shows the server's message and
                // leaves the form open for another try.
                if (bean.getCode() == 100) {
                    activity.showToastDialog(activity, "发票申请已提交", true);
                } else {
                    activity.showToastDialog(activity, bean.getMessage());
                }
            }

            @Override
            public void onRequestFail(String error_msg) {
                BaseActivity.dismissLoadingDialog();
                activity.showToastDialog(activity, activity.getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed; onCreateView binds them again if
        // the page is recreated.
        unbinder.unbind();
    }
}
