/*
 * Holds a tree of plain mutable objects that describe priced cart contents. An outer envelope
 * carries an int status value, a message and one body. The body carries order-wide totals, an
 * address, a list of per-project groups and a coupon list, and each group carries its own totals,
 * cart entries and coupons. A cart entry points to one model object, which may list second-level
 * entries; their smaller model type has no list, so the tree is at most two entry levels deep. No
 * method computes, validates or cross-checks anything: every accessor reads or writes exactly one
 * field, and child objects and lists pass by reference both ways.
 */
package jc.cici.android.atom.ui.NewOrder.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements java.io.Serializable without declaring a serialVersionUID, so the JVM derives one
 * from the class's shape. Adding, removing or retyping a member changes that value, and bytes
 * serialized before the change then fail to deserialize with InvalidClassException. No constructor
 * is declared, so the implicit public no-argument one leaves Code at 0 and Message and Body at
 * null. equals and hashCode are inherited from Object, so two instances with identical field
 * values are unequal, and a HashSet keeps both of them.
 */
public class OrderSettlementBean implements Serializable {

    /**
     * A fresh instance holds 0 here, so a reader cannot tell an unset value from a stored zero.
     * The class gives no value any special meaning and accepts any int.
     */
    private int Code;
    /**
     * Stays null until set, and nothing swaps null for an empty string. Code that displays it must
     * handle null; string concatenation would print the four letters null.
     */
    private String Message;
    /**
     * Is null on a fresh instance and after setBody(null). Every path into the nested data starts
     * here, so a chain such as getBody().getList() throws NullPointerException while this is null.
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

    /**
     * Returns the stored reference itself, not a copy. Setters called on the returned BodyBean
     * change this object, so every holder of one OrderSettlementBean sees the others' edits.
     */
    public BodyBean getBody() {
        return Body;
    }

    /**
     * Keeps the caller's reference without copying, so from then on the caller and this object
     * share the same BodyBean. Passing null detaches the whole nested tree at once.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Is a static nested class, so it needs no enclosing OrderSettlementBean instance and is built
     * with new OrderSettlementBean.BodyBean(). Like every type in this file, it declares no
     * constructor, which leaves primitives at 0 or 0.0 and references at null until a setter runs.
     * The same holds for every nested type below, each of which is also static.
     */
    public static class BodyBean {

        /**
         * These three amounts are independent doubles. Binary floating point cannot hold most
         * decimal fractions exactly; for example, 0.1 + 0.2 gives 0.30000000000000004. Round
         * before display, and compare sums with a tolerance rather than ==.
         */
        private double TotalPrice;
        private double TotalSalePrice;
        /**
         * Is stored as given rather than derived. Setting TotalPrice to 100 and TotalSalePrice to
         * 80 leaves this at 0.0 until setTotalMinus runs, because no accessor reads one amount to
         * compute another.
         */
        private double TotalMinus;

        /**
         * Has no bounds check, so negative values are stored too. Because 0 is also the default, a
         * value that was never set looks the same as a stored zero.
         */
        private int MaxUseScore;
        /**
         * Is an int rather than a boolean, so any value can arrive here. Code that branches on it
         * must decide which values count as set, rather than assume only 0 and 1 occur.
         */
        private int NeedAddr;
        /**
         * Is not tied to List. A body can hold two ListBeanX entries and a Count of 5 at the same
         * time, because neither setter reads the other field.
         */
        private int Count;
        /**
         * Is kept apart from CouponList. Setting a three-element CouponList leaves this at its old
         * value, 0 on a fresh instance, so code that shows a coupon count must choose which of the
         * two it reads.
         */
        private int CouponCount;
        /**
         * Stays null until set, and nothing supplies an empty AddressBean in its place. Reading
         * any address field therefore needs a null check on this reference first.
         */
        private AddressBean Address;
        /**
         * This field is named List but typed ArrayList<ListBeanX>. Only ArrayList is imported, and
         * field names and type names live in separate namespaces, so there is no clash with
         * java.util.List. The field starts as null rather than an empty list, so iterating it on a
         * fresh body throws NullPointerException.
         */
        private ArrayList<ListBeanX> List;
        /**
         * Here the simple name CouponListBean resolves to the package-level class. The class of
         * the same simple name nested inside CartListBean is not in scope at BodyBean level, so
         * moving this declaration into CartListBean would silently change its element type.
         */
        private ArrayList<CouponListBean> CouponList;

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

        public int getMaxUseScore() {
            return MaxUseScore;
        }

        public void setMaxUseScore(int MaxUseScore) {
            this.MaxUseScore = MaxUseScore;
        }

        public int getNeedAddr() {
            return NeedAddr;
        }

        public void setNeedAddr(int NeedAddr) {
            this.NeedAddr = NeedAddr;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getCouponCount() {
            return CouponCount;
        }

        public void setCouponCount(int CouponCount) {
            this.CouponCount = CouponCount;
        }

        /**
         * Returns the stored AddressBean or null. Edits made through the returned object land
         * directly in this body.
         */
        public AddressBean getAddress() {
            return Address;
        }

        public void setAddress(AddressBean Address) {
            this.Address = Address;
        }

        /**
         * Returns the live list, so add, remove or clear on the result change this body directly.
         * A caller that needs a snapshot must copy it after a null check, for example with new
         * ArrayList<>(getList()).
         */
        public ArrayList<ListBeanX> getList() {
            return List;
        }

        /**
         * Stores the caller's list without copying, so the caller's later edits show up here. null
         * is accepted, after which getList returns null.
         */
        public void setList(ArrayList<ListBeanX> List) {
            this.List = List;
        }

        /**
         * Returns the live coupon list, or null if none was set. Changes made through it are
         * changes to this body.
         */
        public ArrayList<CouponListBean> getCouponList() {
            return CouponList;
        }

        /**
         * The list is shared with the caller rather than copied, and null is stored as is, just as
         * in setList.
         */
        public void setCouponList(ArrayList<CouponListBean> CouponList) {
            this.CouponList = CouponList;
        }

        /**
         * The ten fields have no checks between them. Phone, postcode and email are kept as
         * strings, so leading zeros survive: "010000" stays six characters, where an int would
         * hold 10000.
         */
        public static class AddressBean {

            /**
             * Is an int key that defaults to 0. A fresh AddressBean and one whose key was set to 0
             * cannot be told apart.
             */
            private int AddressPKID;
            private String AddressName;
            /**
             * Is a free-form string. Nothing here trims it, checks its length or restricts it to
             * digits, so whatever was stored comes back unchanged.
             */
            private String AddressMobile;
            private String AddressPostcode;
            /**
             * Province, city and detail are separate strings, and no method joins them. Display
             * code must join them itself and handle any null part, which concatenation would turn
             * into the text null.
             */
            private String AddressProvince;
            private String AddressCity;
            private String AddressDetail;
            /**
             * Is an int that defaults to 0, with no check that it matches any other identifier in
             * this tree.
             */
            private int AddressStudentID;
            /**
             * Is an int rather than a boolean, so values other than 0 and 1 are stored unchanged.
             * Code that reads it must decide which values count as set.
             */
            private int AddressIsDefault;
            /**
             * Stored unvalidated; a string with no @ is kept like any other.
             */
            private String AddressEmail;

            public int getAddressPKID() {
                return AddressPKID;
            }

            public void setAddressPKID(int AddressPKID) {
                this.AddressPKID = AddressPKID;
            }

            public String getAddressName() {
                return AddressName;
            }

            public void setAddressName(String AddressName) {
                this.AddressName = AddressName;
            }

            public String getAddressMobile() {
                return AddressMobile;
            }

            public void setAddressMobile(String AddressMobile) {
                this.AddressMobile = AddressMobile;
            }

            public String getAddressPostcode() {
                return AddressPostcode;
            }

            public void setAddressPostcode(String AddressPostcode) {
                this.AddressPostcode = AddressPostcode;
            }

            public String getAddressProvince() {
                return AddressProvince;
            }

            public void setAddressProvince(String AddressProvince) {
                this.AddressProvince = AddressProvince;
            }

            public String getAddressCity() {
                return AddressCity;
            }

            public void setAddressCity(String AddressCity) {
                this.AddressCity = AddressCity;
            }

            public String getAddressDetail() {
                return AddressDetail;
            }

            public void setAddressDetail(String AddressDetail) {
                this.AddressDetail = AddressDetail;
            }

            public int getAddressStudentID() {
                return AddressStudentID;
            }

            public void setAddressStudentID(int AddressStudentID) {
                this.AddressStudentID = AddressStudentID;
            }

            public int getAddressIsDefault() {
                return AddressIsDefault;
            }

            public void setAddressIsDefault(int AddressIsDefault) {
                this.AddressIsDefault = AddressIsDefault;
            }

            public String getAddressEmail() {
                return AddressEmail;
            }

            public void setAddressEmail(String AddressEmail) {
                this.AddressEmail = AddressEmail;
            }
        }

        /**
         * Holds one group of cart entries with its own amounts and coupons. Its totals are neither
         * computed from CartList nor summed into BodyBean's, so a group and its parent body can
         * disagree without any error. From outside this file it is built with new
         * OrderSettlementBean.BodyBean.ListBeanX().
         */
        public static class ListBeanX {

            /**
             * These amounts repeat BodyBean's three and follow the same double rounding rules.
             * Each is stored as set, with no relation kept to the others or to the entries below.
             */
            private double TotalPrice;
            private double TotalSalePrice;
            private double TotalMinus;
            /**
             * This ProjectId and the ProjectId on each CartListBean are separate fields. Nothing
             * checks that the entries in CartList carry this group's value.
             */
            private int ProjectId;
            /**
             * Is a plain string, and null is allowed. Nothing looks it up from ProjectId or keeps
             * the two in step.
             */
            private String ProjectName;
            /**
             * Is independent of CouponList's size, as on BodyBean. Setting either one leaves the
             * other as it was.
             */
            private int CouponCount;
            /**
             * Stays null until set. Entries keep the order the list has; the Sort value on each
             * entry is never applied here, so any ordering by Sort must happen in the reader.
             */
            private ArrayList<CartListBean> CartList;
            /**
             * Resolves to the package-level CouponListBean for the same reason as on BodyBean. So
             * this list, BodyBean's coupon list and each CartListBean's coupon list all share one
             * element type.
             */
            private ArrayList<CouponListBean> CouponList;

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
             * Returns the live list. Removing an entry through it removes that entry from this
             * group, with no change to the group's totals or counts.
             */
            public ArrayList<CartListBean> getCartList() {
                return CartList;
            }

            /**
             * Shares the caller's list instead of copying it. Assigning null here makes
             * getCartList return null.
             */
            public void setCartList(ArrayList<CartListBean> CartList) {
                this.CartList = CartList;
            }

            /**
             * Returns the shared coupon list as stored, which is null until set.
             */
            public ArrayList<CouponListBean> getCouponList() {
                return CouponList;
            }

            public void setCouponList(ArrayList<CouponListBean> CouponList) {
                this.CouponList = CouponList;
            }

            /**
             * Is a first-level cart entry. It has the same thirteen field names as ListBean, but
             * Model, GiftList and CouponList differ in type, so an instance of one cannot be used
             * where the other is expected.
             */
            public static class CartListBean {

                /**
                 * CartId also appears on ModelBeanX and on each coupon type. These are independent
                 * fields that nothing keeps equal, so matching coupons or models to entries by
                 * CartId depends entirely on the values that were filled in.
                 */
                private int CartId;
                /**
                 * Holds any int without range checks. No method here branches on it.
                 */
                private int ProductModule;
                /**
                 * Price and SalePrice are per-entry doubles, and Count is a separate int. No
                 * method multiplies them, so a line total, such as a SalePrice of 19.9 times a
                 * Count of 3 (about 59.7 after floating-point rounding), must be computed by the
                 * reader.
                 */
                private double Price;
                private double SalePrice;
                /**
                 * Defaults to 0, and negative values are stored too; nothing clamps this to a
                 * minimum.
                 */
                private int Count;
                /**
                 * Is an int with no fixed set of values. The class never branches on it.
                 */
                private int BuyType;
                /**
                 * Holds one ModelBeanX that carries class-type, goods and package fields together.
                 * Fields that were never filled keep 0, 0.0 or null, and those defaults cannot be
                 * told apart from real zero values.
                 */
                private ModelBeanX Model;
                /**
                 * Is only stored. Neither this class nor its owner sorts by it.
                 */
                private int Sort;
                /**
                 * Is separate from FirstProjectId and from the owning group's ProjectId. Nothing
                 * checks that the three agree.
                 */
                private int ProjectId;
                private int FirstProjectId;
                /**
                 * Is an int count kept apart from CouponList's size. Changing the list leaves this
                 * number as it was.
                 */
                private int CouponCount;
                /**
                 * Its element type is GiftListBeanXX. GiftListBeanX and GiftListBean have the same
                 * nine fields, but none extends another, so a list of one type cannot be assigned
                 * here.
                 */
                private ArrayList<GiftListBeanXX> GiftList;
                // the package-level CouponListBean, not the nested one below
                private ArrayList<jc.cici.android.atom.ui.NewOrder.bean.CouponListBean> CouponList;

                public int getCartId() {
                    return CartId;
                }

                public void setCartId(int CartId) {
                    this.CartId = CartId;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int Sort) {
                    this.Sort = Sort;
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

                /**
                 * May return null, so chained calls such as getModel().getGoods_Name() need a null
                 * check first.
                 */
                public ModelBeanX getModel() {
                    return Model;
                }

                public void setModel(ModelBeanX Model) {
                    this.Model = Model;
                }

                public int getProjectId() {
                    return ProjectId;
                }

                public void setProjectId(int ProjectId) {
                    this.ProjectId = ProjectId;
                }

                public int getFirstProjectId() {
                    return FirstProjectId;
                }

                public void setFirstProjectId(int FirstProjectId) {
                    this.FirstProjectId = FirstProjectId;
                }

                public int getCouponCount() {
                    return CouponCount;
                }

                public void setCouponCount(int CouponCount) {
                    this.CouponCount = CouponCount;
                }

                /**
                 * Returns the live gift list; edits through it change this entry.
                 */
                public ArrayList<GiftListBeanXX> getGiftList() {
                    return GiftList;
                }

                /**
                 * Keeps the caller's list rather than a copy, and accepts null.
                 */
                public void setGiftList(ArrayList<GiftListBeanXX> GiftList) {
                    this.GiftList = GiftList;
                }

                /**
                 * Inside CartListBean, the simple name CouponListBean means the nested class, so
                 * the qualified name is needed in this signature too. Dropping it would change the
                 * return type and break callers that expect the package-level type.
                 */
                public ArrayList<jc.cici.android.atom.ui.NewOrder.bean.CouponListBean> getCouponList() {
                    return CouponList;
                }

                /**
                 * The parameter is qualified for the same scoping reason, and the list is stored
                 * by reference.
                 */
                public void setCouponList(ArrayList<jc.cici.android.atom.ui.NewOrder.bean.CouponListBean> CouponList) {
                    this.CouponList = CouponList;
                }

                /**
                 * Keeps class-type fields, goods fields, a package, a nested list and gifts in one
                 * flat type, with no rule that only one group is filled. Its first-level
                 * CartListBean owner and the ListBean entries in its own List both point back into
                 * this area of the tree, but no field holds a parent reference.
                 */
                public static class ModelBeanX {

                    /**
                     * Is a double stored independently of every other price field. Nothing derives
                     * it from, or checks it against, ClassType_ or Goods_ prices.
                     */
                    private double Point_Price;
                    /**
                     * ClassType_PKID and Class_PKID are separate int keys that both default to 0.
                     * A zero can mean either unset or a stored zero.
                     */
                    private int ClassType_PKID;
                    private int Class_PKID;
                    /**
                     * Stored as any string, or null; nothing checks its form or loads anything
                     * from it.
                     */
                    private String Class_MobileImage;
                    private String ClassType_Code;
                    private int ClassType_Project;
                    private String ClassType_Name;
                    private int ClassType_Type;
                    private String ClassType_TypeName;
                    /**
                     * This model repeats price pairs that also exist as Goods_Price and
                     * Goods_SalePrice and as Price and SalePrice on the entry. No method chooses
                     * between them, so readers must pick one source consistently.
                     */
                    private double ClassType_Price;
                    private double ClassType_SalePrice;
                    private int ClassType_ExamDateID;
                    /**
                     * Date-like values stay unparsed strings. compareTo on strings compares
                     * character by character, so "9" sorts after "10". Parse before sorting or
                     * comparing, unless every value has a fixed width.
                     */
                    private String ClassType_ExamDateTime;
                    private String ClassType_ExamDate;
                    private String ClassType_ExamDateName;
                    private String ClassType_BeginDate;
                    private String ClassType_EndDate;
                    private String ClassType_Date;
                    /**
                     * Place is an int and PlaceName a string, and nothing keeps them in step.
                     * Setting one leaves the other unchanged.
                     */
                    private int ClassType_Place;
                    private String ClassType_PlaceName;
                    /**
                     * StudyTime, Mode and StudyDay are plain ints with no unit or range attached.
                     * Nothing here converts between them.
                     */
                    private int ClassType_StudyTime;
                    private int ClassType_Mode;
                    private int ClassType_StudyDay;
                    /**
                     * This field is spelled IsPresale with a lowercase s, while the goods field
                     * further down is Goods_IsPreSale. Each accessor follows its own field's
                     * spelling, so code must use the exact capitalization.
                     */
                    private int ClassType_IsPresale;
                    /**
                     * Is an unparsed string, and nothing compares it with any clock. Any expiry
                     * logic has to parse it.
                     */
                    private String ExpireDate;
                    private int ClassType_Month;
                    private String ClassType_MonthName;
                    /**
                     * Here the spelling is SpecailKey, in both the field and its accessors, while
                     * the coupon types use SpecialKey. A text search for one spelling will not
                     * find the other.
                     */
                    private int ClassType_SpecailKey;
                    private int ClassType_IsCallback;
                    private String ClassType_AddTime;
                    private int ClassType_Marking;
                    private String ClassType_ShowName;
                    /**
                     * Is a second copy of a cart identifier, independent of the owning
                     * CartListBean's CartId.
                     */
                    private int CartId;
                    /**
                     * Stays null unless set, even when other fields of this model are filled.
                     */
                    private PackageBean Package;
                    /**
                     * Is an int, so it holds whole units only. Assigning a double needs an
                     * explicit cast, which truncates toward zero: (int) 9.9 gives 9, and (int)
                     * -9.9 gives -9.
                     */
                    private int MinusPrice;
                    /**
                     * Holds second-level entries. Each ListBean's Model is a ModelBean, which has
                     * no list of its own, so nesting ends at that level.
                     */
                    private ArrayList<ListBean> List;
                    /**
                     * Its element type is GiftListBeanX, while the owning CartListBean's GiftList
                     * uses GiftListBeanXX. One entry can therefore carry two gift lists of
                     * different, non-assignable types.
                     */
                    private ArrayList<GiftListBeanX> GiftList;
                    /**
                     * The Goods_ fields sit beside the ClassType_ fields in the same object.
                     * Nothing marks which group is in use, so readers judge by values that differ
                     * from the defaults.
                     */
                    private int Goods_PKID;
                    private String Goods_Name;
                    private int Goods_Project;
                    /**
                     * These are doubles with the usual binary rounding, stored as given. Nothing
                     * checks that the sale price stays at or below the price.
                     */
                    private double Goods_Price;
                    private double Goods_SalePrice;
                    /**
                     * Stored as any string, or null; nothing loads or validates it.
                     */
                    private String Goods_Image;
                    /**
                     * Is an int flag with no fixed set of values. No method here branches on it.
                     */
                    private int Goods_IsOnlyPoint;
                    /**
                     * The percent is a double and the value an int. Nothing converts between them
                     * or caps one by the other, and this code does not fix the percent's scale.
                     */
                    private double Goods_MaxPointPercent;
                    private int Goods_MaxPointValue;
                    /**
                     * Is spelled with a capital S, unlike ClassType_IsPresale. Each accessor
                     * follows its field's exact spelling.
                     */
                    private int Goods_IsPreSale;
                    /**
                     * Is kept as an unparsed string; nothing here reads a clock or compares it.
                     */
                    private String Goods_SaleTime;
                    private int Goods_Category;
                    /**
                     * Is a text field beside the numeric prices. It is never parsed, and no link
                     * to them is kept.
                     */
                    private String Goods_SalePriceRegion;
                    private int Goods_Mode;
                    private int Goods_StudyDay;
                    private String Goods_BeginDate;
                    /**
                     * Both dates are unparsed strings, and nothing checks that the begin date
                     * comes before the end date.
                     */
                    private String Goods_EndDate;
                    /**
                     * Is an int that defaults to 0 and is tied to no other field.
                     */
                    private int Link_ProductID;

                    public double getPoint_Price() {
                        return Point_Price;
                    }

                    public void setPoint_Price(double Point_Price) {
                        this.Point_Price = Point_Price;
                    }

                    public int getClassType_PKID() {
                        return ClassType_PKID;
                    }

                    public void setClassType_PKID(int ClassType_PKID) {
                        this.ClassType_PKID = ClassType_PKID;
                    }

                    public int getClass_PKID() {
                        return Class_PKID;
                    }

                    public void setClass_PKID(int Class_PKID) {
                        this.Class_PKID = Class_PKID;
                    }

                    public String getClass_MobileImage() {
                        return Class_MobileImage;
                    }

                    public void setClass_MobileImage(String Class_MobileImage) {
                        this.Class_MobileImage = Class_MobileImage;
                    }

                    public String getClassType_Code() {
                        return ClassType_Code;
                    }

                    public void setClassType_Code(String ClassType_Code) {
                        this.ClassType_Code = ClassType_Code;
                    }

                    public int getClassType_Project() {
                        return ClassType_Project;
                    }

                    public void setClassType_Project(int ClassType_Project) {
                        this.ClassType_Project = ClassType_Project;
                    }

                    public String getClassType_Name() {
                        return ClassType_Name;
                    }

                    public void setClassType_Name(String ClassType_Name) {
                        this.ClassType_Name = ClassType_Name;
                    }

                    public int getClassType_Type() {
                        return ClassType_Type;
                    }

                    public void setClassType_Type(int ClassType_Type) {
                        this.ClassType_Type = ClassType_Type;
                    }

                    public String getClassType_TypeName() {
                        return ClassType_TypeName;
                    }

                    public void setClassType_TypeName(String ClassType_TypeName) {
                        this.ClassType_TypeName = ClassType_TypeName;
                    }

                    public double getClassType_Price() {
                        return ClassType_Price;
                    }

                    public void setClassType_Price(double ClassType_Price) {
                        this.ClassType_Price = ClassType_Price;
                    }

                    public double getClassType_SalePrice() {
                        return ClassType_SalePrice;
                    }

                    public void setClassType_SalePrice(double ClassType_SalePrice) {
                        this.ClassType_SalePrice = ClassType_SalePrice;
                    }

                    public int getClassType_ExamDateID() {
                        return ClassType_ExamDateID;
                    }

                    public void setClassType_ExamDateID(int ClassType_ExamDateID) {
                        this.ClassType_ExamDateID = ClassType_ExamDateID;
                    }

                    public String getClassType_ExamDateTime() {
                        return ClassType_ExamDateTime;
                    }

                    public void setClassType_ExamDateTime(String ClassType_ExamDateTime) {
                        this.ClassType_ExamDateTime = ClassType_ExamDateTime;
                    }

                    public String getClassType_ExamDate() {
                        return ClassType_ExamDate;
                    }

                    public void setClassType_ExamDate(String ClassType_ExamDate) {
                        this.ClassType_ExamDate = ClassType_ExamDate;
                    }

                    public String getClassType_ExamDateName() {
                        return ClassType_ExamDateName;
                    }

                    public void setClassType_ExamDateName(String ClassType_ExamDateName) {
                        this.ClassType_ExamDateName = ClassType_ExamDateName;
                    }

                    public String getClassType_BeginDate() {
                        return ClassType_BeginDate;
                    }

                    public void setClassType_BeginDate(String ClassType_BeginDate) {
                        this.ClassType_BeginDate = ClassType_BeginDate;
                    }

                    public String getClassType_EndDate() {
                        return ClassType_EndDate;
                    }

                    public void setClassType_EndDate(String ClassType_EndDate) {
                        this.ClassType_EndDate = ClassType_EndDate;
                    }

                    public String getClassType_Date() {
                        return ClassType_Date;
                    }

                    public void setClassType_Date(String ClassType_Date) {
                        this.ClassType_Date = ClassType_Date;
                    }

                    public int getClassType_Place() {
                        return ClassType_Place;
                    }

                    public void setClassType_Place(int ClassType_Place) {
                        this.ClassType_Place = ClassType_Place;
                    }

                    public String getClassType_PlaceName() {
                        return ClassType_PlaceName;
                    }

                    public void setClassType_PlaceName(String ClassType_PlaceName) {
                        this.ClassType_PlaceName = ClassType_PlaceName;
                    }

                    public int getClassType_StudyTime() {
                        return ClassType_StudyTime;
                    }

                    public void setClassType_StudyTime(int ClassType_StudyTime) {
                        this.ClassType_StudyTime = ClassType_StudyTime;
                    }

                    public int getClassType_Mode() {
                        return ClassType_Mode;
                    }

                    public void setClassType_Mode(int ClassType_Mode) {
                        this.ClassType_Mode = ClassType_Mode;
                    }

                    public int getClassType_StudyDay() {
                        return ClassType_StudyDay;
                    }

                    public void setClassType_StudyDay(int ClassType_StudyDay) {
                        this.ClassType_StudyDay = ClassType_StudyDay;
                    }

                    public int getClassType_IsPresale() {
                        return ClassType_IsPresale;
                    }

                    public void setClassType_IsPresale(int ClassType_IsPresale) {
                        this.ClassType_IsPresale = ClassType_IsPresale;
                    }

                    public String getExpireDate() {
                        return ExpireDate;
                    }

                    public void setExpireDate(String ExpireDate) {
                        this.ExpireDate = ExpireDate;
                    }

                    public int getClassType_Month() {
                        return ClassType_Month;
                    }

                    public void setClassType_Month(int ClassType_Month) {
                        this.ClassType_Month = ClassType_Month;
                    }

                    public String getClassType_MonthName() {
                        return ClassType_MonthName;
                    }

                    public void setClassType_MonthName(String ClassType_MonthName) {
                        this.ClassType_MonthName = ClassType_MonthName;
                    }

                    public int getClassType_SpecailKey() {
                        return ClassType_SpecailKey;
                    }

                    public void setClassType_SpecailKey(int ClassType_SpecailKey) {
                        this.ClassType_SpecailKey = ClassType_SpecailKey;
                    }

                    public int getClassType_IsCallback() {
                        return ClassType_IsCallback;
                    }

                    public void setClassType_IsCallback(int ClassType_IsCallback) {
                        this.ClassType_IsCallback = ClassType_IsCallback;
                    }

                    public String getClassType_AddTime() {
                        return ClassType_AddTime;
                    }

                    public void setClassType_AddTime(String ClassType_AddTime) {
                        this.ClassType_AddTime = ClassType_AddTime;
                    }

                    public int getClassType_Marking() {
                        return ClassType_Marking;
                    }

                    public void setClassType_Marking(int ClassType_Marking) {
                        this.ClassType_Marking = ClassType_Marking;
                    }

                    public String getClassType_ShowName() {
                        return ClassType_ShowName;
                    }

                    public void setClassType_ShowName(String ClassType_ShowName) {
                        this.ClassType_ShowName = ClassType_ShowName;
                    }

                    public int getCartId() {
                        return CartId;
                    }

                    public void setCartId(int CartId) {
                        this.CartId = CartId;
                    }

                    /**
                     * May return null, even when this model's Goods_ or ClassType_ fields are set.
                     */
                    public PackageBean getPackage() {
                        return Package;
                    }

                    public void setPackage(PackageBean Package) {
                        this.Package = Package;
                    }

                    /**
                     * Returns the int as stored. Callers that mix it with the double prices get
                     * int-to-double widening, which is exact for every int.
                     */
                    public int getMinusPrice() {
                        return MinusPrice;
                    }

                    public void setMinusPrice(int MinusPrice) {
                        this.MinusPrice = MinusPrice;
                    }

                    /**
                     * Returns the live list or null. Edits through it change this model's nested
                     * entries.
                     */
                    public ArrayList<ListBean> getList() {
                        return List;
                    }

                    public void setList(ArrayList<ListBean> List) {
                        this.List = List;
                    }

                    public ArrayList<GiftListBeanX> getGiftList() {
                        return GiftList;
                    }

                    public void setGiftList(ArrayList<GiftListBeanX> GiftList) {
                        this.GiftList = GiftList;
                    }

                    public int getGoods_PKID() {
                        return Goods_PKID;
                    }

                    public void setGoods_PKID(int Goods_PKID) {
                        this.Goods_PKID = Goods_PKID;
                    }

                    public String getGoods_Name() {
                        return Goods_Name;
                    }

                    public void setGoods_Name(String Goods_Name) {
                        this.Goods_Name = Goods_Name;
                    }

                    public int getGoods_Project() {
                        return Goods_Project;
                    }

                    public void setGoods_Project(int Goods_Project) {
                        this.Goods_Project = Goods_Project;
                    }

                    public double getGoods_Price() {
                        return Goods_Price;
                    }

                    public void setGoods_Price(double Goods_Price) {
                        this.Goods_Price = Goods_Price;
                    }

                    public double getGoods_SalePrice() {
                        return Goods_SalePrice;
                    }

                    public void setGoods_SalePrice(double Goods_SalePrice) {
                        this.Goods_SalePrice = Goods_SalePrice;
                    }

                    public String getGoods_Image() {
                        return Goods_Image;
                    }

                    public void setGoods_Image(String Goods_Image) {
                        this.Goods_Image = Goods_Image;
                    }

                    public int getGoods_IsOnlyPoint() {
                        return Goods_IsOnlyPoint;
                    }

                    public void setGoods_IsOnlyPoint(int Goods_IsOnlyPoint) {
                        this.Goods_IsOnlyPoint = Goods_IsOnlyPoint;
                    }

                    public double getGoods_MaxPointPercent() {
                        return Goods_MaxPointPercent;
                    }

                    public void setGoods_MaxPointPercent(double Goods_MaxPointPercent) {
                        this.Goods_MaxPointPercent = Goods_MaxPointPercent;
                    }

                    public int getGoods_MaxPointValue() {
                        return Goods_MaxPointValue;
                    }

                    public void setGoods_MaxPointValue(int Goods_MaxPointValue) {
                        this.Goods_MaxPointValue = Goods_MaxPointValue;
                    }

                    public int getGoods_IsPreSale() {
                        return Goods_IsPreSale;
                    }

                    public void setGoods_IsPreSale(int Goods_IsPreSale) {
                        this.Goods_IsPreSale = Goods_IsPreSale;
                    }

                    public String getGoods_SaleTime() {
                        return Goods_SaleTime;
                    }

                    public void setGoods_SaleTime(String Goods_SaleTime) {
                        this.Goods_SaleTime = Goods_SaleTime;
                    }

                    public int getGoods_Category() {
                        return Goods_Category;
                    }

                    public void setGoods_Category(int Goods_Category) {
                        this.Goods_Category = Goods_Category;
                    }

                    public String getGoods_SalePriceRegion() {
                        return Goods_SalePriceRegion;
                    }

                    public void setGoods_SalePriceRegion(String Goods_SalePriceRegion) {
                        this.Goods_SalePriceRegion = Goods_SalePriceRegion;
                    }

                    public int getGoods_Mode() {
                        return Goods_Mode;
                    }

                    public void setGoods_Mode(int Goods_Mode) {
                        this.Goods_Mode = Goods_Mode;
                    }

                    public int getGoods_StudyDay() {
                        return Goods_StudyDay;
                    }

                    public void setGoods_StudyDay(int Goods_StudyDay) {
                        this.Goods_StudyDay = Goods_StudyDay;
                    }

                    public String getGoods_BeginDate() {
                        return Goods_BeginDate;
                    }

                    public void setGoods_BeginDate(String Goods_BeginDate) {
                        this.Goods_BeginDate = Goods_BeginDate;
                    }

                    public String getGoods_EndDate() {
                        return Goods_EndDate;
                    }

                    public void setGoods_EndDate(String Goods_EndDate) {
                        this.Goods_EndDate = Goods_EndDate;
                    }

                    public int getLink_ProductID() {
                        return Link_ProductID;
                    }

                    public void setLink_ProductID(int Link_ProductID) {
                        this.Link_ProductID = Link_ProductID;
                    }

                    /**
                     * Is one of three gift types with identical fields; the others are
                     * GiftListBean and GiftListBeanXX. None extends another, so converting between
                     * them means copying field by field.
                     */
                    public static class GiftListBeanX {

                        /**
                         * Is an int key that defaults to 0. Nothing enforces uniqueness within a
                         * gift list, so duplicates are kept as given.
                         */
                        private int PKID;
                        private String Name;
                        /**
                         * These are doubles stored independently. A gift's price does not change
                         * any total in this tree.
                         */
                        private double Price;
                        private double SalePrice;
                        /**
                         * Is only stored; the list keeps its own order regardless of this value.
                         */
                        private int Sort;
                        /**
                         * Is an int with no fixed set of values, and it is never branched on here.
                         */
                        private int Gift_Type;
                        private int ProjectId;
                        private String ProductCode;
                        private int Goods_Category;

                        public int getPKID() {
                            return PKID;
                        }

                        public void setPKID(int PKID) {
                            this.PKID = PKID;
                        }

                        public String getName() {
                            return Name;
                        }

                        public void setName(String Name) {
                            this.Name = Name;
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

                        public int getSort() {
                            return Sort;
                        }

                        public void setSort(int Sort) {
                            this.Sort = Sort;
                        }

                        public int getGift_Type() {
                            return Gift_Type;
                        }

                        public void setGift_Type(int Gift_Type) {
                            this.Gift_Type = Gift_Type;
                        }

                        public int getProjectId() {
                            return ProjectId;
                        }

                        public void setProjectId(int ProjectId) {
                            this.ProjectId = ProjectId;
                        }

                        public String getProductCode() {
                            return ProductCode;
                        }

                        public void setProductCode(String ProductCode) {
                            this.ProductCode = ProductCode;
                        }

                        public int getGoods_Category() {
                            return Goods_Category;
                        }

                        public void setGoods_Category(int Goods_Category) {
                            this.Goods_Category = Goods_Category;
                        }
                    }

                    /**
                     * Is a second-level entry. It mirrors CartListBean's field names, but its
                     * Model is a ModelBean, its CouponList is an Object and its GiftList holds
                     * GiftListBean.
                     */
                    public static class ListBean {

                        private int CartId;
                        private int ProductModule;
                        private double Price;
                        private double SalePrice;
                        private int Count;
                        private int BuyType;
                        /**
                         * Its type, ModelBean, has no List field, so an entry at this level cannot
                         * nest further.
                         */
                        private ModelBean Model;
                        private int Sort;
                        private int ProjectId;
                        private int FirstProjectId;
                        /**
                         * Is an int that stays apart from CouponList. Because that list is typed
                         * Object, no size is even available to compare against.
                         */
                        private int CouponCount;
                        /**
                         * Is typed Object, so any value can be stored here. Readers must check
                         * with instanceof before casting, or risk a ClassCastException when
                         * another type was stored.
                         */
                        private Object CouponList;
                        /**
                         * Its element type is GiftListBean, different from the gift types on the
                         * levels above, even though all three have the same fields.
                         */
                        private ArrayList<GiftListBean> GiftList;

                        public int getCartId() {
                            return CartId;
                        }

                        public void setCartId(int CartId) {
                            this.CartId = CartId;
                        }

                        public int getSort() {
                            return Sort;
                        }

                        public void setSort(int Sort) {
                            this.Sort = Sort;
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

                        public int getProjectId() {
                            return ProjectId;
                        }

                        public void setProjectId(int ProjectId) {
                            this.ProjectId = ProjectId;
                        }

                        public int getFirstProjectId() {
                            return FirstProjectId;
                        }

                        public void setFirstProjectId(int FirstProjectId) {
                            this.FirstProjectId = FirstProjectId;
                        }

                        public int getCouponCount() {
                            return CouponCount;
                        }

                        public void setCouponCount(int CouponCount) {
                            this.CouponCount = CouponCount;
                        }

                        /**
                         * The result needs a type check before use; a cast to a list type fails at
                         * runtime if, for example, a String was stored.
                         */
                        public Object getCouponList() {
                            return CouponList;
                        }

                        /**
                         * Accepts any object, including null, a String or an Integer, with no type
                         * check.
                         */
                        public void setCouponList(Object CouponList) {
                            this.CouponList = CouponList;
                        }

                        public ArrayList<GiftListBean> getGiftList() {
                            return GiftList;
                        }

                        public void setGiftList(ArrayList<GiftListBean> GiftList) {
                            this.GiftList = GiftList;
                        }

                        /**
                         * Holds the same class-type fields as ModelBeanX, but without the goods
                         * fields, package, list, gifts, Point_Price, CartId, MinusPrice or
                         * Link_ProductID. Neither type extends the other, so turning one into the
                         * other means copying each shared field by hand.
                         */
                        public static class ModelBean {
                            private int ClassType_PKID;
                            private int Class_PKID;
                            private String Class_MobileImage;
                            private String ClassType_Code;
                            private int ClassType_Project;
                            private String ClassType_Name;
                            private int ClassType_Type;
                            private String ClassType_TypeName;
                            /**
                             * These follow the same double rounding rules as the other prices.
                             * Nothing compares them with the owning ListBean's Price and
                             * SalePrice.
                             */
                            private double ClassType_Price;
                            private double ClassType_SalePrice;
                            private int ClassType_ExamDateID;
                            private String ClassType_ExamDateTime;
                            private String ClassType_ExamDate;
                            private String ClassType_ExamDateName;
                            private String ClassType_BeginDate;
                            private String ClassType_EndDate;
                            /**
                             * Is stored as an unparsed string, like every date-like field in this
                             * model. Any ordering must parse it first.
                             */
                            private String ClassType_Date;
                            private int ClassType_Place;
                            private String ClassType_PlaceName;
                            private int ClassType_StudyTime;
                            private int ClassType_Mode;
                            private int ClassType_StudyDay;
                            private int ClassType_IsPresale;
                            private String ExpireDate;
                            private int ClassType_Month;
                            private String ClassType_MonthName;
                            private int ClassType_SpecailKey;
                            private int ClassType_IsCallback;
                            private String ClassType_AddTime;
                            private int ClassType_Marking;
                            private String ClassType_ShowName;

                            public int getClassType_PKID() {
                                return ClassType_PKID;
                            }

                            public void setClassType_PKID(int ClassType_PKID) {
                                this.ClassType_PKID = ClassType_PKID;
                            }

                            public int getClass_PKID() {
                                return Class_PKID;
                            }

                            public void setClass_PKID(int Class_PKID) {
                                this.Class_PKID = Class_PKID;
                            }

                            public String getClass_MobileImage() {
                                return Class_MobileImage;
                            }

                            public void setClass_MobileImage(String Class_MobileImage) {
                                this.Class_MobileImage = Class_MobileImage;
                            }

                            public String getClassType_Code() {
                                return ClassType_Code;
                            }

                            public void setClassType_Code(String ClassType_Code) {
                                this.ClassType_Code = ClassType_Code;
                            }

                            public int getClassType_Project() {
                                return ClassType_Project;
                            }

                            public void setClassType_Project(int ClassType_Project) {
                                this.ClassType_Project = ClassType_Project;
                            }

                            public String getClassType_Name() {
                                return ClassType_Name;
                            }

                            public void setClassType_Name(String ClassType_Name) {
                                this.ClassType_Name = ClassType_Name;
                            }

                            public int getClassType_Type() {
                                return ClassType_Type;
                            }

                            public void setClassType_Type(int ClassType_Type) {
                                this.ClassType_Type = ClassType_Type;
                            }

                            public String getClassType_TypeName() {
                                return ClassType_TypeName;
                            }

                            public void setClassType_TypeName(String ClassType_TypeName) {
                                this.ClassType_TypeName = ClassType_TypeName;
                            }

                            public double getClassType_Price() {
                                return ClassType_Price;
                            }

                            public void setClassType_Price(double ClassType_Price) {
                                this.ClassType_Price = ClassType_Price;
                            }

                            public double getClassType_SalePrice() {
                                return ClassType_SalePrice;
                            }

                            public void setClassType_SalePrice(double ClassType_SalePrice) {
                                this.ClassType_SalePrice = ClassType_SalePrice;
                            }

                            public int getClassType_ExamDateID() {
                                return ClassType_ExamDateID;
                            }

                            public void setClassType_ExamDateID(int ClassType_ExamDateID) {
                                this.ClassType_ExamDateID = ClassType_ExamDateID;
                            }

                            public String getClassType_ExamDateTime() {
                                return ClassType_ExamDateTime;
                            }

                            public void setClassType_ExamDateTime(String ClassType_ExamDateTime) {
                                this.ClassType_ExamDateTime = ClassType_ExamDateTime;
                            }

                            public String getClassType_ExamDate() {
                                return ClassType_ExamDate;
                            }

                            public void setClassType_ExamDate(String ClassType_ExamDate) {
                                this.ClassType_ExamDate = ClassType_ExamDate;
                            }

                            public String getClassType_ExamDateName() {
                                return ClassType_ExamDateName;
                            }

                            public void setClassType_ExamDateName(String ClassType_ExamDateName) {
                                this.ClassType_ExamDateName = ClassType_ExamDateName;
                            }

                            public String getClassType_BeginDate() {
                                return ClassType_BeginDate;
                            }

                            public void setClassType_BeginDate(String ClassType_BeginDate) {
                                this.ClassType_BeginDate = ClassType_BeginDate;
                            }

                            public String getClassType_EndDate() {
                                return ClassType_EndDate;
                            }

                            public void setClassType_EndDate(String ClassType_EndDate) {
                                this.ClassType_EndDate = ClassType_EndDate;
                            }

                            public String getClassType_Date() {
                                return ClassType_Date;
                            }

                            public void setClassType_Date(String ClassType_Date) {
                                this.ClassType_Date = ClassType_Date;
                            }

                            public int getClassType_Place() {
                                return ClassType_Place;
                            }

                            public void setClassType_Place(int ClassType_Place) {
                                this.ClassType_Place = ClassType_Place;
                            }

                            public String getClassType_PlaceName() {
                                return ClassType_PlaceName;
                            }

                            public void setClassType_PlaceName(String ClassType_PlaceName) {
                                this.ClassType_PlaceName = ClassType_PlaceName;
                            }

                            public int getClassType_StudyTime() {
                                return ClassType_StudyTime;
                            }

                            public void setClassType_StudyTime(int ClassType_StudyTime) {
                                this.ClassType_StudyTime = ClassType_StudyTime;
                            }

                            public int getClassType_Mode() {
                                return ClassType_Mode;
                            }

                            public void setClassType_Mode(int ClassType_Mode) {
                                this.ClassType_Mode = ClassType_Mode;
                            }

                            public int getClassType_StudyDay() {
                                return ClassType_StudyDay;
                            }

                            public void setClassType_StudyDay(int ClassType_StudyDay) {
                                this.ClassType_StudyDay = ClassType_StudyDay;
                            }

                            public int getClassType_IsPresale() {
                                return ClassType_IsPresale;
                            }

                            public void setClassType_IsPresale(int ClassType_IsPresale) {
                                this.ClassType_IsPresale = ClassType_IsPresale;
                            }

                            public String getExpireDate() {
                                return ExpireDate;
                            }

                            public void setExpireDate(String ExpireDate) {
                                this.ExpireDate = ExpireDate;
                            }

                            public int getClassType_Month() {
                                return ClassType_Month;
                            }

                            public void setClassType_Month(int ClassType_Month) {
                                this.ClassType_Month = ClassType_Month;
                            }

                            public String getClassType_MonthName() {
                                return ClassType_MonthName;
                            }

                            public void setClassType_MonthName(String ClassType_MonthName) {
                                this.ClassType_MonthName = ClassType_MonthName;
                            }

                            public int getClassType_SpecailKey() {
                                return ClassType_SpecailKey;
                            }

                            public void setClassType_SpecailKey(int ClassType_SpecailKey) {
                                this.ClassType_SpecailKey = ClassType_SpecailKey;
                            }

                            public int getClassType_IsCallback() {
                                return ClassType_IsCallback;
                            }

                            public void setClassType_IsCallback(int ClassType_IsCallback) {
                                this.ClassType_IsCallback = ClassType_IsCallback;
                            }

                            public String getClassType_AddTime() {
                                return ClassType_AddTime;
                            }

                            public void setClassType_AddTime(String ClassType_AddTime) {
                                this.ClassType_AddTime = ClassType_AddTime;
                            }

                            public int getClassType_Marking() {
                                return ClassType_Marking;
                            }

                            public void setClassType_Marking(int ClassType_Marking) {
                                this.ClassType_Marking = ClassType_Marking;
                            }

                            public String getClassType_ShowName() {
                                return ClassType_ShowName;
                            }

                            public void setClassType_ShowName(String ClassType_ShowName) {
                                this.ClassType_ShowName = ClassType_ShowName;
                            }
                        }

                        /**
                         * Has the same nine fields as the other two gift types, but it is the only
                         * one accepted by ListBean's GiftList.
                         */
                        public static class GiftListBean {

                            /**
                             * Defaults to 0; duplicates within one list are kept as given.
                             */
                            private int PKID;
                            private String Name;
                            private double Price;
                            private double SalePrice;
                            private int Sort;
                            private int Gift_Type;
                            private int ProjectId;
                            private String ProductCode;
                            private int Goods_Category;

                            public int getPKID() {
                                return PKID;
                            }

                            public void setPKID(int PKID) {
                                this.PKID = PKID;
                            }

                            public String getName() {
                                return Name;
                            }

                            public void setName(String Name) {
                                this.Name = Name;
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

                            public int getSort() {
                                return Sort;
                            }

                            public void setSort(int Sort) {
                                this.Sort = Sort;
                            }

                            public int getGift_Type() {
                                return Gift_Type;
                            }

                            public void setGift_Type(int Gift_Type) {
                                this.Gift_Type = Gift_Type;
                            }

                            public int getProjectId() {
                                return ProjectId;
                            }

                            public void setProjectId(int ProjectId) {
                                this.ProjectId = ProjectId;
                            }

                            public String getProductCode() {
                                return ProductCode;
                            }

                            public void setProductCode(String ProductCode) {
                                this.ProductCode = ProductCode;
                            }

                            public int getGoods_Category() {
                                return Goods_Category;
                            }

                            public void setGoods_Category(int Goods_Category) {
                                this.Goods_Category = Goods_Category;
                            }
                        }
                    }

                    /**
                     * Is referenced only from ModelBeanX's Package field, so it is reachable only
                     * at the first entry level. It stays null unless set.
                     */
                    public static class PackageBean {

                        /**
                         * Is an int key that defaults to 0, with no link enforced to ModelBeanX's
                         * other keys.
                         */
                        private int Package_PKID;
                        private int Package_Project;
                        private String Package_Code;
                        private String Package_Name;
                        private int Package_Type;
                        private String Package_Category;
                        private String Package_MobileImage;
                        /**
                         * Minimum and maximum amounts are stored independently, with no check that
                         * the minimum stays at or below the maximum. A package can hold a MinPrice
                         * of 50 and a MaxPrice of 20 without complaint.
                         */
                        private double Package_MinPrice;
                        private double Package_MaxPrice;
                        /**
                         * These sale-price bounds are independent of MinPrice and MaxPrice, and
                         * nothing orders one pair against the other.
                         */
                        private double Package_MinSalePrice;
                        private double Package_MaxSalePrice;
                        /**
                         * These region fields are text kept beside the numeric bounds. They are
                         * not built from those numbers, so the two can differ.
                         */
                        private String Package_PriceRegion;
                        private String Package_PriceSaleRegion;

                        public int getPackage_PKID() {
                            return Package_PKID;
                        }

                        public void setPackage_PKID(int Package_PKID) {
                            this.Package_PKID = Package_PKID;
                        }

                        public int getPackage_Project() {
                            return Package_Project;
                        }

                        public void setPackage_Project(int Package_Project) {
                            this.Package_Project = Package_Project;
                        }

                        public String getPackage_Code() {
                            return Package_Code;
                        }

                        public void setPackage_Code(String Package_Code) {
                            this.Package_Code = Package_Code;
                        }

                        public String getPackage_Name() {
                            return Package_Name;
                        }

                        public void setPackage_Name(String Package_Name) {
                            this.Package_Name = Package_Name;
                        }

                        public int getPackage_Type() {
                            return Package_Type;
                        }

                        public void setPackage_Type(int Package_Type) {
                            this.Package_Type = Package_Type;
                        }

                        public String getPackage_Category() {
                            return Package_Category;
                        }

                        public void setPackage_Category(String Package_Category) {
                            this.Package_Category = Package_Category;
                        }

                        public String getPackage_MobileImage() {
                            return Package_MobileImage;
                        }

                        public void setPackage_MobileImage(String Package_MobileImage) {
                            this.Package_MobileImage = Package_MobileImage;
                        }

                        public double getPackage_MinPrice() {
                            return Package_MinPrice;
                        }

                        public void setPackage_MinPrice(double Package_MinPrice) {
                            this.Package_MinPrice = Package_MinPrice;
                        }

                        public double getPackage_MaxPrice() {
                            return Package_MaxPrice;
                        }

                        public void setPackage_MaxPrice(double Package_MaxPrice) {
                            this.Package_MaxPrice = Package_MaxPrice;
                        }

                        public double getPackage_MinSalePrice() {
                            return Package_MinSalePrice;
                        }

                        public void setPackage_MinSalePrice(double Package_MinSalePrice) {
                            this.Package_MinSalePrice = Package_MinSalePrice;
                        }

                        public double getPackage_MaxSalePrice() {
                            return Package_MaxSalePrice;
                        }

                        public void setPackage_MaxSalePrice(double Package_MaxSalePrice) {
                            this.Package_MaxSalePrice = Package_MaxSalePrice;
                        }

                        public String getPackage_PriceRegion() {
                            return Package_PriceRegion;
                        }

                        public void setPackage_PriceRegion(String Package_PriceRegion) {
                            this.Package_PriceRegion = Package_PriceRegion;
                        }

                        public String getPackage_PriceSaleRegion() {
                            return Package_PriceSaleRegion;
                        }

                        public void setPackage_PriceSaleRegion(String Package_PriceSaleRegion) {
                            this.Package_PriceSaleRegion = Package_PriceSaleRegion;
                        }
                    }
                }

                /**
                 * Is the gift type used by first-level CartListBean entries. Its fields match the
                 * other two gift types, but it cannot be assigned to either.
                 */
                public static class GiftListBeanXX {

                    /**
                     * Is an int key that defaults to 0, with no uniqueness enforced.
                     */
                    private int PKID;
                    private String Name;
                    private double Price;
                    private double SalePrice;
                    private int Sort;
                    private int Gift_Type;
                    private int ProjectId;
                    private String ProductCode;
                    private int Goods_Category;

                    public int getPKID() {
                        return PKID;
                    }

                    public void setPKID(int PKID) {
                        this.PKID = PKID;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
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

                    public int getSort() {
                        return Sort;
                    }

                    public void setSort(int Sort) {
                        this.Sort = Sort;
                    }

                    public int getGift_Type() {
                        return Gift_Type;
                    }

                    public void setGift_Type(int Gift_Type) {
                        this.Gift_Type = Gift_Type;
                    }

                    public int getProjectId() {
                        return ProjectId;
                    }

                    public void setProjectId(int ProjectId) {
                        this.ProjectId = ProjectId;
                    }

                    public String getProductCode() {
                        return ProductCode;
                    }

                    public void setProductCode(String ProductCode) {
                        this.ProductCode = ProductCode;
                    }

                    public int getGoods_Category() {
                        return Goods_Category;
                    }

                    public void setGoods_Category(int Goods_Category) {
                        this.Goods_Category = Goods_Category;
                    }
                }

                /**
                 * Is a coupon type nested in CartListBean that shares its simple name with the
                 * package-level CouponListBean. Outside CartListBean it must be named through its
                 * enclosing classes, and inside CartListBean the simple name refers to this class.
                 */
                public static class CouponListBean {

                    /**
                     * Is an int key that defaults to 0, with no uniqueness enforced across a list.
                     */
                    private int Coupon_PKID;
                    /**
                     * Is kept as a string, so leading zeros and mixed characters are preserved
                     * exactly as set.
                     */
                    private String Coupon_Code;
                    private int CouponGroup_ID;
                    private int CouponGroup_Type;
                    private String CouponGroup_ValueText;
                    /**
                     * Is a double, while CouponGroup_LimitValue below is an int. No method
                     * compares the two or applies this value to any price.
                     */
                    private double CouponGroup_Value;
                    /**
                     * Both dates are unparsed strings; nothing checks their order or compares them
                     * with the current time.
                     */
                    private String Coupon_DateBegin;
                    private String Coupon_DateEnd;
                    /**
                     * Both Zeng fields are typed Object and accept anything. Readers must check
                     * the runtime type before casting.
                     */
                    private Object ZengClassList;
                    private Object ZengGoodsList;
                    /**
                     * Holds whole numbers only. A fractional limit cannot be stored without an
                     * explicit cast, which truncates toward zero.
                     */
                    private int CouponGroup_LimitValue;
                    /**
                     * Is a string that is not derived from Type or Value; each is set on its own.
                     */
                    private String CouponGroup_Title;
                    private int CouponActivity_ID;
                    private int CouponGroup_SpecialKey;
                    private int CouponActivity_UsageRange;
                    /**
                     * CartId and ProjectId here are copies independent of the entry's own fields.
                     * Nothing keeps a coupon's CartId equal to the cart entry that lists it.
                     */
                    private int CartId;
                    private int ProjectId;

                    public int getCoupon_PKID() {
                        return Coupon_PKID;
                    }

                    public void setCoupon_PKID(int Coupon_PKID) {
                        this.Coupon_PKID = Coupon_PKID;
                    }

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
                        return CouponGroup_ValueText;
                    }

                    public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
                        this.CouponGroup_ValueText = CouponGroup_ValueText;
                    }

                    /**
                     * Always returns a double, whichever setter overload stored the value.
                     */
                    public double getCouponGroup_Value() {
                        return CouponGroup_Value;
                    }

                    /**
                     * This int overload widens to double on assignment. Every int fits exactly,
                     * since ints stay below 2 to the 31st power while doubles hold whole numbers
                     * exactly up to 2 to the 53rd. setCouponGroup_Value(5) picks this overload and
                     * stores 5.0. A char argument also lands here, because char widens to int
                     * first.
                     */
                    public void setCouponGroup_Value(int CouponGroup_Value) {
                        this.CouponGroup_Value = CouponGroup_Value;
                    }

                    /**
                     * A long argument cannot narrow to the int overload, so
                     * setCouponGroup_Value(5L) resolves here and stores 5.0. A float argument also
                     * lands here, widened to double.
                     */
                    public void setCouponGroup_Value(double CouponGroup_Value) {
                        this.CouponGroup_Value = CouponGroup_Value;
                    }

                    public String getCoupon_DateBegin() {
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

                    /**
                     * Returns whatever object was stored, or null. The declared type is Object, so
                     * callers must check and cast.
                     */
                    public Object getZengClassList() {
                        return ZengClassList;
                    }

                    public void setZengClassList(Object ZengClassList) {
                        this.ZengClassList = ZengClassList;
                    }

                    /**
                     * Like ZengClassList, this returns an Object that needs a runtime type check
                     * before use.
                     */
                    public Object getZengGoodsList() {
                        return ZengGoodsList;
                    }

                    public void setZengGoodsList(Object ZengGoodsList) {
                        this.ZengGoodsList = ZengGoodsList;
                    }

                    public int getCouponGroup_LimitValue() {
                        return CouponGroup_LimitValue;
                    }

                    public void setCouponGroup_LimitValue(int CouponGroup_LimitValue) {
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
            }

            /**
             * Is nested in ListBeanX and has the same seventeen fields as the other coupon types.
             * Unlike CartListBean's nested coupon type, it has only a double setter for
             * CouponGroup_Value. None extends another, so values move between them only by
             * copying.
             */
            public static class CouponListBeanX {

                private int Coupon_PKID;
                private String Coupon_Code;
                private int CouponGroup_ID;
                private int CouponGroup_Type;
                private String CouponGroup_ValueText;
                /**
                 * Is a double, so rounding applies just as with the prices. For example, 0.1
                 * stored here prints as 0.1 but is not exactly one tenth.
                 */
                private double CouponGroup_Value;
                private String Coupon_DateBegin;
                private String Coupon_DateEnd;
                /**
                 * Typed Object, accepting any value; its contents are never inspected by this
                 * class.
                 */
                private Object ZengClassList;
                private Object ZengGoodsList;
                private int CouponGroup_LimitValue;
                private String CouponGroup_Title;
                private int CouponActivity_ID;
                private int CouponGroup_SpecialKey;
                private int CouponActivity_UsageRange;
                private int CartId;
                private int ProjectId;

                public int getCoupon_PKID() {
                    return Coupon_PKID;
                }

                public void setCoupon_PKID(int Coupon_PKID) {
                    this.Coupon_PKID = Coupon_PKID;
                }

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
                    return CouponGroup_ValueText;
                }

                public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
                    this.CouponGroup_ValueText = CouponGroup_ValueText;
                }

                public double getCouponGroup_Value() {
                    return CouponGroup_Value;
                }

                /**
                 * Has only a double parameter, but an int argument still compiles through
                 * widening, so setCouponGroup_Value(5) stores 5.0 just as in the two-overload
                 * type.
                 */
                public void setCouponGroup_Value(double CouponGroup_Value) {
                    this.CouponGroup_Value = CouponGroup_Value;
                }

                public String getCoupon_DateBegin() {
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

                /**
                 * Returns the int as stored. Comparing it with the double value needs no cast,
                 * because Java widens the int in a mixed comparison.
                 */
                public int getCouponGroup_LimitValue() {
                    return CouponGroup_LimitValue;
                }

                public void setCouponGroup_LimitValue(int CouponGroup_LimitValue) {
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
        }

        /**
         * Is the coupon type nested directly in BodyBean. It is not the element type of BodyBean's
         * own CouponList, which resolves to the package-level class, so assigning between them
         * needs a field-by-field copy.
         */
        public static class CouponListBeanXX {

            private int Coupon_PKID;
            private String Coupon_Code;
            private int CouponGroup_ID;
            private int CouponGroup_Type;
            private String CouponGroup_ValueText;
            /**
             * Is a double with the usual binary rounding, set only through this class's single
             * double setter.
             */
            private double CouponGroup_Value;
            private String Coupon_DateBegin;
            private String Coupon_DateEnd;
            /**
             * Both Zeng fields are plain Objects whose runtime type is never checked here.
             */
            private Object ZengClassList;
            private Object ZengGoodsList;
            private int CouponGroup_LimitValue;
            private String CouponGroup_Title;
            private int CouponActivity_ID;
            private int CouponGroup_SpecialKey;
            private int CouponActivity_UsageRange;
            private int CartId;
            private int ProjectId;

            public int getCoupon_PKID() {
                return Coupon_PKID;
            }

            public void setCoupon_PKID(int Coupon_PKID) {
                this.Coupon_PKID = Coupon_PKID;
            }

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
                return CouponGroup_ValueText;
            }

            public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
                this.CouponGroup_ValueText = CouponGroup_ValueText;
            }

            public double getCouponGroup_Value() {
                return CouponGroup_Value;
            }

            /**
             * Accepts any double, including negatives, NaN and infinities, with no check.
             */
            public void setCouponGroup_Value(double CouponGroup_Value) {
                this.CouponGroup_Value = CouponGroup_Value;
            }

            public String getCoupon_DateBegin() {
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

            /**
             * Returns the stored Object unchanged, with no defensive copy, so a mutable list
             * stored here stays shared.
             */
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

            public int getCouponGroup_LimitValue() {
                return CouponGroup_LimitValue;
            }

            public void setCouponGroup_LimitValue(int CouponGroup_LimitValue) {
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

            public int getCouponActivity_UsageRange() {
                return CouponActivity_UsageRange;
            }

            public void setCouponActivity_UsageRange(int CouponActivity_UsageRange) {
                this.CouponActivity_UsageRange = CouponActivity_UsageRange;
            }

            /**
             * This CartId and ProjectId are independent of the identifiers elsewhere in the tree;
             * nothing here keeps them consistent.
             */
            public int getCartId() {
                return CartId;
            }

            public void setCartId(int CartId) {
                this.CartId = CartId;
            }

            /**
             * Returns an int that defaults to 0, so an unset coupon reads as project 0.
             */
            public int getProjectId() {
                return ProjectId;
            }

            public void setProjectId(int ProjectId) {
                this.ProjectId = ProjectId;
            }
        }
    }
}
