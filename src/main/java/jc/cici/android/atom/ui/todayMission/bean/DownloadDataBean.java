/*
 * Holds one download-list response: a status Code and Message, then a BodyBean with a Count and a
 * list of DownloadBean entries, each describing one file. Every class here only stores and returns
 * values, with no checks or conversions. Callers must therefore handle nulls, numbers kept as
 * strings, and any mismatch between Count and the list themselves. Field names match the keys in
 * the sample comments letter for letter, including case and underscores, so renaming a field
 * breaks that match.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.util.List;

/**
 * Unlike GetPlanData and GetChildTaskBean.BodyBean, neither this class nor its nested classes
 * implement Serializable. Writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
public class DownloadDataBean {

    /**
     * Code : 200
     * Message : get download information success!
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

    public static class BodyBean {
        /**
         * Count : 2
         */

        private int Count;
        /**
         * Count is stored as sent and never checked against this list's size, so the two can
         * disagree. The list stays null until setDownload is called, so check for null before
         * iterating.
         */
        private List<DownloadBean> Download;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DownloadBean> getDownload() {
            return Download;
        }

        public void setDownload(List<DownloadBean> Download) {
            this.Download = Download;
        }

        public static class DownloadBean {
            /**
             * Information_PKID : 46562
             * Information_Code : 00D0F910AE114409
             * Information_File : 474d62d1-505f-4993-8f00-a6347718274e.pdf
             * Information_FileSize : 8.5M
             * Information_IsUse : 0
             * Information_FileType : 1
             */

            private int Information_PKID;
            /**
             * CSS_Name and DownKey do not appear in the sample above. Like every reference field
             * here, they stay null when never set.
             */
            private String CSS_Name;

            public String getCSS_Name() {
                return CSS_Name;
            }

            public void setCSS_Name(String CSS_Name) {
                this.CSS_Name = CSS_Name;
            }
            private String Information_Code;
            private String Information_File;
            /**
             * Kept as text with its unit, such as 8.5M in the sample, so it must be parsed before
             * any size comparison or arithmetic.
             */
            private String Information_FileSize;
            /**
             * IsUse and FileType are strings even though the sample shows 0 and 1. Compare them
             * with equals against "0" or "1", not as ints.
             */
            private String Information_IsUse;
            private String Information_FileType;
            private String DownKey;

            public int getInformation_PKID() {
                return Information_PKID;
            }

            public void setInformation_PKID(int Information_PKID) {
                this.Information_PKID = Information_PKID;
            }

            public String getInformation_Code() {
                return Information_Code;
            }

            public void setInformation_Code(String Information_Code) {
                this.Information_Code = Information_Code;
            }

            public String getInformation_File() {
                return Information_File;
            }

            public void setInformation_File(String Information_File) {
                this.Information_File = Information_File;
            }

            public String getInformation_FileSize() {
                return Information_FileSize;
            }

            public void setInformation_FileSize(String Information_FileSize) {
                this.Information_FileSize = Information_FileSize;
            }

            public String getInformation_IsUse() {
                return Information_IsUse;
            }

            public void setInformation_IsUse(String Information_IsUse) {
                this.Information_IsUse = Information_IsUse;
            }

            public String getInformation_FileType() {
                return Information_FileType;
            }

            public void setInformation_FileType(String Information_FileType) {
                this.Information_FileType = Information_FileType;
            }

            public String getDownKey() {
                return DownKey;
            }

            public void setDownKey(String DownKey) {
                this.DownKey = DownKey;
            }
        }
    }
}
