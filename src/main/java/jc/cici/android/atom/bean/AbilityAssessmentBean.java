/*
 * Models a response made of an integer code, a message and a body that gathers one assessment's
 * data: a class type, two paper ids, notice and name text, a link, a subject introduction, and
 * lists of questionnaire items, per-subject ratio rows and products. Every member is a plain field
 * with a getter and setter, so the object is filled by setters or by a mapper that writes fields
 * directly, and is read back through getters. The only logic is in setSubjectIntro, which turns
 * null into an empty string.
 */
package jc.cici.android.atom.bean;

import java.util.List;

public class AbilityAssessmentBean {

    /**
     * Code and Message are kept beside Body as given, and nothing here checks Code before Body is
     * read. A caller must decide what a given code means and whether Body is usable.
     */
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

    /**
     * Nested static classes hold no reference to the outer object, so a BodyBean can be created
     * and used without a wrapper instance.
     */
    public static class BodyBean {

        private ClassTypeBean ClassType;
        /**
         * The two paper ids are independent ints. Zero is the default when neither a setter nor a
         * mapper writes them, so zero cannot be told apart from an unset value.
         */
        private int ChineseTpaperId;
        private int EnglishTpaperId;
        private String Notice1;
        private List<QuestionnaireBean> Questionnaire;

        public int getHasGeneral() {
            return HasGeneral;
        }

        public void setHasGeneral(int hasGeneral) {
            HasGeneral = hasGeneral;
        }

        /**
         * HasGeneral and several fields below are declared after accessors that use them. Java
         * resolves fields regardless of declaration order, so this placement has no effect.
         */
        private int HasGeneral;
        private String TpaperName;

        public String getH5Link() {
            return H5Link;
        }

        public void setH5Link(String h5Link) {
            H5Link = h5Link;
        }

        private String H5Link;


        public String getSubjectIntro() {
            return SubjectIntro;
        }

        /**
         * Turns null into an empty string, so a getSubjectIntro call made after this setter needs
         * no null check. For example, setSubjectIntro(null) followed by getSubjectIntro() yields a
         * string of length zero. A field that is never set, or that is written without this
         * setter, still reads as null.
         */
        public void setSubjectIntro(String subjectIntro) {
            if(subjectIntro == null){
                SubjectIntro = "";
            }else {
                SubjectIntro = subjectIntro;

            }
        }

        private String SubjectIntro;


        public List<RatioListBean> getRatioList() {
            return RatioList;
        }

        public void setRatioList(List<RatioListBean> ratioList) {
            RatioList = ratioList;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            ProductList = productList;
        }

        /**
         * The lists are stored exactly as passed and returned by the same reference. A caller that
         * changes a list returned by a getter changes this bean's contents, and a null list stays
         * null.
         */
        private List<RatioListBean> RatioList;
        private List<ProductListBean> ProductList;


        public ClassTypeBean getClassType() {
            return ClassType;
        }

        public void setClassType(ClassTypeBean ClassType) {
            this.ClassType = ClassType;
        }


        public int getChineseTpaperId() {
            return ChineseTpaperId;
        }

        public void setChineseTpaperId(int ChineseTpaperId) {
            this.ChineseTpaperId = ChineseTpaperId;
        }

        public int getEnglishTpaperId() {
            return EnglishTpaperId;
        }

        public void setEnglishTpaperId(int EnglishTpaperId) {
            this.EnglishTpaperId = EnglishTpaperId;
        }

        public String getNotice1() {
            return Notice1;
        }

        public void setNotice1(String Notice1) {
            this.Notice1 = Notice1;
        }

        public String getTpaperName() {
            return TpaperName;
        }

        public void setTpaperName(String Name) {
            this.TpaperName = Name;
        }



        public List<QuestionnaireBean> getQuestionnaire() {
            return Questionnaire;
        }

        public void setQuestionnaire(List<QuestionnaireBean> Questionnaire) {
            this.Questionnaire = Questionnaire;
        }



        /**
         * Pairs a class type id with its name, and both are stored with no checks.
         */
        public static class ClassTypeBean {

            private int ClassType_PKID;
            private String ClassType_Name;

            public int getClassType_PKID() {
                return ClassType_PKID;
            }

            public void setClassType_PKID(int ClassType_PKID) {
                this.ClassType_PKID = ClassType_PKID;
            }

            public String getClassType_Name() {
                return ClassType_Name;
            }

            public void setClassType_Name(String ClassType_Name) {
                this.ClassType_Name = ClassType_Name;
            }
        }

        /**
         * One questionnaire entry holds its content and classification twice, once in AAContent
         * and AAClassify and once in the En-prefixed fields, plus a ParentId. No code here links
         * entries by ParentId, so any tree built from it is built by the caller.
         */
        public static class QuestionnaireBean {

            private int Kid;
            private String AAContent;
            private String EnAAContent;
            private int ParentId;
            private String AAClassify;
            private String EnClassify;

            public int getKid() {
                return Kid;
            }

            public void setKid(int Kid) {
                this.Kid = Kid;
            }

            public String getAAContent() {
                return AAContent;
            }

            public void setAAContent(String AAContent) {
                this.AAContent = AAContent;
            }

            public String getEnAAContent() {
                return EnAAContent;
            }

            public void setEnAAContent(String EnAAContent) {
                this.EnAAContent = EnAAContent;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getAAClassify() {
                return AAClassify;
            }

            public void setAAClassify(String AAClassify) {
                this.AAClassify = AAClassify;
            }

            public String getEnClassify() {
                return EnClassify;
            }

            public void setEnClassify(String EnClassify) {
                this.EnClassify = EnClassify;
            }
        }

        /**
         * A product row holds an id, a name and an integer module value, each stored unchanged.
         */
        public static class ProductListBean {

            private int ProductId;
            private String ProductName;
            private int ProductModule;

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public int getProductModule() {
                return ProductModule;
            }

            public void setProductModule(int ProductModule) {
                this.ProductModule = ProductModule;
            }
        }

        /**
         * A per-subject result row in which RightCount, WrongCount and TotalCount are stored
         * independently, as are the text RightRatio and the integer RightRatioNum. No setter here
         * keeps them consistent with each other, so whoever fills the row must supply matching
         * values.
         */
        public static class RatioListBean {

            private int SubjectId;
            private String SubjectName;
            private int RightCount;
            private int WrongCount;
            private int TotalCount;
            private String RightRatio;
            private int RightRatioNum;

            public int getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(int SubjectId) {
                this.SubjectId = SubjectId;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public int getRightCount() {
                return RightCount;
            }

            public void setRightCount(int RightCount) {
                this.RightCount = RightCount;
            }

            public int getWrongCount() {
                return WrongCount;
            }

            public void setWrongCount(int WrongCount) {
                this.WrongCount = WrongCount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public String getRightRatio() {
                return RightRatio;
            }

            public void setRightRatio(String RightRatio) {
                this.RightRatio = RightRatio;
            }

            public int getRightRatioNum() {
                return RightRatioNum;
            }

            public void setRightRatioNum(int RightRatioNum) {
                this.RightRatioNum = RightRatioNum;
            }
        }
    }
}
