/*
 * Form screen for adding a delivery address. onClick routes taps: the area row opens a dialog for
 * typing province and city, the default row toggles a flag and its checkbox image, and save checks
 * the inputs in order and stops at the first failure with a toast. Once the checks pass, it posts
 * every field while a loading dialog is shown. A reply with Code 100 shows a toast and closes the
 * screen; any other code shows the server message, and a failed request or a reply lacking Code
 * shows a network error.
 */
package jc.cici.android.atom.ui.shopCart;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 新增收货地址
 */
public class AddAddressAc extends BaseActivity {
    Toolbar title_layout;
    RelativeLayout back_layout;
    TextView title_txt;
    RelativeLayout share_layout;
    TextView register_txt;
    Button moreBtn;
    Button search_Btn;
    EditText receiverName_txt;
    EditText contactName_txt;
    EditText mailName_txt;
    EditText zipCodeName_txt;
    RelativeLayout area_layout;
    TextView areaName_txt;
    EditText detailAddressName_txt;
    RelativeLayout default_layout;
    TextView default_txt;
    ImageView default_Img;
    Button saveBtn;

    /**
     * Province and city are only ever set together, from the dialog, and only when both are
     * non-empty, so save checks province alone.
     */
    private String province;
    private String city;
    private boolean isDefault = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNoTitle();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("新增收货地址");
        showDefault();
    }

    private void showDefault() {
        // Framework checkbox drawables show isDefault; this runs on create and after each toggle,
        // so the image never lags behind the flag.
        default_Img.setImageResource(isDefault ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    //填写省份与城市
    private void showAreaDialog() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels by screen density, for example 32 px at density 2; the top
        // padding is half of that and the bottom padding is zero.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        final EditText provinceEdit = new EditText(this);
        provinceEdit.setHint("省份，如：上海市");
        provinceEdit.setText(province);
        final EditText cityEdit = new EditText(this);
        cityEdit.setHint("城市/区县，如：浦东新区");
        cityEdit.setText(city);
        layout.addView(provinceEdit);
        layout.addView(cityEdit);
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String p = provinceEdit.getText().toString().trim();
                    String c = cityEdit.getText().toString().trim();
                    // Empty input leaves the earlier province and city unchanged, but the dialog
                    // still closes, because AlertDialog buttons dismiss it after the listener
                    // runs.
                    if (TextUtils.isEmpty(p) || TextUtils.isEmpty(c)) {
                        showToast(AddAddressAc.this, "请填写省份和城市");
                        return;
                    }
                    province = p;
                    city = c;
                    // The shown text joins the two values with a space; save sends the separate
                    // fields, not this text.
                    areaName_txt.setText(province + " " + city);
                })
                .show();
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void save() {
        if (TextUtils.isEmpty(text(receiverName_txt))) {
            showToast(this, "请输入收货人姓名");
            return;
        }
        // matches() tests the whole string, so the number must be exactly 11 digits starting with
        // 1; a 1 followed by ten digits passes, while a 12-digit number or one with a dash fails.
        if (!text(contactName_txt).matches("1\\d{10}")) {
            showToast(this, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            showToast(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(text(detailAddressName_txt))) {
            showToast(this, "请输入详细地址");
            return;
        }
        // Email and postcode are optional and are sent even when empty; every field is appended to
        // the list that getParamList returns.
        List<OkHttpParam> params = OkHttpUtil.getParamList(this);
        params.add(new OkHttpParam("AddressName", text(receiverName_txt)));
        params.add(new OkHttpParam("AddressMobile", text(contactName_txt)));
        params.add(new OkHttpParam("AddressEmail", text(mailName_txt)));
        params.add(new OkHttpParam("AddressPostcode", text(zipCodeName_txt)));
        params.add(new OkHttpParam("AddressProvince", province));
        params.add(new OkHttpParam("AddressCity", city));
        params.add(new OkHttpParam("AddressDetail", text(detailAddressName_txt)));
        // The default flag is sent as one of two fixed strings rather than as a boolean.
        params.add(new OkHttpParam("AddressIsDefault", isDefault ? "-1-" : "-0-"));
        showLoadingDialog(this);
        OkHttpUtil.okHttpPostJson(Const.URL + "api/order/addaddress/v500", "AddAddressAc", params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String json) {
                dismissLoadingDialog();
                // A reply that does not contain the text Code is treated as a network error before
                // any parsing is tried.
                if (!json.contains("Code")) {
                    showToastDialog(AddAddressAc.this, getResources().getString(R.string.net_error));
                    return;
                }
                CommonBean bean = JsonUtil.toJavaBean(json, CommonBean.class);
                // Only code 100 counts as success; any other code shows the server's message and
                // leaves the form open for another try.
                if (bean.getCode() == 100) {
                    showToast(AddAddressAc.this, "地址已保存");
                    // finish goes through runOnUiThread so it runs on the main thread, whichever
                    // thread delivers the callback.
                    runOnUiThread(() -> finish());
                } else {
                    showToastDialog(AddAddressAc.this, bean.getMessage());
                }
            }

            @Override
            public void onRequestFail(String error_msg) {
                dismissLoadingDialog();
                showToastDialog(AddAddressAc.this, getResources().getString(R.string.net_error));
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.area_layout:
                showAreaDialog();
                break;
            case R.id.default_layout:
                // Only the flag and its image change here; the choice is sent when save runs.
                isDefault = !isDefault;
                showDefault();
                break;
            case R.id.saveBtn:
                save();
                break;
        }
    }
}
