/*
 * Adds a purchase agreement step to order payment. initView shows the notice row and makes its
 * text open NoticeActivity, and onClick stops the pay button until the checkbox is ticked. Every
 * other click passes unchanged to PayDetailActivity.
 */
package jc.cici.android.atom.ui.shopCart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.login.NoticeActivity;

/**
 * 欠费课程的支付页：与订单支付相同，另需勾选同意购买协议
 */
public class NewPayDetailActivity extends PayDetailActivity {
    CheckBox notice_checkBox;
    TextView notice_txt;

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.payNotice_layout).setVisibility(View.VISIBLE);
        notice_txt.setOnClickListener(v -> openActivity(NoticeActivity.class));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pay_btn && !notice_checkBox.isChecked()) {
            showToast(this, "请先阅读并同意《购买协议》");
            return;
        }
        super.onClick(view);
    }
}
