/*
 * Carries the study home response as plain nested data: an outer holder with a code and message
 * wraps one BodyBean, which holds counters, a slogan and three lists of ClassListBean,
 * EBookListBean and TpaperListBean entries. Every accessor only reads or writes its own field, so
 * no method depends on another and calls may come in any order. State is shared by reference:
 * getters hand back the stored body and lists themselves, so a change made through one reference
 * shows up for every holder of it. Unset int fields read as 0, and unset String, body and list
 * fields read as null.
 */
package jc.cici.android.atom.ui.study.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one response for the study home screen: a numeric code, a message and a body. Nothing here
 * checks the code, so callers must look at it before trusting the body. This class and its nested
 * types all implement Serializable.
 */
public class StudyHomeBean implements Serializable {

    /**
     * Stored as a plain int with no range or meaning enforced, so a response that never set it
     * reads 0, the same as one that sent 0. No class here declares a serialVersionUID, so Java
     * derives one from each class's structure; adding, removing or retyping a field changes it,
     * and copies serialized before the change will not deserialize afterwards.
     */
    private int Code;
    private String Message;
    /**
     * Null until setBody runs, and getBody returns it as is, so a missing body shows up as a null
     * at the caller rather than as an error here.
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
     * Keeps the passed reference without copying, so later edits to that BodyBean are visible
     * through getBody.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Groups the per-user study summary. The three count fields and the three lists are set
     * separately, and nothing here ties ClassCount to ClassList.size(), EBookCount to
     * EBookList.size() or TpaperCount to TpaperList.size(); a count of 3 with a list of 2 entries
     * passes through unchanged, so code that loops over a list should use the list's size.
     */
    public static class BodyBean implements Serializable {

        private int StudyDayCount;
        private String StudySlogan;
        /**
         * Held as an int, not a boolean, and any int value is accepted; callers compare it
         * numerically.
         */
        private int UserInfoIsComplete;
        private int AppraiseScheduleID;
        private int ClassCount;
        private int EBookCount;
        private int TpaperCount;
        /**
         * The lists use the concrete ArrayList type, so the setters accept only an ArrayList and
         * any other List must be wrapped first. ArrayList is Serializable, which keeps the whole
         * bean serializable as long as its elements are.
         */
        private ArrayList<ClassListBean> ClassList;
        private ArrayList<EBookListBean> EBookList;
        private ArrayList<TpaperListBean> TpaperList;

        public int getStudyDayCount() {
            return StudyDayCount;
        }

        public void setStudyDayCount(int StudyDayCount) {
            this.StudyDayCount = StudyDayCount;
        }

        public String getStudySlogan() {
            return StudySlogan;
        }

        /**
         * The parameter differs from the field only in case, and Java is case-sensitive, so the
         * bare assignment reaches the field. If the parameter were renamed to StudySlogan, this
         * line would assign the parameter to itself and the field would stay null.
         */
        public void setStudySlogan(String studySlogan) {
            StudySlogan = studySlogan;
        }

        public int getUserInfoIsComplete() {
            return UserInfoIsComplete;
        }

        public void setUserInfoIsComplete(int UserInfoIsComplete) {
            this.UserInfoIsComplete = UserInfoIsComplete;
        }

        public int getAppraiseScheduleID() {
            return AppraiseScheduleID;
        }

        public void setAppraiseScheduleID(int AppraiseScheduleID) {
            this.AppraiseScheduleID = AppraiseScheduleID;
        }

        public int getClassCount() {
            return ClassCount;
        }

        public void setClassCount(int ClassCount) {
            this.ClassCount = ClassCount;
        }

        public int getEBookCount() {
            return EBookCount;
        }

        public void setEBookCount(int EBookCount) {
            this.EBookCount = EBookCount;
        }

        public int getTpaperCount() {
            return TpaperCount;
        }

        public void setTpaperCount(int TpaperCount) {
            this.TpaperCount = TpaperCount;
        }

        /**
         * Returns the live list, not a copy: adding or removing entries through it changes what
         * the bean holds. It is null when never set, so check before iterating.
         */
        public ArrayList<ClassListBean> getClassList() {
            return ClassList;
        }

        /**
         * Stores the caller's list itself, so the caller and this bean keep sharing one list after
         * the call.
         */
        public void setClassList(ArrayList<ClassListBean> ClassList) {
            this.ClassList = ClassList;
        }

        public ArrayList<EBookListBean> getEBookList() {
            return EBookList;
        }

        public void setEBookList(ArrayList<EBookListBean> EBookList) {
            this.EBookList = EBookList;
        }

        public ArrayList<TpaperListBean> getTpaperList() {
            return TpaperList;
        }

        public void setTpaperList(ArrayList<TpaperListBean> TpaperList) {
            this.TpaperList = TpaperList;
        }

        /**
         * One class entry in the home list. Most values are ints with no checks, and the text
         * fields may be null when not set.
         */
        public static class ClassListBean implements Serializable {

            private int ClassId;
            private String ClassName;
            private String ClassType;
            private int ClassStatus;
            private String ClassStatusName;
            private int ClassIsGift;
            /**
             * Start and end times are kept as text; nothing here parses them or checks their
             * order, so a start later than the end is stored as given.
             */
            private String ClassStartTime;
            private String ClassEndTime;
            private String ClassImg;
            private int ClassStudyTime;
            /**
             * Identifier fields such as LinkId, Link_OrderProductID and OrderID are ints, so they
             * read 0 when absent and cannot hold values above 2,147,483,647.
             */
            private int LinkId;
            private String UserClassType_StateName;
            private int ClassType_Month;
            private int ClassType_Project;
            private int Link_Classify;
            private int Link_OrderProductID;
            private int OrderID;
            /**
             * These flag-like fields, like CanPay and HasGeneral below, are ints with no range
             * check; any value is stored and nothing here reads them as true or false.
             */
            private int IsTaskClassType;
            private int CanPay;
            private int HasGeneral;
            private int IsQuesClassType;
            private int ExamChildClassTypeId;
            private int ClassType_Type;

            public int getClassId() {
                return ClassId;
            }

            public void setClassId(int ClassId) {
                this.ClassId = ClassId;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            /**
             * ClassType holds text, while ClassType_Type, ClassType_Month and ClassType_Project
             * are separate int fields; changing one does not update the others.
             */
            public String getClassType() {
                return ClassType;
            }

            public void setClassType(String ClassType) {
                this.ClassType = ClassType;
            }

            public int getClassStatus() {
                return ClassStatus;
            }

            public void setClassStatus(int ClassStatus) {
                this.ClassStatus = ClassStatus;
            }

            public String getClassStatusName() {
                return ClassStatusName;
            }

            public void setClassStatusName(String ClassStatusName) {
                this.ClassStatusName = ClassStatusName;
            }

            public int getClassIsGift() {
                return ClassIsGift;
            }

            public void setClassIsGift(int ClassIsGift) {
                this.ClassIsGift = ClassIsGift;
            }

            public String getClassStartTime() {
                return ClassStartTime;
            }

            public void setClassStartTime(String ClassStartTime) {
                this.ClassStartTime = ClassStartTime;
            }

            public String getClassEndTime() {
                return ClassEndTime;
            }

            public void setClassEndTime(String ClassEndTime) {
                this.ClassEndTime = ClassEndTime;
            }

            public String getClassImg() {
                return ClassImg;
            }

            public void setClassImg(String ClassImg) {
                this.ClassImg = ClassImg;
            }

            public int getClassStudyTime() {
                return ClassStudyTime;
            }

            public void setClassStudyTime(int ClassStudyTime) {
                this.ClassStudyTime = ClassStudyTime;
            }

            public int getLinkId() {
                return LinkId;
            }

            public void setLinkId(int LinkId) {
                this.LinkId = LinkId;
            }

            /**
             * The getter keeps the underscore of its field name, matching the other underscored
             * fields so each accessor name mirrors its field exactly.
             */
            public String getUserClassType_StateName() {
                return UserClassType_StateName;
            }

            public void setUserClassType_StateName(String UserClassType_StateName) {
                this.UserClassType_StateName = UserClassType_StateName;
            }

            public int getClassType_Month() {
                return ClassType_Month;
            }

            public void setClassType_Month(int ClassType_Month) {
                this.ClassType_Month = ClassType_Month;
            }

            public int getClassType_Project() {
                return ClassType_Project;
            }

            public void setClassType_Project(int ClassType_Project) {
                this.ClassType_Project = ClassType_Project;
            }

            public int getLink_Classify() {
                return Link_Classify;
            }

            public void setLink_Classify(int Link_Classify) {
                this.Link_Classify = Link_Classify;
            }

            public int getLink_OrderProductID() {
                return Link_OrderProductID;
            }

            public void setLink_OrderProductID(int Link_OrderProductID) {
                this.Link_OrderProductID = Link_OrderProductID;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int OrderID) {
                this.OrderID = OrderID;
            }

            public int getIsTaskClassType() {
                return IsTaskClassType;
            }

            public void setIsTaskClassType(int IsTaskClassType) {
                this.IsTaskClassType = IsTaskClassType;
            }

            public int getCanPay() {
                return CanPay;
            }

            public void setCanPay(int CanPay) {
                this.CanPay = CanPay;
            }

            public int getHasGeneral() {
                return HasGeneral;
            }

            public void setHasGeneral(int HasGeneral) {
                this.HasGeneral = HasGeneral;
            }

            public int getIsQuesClassType() {
                return IsQuesClassType;
            }

            public void setIsQuesClassType(int IsQuesClassType) {
                this.IsQuesClassType = IsQuesClassType;
            }

            public int getExamChildClassTypeId() {
                return ExamChildClassTypeId;
            }

            public void setExamChildClassTypeId(int ExamChildClassTypeId) {
                this.ExamChildClassTypeId = ExamChildClassTypeId;
            }

            public int getClassType_Type() {
                return ClassType_Type;
            }

            public void setClassType_Type(int ClassType_Type) {
                this.ClassType_Type = ClassType_Type;
            }
        }

        /**
         * Has the same twelve fields, with the same names and types, as TpaperListBean, yet the
         * two are unrelated classes. An instance of one cannot go into the other's list, and a
         * field added or changed in one must be made separately in the other.
         */
        public static class EBookListBean implements Serializable {

            private int Link_PKID;
            private int Link_GoodsID;
            /**
             * Begin, end and add times are plain strings; any parsing or date comparison happens
             * outside this class.
             */
            private String Link_BeginDate;
            private String Link_EndDate;
            /**
             * Link_State is a number and Link_StateDESC is separate text; no code keeps the two in
             * agreement, so either may change alone.
             */
            private int Link_State;
            private String Link_StateDESC;
            private String Link_AddTime;
            private String Goods_Name;
            private String Goods_Image;
            private String Goods_Intro;
            private String Goods_Source;
            /**
             * An int flag with no range check; any value is kept.
             */
            private int Link_IsGiftOrder;

            /**
             * Each accessor here only reads or writes the field it is named for, so the getter and
             * setter pairs can be called in any order.
             */
            public int getLink_PKID() {
                return Link_PKID;
            }

            public void setLink_PKID(int Link_PKID) {
                this.Link_PKID = Link_PKID;
            }

            public int getLink_GoodsID() {
                return Link_GoodsID;
            }

            public void setLink_GoodsID(int Link_GoodsID) {
                this.Link_GoodsID = Link_GoodsID;
            }

            public String getLink_BeginDate() {
                return Link_BeginDate;
            }

            public void setLink_BeginDate(String Link_BeginDate) {
                this.Link_BeginDate = Link_BeginDate;
            }

            public String getLink_EndDate() {
                return Link_EndDate;
            }

            public void setLink_EndDate(String Link_EndDate) {
                this.Link_EndDate = Link_EndDate;
            }

            public int getLink_State() {
                return Link_State;
            }

            public void setLink_State(int Link_State) {
                this.Link_State = Link_State;
            }

            public String getLink_StateDESC() {
                return Link_StateDESC;
            }

            public void setLink_StateDESC(String Link_StateDESC) {
                this.Link_StateDESC = Link_StateDESC;
            }

            public String getLink_AddTime() {
                return Link_AddTime;
            }

            public void setLink_AddTime(String Link_AddTime) {
                this.Link_AddTime = Link_AddTime;
            }

            public String getGoods_Name() {
                return Goods_Name;
            }

            public void setGoods_Name(String Goods_Name) {
                this.Goods_Name = Goods_Name;
            }

            public String getGoods_Image() {
                return Goods_Image;
            }

            public void setGoods_Image(String Goods_Image) {
                this.Goods_Image = Goods_Image;
            }

            public String getGoods_Intro() {
                return Goods_Intro;
            }

            public void setGoods_Intro(String Goods_Intro) {
                this.Goods_Intro = Goods_Intro;
            }

            public String getGoods_Source() {
                return Goods_Source;
            }

            public void setGoods_Source(String Goods_Source) {
                this.Goods_Source = Goods_Source;
            }

            public int getLink_IsGiftOrder() {
                return Link_IsGiftOrder;
            }

            public void setLink_IsGiftOrder(int Link_IsGiftOrder) {
                this.Link_IsGiftOrder = Link_IsGiftOrder;
            }
        }

        /**
         * Mirrors EBookListBean field for field but shares no type with it, so code that handles
         * both kinds of entry must treat them as two classes.
         */
        public static class TpaperListBean implements Serializable {

            /**
             * Identifiers are ints, reading 0 when absent.
             */
            private int Link_PKID;
            private int Link_GoodsID;
            private String Link_BeginDate;
            private String Link_EndDate;
            /**
             * As in EBookListBean, the numeric state and its description are stored independently
             * and may disagree.
             */
            private int Link_State;
            private String Link_StateDESC;
            private String Link_AddTime;
            private String Goods_Name;
            private String Goods_Image;
            private String Goods_Intro;
            /**
             * Goods_Source, like the other Goods_ strings, is null until set; callers should check
             * before use.
             */
            private String Goods_Source;
            private int Link_IsGiftOrder;

            public int getLink_PKID() {
                return Link_PKID;
            }

            public void setLink_PKID(int Link_PKID) {
                this.Link_PKID = Link_PKID;
            }

            public int getLink_GoodsID() {
                return Link_GoodsID;
            }

            public void setLink_GoodsID(int Link_GoodsID) {
                this.Link_GoodsID = Link_GoodsID;
            }

            public String getLink_BeginDate() {
                return Link_BeginDate;
            }

            public void setLink_BeginDate(String Link_BeginDate) {
                this.Link_BeginDate = Link_BeginDate;
            }

            public String getLink_EndDate() {
                return Link_EndDate;
            }

            public void setLink_EndDate(String Link_EndDate) {
                this.Link_EndDate = Link_EndDate;
            }

            public int getLink_State() {
                return Link_State;
            }

            public void setLink_State(int Link_State) {
                this.Link_State = Link_State;
            }

            public String getLink_StateDESC() {
                return Link_StateDESC;
            }

            public void setLink_StateDESC(String Link_StateDESC) {
                this.Link_StateDESC = Link_StateDESC;
            }

            public String getLink_AddTime() {
                return Link_AddTime;
            }

            public void setLink_AddTime(String Link_AddTime) {
                this.Link_AddTime = Link_AddTime;
            }

            public String getGoods_Name() {
                return Goods_Name;
            }

            public void setGoods_Name(String Goods_Name) {
                this.Goods_Name = Goods_Name;
            }

            public String getGoods_Image() {
                return Goods_Image;
            }

            public void setGoods_Image(String Goods_Image) {
                this.Goods_Image = Goods_Image;
            }

            public String getGoods_Intro() {
                return Goods_Intro;
            }

            public void setGoods_Intro(String Goods_Intro) {
                this.Goods_Intro = Goods_Intro;
            }

            public String getGoods_Source() {
                return Goods_Source;
            }

            public void setGoods_Source(String Goods_Source) {
                this.Goods_Source = Goods_Source;
            }

            public int getLink_IsGiftOrder() {
                return Link_IsGiftOrder;
            }

            /**
             * Stores any int as given, with no conversion to a boolean.
             */
            public void setLink_IsGiftOrder(int Link_IsGiftOrder) {
                this.Link_IsGiftOrder = Link_IsGiftOrder;
            }
        }
    }
}
