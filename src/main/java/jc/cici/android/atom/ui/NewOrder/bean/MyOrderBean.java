/*
 * Holds an order list as a tree of plain, mutable value objects. The root has a status code, a
 * message and a body. The body has an order count and a list of orders. Each order has a header,
 * payments and child lines, and child lines can carry a class type, an express record, gifts and
 * package products, which nest their own versions of those. Every accessor reads or writes one
 * field, except ClassTypeBean.getExpireDate, which turns null into an empty string. No setter
 * checks ranges, nulls or agreement between fields, and getters hand back stored references rather
 * than copies.
 */
package jc.cici.android.atom.ui.NewOrder.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the order-list payload. It implements Serializable, and so does every nested type it
 * reaches. No serialVersionUID is declared, so adding, removing or renaming
 * a field changes the default one, and instances serialized under the old shape fail to
 * deserialize.
 */
public class MyOrderBean implements Serializable {

    /**
     * Primitive int, so it is 0 until set. A bean that never received a code looks the same as one
     * explicitly set to 0.
     */
    private int Code;
    private String Message;
    /**
     * Null until setBody runs. A chain such as getBody().getList() throws NullPointerException on
     * a bean whose body was never set, so callers must check each level.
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
     * Returns the stored reference, not a copy. Changes made through the returned BodyBean show up
     * in this root and in any other root sharing the same instance.
     */
    public BodyBean getBody() {
        return Body;
    }

    /**
     * Stores the reference as given. If two roots share one BodyBean and both are written to one
     * ObjectOutputStream, the stream records a single shared instance, and it reads back shared.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * A static nested class, so an instance holds no hidden reference to an enclosing MyOrderBean.
     * It can be built, passed around and serialized on its own.
     */
    public static class BodyBean implements Serializable
    {
        /**
         * Kept apart from List and never compared with it. OrderCount can read 25 while the list
         * holds 10 entries, or the list can be null while the count is positive.
         */
        private int OrderCount;
        /**
         * Declared as the concrete ArrayList type, which is Serializable, so only the entries
         * decide whether writing this list succeeds. Every entry is a ListBean, which implements
         * Serializable.
         */
        private ArrayList<ListBean> List;

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        /**
         * Returns the live list or null. A caller that adds or removes entries through it changes
         * this bean, and a null must be checked before iterating.
         */
        public ArrayList<ListBean> getList() {
            return List;
        }

        /**
         * Keeps the caller's list object itself. Later changes the caller makes to that list
         * appear here, and passing null clears the field.
         */
        public void setList(ArrayList<ListBean> List) {
            this.List = List;
        }

        /**
         * One order entry, holding a paid amount as text, a header, child lines and payments. Each
         * of the four fields is independent and null until set, so an entry can have a header and
         * no lines, or lines and no header.
         */
        public static class ListBean implements Serializable
        {
            /**
             * Money held as a String, unlike OrderBean.Order_Money, which is a Double. Nothing
             * here converts between them or checks that they agree, and any arithmetic needs the
             * caller to parse the text first.
             */
            private String PaymentMoney;
            private OrderBean Order;
            /**
             * A null list and an empty list are different states. The getter returns whichever was
             * stored, so a loop over it must handle null separately from zero entries.
             */
            private ArrayList<ChildOrderListBean> ChildOrderList;

            private ArrayList<PaymentListBean> PaymentList;

            public String getPaymentMoney() {
                return PaymentMoney;
            }

            public void setPaymentMoney(String PaymentMoney) {
                this.PaymentMoney = PaymentMoney;
            }

            /**
             * May return null when no header was set. Nothing prevents a ListBean from having
             * child lines and payments with no header.
             */
            public OrderBean getOrder() {
                return Order;
            }

            public void setOrder(OrderBean Order) {
                this.Order = Order;
            }

            /**
             * Returns the live list, so sorting or filtering it in place reorders this entry's
             * stored lines.
             */
            public ArrayList<ChildOrderListBean> getChildOrderList() {
                return ChildOrderList;
            }

            public void setChildOrderList(ArrayList<ChildOrderListBean> ChildOrderList) {
                this.ChildOrderList = ChildOrderList;
            }

            public ArrayList<PaymentListBean> getPaymentList() {
                return PaymentList;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, which is
             * why the bare assignment reaches the field. A parameter spelled exactly like the
             * field would shadow it and turn this line into a self-assignment.
             */
            public void setPaymentList(ArrayList<PaymentListBean> paymentList) {
                PaymentList = paymentList;
            }

            /**
             * One payment against an order. Its code, date, amount and bank are all kept as text
             * and its type as an int, with no parsing or validation here.
             */
            public static class PaymentListBean implements Serializable
            {
                private String Payment_Code;
                /**
                 * Stored as text with no format enforced. String comparison orders by character,
                 * so "9" sorts after "10", and ordering payments by date gives the right result
                 * only if every value uses one fixed-width layout.
                 */
                private String Payment_Date;
                /**
                 * Primitive int, defaulting to 0 when never set. The meaning of each number is not
                 * defined anywhere in this file.
                 */
                private int Payment_Type;
                private String Payment_Money;
                private String Payment_PayingBank;

                public String getPayment_Code() {
                    return Payment_Code;
                }

                /**
                 * As with setPaymentList, the lower-case parameter is what lets the unqualified
                 * assignment write the field. Each setter in this class follows that pattern.
                 */
                public void setPayment_Code(String payment_Code) {
                    Payment_Code = payment_Code;
                }

                public String getPayment_Date() {
                    return Payment_Date;
                }

                public void setPayment_Date(String payment_Date) {
                    Payment_Date = payment_Date;
                }

                public int getPayment_Type() {
                    return Payment_Type;
                }

                public void setPayment_Type(int payment_Type) {
                    Payment_Type = payment_Type;
                }

                public String getPayment_Money() {
                    return Payment_Money;
                }

                public void setPayment_Money(String payment_Money) {
                    Payment_Money = payment_Money;
                }

                public String getPayment_PayingBank() {
                    return Payment_PayingBank;
                }

                public void setPayment_PayingBank(String payment_PayingBank) {
                    Payment_PayingBank = payment_PayingBank;
                }
            }
            /**
             * Header data for one order: identifiers, state, delivery contact, pricing, invoice
             * details and a coupon. Money appears in three types here, with Order_OriginalPrice as
             * a String, Order_PointMoney as an int and Order_Money and Order_Arrearage as boxed
             * Doubles, so each needs different handling.
             */
            public static class OrderBean implements Serializable {

                /**
                 * Primitive int, so an unset header reports 0. Code that uses it as a key should
                 * not treat 0 as a real record.
                 */
                private int Order_PKID;
                private String Order_Code;
                private int Order_User;
                /**
                 * Stored separately from Order_StateName. Setting one leaves the other untouched,
                 * so a header can hold state 2 with a name left over from another state.
                 */
                private int Order_State;
                private String Order_StateName;

                private String Order_Addressee;
                private String Order_Phone;
                private String Order_Email;
                private String Order_Province;
                private String Order_City;
                private String Order_Address;
                private String Order_CreateTime;
                private int OrderAddressPKID;
                private String Order_MailCode;
                /**
                 * The getter is named isOrder_IsCoupon, following the JavaBeans rule for primitive
                 * boolean properties. Introspection-based tools find the property under that name,
                 * not under getOrder_IsCoupon. It is stored apart from UseCoupon, and nothing
                 * links the flag to whether UseCoupon is null.
                 */
                private boolean Order_IsCoupon;

                /**
                 * Text, while the other prices in this header are numbers. A caller comparing it
                 * with Order_Money must parse it, and Double.parseDouble throws
                 * NumberFormatException on non-numeric text and NullPointerException on null.
                 */
                private String Order_OriginalPrice;
                private int Order_FromID;
                private int Order_FromType;
                /**
                 * Whole numbers only. An amount such as 12.5 cannot be stored here, and integer
                 * division on it truncates, so 7 / 2 gives 3.
                 */
                private int Order_PointMoney;

                /**
                 * The invoice apply and state flags are ints kept apart from the title, item and
                 * number strings. Nothing checks that the strings are filled when the flags are
                 * set.
                 */
                private int Order_InvoiceApply;
                private int Order_InvoiceState;
                private String Order_InvoiceTitle;
                private String Order_InvoiceItem;
                private String Order_InvoiceNumber;


                /**
                 * Boxed, so it can be null, unlike the int fields around it. Assigning
                 * getOrder_Money() to a primitive double when the field is null throws
                 * NullPointerException during unboxing.
                 */
                private Double Order_Money;
                /**
                 * Also a nullable Double, and not tied to Order_Money. Money 100.0 with arrearage
                 * 30.0 is stored as given. Any difference a caller computes is double arithmetic,
                 * where 0.1 + 0.2 yields 0.30000000000000004.
                 */
                private Double Order_Arrearage;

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

                /**
                 * Returns the boxed object. Comparing two such results with == tests object
                 * identity, so two headers both holding 100.0 can compare unequal; equals or
                 * doubleValue compares the amounts.
                 */
                public Double getOrder_Money() {
                    return Order_Money;
                }

                public void setOrder_Money(Double Order_Money) {
                    this.Order_Money = Order_Money;
                }

                public Double getOrder_Arrearage() {
                    return Order_Arrearage;
                }

                public void setOrder_Arrearage(Double Order_Arrearage) {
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
                 * Returns false both when the flag was set false and when it was never set,
                 * because a primitive boolean starts false.
                 */
                public boolean isOrder_IsCoupon() {
                    return Order_IsCoupon;
                }

                public void setOrder_IsCoupon(boolean Order_IsCoupon) {
                    this.Order_IsCoupon = Order_IsCoupon;
                }

                public String getOrder_OriginalPrice() {
                    return Order_OriginalPrice;
                }

                public void setOrder_OriginalPrice(String Order_OriginalPrice) {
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
                 * Typed as Object, so a caller must cast the result to whatever it expects. A
                 * wrong cast throws ClassCastException at runtime, and null passes through any
                 * cast.
                 */
                public Object getUseCoupon() {
                    return UseCoupon;
                }

                public void setUseCoupon(Object UseCoupon) {
                    this.UseCoupon = UseCoupon;
                }

                /**
                 * Declared after its accessors, which Java allows because a field's position in a
                 * class body has no effect here. Being Object, it can hold a value whose class is
                 * not Serializable, and then writing the whole tree with ObjectOutputStream fails
                 * with NotSerializableException. A null value serializes without trouble.
                 */
                private Object UseCoupon;
            }

            /**
             * One line of an order, carrying product identity, count, prices as text, states, an
             * image, a class type, an express record, a coupon object, gifts and package products.
             * Its prices are Strings, whereas PackageProductListBean holds Product_Money and
             * Product_PayMoney as doubles, so code that handles both kinds of line must convert.
             */
            public static class ChildOrderListBean implements Serializable
            {

                private int OrderProduct_PKID;
                private String OrderProduct_Code;
                private int Product_Module;
                private int Product_ID;
                private String Product_Name;
                /**
                 * An int count kept next to String prices. A total such as 3 × "12.50" needs the
                 * caller to parse the price first, and no method here computes or stores such a
                 * total.
                 */
                private int Product_Count;
                private String Product_Money;
                /**
                 * Stored apart from Product_Money and Product_OriginalPrice, with no rule here
                 * about which is larger or whether they agree.
                 */
                private String Product_PayMoney;
                private String Product_OriginalPrice;
                private int Product_Project;
                private int OrderProduct_State;
                private int Order_BuyType;
                private String Image;

                /**
                 * The field, its getter and its setter share this exact spelling. Renaming any one
                 * of them alone breaks the getter/setter pairing, and renaming the field also
                 * changes its serialized form.
                 */
                private String OpearteDesc;

                private ClassTypeBean ClassType;
                private ExpressBean Express;
                /**
                 * Separate from OrderBean's UseCoupon. A coupon on a line and a coupon on the
                 * header are not linked or checked against each other, and the same Serializable
                 * caveat applies to the object held here.
                 */
                private Object UseCoupon;
                /**
                 * Primitive int, so 0 when unset, like the other ids in this class.
                 */
                private int FirstProjectId;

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

                public String getProduct_Money() {
                    return Product_Money;
                }

                public void setProduct_Money(String Product_Money) {
                    this.Product_Money = Product_Money;
                }

                public String getProduct_PayMoney() {
                    return Product_PayMoney;
                }

                public void setProduct_PayMoney(String Product_PayMoney) {
                    this.Product_PayMoney = Product_PayMoney;
                }

                public String getProduct_OriginalPrice() {
                    return Product_OriginalPrice;
                }

                public void setProduct_OriginalPrice(String Product_OriginalPrice) {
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

                /**
                 * Again relies on the parameter's lower-case first letter to write the field
                 * without this.
                 */
                public void setOpearteDesc(String opearteDesc) {
                    OpearteDesc = opearteDesc;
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

                public Object getUseCoupon() {
                    return UseCoupon;
                }

                public void setUseCoupon(Object UseCoupon) {
                    this.UseCoupon = UseCoupon;
                }

                public int getFirstProjectId() {
                    return FirstProjectId;
                }

                public void setFirstProjectId(int FirstProjectId) {
                    this.FirstProjectId = FirstProjectId;
                }

                /**
                 * Declared as the List interface, unlike the ArrayList fields beside it, so
                 * setGiftList accepts any List implementation. Serializing the tree then depends
                 * on the runtime list class: one that is not Serializable makes ObjectOutputStream
                 * throw NotSerializableException.
                 */
                private List<GiftListBean> GiftList;
                /**
                 * A package line's inner products. PackageProductListBean has no list of packages
                 * of its own, so the nesting stops at this one level.
                 */
                private ArrayList<PackageProductListBean> PackageProductList;

                /**
                 * Returns the stored list, so edits through it reach this line, and it returns
                 * null if no list was set.
                 */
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
                 * One gift attached to a child line, with identity, state, three prices as text
                 * and its own express record. Its accessors for the id and state come before the
                 * other fields are declared, which changes nothing at runtime. It has no count or
                 * image field, unlike the line that owns it.
                 */
                public static class GiftListBean implements Serializable {

                    private int OrderProduct_PKID;
                    private int OrderProduct_State;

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

                    private int Product_Module;
                    private int Product_ID;
                    private String Product_Name;

                    /**
                     * All three prices are Strings here, while GiftListBeanX holds Product_Money
                     * and Product_SaleMoney as doubles. Moving a value between the two types means
                     * parsing and formatting, and formatting can change the text: "0.00" parsed to
                     * 0.0 prints back as "0.0".
                     */
                    private String Product_Money;
                    private String Product_SaleMoney;
                    private String Product_OriginalPrice;

                    /**
                     * Uses ExpressBeanX rather than ExpressBean. The two have the same fields but
                     * are unrelated classes, so one cannot be assigned where the other is
                     * expected.
                     */
                    private ExpressBeanX Express;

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

                    public String getProduct_Money() {
                        return Product_Money;
                    }

                    public void setProduct_Money(String Product_Money) {
                        this.Product_Money = Product_Money;
                    }

                    public String getProduct_SaleMoney() {
                        return Product_SaleMoney;
                    }

                    public void setProduct_SaleMoney(String Product_SaleMoney) {
                        this.Product_SaleMoney = Product_SaleMoney;
                    }

                    public String getProduct_OriginalPrice() {
                        return Product_OriginalPrice;
                    }

                    public void setProduct_OriginalPrice(String Product_OriginalPrice) {
                        this.Product_OriginalPrice = Product_OriginalPrice;
                    }

                    public ExpressBeanX getExpress() {
                        return Express;
                    }

                    public void setExpress(ExpressBeanX Express) {
                        this.Express = Express;
                    }

                    /**
                     * Holds the same seven fields as ExpressBean, including Express_PKID and
                     * Express_GoodsName, in a different class. Copying between the two has to go
                     * field by field.
                     */
                    public static class ExpressBeanX implements Serializable {

                        private int Express_PKID;
                        private String Express_Date;
                        private String Express_Company;
                        private String Express_Code;
                        /**
                         * An int state with a separate name string. Nothing keeps the pair
                         * consistent, so updating only one leaves them out of step.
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
                }

                /**
                 * One product inside a package line. It repeats most of ChildOrderListBean's
                 * fields but has no Product_Project, UseCoupon, FirstProjectId or package list. It
                 * also uses its own class-type, express and gift types.
                 */
                public static class PackageProductListBean implements Serializable
                {

                    private int OrderProduct_PKID;
                    private String OrderProduct_Code;
                    private int Product_Module;
                    private int Product_ID;
                    private String Product_Name;
                    private int Product_Count;
                    /**
                     * A primitive double, so it defaults to 0.0 and can never be null, unlike the
                     * String price on ChildOrderListBean. An unset price reads the same as a real
                     * zero price.
                     */
                    private double Product_Money;
                    /**
                     * Arithmetic on these doubles carries binary rounding. For example, 3 × 0.1
                     * evaluates to 0.30000000000000004, so totals shown to users usually need
                     * rounding first.
                     */
                    private double Product_PayMoney;
                    /**
                     * Remains a String even though the other two prices in this class are doubles,
                     * so comparing it with them requires parsing.
                     */
                    private String Product_OriginalPrice;
                    private int OrderProduct_State;
                    private int Order_BuyType;
                    private String Image;
                    private String OpearteDesc;
                    /**
                     * ClassTypeBeanX's getExpireDate returns null when unset, whereas
                     * ClassTypeBean's returns an empty string. Code shared between the two kinds
                     * of line must allow for both.
                     */
                    private ClassTypeBeanX ClassType;
                    /**
                     * ExpressBeanXX has no Express_PKID or Express_GoodsName. A package product
                     * therefore carries less delivery detail than a child line's ExpressBean.
                     */
                    private ExpressBeanXX Express;
                    /**
                     * Declared as List, like ChildOrderListBean.GiftList, so the Serializable
                     * concern for the runtime list class applies here too.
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

                    public String getProduct_OriginalPrice() {
                        return Product_OriginalPrice;
                    }

                    public void setProduct_OriginalPrice(String Product_OriginalPrice) {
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
                     * Same twelve fields as ClassTypeBean. The only behavioural difference is
                     * getExpireDate, which here returns the stored value unchanged, null included.
                     */
                    public static class ClassTypeBeanX implements Serializable{
                        private int ClassType_PKID;
                        private String Name;
                        /**
                         * StudyTime and ClassType_StudyDay are both plain ints with no unit or
                         * range enforced, and both default to 0.
                         */
                        private int StudyTime;
                        private String StudyPlace;
                        /**
                         * All four date fields are free text. No parsing happens here, so an
                         * unparseable value is stored without complaint.
                         */
                        private String ExamDate;
                        private String ExpireDate;
                        private String BeginDate;
                        private String EndDate;
                        private int ClassType_Type;
                        private String ClassType_TypeName;
                        private int ClassType_StudyDay;
                        private int ClassType_Mode;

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

                        /**
                         * Returns null when no date was set. Calling a String method on the result
                         * without a null check throws NullPointerException.
                         */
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
                     * Five fields, without the Express_PKID and Express_GoodsName found in
                     * ExpressBean and ExpressBeanX. Code written against those classes has no id
                     * or goods name to read here.
                     */
                    public static class ExpressBeanXX implements Serializable {
                        private String Express_Code;
                        private String Express_Company;
                        private String Express_Date;
                        /**
                         * Defaults to 0 and is kept apart from Express_StateName, with no check
                         * that the two agree.
                         */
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
                     * Same nine fields as GiftListBean, except that Product_Money and
                     * Product_SaleMoney are primitive doubles and the express record is
                     * ExpressBeanXXX. A gift here can never have a null price; an unset one reads
                     * 0.0.
                     */
                    public static class GiftListBeanX implements Serializable {
                        private int OrderProduct_PKID;
                        private int OrderProduct_State;
                        private int Product_Module;
                        private double Product_Money;
                        /**
                         * Can be set above or below Product_Money. Nothing here relates the two
                         * values.
                         */
                        private double Product_SaleMoney;
                        private String Product_OriginalPrice;
                        private int Product_ID;
                        private String Product_Name;
                        /**
                         * Null until set, in which case getExpress returns null and callers
                         * reading delivery details must check first.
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

                        public String getProduct_OriginalPrice() {
                            return Product_OriginalPrice;
                        }

                        public void setProduct_OriginalPrice(String Product_OriginalPrice) {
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
                         * Its fields are the same as ExpressBeanXX's, but it is a distinct type.
                         */
                        public static class ExpressBeanXXX implements Serializable {
                            /**
                             * As in every express type here, the fields start null or 0, and
                             * nothing requires a code, company or date to be set together.
                             */
                            private String Express_Code;
                            private String Express_Company;
                            private String Express_Date;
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
                 * Nested directly in ChildOrderListBean even though it is declared after
                 * PackageProductListBean. It is the only express type here whose owning line also
                 * holds a UseCoupon. It has the seven fields of ExpressBeanX.
                 */
                public static class ExpressBean implements Serializable {

                    /**
                     * An int id that reads 0 when unset, which does not distinguish a missing
                     * express record's id from a real 0.
                     */
                    private int Express_PKID;
                    private String Express_Code;
                    private String Express_Company;
                    private String Express_Date;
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
                 * Class schedule details for a child line. It mirrors ClassTypeBeanX field for
                 * field, but getExpireDate replaces null with an empty string.
                 */
                public static class ClassTypeBean implements Serializable {

                    private int ClassType_PKID;
                    private String Name;
                    private int StudyTime;
                    private String StudyPlace;
                    private String ExamDate;
                    private String ExpireDate;
                    private String BeginDate;
                    private String EndDate;
                    private int ClassType_Type;
                    private String ClassType_TypeName;
                    private int ClassType_StudyDay;
                    private int ClassType_Mode;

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

                    /**
                     * Writes the field through the lower-case parameter without this, unlike the
                     * other setters in this class, which use this with a same-named parameter.
                     * Both forms reach the field.
                     */
                    public void setExamDate(String examDate) {
                        ExamDate = examDate;
                    }

                    /**
                     * Null becomes an empty string only on the way out; the field itself stays
                     * null. An unset date and one set explicitly to an empty string both read back
                     * the same, and calling length() on the result gives 0 instead of throwing.
                     */
                    public String getExpireDate() {
                        return ExpireDate == null ? "" : ExpireDate;
                    }

                    /**
                     * Stores null as given, so the field can be null even though the getter never
                     * returns null.
                     */
                    public void setExpireDate(String ExpireDate) {
                        this.ExpireDate = ExpireDate;
                    }

                    /**
                     * Unlike getExpireDate just above, returns null unchanged when the date was
                     * never set.
                     */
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
            }
        }
    }
}
