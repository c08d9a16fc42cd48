/*
 * Holds a shopping-cart response as a tree of plain mutable objects: a status code and message at
 * the top, a body with cart-wide totals, a list of per-project groups, and under each group its
 * cart entries and coupons. Each cart entry carries a product model, gifts and its own coupons,
 * and a model can in turn hold a further list of cart entries and a package, so the tree can nest.
 * No method computes or checks anything: getters return stored values, a few of them substituting
 * "" or a fresh empty list for null, and setters store the references they are given. Two public
 * boolean fields hold selection state outside the getter and setter pattern.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.atom.ui.Coupon.bean.MyCouponBean;

/**
 * No constructor is declared, so a new instance starts with Code 0 and with Message and Body null;
 * a reader must allow for a null Body until setBody has been called.
 */
public class MyShoppingCartBean {

    /**
     * Code is kept as a raw int; nothing here gives meaning to its values or ties it to Message,
     * so any test for success belongs to the caller.
     */
    private int Code;
    /**
     * Message may be null; getMessage returns it unchanged, without the "" substitution that some
     * getters further down use.
     */
    private String Message;
    /**
     * Body is the only link to the cart contents; getBody returns it as stored, so code that walks
     * the tree should test it for null first.
     */
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public BodyBean getBody() {
        return Body;
    }

    /**
     * The reference is stored without copying, so the same BodyBean object is shared with whoever
     * passed it in, and later edits are visible through both.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * BodyBean is static, so it can be created without a MyShoppingCartBean; it pairs the
     * cart-wide totals with the per-project groups held in List.
     */
    public static class BodyBean {

        /**
         * The three totals are doubles set from outside; nothing here sums them from List, so they
         * match the groups only if whoever filled them made them match. For example, groups with
         * TotalPrice 100.0 and 50.0 do not by themselves make this field 150.0.
         */
        private double TotalPrice;
        private double TotalSalePrice;
        private double TotalMinus;
        /**
         * Count is stored as given and is not tied to List.size(); a body holding three groups can
         * still report any Count.
         */
        private int Count;
        /**
         * The field is named List; in type positions such as List<ListBean> the name still means
         * java.util.List, while in an expression the bare name List means this field.
         */
        private List<ListBean> List;

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public double getTotalSalePrice() {
            return TotalSalePrice;
        }

        public void setTotalSalePrice(double TotalSalePrice) {
            this.TotalSalePrice = TotalSalePrice;
        }

        public double getTotalMinus() {
            return TotalMinus;
        }

        public void setTotalMinus(double TotalMinus) {
            this.TotalMinus = TotalMinus;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Unlike ModelBean.getList, this getter does not replace null, so an unset body returns
         * null here rather than an empty list.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * The list reference is stored as passed; adding or removing groups in the caller's list
         * afterwards changes what getList returns.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * ListBean groups cart entries under one project: ProjectId and ProjectName name the
         * group, the totals and CouponCount summarise it, CartList holds the entries and
         * CouponList the coupons attached at group level.
         */
        public static class ListBean {
            /**
             * isSelectProject is a public field with no getter or setter, so it is read and
             * written directly; it starts false on each new instance, and nothing in this class
             * updates it from the isSelectGoods flags of the entries in CartList.
             */
            public boolean isSelectProject;
            /**
             * ProjectId is an int, so an unset group reads 0; each entry in CartList has its own
             * ProjectId field, and nothing here keeps the two equal.
             */
            private int ProjectId;
            private String ProjectName;
            /**
             * These totals share names with the BodyBean totals but are separate values for this
             * one group, and they are not derived from CartList.
             */
            private double TotalPrice;
            private double TotalSalePrice;
            private double TotalMinus;
            /**
             * CouponCount is stored apart from CouponList, so it can differ from
             * CouponList.size(), and it reads 0 when never set even if CouponList holds coupons.
             */
            private int CouponCount;
            /**
             * CartList and CouponList are returned as stored and may be null; code iterating them
             * needs a null check.
             */
            private List<CartListBean> CartList;
            /**
             * Here the simple name CouponListBean resolves to ListBean.CouponListBean, declared
             * just below, not to the class of the same name inside CartListBean.
             */
            private List<CouponListBean> CouponList;

            public int getProjectId() {
                return ProjectId;
            }

            public void setProjectId(int ProjectId) {
                this.ProjectId = ProjectId;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public double getTotalSalePrice() {
                return TotalSalePrice;
            }

            public void setTotalSalePrice(double TotalSalePrice) {
                this.TotalSalePrice = TotalSalePrice;
            }

            public double getTotalMinus() {
                return TotalMinus;
            }

            public void setTotalMinus(double TotalMinus) {
                this.TotalMinus = TotalMinus;
            }

            public int getCouponCount() {
                return CouponCount;
            }

            public void setCouponCount(int CouponCount) {
                this.CouponCount = CouponCount;
            }

            /**
             * Returns the stored list itself, which may be null; adding or removing entries
             * through it changes this group.
             */
            public List<CartListBean> getCartList() {
                return CartList;
            }

            public void setCartList(List<CartListBean> CartList) {
                this.CartList = CartList;
            }

            public List<CouponListBean> getCouponList() {
                return CouponList;
            }

            public void setCouponList(List<CouponListBean> CouponList) {
                this.CouponList = CouponList;
            }

            /**
             * This coupon class is a static member of ListBean; it has the same fields as
             * CartListBean.CouponListBean except that ZengList is typed Object here, so the two
             * are distinct types and a value of one cannot be assigned to a variable of the other.
             */
            public static class CouponListBean {

                /**
                 * Every numeric field defaults to 0 and every String or list to null until set; no
                 * setter validates its input, so a negative or zero value is stored as given.
                 */
                private int CouponGroup_PKID;
                private int CouponGroup_Type;
                /**
                 * CouponGroup_Value is a double while CouponGroup_LimitValue beside it is an int,
                 * so a fractional limit cannot be held; passing 99.5 to the limit setter does not
                 * compile without a cast, and casting to int stores 99.
                 */
                private double CouponGroup_Value;
                private int CouponGroup_LimitValue;
                private int CouponGroup_LimitCount;
                private int CouponGroup_SpecialKey;
                /**
                 * The activity dates and GroupExpire are kept as Strings; nothing here parses or
                 * compares them, so their format is whatever was supplied and any ordering check
                 * must be done by the caller.
                 */
                private String CouponActivity_DateBegin;
                private String CouponActivity_DateEnd;
                /**
                 * ValidityType, ValidityDay and UsageRange are raw ints; this class assigns no
                 * meaning to their values and does not check them against each other.
                 */
                private int CouponActivity_ValidityType;
                private int CouponActivity_ValidityDay;
                private int CouponActivity_UsageRange;
                private String GroupExpire;
                /**
                 * CouponGroup_ValueText is a separate String and is not built from
                 * CouponGroup_Value; changing one leaves the other as it was.
                 */
                private String CouponGroup_ValueText;
                /**
                 * ReceiveCount and HasReceive are both plain ints; HasReceive is not a boolean, so
                 * callers compare it against numbers rather than testing it as true or false.
                 */
                private int ReceiveCount;
                private int HasReceive;
                /**
                 * ZengList is declared as Object, so any value can be stored and the getter
                 * carries no type information; callers must check and cast before use, and a wrong
                 * cast throws ClassCastException at that point.
                 */
                private Object ZengList;
                /**
                 * ProjectIds and ProjectNames are two independent lists; nothing here keeps them
                 * the same length or pairs index i of one with index i of the other.
                 */
                private List<Integer> ProjectIds;
                private List<String> ProjectNames;

                public int getCouponGroup_PKID() {
                    return CouponGroup_PKID;
                }

                public void setCouponGroup_PKID(int CouponGroup_PKID) {
                    this.CouponGroup_PKID = CouponGroup_PKID;
                }

                public int getCouponGroup_Type() {
                    return CouponGroup_Type;
                }

                public void setCouponGroup_Type(int CouponGroup_Type) {
                    this.CouponGroup_Type = CouponGroup_Type;
                }

                public double getCouponGroup_Value() {
                    return CouponGroup_Value;
                }

                public void setCouponGroup_Value(double CouponGroup_Value) {
                    this.CouponGroup_Value = CouponGroup_Value;
                }

                public int getCouponGroup_LimitValue() {
                    return CouponGroup_LimitValue;
                }

                public void setCouponGroup_LimitValue(int CouponGroup_LimitValue) {
                    this.CouponGroup_LimitValue = CouponGroup_LimitValue;
                }

                public int getCouponGroup_LimitCount() {
                    return CouponGroup_LimitCount;
                }

                public void setCouponGroup_LimitCount(int CouponGroup_LimitCount) {
                    this.CouponGroup_LimitCount = CouponGroup_LimitCount;
                }

                public int getReceiveCount() {
                    return ReceiveCount;
                }

                public void setReceiveCount(int ReceiveCount) {
                    this.ReceiveCount = ReceiveCount;
                }

                public int getHasReceive() {
                    return HasReceive;
                }

                public void setHasReceive(int HasReceive) {
                    this.HasReceive = HasReceive;
                }

                /**
                 * Returns the stored Object unchanged; it may be null or of whatever type was set.
                 */
                public Object getZengList() {
                    return ZengList;
                }

                public void setZengList(Object ZengList) {
                    this.ZengList = ZengList;
                }

                public String getCouponGroup_ValueText() {
                    return CouponGroup_ValueText;
                }

                public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
                    this.CouponGroup_ValueText = CouponGroup_ValueText;
                }

                public int getCouponGroup_SpecialKey() {
                    return CouponGroup_SpecialKey;
                }

                public void setCouponGroup_SpecialKey(int CouponGroup_SpecialKey) {
                    this.CouponGroup_SpecialKey = CouponGroup_SpecialKey;
                }

                public String getCouponActivity_DateBegin() {
                    return CouponActivity_DateBegin;
                }

                public void setCouponActivity_DateBegin(String CouponActivity_DateBegin) {
                    this.CouponActivity_DateBegin = CouponActivity_DateBegin;
                }

                public String getCouponActivity_DateEnd() {
                    return CouponActivity_DateEnd;
                }

                public void setCouponActivity_DateEnd(String CouponActivity_DateEnd) {
                    this.CouponActivity_DateEnd = CouponActivity_DateEnd;
                }

                public int getCouponActivity_ValidityType() {
                    return CouponActivity_ValidityType;
                }

                public void setCouponActivity_ValidityType(int CouponActivity_ValidityType) {
                    this.CouponActivity_ValidityType = CouponActivity_ValidityType;
                }

                public int getCouponActivity_ValidityDay() {
                    return CouponActivity_ValidityDay;
                }

                public void setCouponActivity_ValidityDay(int CouponActivity_ValidityDay) {
                    this.CouponActivity_ValidityDay = CouponActivity_ValidityDay;
                }

                public String getGroupExpire() {
                    return GroupExpire;
                }

                public void setGroupExpire(String GroupExpire) {
                    this.GroupExpire = GroupExpire;
                }

                public int getCouponActivity_UsageRange() {
                    return CouponActivity_UsageRange;
                }

                public void setCouponActivity_UsageRange(int CouponActivity_UsageRange) {
                    this.CouponActivity_UsageRange = CouponActivity_UsageRange;
                }

                /**
                 * Returns the stored list itself, which may be null; changes made through it alter
                 * this coupon.
                 */
                public List<Integer> getProjectIds() {
                    return ProjectIds;
                }

                public void setProjectIds(List<Integer> ProjectIds) {
                    this.ProjectIds = ProjectIds;
                }

                public List<String> getProjectNames() {
                    return ProjectNames;
                }

                public void setProjectNames(List<String> ProjectNames) {
                    this.ProjectNames = ProjectNames;
                }
            }

            /**
             * CartListBean is one cart entry: identifiers, prices and count for the line, the
             * product data in Model, gifts in GiftList and coupons in CouponList. It is static, so
             * it can be created on its own, but its GiftListBean members are inner and need an
             * instance of it.
             */
            public static class CartListBean {

                /**
                 * CartId identifies the entry; ModelBean also has a CartId field, and nothing here
                 * keeps the two in step.
                 */
                private int CartId;
                private int ProjectId;
                /**
                 * ProjectId and FirstProjectId are separate ints with no rule linking them in this
                 * class; both read 0 when unset.
                 */
                private int FirstProjectId;
                private int ProductModule;
                /**
                 * Price and SalePrice are per-entry doubles; no line total is computed here, so a
                 * caller needing one must multiply, e.g. SalePrice 19.9 with Count 3 gives about
                 * 59.7, since 19.9 * 3 in double arithmetic is not exactly 59.7.
                 */
                private double Price;
                private double SalePrice;
                /**
                 * Count is stored as given; no lower bound is enforced, so zero or negative counts
                 * are kept.
                 */
                private int Count;
                private int BuyType;
                /**
                 * Model holds the product data for this entry and starts null; ModelBean is the
                 * static nested class declared below.
                 */
                private ModelBean Model;
                /**
                 * isSelectGoods is public and read or written directly; it starts false and is
                 * independent of the group's isSelectProject, so any rule that selecting a group
                 * selects its entries has to be applied by the code that changes these flags.
                 */
                public boolean isSelectGoods;
                private int CouponCount;
                /**
                 * Sort is only stored; this class never orders entries by it.
                 */
                private int Sort;
                /**
                 * GiftList uses the inner class GiftListBean; its getter returns the field as
                 * stored, so it may be null, unlike ModelBean.getGiftList, which returns an empty
                 * list instead.
                 */
                private List<GiftListBean> GiftList;
                /**
                 * Inside CartListBean the name CouponListBean means CartListBean.CouponListBean,
                 * whose ZengList is typed, because a member class of the innermost enclosing class
                 * hides the same-named class of ListBean.
                 */
                private List<CouponListBean> CouponList;
                public int getCartId() {
                    return CartId;
                }

                public void setCartId(int CartId) {
                    this.CartId = CartId;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int sort) {
                    Sort = sort;
                }

                public int getProductModule() {
                    return ProductModule;
                }

                public void setProductModule(int ProductModule) {
                    this.ProductModule = ProductModule;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public double getSalePrice() {
                    return SalePrice;
                }

                public void setSalePrice(double SalePrice) {
                    this.SalePrice = SalePrice;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                public int getBuyType() {
                    return BuyType;
                }

                public void setBuyType(int BuyType) {
                    this.BuyType = BuyType;
                }

                public ModelBean getModel() {
                    return Model;
                }

                public void setModel(ModelBean Model) {
                    this.Model = Model;
                }

                /**
                 * Returns the stored list or null; callers must check before iterating, since no
                 * empty-list substitution happens at this level.
                 */
                public List<GiftListBean> getGiftList() {
                    return GiftList;
                }

                public void setGiftList(List<GiftListBean> GiftList) {
                    this.GiftList = GiftList;
                }

                public int getProjectId() {
                    return ProjectId;
                }

                public void setProjectId(int projectId) {
                    ProjectId = projectId;
                }

                public int getFirstProjectId() {
                    return FirstProjectId;
                }

                public void setFirstProjectId(int firstProjectId) {
                    FirstProjectId = firstProjectId;
                }

                public int getCouponCount() {
                    return CouponCount;
                }

                public void setCouponCount(int couponCount) {
                    CouponCount = couponCount;
                }

                public List<CouponListBean> getCouponList() {
                    return CouponList;
                }

                public void setCouponList(List<CouponListBean> couponList) {
                    CouponList = couponList;
                }

                /**
                 * GiftListBean is an inner class, not static, so each instance is bound to a
                 * CartListBean; creating one needs an outer instance, as in cartEntry.new
                 * GiftListBean(), and code that builds objects without an enclosing instance
                 * cannot create it directly.
                 */
                public class GiftListBean {

                    private int PKID;
                    private String Name;
                    /**
                     * Price is an int here while SalePrice is a double, so a gift's list price
                     * holds only whole numbers; setting 12.5 needs a cast, which stores 12.
                     */
                    private int Price;
                    private double SalePrice;
                    private int Sort;
                    private int Gift_Type;
                    private int ProjectId;
                    private String ProductCode;
                    /**
                     * Goods_Category appears both here and in ModelBean; the two are separate
                     * fields and nothing copies one into the other.
                     */
                    private int Goods_Category;

                    public int getPKID() {
                        return PKID;
                    }

                    public void setPKID(int PKID) {
                        this.PKID = PKID;
                    }

                    /**
                     * Returns "" instead of null, so callers can display or concatenate the name
                     * without a null check; the field itself can still hold null.
                     */
                    public String getName() {
                        return Name == null ? "" : Name;
                    }

                    public void setName(String name) {
                        Name = name;
                    }

                    public int getPrice() {
                        return Price;
                    }

                    public void setPrice(int price) {
                        Price = price;
                    }

                    public double getSalePrice() {
                        return SalePrice;
                    }

                    public void setSalePrice(double salePrice) {
                        SalePrice = salePrice;
                    }

                    public int getSort() {
                        return Sort;
                    }

                    public void setSort(int sort) {
                        Sort = sort;
                    }

                    public int getGift_Type() {
                        return Gift_Type;
                    }

                    public void setGift_Type(int gift_Type) {
                        Gift_Type = gift_Type;
                    }

                    public int getProjectId() {
                        return ProjectId;
                    }

                    public void setProjectId(int projectId) {
                        ProjectId = projectId;
                    }

                    /**
                     * Like getName, returns "" when ProductCode was never set or was set to null.
                     */
                    public String getProductCode() {
                        return ProductCode == null ? "" : ProductCode;
                    }

                    public void setProductCode(String productCode) {
                        ProductCode = productCode;
                    }

                    public int getGoods_Category() {
                        return Goods_Category;
                    }

                    public void setGoods_Category(int goods_Category) {
                        Goods_Category = goods_Category;
                    }
                }

                /**
                 * ModelBean is static inside CartListBean and carries fields under several
                 * prefixes: ClassType_ and Class_ fields, Goods_ fields, package data, a nested
                 * entry list and gifts. Nothing here records which group is filled for a given
                 * entry, so unset ints read 0 and unset Strings read null, except where a getter
                 * substitutes "".
                 */
                public static class ModelBean {

                    /**
                     * The ClassType_ and Class_ getters return fields unchanged, so unset String
                     * fields in this group come back as null, unlike the Goods_ String getters
                     * further down.
                     */
                    private int ClassType_PKID;
                    private int Class_PKID;
                    private String ClassType_Code;
                    private int ClassType_Project;
                    private String ClassType_Name;
                    private int ClassType_Type;
                    private String ClassType_TypeName;
                    private double ClassType_Price;
                    private double ClassType_SalePrice;
                    private int ClassType_ExamDateID;
                    /**
                     * These exam, begin, end and add-time values are Strings that this class never
                     * parses; comparing or formatting them is left to callers.
                     */
                    private String ClassType_ExamDateTime;
                    private String ClassType_ExamDate;
                    private String ClassType_ExamDateName;
                    private String ClassType_BeginDate;
                    private String ClassType_EndDate;
                    private String ClassType_Date;
                    private int ClassType_Place;
                    private String ClassType_PlaceName;
                    private int ClassType_StudyTime;
                    private int ClassType_Mode;
                    private int ClassType_StudyDay;
                    private int ClassType_IsPresale;
                    private int ClassType_Month;
                    private String ClassType_MonthName;
                    private int ClassType_SpecailKey;
                    private int ClassType_IsCallback;
                    private String ClassType_AddTime;
                    private int ClassType_Marking;
                    private String Class_MobileImage;
                    private String ClassType_ShowName;
                    /**
                     * This CartId is independent of CartListBean.CartId; a model can hold a
                     * different value from the entry that owns it.
                     */
                    private int CartId;
                    /**
                     * Package is typed with the inner class PackageBean, so each package instance
                     * is tied to a ModelBean instance; the getter returns it as stored, possibly
                     * null.
                     */
                    private PackageBean Package;
                    /**
                     * A model can hold its own list of CartListBean entries, so the structure can
                     * nest as entry, model, entries and so on. Nothing here limits the depth of
                     * that nesting, so code walking the tree recursively must bound it itself.
                     */
                    private List<CartListBean> List;
                    /**
                     * MinusPrice is an int, so only whole amounts are held, while SalePrice below
                     * it is a double.
                     */
                    private int MinusPrice;
                    private List<GiftListBean> GiftList;
                    /**
                     * Price is an int and SalePrice a double, as in the gift class; both are
                     * separate from ClassType_Price and Goods_Price, which are doubles, and no
                     * getter falls back from one to another.
                     */
                    private int Price;
                    private double SalePrice;
                    private int Goods_PKID;
                    private String Goods_Name;
                    private int Goods_Project;
                    private double Goods_Price;
                    private double Goods_SalePrice;
                    /**
                     * Point_Price, Goods_MaxPointValue and Goods_IsOnlyPoint are ints and
                     * Goods_MaxPointPercent a double; this class applies no rule combining them,
                     * so any cap on points must be computed by the caller.
                     */
                    private int Point_Price;
                    private String Goods_Image;
                    private int Goods_IsOnlyPoint;
                    private double Goods_MaxPointPercent;
                    private int Goods_MaxPointValue;
                    private int Goods_IsPreSale;
                    private String Goods_SaleTime;
                    private int Goods_Category;
                    /**
                     * Goods_SalePriceRegion is a String kept apart from the numeric prices;
                     * nothing here derives it from Goods_SalePrice.
                     */
                    private String Goods_SalePriceRegion;
                    private int Goods_Mode;
                    private int Goods_StudyDay;
                    private String Goods_BeginDate;
                    private String Goods_EndDate;
                    private int Link_ProductID;
                    /**
                     * ExpireDate is a String like the other dates, and its getter returns null
                     * when unset, unlike the Goods_ date getters, which return "".
                     */
                    private String ExpireDate;

                    public int getClassType_PKID() {
                        return ClassType_PKID;
                    }

                    public void setClassType_PKID(int classType_PKID) {
                        ClassType_PKID = classType_PKID;
                    }

                    public int getClass_PKID() {
                        return Class_PKID;
                    }

                    public void setClass_PKID(int class_PKID) {
                        Class_PKID = class_PKID;
                    }

                    public String getClass_MobileImage() {
                        return Class_MobileImage;
                    }

                    public void setClass_MobileImage(String class_MobileImage) {
                        Class_MobileImage = class_MobileImage;
                    }

                    public String getClassType_Code() {
                        return ClassType_Code;
                    }

                    public void setClassType_Code(String classType_Code) {
                        ClassType_Code = classType_Code;
                    }

                    public int getClassType_Project() {
                        return ClassType_Project;
                    }

                    public void setClassType_Project(int classType_Project) {
                        ClassType_Project = classType_Project;
                    }

                    public String getClassType_Name() {
                        return ClassType_Name;
                    }

                    public void setClassType_Name(String classType_Name) {
                        ClassType_Name = classType_Name;
                    }

                    public int getClassType_Type() {
                        return ClassType_Type;
                    }

                    public void setClassType_Type(int classType_Type) {
                        ClassType_Type = classType_Type;
                    }

                    public String getClassType_TypeName() {
                        return ClassType_TypeName;
                    }

                    public void setClassType_TypeName(String classType_TypeName) {
                        ClassType_TypeName = classType_TypeName;
                    }

                    public double getClassType_Price() {
                        return ClassType_Price;
                    }

                    public void setClassType_Price(double classType_Price) {
                        ClassType_Price = classType_Price;
                    }

                    public double getClassType_SalePrice() {
                        return ClassType_SalePrice;
                    }

                    public void setClassType_SalePrice(double classType_SalePrice) {
                        ClassType_SalePrice = classType_SalePrice;
                    }

                    public int getClassType_ExamDateID() {
                        return ClassType_ExamDateID;
                    }

                    public void setClassType_ExamDateID(int classType_ExamDateID) {
                        ClassType_ExamDateID = classType_ExamDateID;
                    }

                    public String getClassType_ExamDateTime() {
                        return ClassType_ExamDateTime;
                    }

                    public void setClassType_ExamDateTime(String classType_ExamDateTime) {
                        ClassType_ExamDateTime = classType_ExamDateTime;
                    }

                    public String getClassType_ExamDate() {
                        return ClassType_ExamDate;
                    }

                    public void setClassType_ExamDate(String classType_ExamDate) {
                        ClassType_ExamDate = classType_ExamDate;
                    }

                    public String getClassType_ExamDateName() {
                        return ClassType_ExamDateName;
                    }

                    public void setClassType_ExamDateName(String classType_ExamDateName) {
                        ClassType_ExamDateName = classType_ExamDateName;
                    }

                    public String getClassType_BeginDate() {
                        return ClassType_BeginDate;
                    }

                    public void setClassType_BeginDate(String classType_BeginDate) {
                        ClassType_BeginDate = classType_BeginDate;
                    }

                    public String getClassType_EndDate() {
                        return ClassType_EndDate;
                    }

                    public void setClassType_EndDate(String classType_EndDate) {
                        ClassType_EndDate = classType_EndDate;
                    }

                    public String getClassType_Date() {
                        return ClassType_Date;
                    }

                    public void setClassType_Date(String classType_Date) {
                        ClassType_Date = classType_Date;
                    }

                    public int getClassType_Place() {
                        return ClassType_Place;
                    }

                    public void setClassType_Place(int classType_Place) {
                        ClassType_Place = classType_Place;
                    }

                    public String getClassType_PlaceName() {
                        return ClassType_PlaceName;
                    }

                    public void setClassType_PlaceName(String classType_PlaceName) {
                        ClassType_PlaceName = classType_PlaceName;
                    }

                    public int getClassType_StudyTime() {
                        return ClassType_StudyTime;
                    }

                    public void setClassType_StudyTime(int classType_StudyTime) {
                        ClassType_StudyTime = classType_StudyTime;
                    }

                    public int getClassType_Mode() {
                        return ClassType_Mode;
                    }

                    public void setClassType_Mode(int classType_Mode) {
                        ClassType_Mode = classType_Mode;
                    }

                    public int getClassType_StudyDay() {
                        return ClassType_StudyDay;
                    }

                    public void setClassType_StudyDay(int classType_StudyDay) {
                        ClassType_StudyDay = classType_StudyDay;
                    }

                    public int getClassType_IsPresale() {
                        return ClassType_IsPresale;
                    }

                    public void setClassType_IsPresale(int classType_IsPresale) {
                        ClassType_IsPresale = classType_IsPresale;
                    }

                    public String getExpireDate() {
                        return ExpireDate;
                    }

                    public void setExpireDate(String expireDate) {
                        ExpireDate = expireDate;
                    }

                    public int getClassType_Month() {
                        return ClassType_Month;
                    }

                    public void setClassType_Month(int classType_Month) {
                        ClassType_Month = classType_Month;
                    }

                    public String getClassType_MonthName() {
                        return ClassType_MonthName;
                    }

                    public void setClassType_MonthName(String classType_MonthName) {
                        ClassType_MonthName = classType_MonthName;
                    }

                    public int getClassType_SpecailKey() {
                        return ClassType_SpecailKey;
                    }

                    public void setClassType_SpecailKey(int classType_SpecailKey) {
                        ClassType_SpecailKey = classType_SpecailKey;
                    }

                    public int getClassType_IsCallback() {
                        return ClassType_IsCallback;
                    }

                    public void setClassType_IsCallback(int classType_IsCallback) {
                        ClassType_IsCallback = classType_IsCallback;
                    }

                    public String getClassType_AddTime() {
                        return ClassType_AddTime;
                    }

                    public void setClassType_AddTime(String classType_AddTime) {
                        ClassType_AddTime = classType_AddTime;
                    }

                    public int getClassType_Marking() {
                        return ClassType_Marking;
                    }

                    public void setClassType_Marking(int classType_Marking) {
                        ClassType_Marking = classType_Marking;
                    }

                    public String getClassType_ShowName() {
                        return ClassType_ShowName;
                    }

                    public void setClassType_ShowName(String classType_ShowName) {
                        ClassType_ShowName = classType_ShowName;
                    }

                    public int getCartId() {
                        return CartId;
                    }

                    public void setCartId(int cartId) {
                        CartId = cartId;
                    }

                    public PackageBean getPackage() {
                        return Package;
                    }

                    public void setPackage(PackageBean aPackage) {
                        Package = aPackage;
                    }

                    /**
                     * When List is null this returns a new empty ArrayList that is not stored, so
                     * each call on an unset model gives a fresh list and adding to it changes
                     * nothing in the model; call setList to attach entries.
                     */
                    public List<CartListBean> getList() {
                        return List == null ? new ArrayList<>() : List;
                    }

                    /**
                     * Storing null here is allowed; getList will then return an empty list again
                     * rather than null.
                     */
                    public void setList(List<CartListBean> list) {
                        List = list;
                    }

                    public int getMinusPrice() {
                        return MinusPrice;
                    }

                    public void setMinusPrice(int minusPrice) {
                        MinusPrice = minusPrice;
                    }

                    /**
                     * Same null rule as getList: a fresh, unstored empty list when GiftList is
                     * null, so getGiftList().add(gift) on an unset model is lost once the call
                     * returns.
                     */
                    public List<GiftListBean> getGiftList() {
                        return GiftList == null ? new ArrayList<>() : GiftList;
                    }

                    public void setGiftList(List<GiftListBean> giftList) {
                        GiftList = giftList;
                    }

                    public int getPrice() {
                        return Price;
                    }

                    public void setPrice(int price) {
                        Price = price;
                    }

                    public double getSalePrice() {
                        return SalePrice;
                    }

                    public void setSalePrice(double salePrice) {
                        SalePrice = salePrice;
                    }

                    public int getGoods_PKID() {
                        return Goods_PKID;
                    }

                    public void setGoods_PKID(int goods_PKID) {
                        Goods_PKID = goods_PKID;
                    }

                    /**
                     * The Goods_ String getters return "" for null, so a model without goods data
                     * reads as empty text; a caller cannot tell an unset name from one set to "".
                     */
                    public String getGoods_Name() {
                        return Goods_Name == null ? "" : Goods_Name;
                    }

                    public void setGoods_Name(String goods_Name) {
                        Goods_Name = goods_Name;
                    }

                    public int getGoods_Project() {
                        return Goods_Project;
                    }

                    public void setGoods_Project(int goods_Project) {
                        Goods_Project = goods_Project;
                    }

                    public double getGoods_Price() {
                        return Goods_Price;
                    }

                    public void setGoods_Price(double goods_Price) {
                        Goods_Price = goods_Price;
                    }

                    public double getGoods_SalePrice() {
                        return Goods_SalePrice;
                    }

                    public void setGoods_SalePrice(double goods_SalePrice) {
                        Goods_SalePrice = goods_SalePrice;
                    }

                    public int getPoint_Price() {
                        return Point_Price;
                    }

                    public void setPoint_Price(int point_Price) {
                        Point_Price = point_Price;
                    }

                    /**
                     * Goods_Image follows the same rule and returns "" when unset, so a caller
                     * testing for a missing image should check isEmpty() rather than null.
                     */
                    public String getGoods_Image() {
                        return Goods_Image == null ? "" : Goods_Image;
                    }

                    public void setGoods_Image(String goods_Image) {
                        Goods_Image = goods_Image;
                    }

                    public int getGoods_IsOnlyPoint() {
                        return Goods_IsOnlyPoint;
                    }

                    public void setGoods_IsOnlyPoint(int goods_IsOnlyPoint) {
                        Goods_IsOnlyPoint = goods_IsOnlyPoint;
                    }

                    public double getGoods_MaxPointPercent() {
                        return Goods_MaxPointPercent;
                    }

                    public void setGoods_MaxPointPercent(double goods_MaxPointPercent) {
                        Goods_MaxPointPercent = goods_MaxPointPercent;
                    }

                    public int getGoods_MaxPointValue() {
                        return Goods_MaxPointValue;
                    }

                    public void setGoods_MaxPointValue(int goods_MaxPointValue) {
                        Goods_MaxPointValue = goods_MaxPointValue;
                    }

                    public int getGoods_IsPreSale() {
                        return Goods_IsPreSale;
                    }

                    public void setGoods_IsPreSale(int goods_IsPreSale) {
                        Goods_IsPreSale = goods_IsPreSale;
                    }

                    /**
                     * Returns "" when unset; the sale time is not parsed, so any comparison with
                     * the current time must be done by the caller.
                     */
                    public String getGoods_SaleTime() {
                        return Goods_SaleTime == null ? "" : Goods_SaleTime;
                    }

                    public void setGoods_SaleTime(String goods_SaleTime) {
                        Goods_SaleTime = goods_SaleTime;
                    }

                    public int getGoods_Category() {
                        return Goods_Category;
                    }

                    public void setGoods_Category(int goods_Category) {
                        Goods_Category = goods_Category;
                    }

                    public String getGoods_SalePriceRegion() {
                        return Goods_SalePriceRegion == null ? "" : Goods_SalePriceRegion;
                    }

                    public void setGoods_SalePriceRegion(String goods_SalePriceRegion) {
                        Goods_SalePriceRegion = goods_SalePriceRegion;
                    }

                    public int getGoods_Mode() {
                        return Goods_Mode;
                    }

                    public void setGoods_Mode(int goods_Mode) {
                        Goods_Mode = goods_Mode;
                    }

                    public int getGoods_StudyDay() {
                        return Goods_StudyDay;
                    }

                    public void setGoods_StudyDay(int goods_StudyDay) {
                        Goods_StudyDay = goods_StudyDay;
                    }

                    /**
                     * Both Goods_ date getters return "" when unset, and neither value is parsed
                     * or checked against the other.
                     */
                    public String getGoods_BeginDate() {
                        return Goods_BeginDate == null ? "" : Goods_BeginDate;
                    }

                    public void setGoods_BeginDate(String goods_BeginDate) {
                        Goods_BeginDate = goods_BeginDate;
                    }

                    public String getGoods_EndDate() {
                        return Goods_EndDate == null ? "" : Goods_EndDate;
                    }

                    public void setGoods_EndDate(String goods_EndDate) {
                        Goods_EndDate = goods_EndDate;
                    }

                    public int getLink_ProductID() {
                        return Link_ProductID;
                    }

                    public void setLink_ProductID(int link_ProductID) {
                        Link_ProductID = link_ProductID;
                    }

                    /**
                     * PackageBean is an inner class of ModelBean, so building one needs a
                     * ModelBean instance; each of its String getters returns "" in place of null,
                     * while its numbers read 0 when unset.
                     */
                    public class PackageBean {

                        private int Package_PKID;
                        private int Package_Project;
                        private String Package_Code;
                        private String Package_Name;
                        private int Package_Type;
                        private String Package_Category;
                        private String Package_MobileImage;
                        /**
                         * The min and max prices are ints while the min and max sale prices are
                         * doubles; nothing here checks that a minimum is not above its maximum.
                         */
                        private int Package_MinPrice;
                        private int Package_MaxPrice;
                        private double Package_MinSalePrice;
                        private double Package_MaxSalePrice;
                        /**
                         * The two region Strings are stored apart from the min and max numbers and
                         * are not built from them.
                         */
                        private String Package_PriceRegion;
                        private String Package_PriceSaleRegion;

                        public int getPackage_PKID() {
                            return Package_PKID;
                        }

                        public void setPackage_PKID(int package_PKID) {
                            Package_PKID = package_PKID;
                        }

                        public int getPackage_Project() {
                            return Package_Project;
                        }

                        public void setPackage_Project(int package_Project) {
                            Package_Project = package_Project;
                        }

                        public String getPackage_Code() {
                            return Package_Code == null ? "" : Package_Code;
                        }

                        public void setPackage_Code(String package_Code) {
                            Package_Code = package_Code;
                        }

                        public String getPackage_Name() {
                            return Package_Name == null ? "" : Package_Name;
                        }

                        public void setPackage_Name(String package_Name) {
                            Package_Name = package_Name;
                        }

                        public int getPackage_Type() {
                            return Package_Type;
                        }

                        public void setPackage_Type(int package_Type) {
                            Package_Type = package_Type;
                        }

                        public String getPackage_Category() {
                            return Package_Category == null ? "" : Package_Category;
                        }

                        public void setPackage_Category(String package_Category) {
                            Package_Category = package_Category;
                        }

                        public String getPackage_MobileImage() {
                            return Package_MobileImage == null ? "" : Package_MobileImage;
                        }

                        public void setPackage_MobileImage(String package_MobileImage) {
                            Package_MobileImage = package_MobileImage;
                        }

                        public int getPackage_MinPrice() {
                            return Package_MinPrice;
                        }

                        public void setPackage_MinPrice(int package_MinPrice) {
                            Package_MinPrice = package_MinPrice;
                        }

                        public int getPackage_MaxPrice() {
                            return Package_MaxPrice;
                        }

                        public void setPackage_MaxPrice(int package_MaxPrice) {
                            Package_MaxPrice = package_MaxPrice;
                        }

                        public double getPackage_MinSalePrice() {
                            return Package_MinSalePrice;
                        }

                        public void setPackage_MinSalePrice(double package_MinSalePrice) {
                            Package_MinSalePrice = package_MinSalePrice;
                        }

                        public double getPackage_MaxSalePrice() {
                            return Package_MaxSalePrice;
                        }

                        public void setPackage_MaxSalePrice(double package_MaxSalePrice) {
                            Package_MaxSalePrice = package_MaxSalePrice;
                        }

                        public String getPackage_PriceRegion() {
                            return Package_PriceRegion == null ? "" : Package_PriceRegion;
                        }

                        public void setPackage_PriceRegion(String package_PriceRegion) {
                            Package_PriceRegion = package_PriceRegion;
                        }

                        public String getPackage_PriceSaleRegion() {
                            return Package_PriceSaleRegion == null ? "" : Package_PriceSaleRegion;
                        }

                        public void setPackage_PriceSaleRegion(String package_PriceSaleRegion) {
                            Package_PriceSaleRegion = package_PriceSaleRegion;
                        }


                    }
                }

                /**
                 * This second CouponListBean is a static member of CartListBean, with the same
                 * fields as ListBean.CouponListBean except ZengList, which is typed as a list of
                 * MyCouponBean.BodyBean.ListBean.ZengListBean. Moving a coupon between the two
                 * classes means copying it field by field.
                 */
                public static class CouponListBean {

                    /**
                     * As in the other coupon class, numbers default to 0 and Strings and lists to
                     * null, and none of the setters validate their input.
                     */
                    private int CouponGroup_PKID;
                    private int CouponGroup_Type;
                    private double CouponGroup_Value;
                    private int CouponGroup_LimitValue;
                    private int CouponGroup_LimitCount;
                    private int CouponGroup_SpecialKey;
                    private String CouponActivity_DateBegin;
                    private String CouponActivity_DateEnd;
                    private int CouponActivity_ValidityType;
                    private int CouponActivity_ValidityDay;
                    private int CouponActivity_UsageRange;
                    private String GroupExpire;
                    private String CouponGroup_ValueText;
                    private int ReceiveCount;
                    private int HasReceive;
                    /**
                     * ZengList reuses the element type from MyCouponBean, so its entries are
                     * objects of that bean; the getter returns the list as stored, possibly null.
                     */
                    private List<MyCouponBean.BodyBean.ListBean.ZengListBean> ZengList;
                    private List<Integer> ProjectIds;
                    private List<String> ProjectNames;

                    public int getCouponGroup_PKID() {
                        return CouponGroup_PKID;
                    }

                    public void setCouponGroup_PKID(int CouponGroup_PKID) {
                        this.CouponGroup_PKID = CouponGroup_PKID;
                    }

                    public int getCouponGroup_Type() {
                        return CouponGroup_Type;
                    }

                    public void setCouponGroup_Type(int CouponGroup_Type) {
                        this.CouponGroup_Type = CouponGroup_Type;
                    }

                    public double getCouponGroup_Value() {
                        return CouponGroup_Value;
                    }

                    public void setCouponGroup_Value(double CouponGroup_Value) {
                        this.CouponGroup_Value = CouponGroup_Value;
                    }

                    public int getCouponGroup_LimitValue() {
                        return CouponGroup_LimitValue;
                    }

                    public void setCouponGroup_LimitValue(int CouponGroup_LimitValue) {
                        this.CouponGroup_LimitValue = CouponGroup_LimitValue;
                    }

                    public int getCouponGroup_LimitCount() {
                        return CouponGroup_LimitCount;
                    }

                    public void setCouponGroup_LimitCount(int CouponGroup_LimitCount) {
                        this.CouponGroup_LimitCount = CouponGroup_LimitCount;
                    }

                    public int getReceiveCount() {
                        return ReceiveCount;
                    }

                    public void setReceiveCount(int ReceiveCount) {
                        this.ReceiveCount = ReceiveCount;
                    }

                    public int getHasReceive() {
                        return HasReceive;
                    }

                    public void setHasReceive(int HasReceive) {
                        this.HasReceive = HasReceive;
                    }

                    public List<MyCouponBean.BodyBean.ListBean.ZengListBean> getZengList() {
                        return ZengList;
                    }

                    public void setZengList(List<MyCouponBean.BodyBean.ListBean.ZengListBean> ZengList) {
                        this.ZengList = ZengList;
                    }

                    public String getCouponGroup_ValueText() {
                        return CouponGroup_ValueText;
                    }

                    public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
                        this.CouponGroup_ValueText = CouponGroup_ValueText;
                    }

                    public int getCouponGroup_SpecialKey() {
                        return CouponGroup_SpecialKey;
                    }

                    public void setCouponGroup_SpecialKey(int CouponGroup_SpecialKey) {
                        this.CouponGroup_SpecialKey = CouponGroup_SpecialKey;
                    }

                    public String getCouponActivity_DateBegin() {
                        return CouponActivity_DateBegin;
                    }

                    public void setCouponActivity_DateBegin(String CouponActivity_DateBegin) {
                        this.CouponActivity_DateBegin = CouponActivity_DateBegin;
                    }

                    public String getCouponActivity_DateEnd() {
                        return CouponActivity_DateEnd;
                    }

                    public void setCouponActivity_DateEnd(String CouponActivity_DateEnd) {
                        this.CouponActivity_DateEnd = CouponActivity_DateEnd;
                    }

                    public int getCouponActivity_ValidityType() {
                        return CouponActivity_ValidityType;
                    }

                    public void setCouponActivity_ValidityType(int CouponActivity_ValidityType) {
                        this.CouponActivity_ValidityType = CouponActivity_ValidityType;
                    }

                    public int getCouponActivity_ValidityDay() {
                        return CouponActivity_ValidityDay;
                    }

                    public void setCouponActivity_ValidityDay(int CouponActivity_ValidityDay) {
                        this.CouponActivity_ValidityDay = CouponActivity_ValidityDay;
                    }

                    public String getGroupExpire() {
                        return GroupExpire;
                    }

                    public void setGroupExpire(String GroupExpire) {
                        this.GroupExpire = GroupExpire;
                    }

                    public int getCouponActivity_UsageRange() {
                        return CouponActivity_UsageRange;
                    }

                    public void setCouponActivity_UsageRange(int CouponActivity_UsageRange) {
                        this.CouponActivity_UsageRange = CouponActivity_UsageRange;
                    }

                    /**
                     * ProjectIds and ProjectNames are separate lists with no enforced pairing or
                     * equal length; both getters return the stored lists, possibly null.
                     */
                    public List<Integer> getProjectIds() {
                        return ProjectIds;
                    }

                    public void setProjectIds(List<Integer> ProjectIds) {
                        this.ProjectIds = ProjectIds;
                    }

                    public List<String> getProjectNames() {
                        return ProjectNames;
                    }

                    public void setProjectNames(List<String> ProjectNames) {
                        this.ProjectNames = ProjectNames;
                    }
                }
            }
        }
    }
}
