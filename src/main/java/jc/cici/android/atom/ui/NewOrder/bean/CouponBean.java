/*
 * Carries one coupon choice for a cart entry: cart and project ids, a layer number, a description,
 * an amount and the chosen coupon ids. The two reference getters never return null; they return an
 * empty list or an empty string instead.
 */
package jc.cici.android.atom.ui.NewOrder.bean;

import java.util.ArrayList;

public class CouponBean {

    private int layer;
    private int CartId;
    private int ProjectId;
    private String describe;
    private double money;
    private ArrayList<Integer> CouponID;

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getCartId() {
        return CartId;
    }

    public void setCartId(int cartId) {
        CartId = cartId;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public ArrayList<Integer> getCouponID() {
        // The empty list returned for a null field is created anew on each call and never stored.
        // Adding to it therefore leaves the bean unchanged.
        return this.CouponID == null ? new ArrayList<>() : CouponID;
    }

    public void setCouponID(ArrayList<Integer> couponID) {
        CouponID = couponID;
    }

    public String getDescribe() {
        return this.describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
