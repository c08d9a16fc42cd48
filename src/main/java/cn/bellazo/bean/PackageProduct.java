/*
 * Value object for one class choice in a package cart request, with plain accessors and an
 * equals/hashCode pair built from all four fields.
 */
package cn.bellazo.bean;

/**
 * 套餐加入购物车时提交的一个班级选择 (sent as JSON to api/order/addpackagecart/v500).
 * equals/hashCode over all fields: the caller removes duplicates through a HashSet.
 */
public class PackageProduct {

    private int Kid;
    private int ClassId;
    private int ClassTypeId;
    private int BuyType;

    public int getKid() {
        return Kid;
    }

    public void setKid(int Kid) {
        this.Kid = Kid;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public int getClassTypeId() {
        return ClassTypeId;
    }

    public void setClassTypeId(int ClassTypeId) {
        this.ClassTypeId = ClassTypeId;
    }

    public int getBuyType() {
        return BuyType;
    }

    public void setBuyType(int BuyType) {
        this.BuyType = BuyType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackageProduct)) {
            return false;
        }
        PackageProduct p = (PackageProduct) o;
        // Two choices are equal only when Kid, ClassId, ClassTypeId and BuyType all match; the
        // instanceof check also rejects null.
        return Kid == p.Kid && ClassId == p.ClassId && ClassTypeId == p.ClassTypeId && BuyType == p.BuyType;
    }

    @Override
    public int hashCode() {
        // Base-31 fold of the same fields equals uses, so equal choices hash alike; e.g. 1, 2, 3,
        // 4 gives ((1*31+2)*31+3)*31+4 = 31810, and large ids just wrap in int arithmetic.
        return ((Kid * 31 + ClassId) * 31 + ClassTypeId) * 31 + BuyType;
    }
}
