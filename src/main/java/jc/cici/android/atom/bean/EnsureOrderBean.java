/*
 * Carries a single integer OrderId through a plain getter and setter.
 */
package jc.cici.android.atom.bean;

public class EnsureOrderBean {

    private int OrderId;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }
}
