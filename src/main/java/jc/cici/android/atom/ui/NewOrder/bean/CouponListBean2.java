/*
 * Holds one coupon entry with the same fields, defaults and null handling as CouponListBean, plus
 * a selection flag and the cart and project the coupon is matched to. Each field has a plain
 * getter and setter. The two list getters return a fresh empty list for a null field, and the
 * value-text getter returns a fixed label for null or empty text. The selection flag starts false.
 */
package jc.cici.android.atom.ui.NewOrder.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class CouponListBean2 {
    /**
     * The selection flag starts false, and setSelect is the only method here that changes it.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * CartId and ProjectId default to 0 when never set, so 0 cannot be told apart from unset.
     */
    private int ProjectId;
    private int CartId;

    private int CouponActivity_ValidityType;
    private int CouponActivity_ValidityDay;
    /**
     * The id and name lists are stored independently, and no check ties an id to the name at the
     * same index.
     */
    private ArrayList<Integer> ProjectIds;
    private ArrayList<String> ProjectNames;
    private int Coupon_PKID;
    private String Coupon_Code;
    private int CouponGroup_ID;
    private int CouponGroup_Type;
    private String CouponGroup_ValueText;
    /**
     * An unset value or limit reads as 0.0.
     */
    private double CouponGroup_Value;
    private String Coupon_DateBegin;
    private String Coupon_DateEnd;
    /**
     * Both Zeng fields are plain Object, so callers must cast to the stored type before use.
     */
    private Object ZengClassList;
    private Object ZengGoodsList;
    private double CouponGroup_LimitValue;
    private String CouponGroup_Title;
    private int CouponActivity_ID;
    private int CouponGroup_SpecialKey;
    //优惠券可使用范围
    private int CouponActivity_UsageRange;


    public int getCouponActivity_ValidityType() {
        return CouponActivity_ValidityType;
    }

    public void setCouponActivity_ValidityType(int couponActivity_ValidityType) {
        CouponActivity_ValidityType = couponActivity_ValidityType;
    }

    public int getCouponActivity_ValidityDay() {
        return CouponActivity_ValidityDay;
    }

    public void setCouponActivity_ValidityDay(int couponActivity_ValidityDay) {
        CouponActivity_ValidityDay = couponActivity_ValidityDay;
    }

    public ArrayList<Integer> getProjectIds() {
        // A null field produces a new empty list on every call, and that list is not stored.
        // Changes to it do not reach the bean unless it is passed to setProjectIds.
        return ProjectIds == null ? new ArrayList<>() : ProjectIds;
    }

    public void setProjectIds(ArrayList<Integer> projectIds) {
        ProjectIds = projectIds;
    }

    public ArrayList<String> getProjectNames() {
        // Same rule as getProjectIds: a null field returns a fresh, unstored empty list.
        return ProjectNames == null ? new ArrayList<String>() : ProjectNames;
    }

    public void setProjectNames(ArrayList<String> projectNames) {
        ProjectNames = projectNames;
    }

    public int getCoupon_PKID() {
        return Coupon_PKID;
    }

    public void setCoupon_PKID(int Coupon_PKID) {
        this.Coupon_PKID = Coupon_PKID;
    }

    /**
     * Returns null for an unset code, since only the list and value-text getters substitute
     * defaults.
     */
    public String getCoupon_Code() {
        return Coupon_Code;
    }

    public void setCoupon_Code(String Coupon_Code) {
        this.Coupon_Code = Coupon_Code;
    }

    public int getCouponGroup_ID() {
        return CouponGroup_ID;
    }

    public void setCouponGroup_ID(int CouponGroup_ID) {
        this.CouponGroup_ID = CouponGroup_ID;
    }

    public int getCouponGroup_Type() {
        return CouponGroup_Type;
    }

    public void setCouponGroup_Type(int CouponGroup_Type) {
        this.CouponGroup_Type = CouponGroup_Type;
    }

    public String getCouponGroup_ValueText() {

        // Null and "" both give 礼品劵 (gift voucher), because TextUtils.isEmpty accepts either.
        // Whitespace-only text counts as non-empty and is returned as is.
        return TextUtils.isEmpty(this.CouponGroup_ValueText) ? "礼品劵" : this.CouponGroup_ValueText;
    }

    public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
        this.CouponGroup_ValueText = CouponGroup_ValueText;
    }

    public double getCouponGroup_Value() {
        return CouponGroup_Value;
    }

    public void setCouponGroup_Value(double CouponGroup_Value) {
        this.CouponGroup_Value = CouponGroup_Value;
    }

    public String getCoupon_DateBegin() {
        // The dates stay as the strings that were set; this class neither parses nor validates
        // them.
        return Coupon_DateBegin;
    }

    public void setCoupon_DateBegin(String Coupon_DateBegin) {
        this.Coupon_DateBegin = Coupon_DateBegin;
    }

    public String getCoupon_DateEnd() {
        return Coupon_DateEnd;
    }

    public void setCoupon_DateEnd(String Coupon_DateEnd) {
        this.Coupon_DateEnd = Coupon_DateEnd;
    }

    public Object getZengClassList() {
        return ZengClassList;
    }

    public void setZengClassList(Object ZengClassList) {
        this.ZengClassList = ZengClassList;
    }

    public Object getZengGoodsList() {
        return ZengGoodsList;
    }

    public void setZengGoodsList(Object ZengGoodsList) {
        this.ZengGoodsList = ZengGoodsList;
    }

    public double getCouponGroup_LimitValue() {
        return CouponGroup_LimitValue;
    }

    public void setCouponGroup_LimitValue(double CouponGroup_LimitValue) {
        this.CouponGroup_LimitValue = CouponGroup_LimitValue;
    }

    public String getCouponGroup_Title() {
        return CouponGroup_Title;
    }

    public void setCouponGroup_Title(String CouponGroup_Title) {
        this.CouponGroup_Title = CouponGroup_Title;
    }

    public int getCouponActivity_ID() {
        return CouponActivity_ID;
    }

    public void setCouponActivity_ID(int CouponActivity_ID) {
        this.CouponActivity_ID = CouponActivity_ID;
    }

    public int getCouponGroup_SpecialKey() {
        return CouponGroup_SpecialKey;
    }

    public void setCouponGroup_SpecialKey(int CouponGroup_SpecialKey) {
        this.CouponGroup_SpecialKey = CouponGroup_SpecialKey;
    }


    /**
     * Returned exactly as set. No range is enforced on the usage-range value.
     */
    public int getCouponActivity_UsageRange() {
        return CouponActivity_UsageRange;
    }

    public void setCouponActivity_UsageRange(int CouponActivity_UsageRange) {
        this.CouponActivity_UsageRange = CouponActivity_UsageRange;
    }


    public int getCartId() {
        return CartId;
    }

    public void setCartId(int CartId) {
        this.CartId = CartId;
    }


    public int getProjectId() {
        return ProjectId;
    }

    public void setProjectId(int ProjectId) {
        this.ProjectId = ProjectId;
    }

}
