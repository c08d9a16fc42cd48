/*
 * Holds the parsed question-list response that QuesListFragment loads for each tab. On Code 100
 * the fragment copies Body's QuesList into its own list; otherwise it shows Message.
 */
package jc.cici.android.atom.ui.note.bean;

import java.util.ArrayList;

import jc.cici.android.atom.bean.Question;

/**
 * 一个阶段的提问列表 (api/classques/getqueslist/v500, SourceType 1). MyQues 1 = 我的提问.
 */
public class StageQuesListBean {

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
         * The fragment treats null like an empty list.
         */
        private ArrayList<QuesItem> QuesList;

        public ArrayList<QuesItem> getQuesList() {
            return QuesList;
        }

        public void setQuesList(ArrayList<QuesItem> QuesList) {
            this.QuesList = QuesList;
        }

        /**
         * Adds the question id and the ownership flag to the fields inherited from Question. The
         * fragment sends QuesId to the detail screen and turns MyQues 0 into jumpFlag 2 and any
         * other value into 1.
         */
        public static class QuesItem extends Question {

            private int QuesId;
            private int MyQues;

            public int getQuesId() {
                return QuesId;
            }

            public void setQuesId(int QuesId) {
                this.QuesId = QuesId;
            }

            public int getMyQues() {
                return MyQues;
            }

            public void setMyQues(int MyQues) {
                this.MyQues = MyQues;
            }
        }
    }
}
