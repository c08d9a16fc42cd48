/*
 * Models a project list reply: Code, Message and a Body whose ProjectList holds ProjectListBean
 * entries. Every level implements Serializable, so the whole tree can be written with Java
 * serialization, provided the list instance that is set is itself serializable. ProjectListBean
 * also has a full constructor, so a caller can build an entry locally, and its toString gives a
 * short text form.
 */
package jc.cici.android.atom.ui.Coupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选用的项目列表 (GET_COUPONP_RODUCT_PROJECT, GET_PRODUCT_PROJECT). The project keys are those of
 * CouponMarketBean.BodyBean.ProjectListBean.
 */
public class CouponProductProjectBean implements Serializable {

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

    public static class BodyBean implements Serializable {

        /**
         * Java serialization writes whatever List object is set here. An ArrayList serializes,
         * while a list type that is not Serializable makes writing the bean throw
         * NotSerializableException.
         */
        private List<ProjectListBean> ProjectList;

        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(List<ProjectListBean> ProjectList) {
            this.ProjectList = ProjectList;
        }

        /**
         * toString() names the project: FilterTopPopupUtil looks for "全部" in it.
         */
        public static class ProjectListBean implements Serializable {

            private int CT_ID;
            private String CT_Name;
            private String CT_AppLogo;
            private int CT_Belong_CT_ID;
            private String CT_Classify;
            private int CT_Order;
            private String CT_Remark;

            /**
             * Declaring the seven-argument constructor removes Java's implicit one, so this empty
             * constructor is what keeps new ProjectListBean() available. It leaves the ints at 0
             * and the strings null.
             */
            public ProjectListBean() {
            }

            /**
             * Arguments are taken in field order: CT_ID, CT_Name, CT_AppLogo, CT_Belong_CT_ID,
             * CT_Classify, CT_Order, CT_Remark. For example, new ProjectListBean(0, "全部", null, 0,
             * null, 0, null) builds an entry named 全部.
             */
            public ProjectListBean(int CT_ID, String CT_Name, String CT_AppLogo, int CT_Belong_CT_ID,
                                   String CT_Classify, int CT_Order, String CT_Remark) {
                this.CT_ID = CT_ID;
                this.CT_Name = CT_Name;
                this.CT_AppLogo = CT_AppLogo;
                this.CT_Belong_CT_ID = CT_Belong_CT_ID;
                this.CT_Classify = CT_Classify;
                this.CT_Order = CT_Order;
                this.CT_Remark = CT_Remark;
            }

            @Override
            public String toString() {
                // Only CT_ID and CT_Name appear. For CT_ID 0 and CT_Name "全部" the result is
                // ProjectListBean{CT_ID=0, CT_Name='全部'}, so a search for 全部 matches. A null name
                // prints as 'null'.
                return "ProjectListBean{CT_ID=" + CT_ID + ", CT_Name='" + CT_Name + "'}";
            }

            public int getCT_ID() {
                return CT_ID;
            }

            public void setCT_ID(int CT_ID) {
                this.CT_ID = CT_ID;
            }

            public String getCT_Name() {
                return CT_Name;
            }

            public void setCT_Name(String CT_Name) {
                this.CT_Name = CT_Name;
            }

            public String getCT_AppLogo() {
                return CT_AppLogo;
            }

            public void setCT_AppLogo(String CT_AppLogo) {
                this.CT_AppLogo = CT_AppLogo;
            }

            public int getCT_Belong_CT_ID() {
                return CT_Belong_CT_ID;
            }

            public void setCT_Belong_CT_ID(int CT_Belong_CT_ID) {
                this.CT_Belong_CT_ID = CT_Belong_CT_ID;
            }

            public String getCT_Classify() {
                return CT_Classify;
            }

            public void setCT_Classify(String CT_Classify) {
                this.CT_Classify = CT_Classify;
            }

            public int getCT_Order() {
                return CT_Order;
            }

            public void setCT_Order(int CT_Order) {
                this.CT_Order = CT_Order;
            }

            public String getCT_Remark() {
                return CT_Remark;
            }

            public void setCT_Remark(String CT_Remark) {
                this.CT_Remark = CT_Remark;
            }
        }
    }
}
