/*
 * Wraps a test-paper list reply: a Code and a Message, plus a Body list of TestPaperInfo entries
 * that each carry an id, a name, an add date and a status. The outer holder and the nested static
 * class are independent plain holders with no checks.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 试卷列表. TestPaper_Status: -1 未做, 0 做了一半, 1 已交卷.
 */
public class TestPaperBean {

    private int Code;
    private String Message;
    /**
     * Null until set. The getter returns this same list, so a caller that edits it edits this
     * bean.
     */
    private ArrayList<TestPaperInfo> Body;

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

    public ArrayList<TestPaperInfo> getBody() {
        return Body;
    }

    public void setBody(ArrayList<TestPaperInfo> Body) {
        this.Body = Body;
    }

    public static class TestPaperInfo {

        private int TestPaper_PKID;
        private String TestPaper_Name;
        private String TestPaper_AddDate;
        /**
         * An entry whose status was never set reads 0. The class comment names 0 as 做了一半, not -1
         * 未做, so a missing value looks like a half-done paper.
         */
        private int TestPaper_Status;

        public int getTestPaper_PKID() {
            return TestPaper_PKID;
        }

        public void setTestPaper_PKID(int TestPaper_PKID) {
            this.TestPaper_PKID = TestPaper_PKID;
        }

        public String getTestPaper_Name() {
            return TestPaper_Name;
        }

        public void setTestPaper_Name(String TestPaper_Name) {
            this.TestPaper_Name = TestPaper_Name;
        }

        public String getTestPaper_AddDate() {
            return TestPaper_AddDate;
        }

        public void setTestPaper_AddDate(String TestPaper_AddDate) {
            this.TestPaper_AddDate = TestPaper_AddDate;
        }

        public int getTestPaper_Status() {
            return TestPaper_Status;
        }

        public void setTestPaper_Status(int TestPaper_Status) {
            this.TestPaper_Status = TestPaper_Status;
        }
    }
}
