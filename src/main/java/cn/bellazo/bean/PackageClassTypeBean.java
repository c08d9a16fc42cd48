/*
 * Holds the class types of each class in a package. ProductList has one entry per class, pairing
 * the link id and ClassInfo with that class's ClassTypeList. The bean has no Code or Message of
 * its own.
 */
package cn.bellazo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐中各班级的班制 (Retrofit getPackageClassType), the Body of a CommonBean.
 */
public class PackageClassTypeBean {

    /**
     * The field and the nested class are both named ProductList. Where a type is expected the name
     * means the class, and in an expression it means the field, as in the getter.
     */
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
        /**
         * Reuses ClassClassTypeBean's entry type, so each class in a package has entries with the
         * same fields and Choose flag as a single class's list.
         */
        private List<ClassClassTypeBean.BodyBean.ClassTypeListBean> ClassTypeList;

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

        public List<ClassClassTypeBean.BodyBean.ClassTypeListBean> getClassTypeList() {
            return ClassTypeList;
        }

        public void setClassTypeList(List<ClassClassTypeBean.BodyBean.ClassTypeListBean> ClassTypeList) {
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
    }
}
