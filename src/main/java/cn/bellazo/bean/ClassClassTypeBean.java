/*
 * Holds a class's list of class types. A numeric Code and a Message wrap a Body whose
 * ClassTypeList has one entry per combination. PackageClassTypeBean uses the same entry type for
 * each class in a package, so adding or renaming a field here changes both replies.
 */
package cn.bellazo.bean;

import java.util.List;

/**
 * 班级的班制列表 (api/class/getclassclasstypelist/v500)
 */
public class ClassClassTypeBean {

    private int Code;
    private String Message;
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

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {

        /**
         * Null if it was never set, which is different from an empty list.
         */
        private List<ClassTypeListBean> ClassTypeList;

        public List<ClassTypeListBean> getClassTypeList() {
            return ClassTypeList;
        }

        public void setClassTypeList(List<ClassTypeListBean> ClassTypeList) {
            this.ClassTypeList = ClassTypeList;
        }

        /**
         * 一个班制，即考试时间 ExamDate、学习类型 TypeName（"在线" 或面授）、学习计划 MonthName（在线班）、
         * 上课地点 PlaceName（面授班）的一种组合. ClassType_Type: 1 在线, 2 面授; Choose 为界面上的选中状态.
         */
        public static class ClassTypeListBean {

            /**
             * Primitive ints such as this id and ClassType_Type read 0 when never set, and 0
             * matches neither the 1 nor the 2 type code.
             */
            private int ClassType_PKID;
            private String ClassType_ExamDate;
            private String ClassType_TypeName;
            private String ClassType_MonthName;
            private String ClassType_PlaceName;
            private int ClassType_Type;
            /**
             * The price is kept as text, so any sum or comparison must parse it first. A null
             * price stays null.
             */
            private String ClassType_SalePrice;
            /**
             * A new entry starts unchosen (false). The flag lives in the same object as the server
             * fields, so loading a fresh list of entries resets every choice.
             */
            private boolean Choose;

            public int getClassType_PKID() {
                return ClassType_PKID;
            }

            public void setClassType_PKID(int ClassType_PKID) {
                this.ClassType_PKID = ClassType_PKID;
            }

            public String getClassType_ExamDate() {
                return ClassType_ExamDate;
            }

            public void setClassType_ExamDate(String ClassType_ExamDate) {
                this.ClassType_ExamDate = ClassType_ExamDate;
            }

            public String getClassType_TypeName() {
                return ClassType_TypeName;
            }

            public void setClassType_TypeName(String ClassType_TypeName) {
                this.ClassType_TypeName = ClassType_TypeName;
            }

            public String getClassType_MonthName() {
                return ClassType_MonthName;
            }

            public void setClassType_MonthName(String ClassType_MonthName) {
                this.ClassType_MonthName = ClassType_MonthName;
            }

            public String getClassType_PlaceName() {
                return ClassType_PlaceName;
            }

            public void setClassType_PlaceName(String ClassType_PlaceName) {
                this.ClassType_PlaceName = ClassType_PlaceName;
            }

            public int getClassType_Type() {
                return ClassType_Type;
            }

            public void setClassType_Type(int ClassType_Type) {
                this.ClassType_Type = ClassType_Type;
            }

            public String getClassType_SalePrice() {
                return ClassType_SalePrice;
            }

            public void setClassType_SalePrice(String ClassType_SalePrice) {
                this.ClassType_SalePrice = ClassType_SalePrice;
            }

            public boolean isChoose() {
                return Choose;
            }

            public void setChoose(boolean Choose) {
                this.Choose = Choose;
            }
        }
    }
}
