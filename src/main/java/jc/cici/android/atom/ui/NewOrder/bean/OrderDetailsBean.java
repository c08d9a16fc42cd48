/*
 * Holds one order-detail reply as a tree of plain value classes. The root carries a status number
 * and message. Its body carries the order header, a payment amount and a list of projects. Each
 * project lists child orders, and each child order can carry class-type, shipping, gift,
 * package-item and coupon records. No method computes, validates or converts anything: each getter
 * returns its field and each setter overwrites it, lists included by reference. There is no
 * required call order, and an unset field keeps its Java default of 0, 0.0, false or null.
 */
package jc.cici.android.atom.ui.NewOrder.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of an order-detail reply: a numeric Code, a Message and a Body holding the order itself.
 * This outer class and every nested class below declare Serializable.
 */
public class OrderDetailsBean implements Serializable {

    /**
     * Status number of the reply. As a primitive int it reads 0 until set, so an unset Code and a
     * Code of 0 look the same to callers. setCode accepts any int, negatives included, with no
     * check.
     */
    private int Code;
    /**
     * Text that goes with Code. It is null until set, and nothing here requires it to be present
     * for any particular Code value.
     */
    private String Message;
    /**
     * Everything else in the reply hangs off this reference. It is null until setBody runs, so a
     * chain such as getBody().getOrder() throws NullPointerException on a reply whose body was
     * never filled in. Callers walking the tree have to test each level for null.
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
     * Replaces the whole body reference; the previous BodyBean is neither merged nor copied. Any
     * other code still holding the old BodyBean keeps seeing that old object unchanged.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Declared static, so a BodyBean holds no hidden reference to an enclosing OrderDetailsBean.
     * It can be created, passed around or serialized on its own. Every nested class in this file
     * is declared the same way, so serializing any node writes only that node and what it points
     * to.
     */
    public static class BodyBean implements Serializable {
        /**
         * Order header for this body, null until setOrder runs. Nothing links it to
         * ChildProjectList, so when the two are filled from different sources they are not checked
         * against each other.
         */
        private OrderBean Order;
        /**
         * Held as a double, so arithmetic on it follows binary floating point: adding 0.1 and 0.2
         * gives 0.30000000000000004. This matters when amounts from this tree are summed or
         * compared with ==. Nothing here derives PaymentMoney from the order or project amounts.
         */
        private double PaymentMoney;
        /**
         * Typed as the List interface rather than ArrayList. Writing the tree through Java
         * serialization succeeds only if the list object actually assigned is itself Serializable,
         * as ArrayList is; otherwise writeObject fails with NotSerializableException.
         */
        private List<ChildProjectListBean> ChildProjectList;

        public double getPaymentMoney() {
            return PaymentMoney;
        }

        public void setPaymentMoney(double PaymentMoney) {
            this.PaymentMoney = PaymentMoney;
        }

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this body. It returns null when no list was ever set, so loops over it need a
         * null check first.
         */
        public List<ChildProjectListBean> getChildProjectList() {
            return ChildProjectList;
        }

        /**
         * Stores the caller's list as is. Later changes the caller makes to that list show through
         * getChildProjectList, and passing null returns the body to its unset state.
         */
        public void setChildProjectList(List<ChildProjectListBean> ChildProjectList) {
            this.ChildProjectList = ChildProjectList;
        }

        /**
         * Order header: identifiers, amounts, a state code with its display name, invoice and
         * delivery contact fields, creation time and the order-level coupon list. Its nested
         * UseCouponBean is a different type from the identically named class inside
         * ChildProjectListBean.
         */
        public static class OrderBean implements Serializable {
            /**
             * Numeric key of the order, kept separate from the text Order_Code below. Both are
             * stored exactly as given, and nothing here keeps them consistent with each other.
             */
            private int Order_PKID;
            private String Order_Code;
            private int Order_User;
            /**
             * Order_Money, Order_Arrearage and Order_OriginalPrice are three independent doubles.
             * No method here subtracts, sums or compares them, so any relationship among them
             * exists only in the data supplied.
             */
            private double Order_Money;
            private double Order_Arrearage;
            /**
             * Order_State and Order_StateName are set separately. Changing the number does not
             * update the name, and no mapping between them exists in this class.
             */
            private int Order_State;
            private String Order_StateName;
            /**
             * Invoice request and state are ints, and the title, item and number are strings.
             * Nothing here checks that the strings are filled when the ints are non-zero, so each
             * may be null on its own.
             */
            private int Order_InvoiceApply;
            private int Order_InvoiceState;
            private String Order_InvoiceTitle;
            private String Order_InvoiceItem;
            private String Order_InvoiceNumber;
            /**
             * Recipient and contact details are plain strings stored verbatim. No format check is
             * made on Order_Phone or Order_Email, and an empty string stays empty rather than
             * becoming null.
             */
            private String Order_Addressee;
            private String Order_Phone;
            private String Order_Email;
            /**
             * Province, city and street address are three separate strings. Nothing here joins
             * them, so a display that needs a single address line must concatenate them itself and
             * handle any that are null.
             */
            private String Order_Province;
            private String Order_City;
            private String Order_Address;
            /**
             * Kept as a String with no parsing. Comparing two of these with compareTo orders them
             * by characters, not by time, so sorting orders by creation time depends on the text
             * format the data arrives in.
             */
            private String Order_CreateTime;
            /**
             * Unlike its neighbours, this name has no underscore after Order, and its accessors
             * follow it exactly. Under Java serialization the field name is part of the stored
             * form, so renaming it stops older serialized copies from restoring this value.
             */
            private int OrderAddressPKID;
            /**
             * Held as a String, so leading zeros and any non-digit characters survive unchanged.
             */
            private String Order_MailCode;
            /**
             * This flag and the UseCoupon list below are set independently. Setting the flag to
             * true does not create a list, and filling the list does not set the flag, so code
             * reading one cannot assume the other.
             */
            private boolean Order_IsCoupon;
            private double Order_OriginalPrice;
            /**
             * Two ints that read 0 when unset. The code attaches no meaning to any value and does
             * not require the two to be set together.
             */
            private int Order_FromID;
            private int Order_FromType;
            /**
             * The only money-named field of this order kept as an int, so it cannot hold
             * fractions. Storing a double amount here needs a cast, which truncates: (int) 12.9
             * gives 12.
             */
            private int Order_PointMoney;
            /**
             * Typed as the concrete ArrayList, so setUseCoupon accepts only an ArrayList. A List
             * obtained elsewhere has to be wrapped first, for example in new ArrayList<>(list).
             */
            private ArrayList<UseCouponBean> UseCoupon;

            public int getOrder_PKID() {
                return Order_PKID;
            }

            public void setOrder_PKID(int Order_PKID) {
                this.Order_PKID = Order_PKID;
            }

            public String getOrder_Code() {
                return Order_Code;
            }

            public void setOrder_Code(String Order_Code) {
                this.Order_Code = Order_Code;
            }

            public int getOrder_User() {
                return Order_User;
            }

            public void setOrder_User(int Order_User) {
                this.Order_User = Order_User;
            }

            public double getOrder_Money() {
                return Order_Money;
            }

            public void setOrder_Money(double Order_Money) {
                this.Order_Money = Order_Money;
            }

            public double getOrder_Arrearage() {
                return Order_Arrearage;
            }

            public void setOrder_Arrearage(double Order_Arrearage) {
                this.Order_Arrearage = Order_Arrearage;
            }

            public int getOrder_State() {
                return Order_State;
            }

            public void setOrder_State(int Order_State) {
                this.Order_State = Order_State;
            }

            public String getOrder_StateName() {
                return Order_StateName;
            }

            public void setOrder_StateName(String Order_StateName) {
                this.Order_StateName = Order_StateName;
            }

            public int getOrder_InvoiceApply() {
                return Order_InvoiceApply;
            }

            public void setOrder_InvoiceApply(int Order_InvoiceApply) {
                this.Order_InvoiceApply = Order_InvoiceApply;
            }

            public int getOrder_InvoiceState() {
                return Order_InvoiceState;
            }

            public void setOrder_InvoiceState(int Order_InvoiceState) {
                this.Order_InvoiceState = Order_InvoiceState;
            }

            public String getOrder_InvoiceTitle() {
                return Order_InvoiceTitle;
            }

            public void setOrder_InvoiceTitle(String Order_InvoiceTitle) {
                this.Order_InvoiceTitle = Order_InvoiceTitle;
            }

            public String getOrder_InvoiceItem() {
                return Order_InvoiceItem;
            }

            public void setOrder_InvoiceItem(String Order_InvoiceItem) {
                this.Order_InvoiceItem = Order_InvoiceItem;
            }

            public String getOrder_InvoiceNumber() {
                return Order_InvoiceNumber;
            }

            public void setOrder_InvoiceNumber(String Order_InvoiceNumber) {
                this.Order_InvoiceNumber = Order_InvoiceNumber;
            }

            public String getOrder_Addressee() {
                return Order_Addressee;
            }

            public void setOrder_Addressee(String Order_Addressee) {
                this.Order_Addressee = Order_Addressee;
            }

            public String getOrder_Phone() {
                return Order_Phone;
            }

            public void setOrder_Phone(String Order_Phone) {
                this.Order_Phone = Order_Phone;
            }

            public String getOrder_Email() {
                return Order_Email;
            }

            public void setOrder_Email(String Order_Email) {
                this.Order_Email = Order_Email;
            }

            public String getOrder_Province() {
                return Order_Province;
            }

            public void setOrder_Province(String Order_Province) {
                this.Order_Province = Order_Province;
            }

            public String getOrder_City() {
                return Order_City;
            }

            public void setOrder_City(String Order_City) {
                this.Order_City = Order_City;
            }

            public String getOrder_Address() {
                return Order_Address;
            }

            public void setOrder_Address(String Order_Address) {
                this.Order_Address = Order_Address;
            }

            public String getOrder_CreateTime() {
                return Order_CreateTime;
            }

            public void setOrder_CreateTime(String Order_CreateTime) {
                this.Order_CreateTime = Order_CreateTime;
            }

            public int getOrderAddressPKID() {
                return OrderAddressPKID;
            }

            public void setOrderAddressPKID(int OrderAddressPKID) {
                this.OrderAddressPKID = OrderAddressPKID;
            }

            public String getOrder_MailCode() {
                return Order_MailCode;
            }

            public void setOrder_MailCode(String Order_MailCode) {
                this.Order_MailCode = Order_MailCode;
            }

            /**
             * Boolean getter with the is- prefix, following the JavaBeans naming rule. Tools that
             * look for property accessors find it as isOrder_IsCoupon, not as getOrder_IsCoupon.
             */
            public boolean isOrder_IsCoupon() {
                return Order_IsCoupon;
            }

            public void setOrder_IsCoupon(boolean Order_IsCoupon) {
                this.Order_IsCoupon = Order_IsCoupon;
            }

            public double getOrder_OriginalPrice() {
                return Order_OriginalPrice;
            }

            public void setOrder_OriginalPrice(double Order_OriginalPrice) {
                this.Order_OriginalPrice = Order_OriginalPrice;
            }

            public int getOrder_FromID() {
                return Order_FromID;
            }

            public void setOrder_FromID(int Order_FromID) {
                this.Order_FromID = Order_FromID;
            }

            public int getOrder_FromType() {
                return Order_FromType;
            }

            public void setOrder_FromType(int Order_FromType) {
                this.Order_FromType = Order_FromType;
            }

            public int getOrder_PointMoney() {
                return Order_PointMoney;
            }

            public void setOrder_PointMoney(int Order_PointMoney) {
                this.Order_PointMoney = Order_PointMoney;
            }

            /**
             * Returns the stored list itself, or null when setUseCoupon has not run. An empty list
             * and a missing list are therefore two different states that a caller may meet.
             */
            public ArrayList<UseCouponBean> getUseCoupon() {
                return UseCoupon;
            }

            public void setUseCoupon(ArrayList<UseCouponBean> UseCoupon) {
                this.UseCoupon = UseCoupon;
            }

            /**
             * Coupon record for the order as a whole. The two other coupon classes in this file
             * have the same five fields but are distinct types, so an entry from one list cannot
             * be added to another without copying each field into a new object.
             */
            public static class UseCouponBean implements Serializable {
                private int CouponId;
                /**
                 * A double with no bounds. Nothing here keeps it non-negative or limits it to any
                 * order or product amount.
                 */
                private double DeductionMoney;
                /**
                 * UseRange, Coupon_Project and Coupon_GroupType are plain ints that read 0 when
                 * unset. This class gives no meaning to their values.
                 */
                private int UseRange;
                private int Coupon_Project;
                private int Coupon_GroupType;

                public int getCouponId() {
                    return CouponId;
                }

                public void setCouponId(int CouponId) {
                    this.CouponId = CouponId;
                }

                public double getDeductionMoney() {
                    return DeductionMoney;
                }

                public void setDeductionMoney(double DeductionMoney) {
                    this.DeductionMoney = DeductionMoney;
                }

                public int getUseRange() {
                    return UseRange;
                }

                public void setUseRange(int UseRange) {
                    this.UseRange = UseRange;
                }
                public int getCoupon_Project() {
                    return Coupon_Project;
                }

                /**
                 * Assigns without this. because the parameter's lowercase first letter makes its
                 * name differ from the field. If the parameter were renamed to Coupon_Project, the
                 * line would assign the parameter to itself and leave the field unchanged.
                 */
                public void setCoupon_Project(int coupon_Project) {
                    Coupon_Project = coupon_Project;
                }

                public int getCoupon_GroupType() {
                    return Coupon_GroupType;
                }

                public void setCoupon_GroupType(int coupon_GroupType) {
                    Coupon_GroupType = coupon_GroupType;
                }
            }
        }

        /**
         * Groups child orders under one project, with the project's id, price, name and its own
         * coupon list. ChildOrderList and UseCoupon start null and are filled only through their
         * setters.
         */
        public static class ChildProjectListBean implements Serializable {
            private int ProjectId;
            /**
             * Not recomputed from the child orders. For example, two child orders of 100.0 each
             * leave ProjectPrice at whatever value was set, not at 200.0.
             */
            private double ProjectPrice;
            private String ProjectName;
            private ArrayList<ChildOrderListBean> ChildOrderList;
            /**
             * Inside ChildProjectListBean the simple name UseCouponBean resolves to this class's
             * own nested UseCouponBean declared further down, not to the one inside OrderBean. A
             * list taken from an order's getUseCoupon therefore does not compile here.
             */
            private ArrayList<UseCouponBean> UseCoupon;


            public ArrayList<UseCouponBean> getUseCoupon() {
                return UseCoupon;
            }

            public void setUseCoupon(ArrayList<UseCouponBean> useCoupon) {
                UseCoupon = useCoupon;
            }

            public int getProjectId() {
                return ProjectId;
            }

            public void setProjectId(int ProjectId) {
                this.ProjectId = ProjectId;
            }

            public double getProjectPrice() {
                return ProjectPrice;
            }

            public void setProjectPrice(double ProjectPrice) {
                this.ProjectPrice = ProjectPrice;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            /**
             * Returns the stored list itself, or null when unset. Edits made through the returned
             * list change this project directly.
             */
            public ArrayList<ChildOrderListBean> getChildOrderList() {
                return ChildOrderList;
            }

            public void setChildOrderList(ArrayList<ChildOrderListBean> ChildOrderList) {
                this.ChildOrderList = ChildOrderList;
            }

            /**
             * One purchased item of a project. It holds identifiers, count, four amounts, state
             * and buy type, an image string and a description, plus an optional class-type record,
             * shipment record, gift list, package-item list and coupon list.
             */
            public static class ChildOrderListBean implements Serializable {
                private int OrderProduct_PKID;
                private String OrderProduct_Code;
                private int Product_Module;
                private int Product_ID;
                private String Product_Name;
                /**
                 * Product_Count is not applied to any amount here. With Product_Count 3 and
                 * Product_Money 50.0, nothing produces 150.0; any total has to be computed by the
                 * caller.
                 */
                private int Product_Count;
                /**
                 * Money, pay, real and original amounts are four independent doubles. None is
                 * derived from or checked against another, and each reads 0.0 until set.
                 */
                private double Product_Money;
                private double Product_PayMoney;
                private double Product_RealMoney;
                private double Product_OriginalPrice;
                /**
                 * Product_Project and FirstProjectId are separate ints. Neither is compared with
                 * the ProjectId of the project list that holds this item.
                 */
                private int Product_Project;
                /**
                 * The item state is a bare int. Unlike the order header there is no name field
                 * beside it, so any text shown for a state has to come from elsewhere.
                 */
                private int OrderProduct_State;
                private int Order_BuyType;
                /**
                 * A plain string stored as given. Nothing here loads, checks or resolves it.
                 */
                private String Image;
                /**
                 * The field keeps this exact spelling, and its getter and setter match it.
                 * Changing one of the three without the others breaks bean-style access, and
                 * renaming the field changes its serialized form.
                 */
                private String OpearteDesc;
                /**
                 * Null until setClassType runs, so code reading class details must check for null
                 * first.
                 */
                private ClassTypeBean ClassType;
                /**
                 * Uses ExpressBean, the shipment type that also carries Express_PKID and
                 * Express_GoodsName. The package-level and gift-of-package shipment types lack
                 * those two fields.
                 */
                private ExpressBean Express;
                private int FirstProjectId;//首件商品项目
                /**
                 * Typed as List. As with the other List-typed fields, the instance assigned must
                 * be Serializable for the whole tree to be written out.
                 */
                private List<GiftListBean> GiftList;
                /**
                 * Each element is a PackageProductListBean. That class has no package list of its
                 * own, so package nesting stops one level below a child order.
                 */
                private ArrayList<PackageProductListBean> PackageProductList;
                /**
                 * Item-level coupons use UseCouponBeanX, the third coupon type in this file, which
                 * has the same fields as the order-level and project-level types.
                 */
                private List<UseCouponBeanX> UseCoupon;

                public int getOrderProduct_PKID() {
                    return OrderProduct_PKID;
                }

                public void setOrderProduct_PKID(int OrderProduct_PKID) {
                    this.OrderProduct_PKID = OrderProduct_PKID;
                }

                public String getOrderProduct_Code() {
                    return OrderProduct_Code;
                }

                public void setOrderProduct_Code(String OrderProduct_Code) {
                    this.OrderProduct_Code = OrderProduct_Code;
                }

                public int getProduct_Module() {
                    return Product_Module;
                }

                public void setProduct_Module(int Product_Module) {
                    this.Product_Module = Product_Module;
                }

                public int getProduct_ID() {
                    return Product_ID;
                }

                public void setProduct_ID(int Product_ID) {
                    this.Product_ID = Product_ID;
                }

                public String getProduct_Name() {
                    return Product_Name;
                }

                public void setProduct_Name(String Product_Name) {
                    this.Product_Name = Product_Name;
                }

                public int getProduct_Count() {
                    return Product_Count;
                }

                public void setProduct_Count(int Product_Count) {
                    this.Product_Count = Product_Count;
                }

                public double getProduct_Money() {
                    return Product_Money;
                }

                public void setProduct_Money(double Product_Money) {
                    this.Product_Money = Product_Money;
                }

                public double getProduct_PayMoney() {
                    return Product_PayMoney;
                }

                public void setProduct_PayMoney(double Product_PayMoney) {
                    this.Product_PayMoney = Product_PayMoney;
                }

                public double getProduct_RealMoney() {
                    return Product_RealMoney;
                }

                public void setProduct_RealMoney(double Product_RealMoney) {
                    this.Product_RealMoney = Product_RealMoney;
                }

                public double getProduct_OriginalPrice() {
                    return Product_OriginalPrice;
                }

                public void setProduct_OriginalPrice(double Product_OriginalPrice) {
                    this.Product_OriginalPrice = Product_OriginalPrice;
                }

                public int getProduct_Project() {
                    return Product_Project;
                }

                public void setProduct_Project(int Product_Project) {
                    this.Product_Project = Product_Project;
                }

                public int getOrderProduct_State() {
                    return OrderProduct_State;
                }

                public void setOrderProduct_State(int OrderProduct_State) {
                    this.OrderProduct_State = OrderProduct_State;
                }

                public int getOrder_BuyType() {
                    return Order_BuyType;
                }

                public void setOrder_BuyType(int Order_BuyType) {
                    this.Order_BuyType = Order_BuyType;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String Image) {
                    this.Image = Image;
                }

                public String getOpearteDesc() {
                    return OpearteDesc;
                }

                public void setOpearteDesc(String OpearteDesc) {
                    this.OpearteDesc = OpearteDesc;
                }

                public ClassTypeBean getClassType() {
                    return ClassType;
                }

                public void setClassType(ClassTypeBean ClassType) {
                    this.ClassType = ClassType;
                }

                public ExpressBean getExpress() {
                    return Express;
                }

                public void setExpress(ExpressBean Express) {
                    this.Express = Express;
                }

                public int getFirstProjectId() {
                    return FirstProjectId;
                }

                public void setFirstProjectId(int FirstProjectId) {
                    this.FirstProjectId = FirstProjectId;
                }

                public List<GiftListBean> getGiftList() {
                    return GiftList;
                }

                public void setGiftList(List<GiftListBean> GiftList) {
                    this.GiftList = GiftList;
                }

                public ArrayList<PackageProductListBean> getPackageProductList() {
                    return PackageProductList;
                }

                public void setPackageProductList(ArrayList<PackageProductListBean> PackageProductList) {
                    this.PackageProductList = PackageProductList;
                }

                /**
                 * Typed with UseCouponBeanX, so a list built for the order or project level cannot
                 * be passed here without copying each entry into new UseCouponBeanX objects.
                 */
                public List<UseCouponBeanX> getUseCoupon() {
                    return UseCoupon;
                }

                public void setUseCoupon(List<UseCouponBeanX> UseCoupon) {
                    this.UseCoupon = UseCoupon;
                }

                /**
                 * Class details for a course item: type code and name, study day count, mode,
                 * name, study time and place, and several date strings. ClassType_Mode is an int
                 * here, while the package-level ClassTypeBeanX declares it as a double.
                 */
                public static class ClassTypeBean implements Serializable {
                    private int ClassType_Type;
                    private String ClassType_TypeName;
                    private int ClassType_StudyDay;
                    /**
                     * Stored as an int, so copying it into ClassTypeBeanX's double field widens
                     * without a cast, while copying back requires an explicit cast.
                     */
                    private int ClassType_Mode;
                    private String Name;
                    private int StudyTime;
                    private String StudyPlace;
                    /**
                     * ExamDate, ExpireDate, BeginDate and EndDate are unparsed strings. Nothing
                     * checks that BeginDate falls before EndDate or that any of them is in a date
                     * format.
                     */
                    private String ExamDate;
                    private String ExpireDate;
                    private String BeginDate;
                    private String EndDate;
                    private int ClassType_PKID;

                    public int getClassType_PKID() {
                        return ClassType_PKID;
                    }

                    public void setClassType_PKID(int ClassType_PKID) {
                        this.ClassType_PKID = ClassType_PKID;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public int getStudyTime() {
                        return StudyTime;
                    }

                    public void setStudyTime(int StudyTime) {
                        this.StudyTime = StudyTime;
                    }

                    public String getStudyPlace() {
                        return StudyPlace;
                    }

                    public void setStudyPlace(String StudyPlace) {
                        this.StudyPlace = StudyPlace;
                    }

                    public String getExamDate() {
                        return ExamDate;
                    }

                    public void setExamDate(String ExamDate) {
                        this.ExamDate = ExamDate;
                    }

                    public String getExpireDate() {
                        return ExpireDate;
                    }

                    public void setExpireDate(String ExpireDate) {
                        this.ExpireDate = ExpireDate;
                    }

                    public String getBeginDate() {
                        return BeginDate;
                    }

                    public void setBeginDate(String BeginDate) {
                        this.BeginDate = BeginDate;
                    }

                    public String getEndDate() {
                        return EndDate;
                    }

                    public void setEndDate(String EndDate) {
                        this.EndDate = EndDate;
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

                    public int getClassType_StudyDay() {
                        return ClassType_StudyDay;
                    }

                    public void setClassType_StudyDay(int ClassType_StudyDay) {
                        this.ClassType_StudyDay = ClassType_StudyDay;
                    }

                    public int getClassType_Mode() {
                        return ClassType_Mode;
                    }

                    public void setClassType_Mode(int ClassType_Mode) {
                        this.ClassType_Mode = ClassType_Mode;
                    }
                }

                /**
                 * Shipment record for a child order, with seven fields. It has the same fields as
                 * ExpressBeanX but is a separate type, so one cannot be assigned where the other
                 * is expected.
                 */
                public static class ExpressBean implements Serializable {
                    private int Express_PKID;
                    private String Express_Date;
                    private String Express_Company;
                    private String Express_Code;
                    /**
                     * Express_State and Express_StateName are set separately, and neither updates
                     * the other.
                     */
                    private int Express_State;
                    private String Express_StateName;
                    private String Express_GoodsName;

                    public int getExpress_PKID() {
                        return Express_PKID;
                    }

                    public void setExpress_PKID(int Express_PKID) {
                        this.Express_PKID = Express_PKID;
                    }

                    public String getExpress_Date() {
                        return Express_Date;
                    }

                    public void setExpress_Date(String Express_Date) {
                        this.Express_Date = Express_Date;
                    }

                    public String getExpress_Company() {
                        return Express_Company;
                    }

                    public void setExpress_Company(String Express_Company) {
                        this.Express_Company = Express_Company;
                    }

                    public String getExpress_Code() {
                        return Express_Code;
                    }

                    public void setExpress_Code(String Express_Code) {
                        this.Express_Code = Express_Code;
                    }

                    public int getExpress_State() {
                        return Express_State;
                    }

                    public void setExpress_State(int Express_State) {
                        this.Express_State = Express_State;
                    }

                    public String getExpress_StateName() {
                        return Express_StateName;
                    }

                    public void setExpress_StateName(String Express_StateName) {
                        this.Express_StateName = Express_StateName;
                    }

                    public String getExpress_GoodsName() {
                        return Express_GoodsName;
                    }

                    public void setExpress_GoodsName(String Express_GoodsName) {
                        this.Express_GoodsName = Express_GoodsName;
                    }
                }

                /**
                 * Gift line attached to a child order. Compared with ChildOrderListBean it has a
                 * sale amount but no count, pay amount or image, and its shipment record is of
                 * type ExpressBeanX.
                 */
                public static class GiftListBean implements Serializable {
                    private int OrderProduct_PKID;
                    private int OrderProduct_State;
                    private int Product_Module;
                    private double Product_Money;
                    /**
                     * A fourth amount beside money and original price, stored independently;
                     * nothing here derives it from the other two.
                     */
                    private double Product_SaleMoney;
                    private double Product_OriginalPrice;
                    private int Product_ID;
                    private String Product_Name;
                    /**
                     * Null until set. A gift with no shipment yields null here rather than an
                     * empty ExpressBeanX.
                     */
                    private ExpressBeanX Express;

                    public int getOrderProduct_PKID() {
                        return OrderProduct_PKID;
                    }

                    public void setOrderProduct_PKID(int OrderProduct_PKID) {
                        this.OrderProduct_PKID = OrderProduct_PKID;
                    }

                    public int getOrderProduct_State() {
                        return OrderProduct_State;
                    }

                    public void setOrderProduct_State(int OrderProduct_State) {
                        this.OrderProduct_State = OrderProduct_State;
                    }

                    public int getProduct_Module() {
                        return Product_Module;
                    }

                    public void setProduct_Module(int Product_Module) {
                        this.Product_Module = Product_Module;
                    }

                    public double getProduct_Money() {
                        return Product_Money;
                    }

                    public void setProduct_Money(double Product_Money) {
                        this.Product_Money = Product_Money;
                    }

                    public double getProduct_SaleMoney() {
                        return Product_SaleMoney;
                    }

                    public void setProduct_SaleMoney(double Product_SaleMoney) {
                        this.Product_SaleMoney = Product_SaleMoney;
                    }

                    public double getProduct_OriginalPrice() {
                        return Product_OriginalPrice;
                    }

                    public void setProduct_OriginalPrice(double Product_OriginalPrice) {
                        this.Product_OriginalPrice = Product_OriginalPrice;
                    }

                    public int getProduct_ID() {
                        return Product_ID;
                    }

                    public void setProduct_ID(int Product_ID) {
                        this.Product_ID = Product_ID;
                    }

                    public String getProduct_Name() {
                        return Product_Name;
                    }

                    public void setProduct_Name(String Product_Name) {
                        this.Product_Name = Product_Name;
                    }

                    public ExpressBeanX getExpress() {
                        return Express;
                    }

                    public void setExpress(ExpressBeanX Express) {
                        this.Express = Express;
                    }

                    /**
                     * Same seven fields as ExpressBean, declared again as a separate nested type
                     * for gifts. Data moving between the two has to be copied field by field.
                     */
                    public static class ExpressBeanX implements Serializable {
                        private int Express_PKID;
                        private String Express_Date;
                        private String Express_Company;
                        private String Express_Code;
                        private int Express_State;
                        private String Express_StateName;
                        private String Express_GoodsName;

                        public int getExpress_PKID() {
                            return Express_PKID;
                        }

                        public void setExpress_PKID(int Express_PKID) {
                            this.Express_PKID = Express_PKID;
                        }

                        public String getExpress_Date() {
                            return Express_Date;
                        }

                        public void setExpress_Date(String Express_Date) {
                            this.Express_Date = Express_Date;
                        }

                        public String getExpress_Company() {
                            return Express_Company;
                        }

                        public void setExpress_Company(String Express_Company) {
                            this.Express_Company = Express_Company;
                        }

                        public String getExpress_Code() {
                            return Express_Code;
                        }

                        public void setExpress_Code(String Express_Code) {
                            this.Express_Code = Express_Code;
                        }

                        public int getExpress_State() {
                            return Express_State;
                        }

                        public void setExpress_State(int Express_State) {
                            this.Express_State = Express_State;
                        }

                        public String getExpress_StateName() {
                            return Express_StateName;
                        }

                        public void setExpress_StateName(String Express_StateName) {
                            this.Express_StateName = Express_StateName;
                        }

                        public String getExpress_GoodsName() {
                            return Express_GoodsName;
                        }

                        public void setExpress_GoodsName(String Express_GoodsName) {
                            this.Express_GoodsName = Express_GoodsName;
                        }
                    }
                }

                /**
                 * One item inside a package. Compared with ChildOrderListBean it lacks
                 * Product_RealMoney, Product_Project, FirstProjectId, a package list and a coupon
                 * list. Its class-type, shipment and gift types are the X-suffixed variants.
                 */
                public static class PackageProductListBean implements Serializable {
                    private int OrderProduct_PKID;
                    private String OrderProduct_Code;
                    private int Product_Module;
                    private int Product_ID;
                    private String Product_Name;
                    private int Product_Count;
                    private double Product_Money;
                    private double Product_PayMoney;
                    private double Product_OriginalPrice;
                    private int OrderProduct_State;
                    private int Order_BuyType;
                    private String Image;
                    private String OpearteDesc;
                    /**
                     * Uses ClassTypeBeanX, whose ClassType_Mode is a double, unlike the int in
                     * ClassTypeBean.
                     */
                    private ClassTypeBeanX ClassType;
                    /**
                     * Uses ExpressBeanXX, which has only date, company, code, state and state
                     * name, with no PKID or goods name.
                     */
                    private ExpressBeanXX Express;
                    /**
                     * Gifts of a package item use GiftListBeanX, whose shipment type is
                     * ExpressBeanXXX.
                     */
                    private List<GiftListBeanX> GiftList;


                    public int getOrderProduct_PKID() {
                        return OrderProduct_PKID;
                    }

                    public void setOrderProduct_PKID(int OrderProduct_PKID) {
                        this.OrderProduct_PKID = OrderProduct_PKID;
                    }

                    public String getOrderProduct_Code() {
                        return OrderProduct_Code;
                    }

                    public void setOrderProduct_Code(String OrderProduct_Code) {
                        this.OrderProduct_Code = OrderProduct_Code;
                    }

                    public int getProduct_Module() {
                        return Product_Module;
                    }

                    public void setProduct_Module(int Product_Module) {
                        this.Product_Module = Product_Module;
                    }

                    public int getProduct_ID() {
                        return Product_ID;
                    }

                    public void setProduct_ID(int Product_ID) {
                        this.Product_ID = Product_ID;
                    }

                    public String getProduct_Name() {
                        return Product_Name;
                    }

                    public void setProduct_Name(String Product_Name) {
                        this.Product_Name = Product_Name;
                    }

                    public int getProduct_Count() {
                        return Product_Count;
                    }

                    public void setProduct_Count(int Product_Count) {
                        this.Product_Count = Product_Count;
                    }

                    public double getProduct_Money() {
                        return Product_Money;
                    }

                    public void setProduct_Money(double Product_Money) {
                        this.Product_Money = Product_Money;
                    }

                    public double getProduct_PayMoney() {
                        return Product_PayMoney;
                    }

                    public void setProduct_PayMoney(double Product_PayMoney) {
                        this.Product_PayMoney = Product_PayMoney;
                    }


                    public double getProduct_OriginalPrice() {
                        return Product_OriginalPrice;
                    }

                    public void setProduct_OriginalPrice(double Product_OriginalPrice) {
                        this.Product_OriginalPrice = Product_OriginalPrice;
                    }

                    public int getOrderProduct_State() {
                        return OrderProduct_State;
                    }

                    public void setOrderProduct_State(int OrderProduct_State) {
                        this.OrderProduct_State = OrderProduct_State;
                    }

                    public int getOrder_BuyType() {
                        return Order_BuyType;
                    }

                    public void setOrder_BuyType(int Order_BuyType) {
                        this.Order_BuyType = Order_BuyType;
                    }

                    public String getImage() {
                        return Image;
                    }

                    public void setImage(String Image) {
                        this.Image = Image;
                    }

                    public String getOpearteDesc() {
                        return OpearteDesc;
                    }

                    public void setOpearteDesc(String OpearteDesc) {
                        this.OpearteDesc = OpearteDesc;
                    }

                    public ClassTypeBeanX getClassType() {
                        return ClassType;
                    }

                    public void setClassType(ClassTypeBeanX ClassType) {
                        this.ClassType = ClassType;
                    }

                    public ExpressBeanXX getExpress() {
                        return Express;
                    }

                    public void setExpress(ExpressBeanXX Express) {
                        this.Express = Express;
                    }

                    public List<GiftListBeanX> getGiftList() {
                        return GiftList;
                    }

                    public void setGiftList(List<GiftListBeanX> GiftList) {
                        this.GiftList = GiftList;
                    }

                    /**
                     * Class details for a package item. It has the same fields and accessors as
                     * ClassTypeBean except that ClassType_Mode is a double.
                     */
                    public static class ClassTypeBeanX implements Serializable {
                        private int ClassType_Type;
                        private String ClassType_TypeName;
                        private int ClassType_StudyDay;
                        /**
                         * A double here. A value copied from ClassTypeBean's int field, such as 2,
                         * reads back as 2.0.
                         */
                        private double ClassType_Mode;
                        private String Name;
                        private int StudyTime;
                        private String StudyPlace;
                        private String ExamDate;
                        private String ExpireDate;
                        private String BeginDate;
                        private String EndDate;
                        private int ClassType_PKID;

                        public int getClassType_PKID() {
                            return ClassType_PKID;
                        }

                        public void setClassType_PKID(int ClassType_PKID) {
                            this.ClassType_PKID = ClassType_PKID;
                        }

                        public String getName() {
                            return Name;
                        }

                        public void setName(String Name) {
                            this.Name = Name;
                        }

                        public int getStudyTime() {
                            return StudyTime;
                        }

                        public void setStudyTime(int StudyTime) {
                            this.StudyTime = StudyTime;
                        }

                        public String getStudyPlace() {
                            return StudyPlace;
                        }

                        public void setStudyPlace(String StudyPlace) {
                            this.StudyPlace = StudyPlace;
                        }

                        public String getExamDate() {
                            return ExamDate;
                        }

                        public void setExamDate(String ExamDate) {
                            this.ExamDate = ExamDate;
                        }

                        public String getExpireDate() {
                            return ExpireDate;
                        }

                        public void setExpireDate(String ExpireDate) {
                            this.ExpireDate = ExpireDate;
                        }

                        public String getBeginDate() {
                            return BeginDate;
                        }

                        public void setBeginDate(String BeginDate) {
                            this.BeginDate = BeginDate;
                        }

                        public String getEndDate() {
                            return EndDate;
                        }

                        public void setEndDate(String EndDate) {
                            this.EndDate = EndDate;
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

                        public int getClassType_StudyDay() {
                            return ClassType_StudyDay;
                        }

                        public void setClassType_StudyDay(int ClassType_StudyDay) {
                            this.ClassType_StudyDay = ClassType_StudyDay;
                        }

                        public double getClassType_Mode() {
                            return ClassType_Mode;
                        }

                        /**
                         * Accepts a double, so passing an int from ClassTypeBean widens
                         * automatically. Going the other way needs a cast that drops any fraction:
                         * (int) 2.7 gives 2.
                         */
                        public void setClassType_Mode(double ClassType_Mode) {
                            this.ClassType_Mode = ClassType_Mode;
                        }
                    }

                    /**
                     * Reduced shipment record for a package item, five fields with no PKID or
                     * goods name. Callers expecting getExpress_PKID must use ExpressBean or
                     * ExpressBeanX instead.
                     */
                    public static class ExpressBeanXX implements Serializable {
                        private String Express_Date;
                        private String Express_Company;
                        private String Express_Code;
                        private int Express_State;
                        private String Express_StateName;

                        public String getExpress_Date() {
                            return Express_Date;
                        }

                        public void setExpress_Date(String Express_Date) {
                            this.Express_Date = Express_Date;
                        }

                        public String getExpress_Company() {
                            return Express_Company;
                        }

                        public void setExpress_Company(String Express_Company) {
                            this.Express_Company = Express_Company;
                        }

                        public String getExpress_Code() {
                            return Express_Code;
                        }

                        public void setExpress_Code(String Express_Code) {
                            this.Express_Code = Express_Code;
                        }

                        public int getExpress_State() {
                            return Express_State;
                        }

                        public void setExpress_State(int Express_State) {
                            this.Express_State = Express_State;
                        }

                        public String getExpress_StateName() {
                            return Express_StateName;
                        }

                        public void setExpress_StateName(String Express_StateName) {
                            this.Express_StateName = Express_StateName;
                        }
                    }

                    /**
                     * Gift line for a package item, with the same fields as GiftListBean except
                     * that its shipment record is the five-field ExpressBeanXXX.
                     */
                    public static class GiftListBeanX implements Serializable {
                        private int OrderProduct_PKID;
                        private int OrderProduct_State;
                        private int Product_Module;
                        private double Product_Money;
                        private double Product_SaleMoney;
                        private double Product_OriginalPrice;
                        private int Product_ID;
                        private String Product_Name;
                        /**
                         * Null until set, like the other shipment references in this tree.
                         */
                        private ExpressBeanXXX Express;

                        public int getOrderProduct_PKID() {
                            return OrderProduct_PKID;
                        }

                        public void setOrderProduct_PKID(int OrderProduct_PKID) {
                            this.OrderProduct_PKID = OrderProduct_PKID;
                        }

                        public int getOrderProduct_State() {
                            return OrderProduct_State;
                        }

                        public void setOrderProduct_State(int OrderProduct_State) {
                            this.OrderProduct_State = OrderProduct_State;
                        }

                        public int getProduct_Module() {
                            return Product_Module;
                        }

                        public void setProduct_Module(int Product_Module) {
                            this.Product_Module = Product_Module;
                        }

                        public double getProduct_Money() {
                            return Product_Money;
                        }

                        public void setProduct_Money(double Product_Money) {
                            this.Product_Money = Product_Money;
                        }

                        public double getProduct_SaleMoney() {
                            return Product_SaleMoney;
                        }

                        public void setProduct_SaleMoney(double Product_SaleMoney) {
                            this.Product_SaleMoney = Product_SaleMoney;
                        }

                        public double getProduct_OriginalPrice() {
                            return Product_OriginalPrice;
                        }

                        public void setProduct_OriginalPrice(double Product_OriginalPrice) {
                            this.Product_OriginalPrice = Product_OriginalPrice;
                        }

                        public int getProduct_ID() {
                            return Product_ID;
                        }

                        public void setProduct_ID(int Product_ID) {
                            this.Product_ID = Product_ID;
                        }

                        public String getProduct_Name() {
                            return Product_Name;
                        }

                        public void setProduct_Name(String Product_Name) {
                            this.Product_Name = Product_Name;
                        }

                        public ExpressBeanXXX getExpress() {
                            return Express;
                        }

                        public void setExpress(ExpressBeanXXX Express) {
                            this.Express = Express;
                        }

                        /**
                         * Same five fields as ExpressBeanXX, declared again as its own type under
                         * GiftListBeanX, so values move between them only by copying.
                         */
                        public static class ExpressBeanXXX implements Serializable {
                            private String Express_Date;
                            private String Express_Company;
                            private String Express_Code;
                            private int Express_State;
                            private String Express_StateName;

                            public String getExpress_Date() {
                                return Express_Date;
                            }

                            public void setExpress_Date(String Express_Date) {
                                this.Express_Date = Express_Date;
                            }

                            public String getExpress_Company() {
                                return Express_Company;
                            }

                            public void setExpress_Company(String Express_Company) {
                                this.Express_Company = Express_Company;
                            }

                            public String getExpress_Code() {
                                return Express_Code;
                            }

                            public void setExpress_Code(String Express_Code) {
                                this.Express_Code = Express_Code;
                            }

                            public int getExpress_State() {
                                return Express_State;
                            }

                            public void setExpress_State(int Express_State) {
                                this.Express_State = Express_State;
                            }

                            public String getExpress_StateName() {
                                return Express_StateName;
                            }

                            public void setExpress_StateName(String Express_StateName) {
                                this.Express_StateName = Express_StateName;
                            }
                        }
                    }
                }

                /**
                 * Coupon record for a single child order. It has the same five fields as the two
                 * UseCouponBean classes, but it is a separate type that is not interchangeable
                 * with them.
                 */
                public static class UseCouponBeanX implements Serializable {
                    private int CouponId;
                    private double DeductionMoney;
                    private int UseRange;
                    private int Coupon_Project;
                    private int Coupon_GroupType;

                    public int getCouponId() {
                        return CouponId;
                    }

                    public void setCouponId(int CouponId) {
                        this.CouponId = CouponId;
                    }

                    public double getDeductionMoney() {
                        return DeductionMoney;
                    }

                    public void setDeductionMoney(double DeductionMoney) {
                        this.DeductionMoney = DeductionMoney;
                    }

                    public int getUseRange() {
                        return UseRange;
                    }

                    public void setUseRange(int UseRange) {
                        this.UseRange = UseRange;
                    }
                    public int getCoupon_Project() {
                        return Coupon_Project;
                    }

                    /**
                     * Same this-less assignment as the other coupon setters; it relies on the
                     * parameter name differing from the field by case.
                     */
                    public void setCoupon_Project(int coupon_Project) {
                        Coupon_Project = coupon_Project;
                    }

                    public int getCoupon_GroupType() {
                        return Coupon_GroupType;
                    }

                    public void setCoupon_GroupType(int coupon_GroupType) {
                        Coupon_GroupType = coupon_GroupType;
                    }
                }
            }

            /**
             * Coupon record for a project. Its simple name matches OrderBean's nested class, but
             * being nested in ChildProjectListBean makes it a separate type, named in full as
             * ChildProjectListBean.UseCouponBean.
             */
            public static class UseCouponBean implements Serializable {
                private int CouponId;
                private double DeductionMoney;
                private int UseRange;
                private int Coupon_Project;
                private int Coupon_GroupType;

                public int getCouponId() {
                    return CouponId;
                }

                public void setCouponId(int CouponId) {
                    this.CouponId = CouponId;
                }

                public double getDeductionMoney() {
                    return DeductionMoney;
                }

                public void setDeductionMoney(double DeductionMoney) {
                    this.DeductionMoney = DeductionMoney;
                }

                public int getUseRange() {
                    return UseRange;
                }

                public void setUseRange(int UseRange) {
                    this.UseRange = UseRange;
                }
                public int getCoupon_Project() {
                    return Coupon_Project;
                }

                public void setCoupon_Project(int coupon_Project) {
                    Coupon_Project = coupon_Project;
                }

                public int getCoupon_GroupType() {
                    return Coupon_GroupType;
                }

                public void setCoupon_GroupType(int coupon_GroupType) {
                    Coupon_GroupType = coupon_GroupType;
                }
            }
        }
    }
}
