/*
 * Holds one detail response as plain mutable data: a top-level code and message wrap a body that
 * carries one goods record, a list of coupon groups, a list of related packages, and a few counts,
 * a link and a point total. Nothing here computes or validates. Setters overwrite a field, and
 * most getters return the stored field, so callers can fill the tree and read it back in any
 * order. Only the coupon entries guard against absent values: several of their string and list
 * getters substitute an empty string or a fresh empty list for null. Every other reference getter
 * can return null. List getters hand back the stored list itself, so changes made through a
 * returned non-null list change the bean.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.atom.ui.Coupon.bean.MyCouponBean;

/**
 * Root of the response tree, holding a status code, a message and the body; none of the three
 * depends on another, so a caller must check each one itself.
 */
public class StoreDetailBean {

    /**
     * As a primitive int this reads 0 until setCode runs; nothing here gives 0 or any other value
     * a meaning.
     */
    private int Code;
    private String Message;
    /**
     * Stays null until setBody is called, so a chain such as getBody().getGoods() throws
     * NullPointerException when no body was stored.
     */
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and Code
     * would keep its old value.
     */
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

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Body of the response: one goods record plus coupon and related-package lists, each stored
     * exactly as given with no copying or filtering.
     */
    public static class BodyBean {

        /**
         * CartCount, CouponCount and RelevantCount are stored separately from the lists, so
         * nothing keeps CouponCount equal to CouponList.size() or RelevantCount equal to
         * RelevantPackage.size(); a body with CouponCount 3 and an empty CouponList is accepted as
         * is.
         */
        private int CartCount;
        private GoodsBean Goods;
        private int CouponCount;
        private int RelevantCount;
        /**
         * Unlike the list getters inside CouponListBean, these two lists have no empty fallback
         * and read as null until set.
         */
        private List<CouponListBean> CouponList;
        private List<RelevantPackageBean> RelevantPackage;

        /**
         * Kept as a raw string; no format or emptiness check happens here.
         */
        private String MobileLink;
        /**
         * Reads 0 when never set, which cannot be told apart from a stored zero.
         */
        private int UserPoint;

        public int getUserPoint() {
            return UserPoint;
        }

        /**
         * The parameter is lowercase here, so the bare name UserPoint already means the field;
         * giving the parameter the field's name would need a this prefix to keep the assignment
         * working.
         */
        public void setUserPoint(int userPoint) {
            UserPoint = userPoint;
        }

        public String getMobileLink() {
            return MobileLink;
        }

        public void setMobileLink(String mobileLink) {
            MobileLink = mobileLink;
        }

        public int getCartCount() {
            return CartCount;
        }

        public void setCartCount(int CartCount) {
            this.CartCount = CartCount;
        }

        public GoodsBean getGoods() {
            return Goods;
        }

        public void setGoods(GoodsBean Goods) {
            this.Goods = Goods;
        }

        public int getCouponCount() {
            return CouponCount;
        }

        public void setCouponCount(int CouponCount) {
            this.CouponCount = CouponCount;
        }

        public int getRelevantCount() {
            return RelevantCount;
        }

        public void setRelevantCount(int RelevantCount) {
            this.RelevantCount = RelevantCount;
        }

        /**
         * Returns the stored list reference, which is null until setCouponList runs; callers
         * iterating it must check for null first.
         */
        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show up through getCouponList.
         */
        public void setCouponList(List<CouponListBean> CouponList) {
            this.CouponList = CouponList;
        }

        /**
         * Returns null when nothing was set, and otherwise the same list object passed to
         * setRelevantPackage.
         */
        public List<RelevantPackageBean> getRelevantPackage() {
            return RelevantPackage;
        }

        public void setRelevantPackage(List<RelevantPackageBean> RelevantPackage) {
            this.RelevantPackage = RelevantPackage;
        }

        /**
         * Single goods record of the body; its prices, flags and links are independent fields with
         * no rule tying one to another.
         */
        public static class GoodsBean {

            private int Goods_PKID;
            private String Goods_Name;
            private String Goods_Intro;
            private int Goods_Project;
            /**
             * Goods_Price and Goods_SalePrice are separate doubles with no ordering check, so a
             * sale price above the list price is stored unchanged.
             */
            private double Goods_Price;
            private double Goods_SalePrice;
            /**
             * Point_Price is an int, while Goods_MaxPointPercent below is a double; the two are
             * never combined here.
             */
            private int Point_Price;
            /**
             * The region strings are held apart from the numeric prices and are not derived from
             * them, so the text and the numbers can disagree.
             */
            private String Goods_SalePriceRegion;
            private String Goods_Image;
            private int Goods_Category;
            /**
             * Goods_IsPreSale, Goods_IsOnlyPoint, Goods_State and HasCollection are plain ints; no
             * value set is enforced, and any int is stored.
             */
            private int Goods_IsPreSale;
            /**
             * Sale time stays a string and is never parsed, so no date check happens here.
             */
            private String Goods_SaleTime;
            private int Goods_IsOnlyPoint;
            private double Goods_MaxPointPercent;
            private String Goods_Source;
            private int Goods_State;
            private String Goods_PriceRegion;
            private String ContentLink;
            private String ShareLink;
            private int Goods_StudyNum;
            private String ActivityImg;
            private int HasCollection;
            /**
             * Null until setTags runs; there is no empty-list fallback on this class.
             */
            private List<String> Tags;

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

            public String getGoods_Intro() {
                return Goods_Intro;
            }

            public void setGoods_Intro(String Goods_Intro) {
                this.Goods_Intro = Goods_Intro;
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

            public int getPoint_Price() {
                return Point_Price;
            }

            public void setPoint_Price(int Point_Price) {
                this.Point_Price = Point_Price;
            }

            public String getGoods_SalePriceRegion() {
                return Goods_SalePriceRegion;
            }

            public void setGoods_SalePriceRegion(String Goods_SalePriceRegion) {
                this.Goods_SalePriceRegion = Goods_SalePriceRegion;
            }

            public String getGoods_Image() {
                return Goods_Image;
            }

            public void setGoods_Image(String Goods_Image) {
                this.Goods_Image = Goods_Image;
            }

            public int getGoods_Category() {
                return Goods_Category;
            }

            public void setGoods_Category(int Goods_Category) {
                this.Goods_Category = Goods_Category;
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

            public String getGoods_Source() {
                return Goods_Source;
            }

            public void setGoods_Source(String Goods_Source) {
                this.Goods_Source = Goods_Source;
            }

            public int getGoods_State() {
                return Goods_State;
            }

            public void setGoods_State(int Goods_State) {
                this.Goods_State = Goods_State;
            }

            public String getGoods_PriceRegion() {
                return Goods_PriceRegion;
            }

            public void setGoods_PriceRegion(String Goods_PriceRegion) {
                this.Goods_PriceRegion = Goods_PriceRegion;
            }

            public String getContentLink() {
                return ContentLink;
            }

            public void setContentLink(String ContentLink) {
                this.ContentLink = ContentLink;
            }

            public String getShareLink() {
                return ShareLink;
            }

            public void setShareLink(String ShareLink) {
                this.ShareLink = ShareLink;
            }

            public int getGoods_StudyNum() {
                return Goods_StudyNum;
            }

            public void setGoods_StudyNum(int Goods_StudyNum) {
                this.Goods_StudyNum = Goods_StudyNum;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public int getHasCollection() {
                return HasCollection;
            }

            public void setHasCollection(int HasCollection) {
                this.HasCollection = HasCollection;
            }

            /**
             * Returns the stored list itself, so adding to the result changes the tags of this
             * record when the list is non-null.
             */
            public List<String> getTags() {
                return Tags;
            }

            /**
             * Stores the given reference directly; passing null clears the tags back to the unset
             * state.
             */
            public void setTags(List<String> tags) {
                Tags = tags;
            }
        }

        /**
         * One coupon group entry. It is the only nested type that guards against absent data:
         * getters for ZengList, ProjectIds, ProjectNames, the value text and the three date
         * strings never return null.
         */
        public static class CouponListBean {

            private int CouponGroup_PKID;
            /**
             * LimitValue and LimitCount are ints while CouponGroup_Value is a double; nothing here
             * compares the value against the limit.
             */
            private int CouponGroup_LimitValue;
            private int CouponGroup_LimitCount;
            private int CouponGroup_Type;
            private int CouponGroup_SpecialKey;
            private int Coupon_Status;
            private double CouponGroup_Value;
            private String GroupExpire;
            /**
             * IsValid, HasReceive and Coupon_Status are ints with no enforced range; they are
             * stored and returned unchanged.
             */
            private int IsValid;
            private int CouponActivity_UsageRange;
            private String CouponActivity_DateBegin;
            private String CouponActivity_DateEnd;
            private int CouponActivity_ValidityType;
            private int CouponActivity_ValidityDay;
            /**
             * ReceiveCount is stored independently of HasReceive, so no rule links a non-zero
             * count to the flag.
             */
            private int ReceiveCount;
            private int HasReceive;
            private String CouponGroup_ValueText;
            /**
             * ProjectNames and ProjectIds are two separate lists; nothing pairs them by index or
             * checks that they have the same length.
             */
            private List<String> ProjectNames;
            private List<Integer> ProjectIds;
            /**
             * The element type is borrowed from MyCouponBean's nested list type, so a change to
             * that type changes what this list holds.
             */
            private List<MyCouponBean.BodyBean.ListBean.ZengListBean> ZengList;


            public int getCouponGroup_PKID() {
                return CouponGroup_PKID;
            }

            public void setCouponGroup_PKID(int couponGroup_PKID) {
                CouponGroup_PKID = couponGroup_PKID;
            }

            public int getCouponGroup_Type() {
                return CouponGroup_Type;
            }

            public void setCouponGroup_Type(int couponGroup_Type) {
                CouponGroup_Type = couponGroup_Type;
            }

            public double getCouponGroup_Value() {
                return CouponGroup_Value;
            }

            public void setCouponGroup_Value(double couponGroup_Value) {
                CouponGroup_Value = couponGroup_Value;
            }

            public int getCouponGroup_LimitValue() {
                return CouponGroup_LimitValue;
            }

            public void setCouponGroup_LimitValue(int couponGroup_LimitValue) {
                CouponGroup_LimitValue = couponGroup_LimitValue;
            }

            public int getCouponGroup_LimitCount() {
                return CouponGroup_LimitCount;
            }

            public void setCouponGroup_LimitCount(int couponGroup_LimitCount) {
                CouponGroup_LimitCount = couponGroup_LimitCount;
            }

            public int getReceiveCount() {
                return ReceiveCount;
            }

            public void setReceiveCount(int receiveCount) {
                ReceiveCount = receiveCount;
            }

            public int getHasReceive() {
                return HasReceive;
            }

            public void setHasReceive(int hasReceive) {
                HasReceive = hasReceive;
            }

            public List<MyCouponBean.BodyBean.ListBean.ZengListBean> getZengList() {
                // When ZengList is null a new empty ArrayList is built on each call, so two calls
                // return different objects and anything added to that result is lost; setZengList
                // is the only way to store entries in that case.
                return ZengList == null ? new ArrayList<>() : ZengList;
            }

            /**
             * Setting null brings back the empty-list fallback in getZengList rather than a null
             * result.
             */
            public void setZengList(List<MyCouponBean.BodyBean.ListBean.ZengListBean> zengList) {
                ZengList = zengList;
            }

            public String getCouponGroup_ValueText() {
                // Maps null to an empty string, so callers cannot tell an unset value text from
                // one that was set to empty.
                return CouponGroup_ValueText == null ? "" : CouponGroup_ValueText;
            }

            public void setCouponGroup_ValueText(String couponGroup_ValueText) {
                CouponGroup_ValueText = couponGroup_ValueText;
            }

            public int getCouponGroup_SpecialKey() {
                return CouponGroup_SpecialKey;
            }

            /**
             * The parameter shares the field's name, so the this prefix is required for the field
             * to change.
             */
            public void setCouponGroup_SpecialKey(int CouponGroup_SpecialKey) {
                this.CouponGroup_SpecialKey = CouponGroup_SpecialKey;
            }

            public String getCouponActivity_DateBegin() {
                // The date is returned as stored text; null becomes an empty string, and no
                // parsing or check that begin comes before end happens.
                return CouponActivity_DateBegin == null ? "" : CouponActivity_DateBegin;
            }

            public void setCouponActivity_DateBegin(String couponActivity_DateBegin) {
                CouponActivity_DateBegin = couponActivity_DateBegin;
            }

            public String getCouponActivity_DateEnd() {
                // Same null-to-empty rule as the begin date; the pair is never compared.
                return CouponActivity_DateEnd == null ? "" : CouponActivity_DateEnd;
            }

            public void setCouponActivity_DateEnd(String couponActivity_DateEnd) {
                CouponActivity_DateEnd = couponActivity_DateEnd;
            }

            /**
             * ValidityType and ValidityDay are stored side by side with no rule picking one over
             * the date range; any combination is accepted.
             */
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

            public String getGroupExpire() {
                // GroupExpire is held as text and returned as an empty string when absent.
                return GroupExpire == null ? "" : GroupExpire;
            }

            public void setGroupExpire(String groupExpire) {
                GroupExpire = groupExpire;
            }

            public int getCouponActivity_UsageRange() {
                return CouponActivity_UsageRange;
            }

            public void setCouponActivity_UsageRange(int couponActivity_UsageRange) {
                CouponActivity_UsageRange = couponActivity_UsageRange;
            }

            public List<Integer> getProjectIds() {
                // Like getZengList, a null field yields a fresh empty list each time, so writes to
                // that result do not persist; a non-null field is returned as the live list.
                return ProjectIds == null ? new ArrayList<>() : ProjectIds;
            }

            public void setProjectIds(List<Integer> projectIds) {
                this.ProjectIds = projectIds;
            }

            public List<String> getProjectNames() {
                return ProjectNames == null ? new ArrayList<>() : ProjectNames;
            }

            public void setProjectNames(List<String> projectNames) {
                // Stores the reference as given; setting null restores the empty-list fallback.
                this.ProjectNames = projectNames;
            }

            public int getCoupon_Status() {
                return Coupon_Status;
            }

            public void setCoupon_Status(int coupon_Status) {
                Coupon_Status = coupon_Status;
            }

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int isValid) {
                IsValid = isValid;
            }
        }

        /**
         * One related package entry: identifiers, prices, counters and tags stored without any
         * checks between them.
         */
        public static class RelevantPackageBean {

            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            private String Product_IntroName;
            private String Product_Intro;
            /**
             * The four min and max prices are separate doubles; nothing enforces min not above
             * max, so a Product_MinPrice of 50 with a Product_MaxPrice of 30 is kept as is.
             */
            private double Product_MinPrice;
            private double Product_MaxPrice;
            private double Product_MinSalePrice;
            private double Product_MaxSalePrice;
            /**
             * Type, ProductModule and Class_Form are plain ints with no enforced range.
             */
            private int Type;
            private int Product_IsHot;
            private int Product_IsTop;
            private int Product_OutlineFreeState;
            /**
             * These region strings are separate from the numeric min and max prices and are never
             * computed from them.
             */
            private String Product_PriceRegion;
            private String Product_PriceSaleRegion;
            /**
             * CollectNum, BuyNum and StudyNum default to 0 when never set and are never
             * incremented here.
             */
            private int Product_CollectNum;
            private int Product_BuyNum;
            private int Product_StudyNum;
            private int ProductModule;
            private int Class_Form;
            private String ActivityImg;
            /**
             * TagsCount is independent of Tags, so a record can report a TagsCount of 4 while Tags
             * is null or holds a different number of entries.
             */
            private int TagsCount;
            private List<String> Tags;

            public int getProduct_PKID() {
                return Product_PKID;
            }

            public void setProduct_PKID(int Product_PKID) {
                this.Product_PKID = Product_PKID;
            }

            public String getProduct_Name() {
                return Product_Name;
            }

            public void setProduct_Name(String Product_Name) {
                this.Product_Name = Product_Name;
            }

            public String getProduct_MobileImage() {
                return Product_MobileImage;
            }

            public void setProduct_MobileImage(String Product_MobileImage) {
                this.Product_MobileImage = Product_MobileImage;
            }

            public String getProduct_IntroName() {
                return Product_IntroName;
            }

            public void setProduct_IntroName(String Product_IntroName) {
                this.Product_IntroName = Product_IntroName;
            }

            public String getProduct_Intro() {
                return Product_Intro;
            }

            public void setProduct_Intro(String Product_Intro) {
                this.Product_Intro = Product_Intro;
            }

            public double getProduct_MinPrice() {
                return Product_MinPrice;
            }

            public void setProduct_MinPrice(double Product_MinPrice) {
                this.Product_MinPrice = Product_MinPrice;
            }

            public double getProduct_MaxPrice() {
                return Product_MaxPrice;
            }

            public void setProduct_MaxPrice(double Product_MaxPrice) {
                this.Product_MaxPrice = Product_MaxPrice;
            }

            public double getProduct_MinSalePrice() {
                return Product_MinSalePrice;
            }

            public void setProduct_MinSalePrice(double Product_MinSalePrice) {
                this.Product_MinSalePrice = Product_MinSalePrice;
            }

            public double getProduct_MaxSalePrice() {
                return Product_MaxSalePrice;
            }

            public void setProduct_MaxSalePrice(double Product_MaxSalePrice) {
                this.Product_MaxSalePrice = Product_MaxSalePrice;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getProduct_IsHot() {
                return Product_IsHot;
            }

            public void setProduct_IsHot(int Product_IsHot) {
                this.Product_IsHot = Product_IsHot;
            }

            public int getProduct_IsTop() {
                return Product_IsTop;
            }

            public void setProduct_IsTop(int Product_IsTop) {
                this.Product_IsTop = Product_IsTop;
            }

            public int getProduct_OutlineFreeState() {
                return Product_OutlineFreeState;
            }

            public void setProduct_OutlineFreeState(int Product_OutlineFreeState) {
                this.Product_OutlineFreeState = Product_OutlineFreeState;
            }

            public String getProduct_PriceRegion() {
                return Product_PriceRegion;
            }

            public void setProduct_PriceRegion(String Product_PriceRegion) {
                this.Product_PriceRegion = Product_PriceRegion;
            }

            public String getProduct_PriceSaleRegion() {
                return Product_PriceSaleRegion;
            }

            public void setProduct_PriceSaleRegion(String Product_PriceSaleRegion) {
                this.Product_PriceSaleRegion = Product_PriceSaleRegion;
            }

            public int getProduct_CollectNum() {
                return Product_CollectNum;
            }

            public void setProduct_CollectNum(int Product_CollectNum) {
                this.Product_CollectNum = Product_CollectNum;
            }

            public int getProduct_BuyNum() {
                return Product_BuyNum;
            }

            public void setProduct_BuyNum(int Product_BuyNum) {
                this.Product_BuyNum = Product_BuyNum;
            }

            public int getProduct_StudyNum() {
                return Product_StudyNum;
            }

            public void setProduct_StudyNum(int Product_StudyNum) {
                this.Product_StudyNum = Product_StudyNum;
            }

            public int getProductModule() {
                return ProductModule;
            }

            public void setProductModule(int ProductModule) {
                this.ProductModule = ProductModule;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int Class_Form) {
                this.Class_Form = Class_Form;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            /**
             * Returns null when unset; unlike the coupon list getters there is no empty-list
             * fallback here.
             */
            public List<String> getTags() {
                return Tags;
            }

            /**
             * The parameter shadows the field, so without the this prefix the stored tags would
             * never change.
             */
            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }
    }
}
