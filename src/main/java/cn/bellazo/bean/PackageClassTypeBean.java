package cn.bellazo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐中各班级的班制 (Retrofit getPackageClassType), the Body of a CommonBean.
 */
public class PackageClassTypeBean {

    private ArrayList<ProductList> ProductList;

    public ArrayList<ProductList> getProductList() {
        return ProductList;
    }

    public void setProductList(ArrayList<ProductList> ProductList) {
        this.ProductList = ProductList;
    }

    /**
     * 套餐里的一个班级: Link_PKID 套餐与班级的关联id.
     */
    public static class ProductList {

        private int Link_PKID;
        private ClassInfoBean ClassInfo;
        private List<ClassTypeListBean> ClassTypeList;

        public int getLink_PKID() {
            return Link_PKID;
        }

        public void setLink_PKID(int Link_PKID) {
            this.Link_PKID = Link_PKID;
        }

        public ClassInfoBean getClassInfo() {
            return ClassInfo;
        }

        public void setClassInfo(ClassInfoBean ClassInfo) {
            this.ClassInfo = ClassInfo;
        }

        public List<ClassTypeListBean> getClassTypeList() {
            return ClassTypeList;
        }

        public void setClassTypeList(List<ClassTypeListBean> ClassTypeList) {
            this.ClassTypeList = ClassTypeList;
        }

        public static class ClassInfoBean {

            private int Class_PKID;
            private String Class_Name;

            public int getClass_PKID() {
                return Class_PKID;
            }

            public void setClass_PKID(int Class_PKID) {
                this.Class_PKID = Class_PKID;
            }

            public String getClass_Name() {
                return Class_Name;
            }

            public void setClass_Name(String Class_Name) {
                this.Class_Name = Class_Name;
            }
        }

        /**
         * 一个班制，即考试时间 ExamDate、学习类型 TypeName（"在线" 或面授）、学习计划 MonthName（在线班）、
         * 上课地点 PlaceName（面授班）的一种组合. ClassType_Type: 1 在线, 2 面授; Choose 为界面上的选中状态.
         */
        public static class ClassTypeListBean {

            private int ClassType_PKID;
            private String ClassType_ExamDate;
            private String ClassType_TypeName;
            private String ClassType_MonthName;
            private String ClassType_PlaceName;
            private int ClassType_Type;
            private String ClassType_SalePrice;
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
