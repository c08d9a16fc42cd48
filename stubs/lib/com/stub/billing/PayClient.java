/*
 * Stand-in for the WeChat Pay and Alipay payment SDKs, which cannot be had here. It takes a
 * payment request as those SDKs do and answers the listener on the main thread, but it moves no
 * money: it always answers that the order was not paid.
 */
package com.stub.billing;

import android.app.Activity;

public final class PayClient {

    public static final int CHANNEL_WECHAT = 1;
    public static final int CHANNEL_ALIPAY = 2;

    public static final int RESULT_PAID = 0;
    public static final int RESULT_NOT_PAID = 1;

    public interface PayListener {
        void onPayResult(int resultCode, String message);
    }

    private PayClient() {
    }

    /**
     * Starts a payment of amount (yuan) for the order orderCode through the given channel.
     */
    public static void pay(Activity activity, int channel, String orderCode, double amount, final PayListener listener) {
        final String name = channel == CHANNEL_WECHAT ? "微信支付" : "支付宝";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onPayResult(RESULT_NOT_PAID, name + "暂不可用");
            }
        });
    }
}
