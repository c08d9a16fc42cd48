/*
 * Replaces the tap handling for the arrears flow. When "from" is "ensureOrder" it sets the same
 * result as the parent, opens NewPayDetailActivity for the incoming orderId with from set to 5,
 * and closes itself. Outside that mode taps do nothing.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.Intent;
import android.os.Bundle;

import jc.cici.android.atom.bean.AddressBean;

/**
 * 欠费课程补缴前的地址选择：选好地址后继续去支付该订单
 */
public class NewAddressManagerActivity extends AddressManagerAc {

    @Override
    protected void onAddressChosen(AddressBean bean) {
        if ("ensureOrder".equals(from)) {
            setResult(2, addressResult(bean));
            Intent intent = new Intent(this, NewPayDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", getIntent().getIntExtra("orderId", 0));
            bundle.putInt("from", 5);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }
}
