/*
 * Holds a result made of a code string, a message string and a list of question entries, where
 * each entry can carry a typed list of child entries one level down. Every member is a plain field
 * with a getter and setter pair, and no method validates, copies or derives anything, so readers
 * get exactly what was last set. Unset reference fields stay null and unset int fields stay 0, so
 * readers must handle both.
 */
package jc.cici.android.atom.ui.tiku;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * It does not implement Serializable, so an instance cannot be written as a whole with Java object
 * serialization.
 */
public class WrongAnalysisContent {
    private String Code;
    private String Message;
    /**
     * Declared as ArrayList rather than List, so setBody only accepts an ArrayList. It stays null
     * until setBody is called.
     */
    private ArrayList<BodyBean> Body;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * reference changes this object.
     */
    public ArrayList<BodyBean> getBody() {
        return Body;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here. Passing null clears the body.
     */
    public void setBody(ArrayList<BodyBean> Body) {
        this.Body = Body;
    }

    /**
     * Being a static nested class, it is created without an outer instance. It is not
     * Serializable, so only its ChildrenBean items, not a whole entry, can go through Java
     * serialization.
     */
    public static class BodyBean {
        private int QuesNo;
        private int QuesId;
        private int QuesStatus;
        /**
         * This is a String here, while ChildrenBean holds the field of the same name as an int, so
         * code reading both levels has to convert between them.
         */
        private String QuesType;
        private int QuesOptionCount;
        private String QuesUrl;
        private String QuesUserAnswer;
        private int QuesUserAnswerImgsCount;
        /**
         * Typed as Object, so callers must check and cast whatever was stored. The count field
         * above is set separately and nothing ties it to these contents.
         */
        private Object QuesUserAnswerImgs;
        /**
         * Like the note count below, this is a String here but an int in ChildrenBean. Comparing
         * across levels therefore needs parsing, for example Integer.parseInt("3") to match a
         * child's 3.
         */
        private String QuesProblemCount;
        private String QuesNoteCount;
        private int HasCollect;
        /**
         * Nothing links this count to the size of Children, because each setter changes only its
         * own field. An entry can report 2 while holding an empty or null list.
         */
        private int ChildrenCount;
        private List<ChildrenBean> Children;

        public int getQuesNo() {
            return QuesNo;
        }

        public void setQuesNo(int QuesNo) {
            this.QuesNo = QuesNo;
        }

        public int getQuesId() {
            return QuesId;
        }

        public void setQuesId(int QuesId) {
            this.QuesId = QuesId;
        }

        public int getQuesStatus() {
            return QuesStatus;
        }

        public void setQuesStatus(int QuesStatus) {
            this.QuesStatus = QuesStatus;
        }

        public String getQuesType() {
            return QuesType;
        }

        public void setQuesType(String QuesType) {
            this.QuesType = QuesType;
        }

        public int getQuesOptionCount() {
            return QuesOptionCount;
        }

        public void setQuesOptionCount(int QuesOptionCount) {
            this.QuesOptionCount = QuesOptionCount;
        }

        public String getQuesUrl() {
            return QuesUrl;
        }

        public void setQuesUrl(String QuesUrl) {
            this.QuesUrl = QuesUrl;
        }

        public String getQuesUserAnswer() {
            return QuesUserAnswer;
        }

        public void setQuesUserAnswer(String QuesUserAnswer) {
            this.QuesUserAnswer = QuesUserAnswer;
        }

        public int getQuesUserAnswerImgsCount() {
            return QuesUserAnswerImgsCount;
        }

        public void setQuesUserAnswerImgsCount(int QuesUserAnswerImgsCount) {
            this.QuesUserAnswerImgsCount = QuesUserAnswerImgsCount;
        }

        public Object getQuesUserAnswerImgs() {
            return QuesUserAnswerImgs;
        }

        public void setQuesUserAnswerImgs(Object QuesUserAnswerImgs) {
            this.QuesUserAnswerImgs = QuesUserAnswerImgs;
        }

        public String getQuesProblemCount() {
            return QuesProblemCount;
        }

        public void setQuesProblemCount(String QuesProblemCount) {
            this.QuesProblemCount = QuesProblemCount;
        }

        public String getQuesNoteCount() {
            return QuesNoteCount;
        }

        public void setQuesNoteCount(String QuesNoteCount) {
            this.QuesNoteCount = QuesNoteCount;
        }

        public int getHasCollect() {
            return HasCollect;
        }

        public void setHasCollect(int HasCollect) {
            this.HasCollect = HasCollect;
        }

        public int getChildrenCount() {
            return ChildrenCount;
        }

        public void setChildrenCount(int ChildrenCount) {
            this.ChildrenCount = ChildrenCount;
        }

        /**
         * Returns the live list reference, so changes made through it affect this entry.
         */
        public List<ChildrenBean> getChildren() {
            return Children;
        }

        public void setChildren(List<ChildrenBean> Children) {
            this.Children = Children;
        }

        /**
         * It implements Serializable, but its two Object fields accept any value. Writing it with
         * Java serialization throws NotSerializableException if either field holds an object that
         * is not serializable.
         */
        public static class ChildrenBean implements Serializable {
            private int QuesNo;
            private int QuesId;
            private int QuesStatus;
            private int QuesType;
            private int QuesOptionCount;
            private String QuesUrl;
            private String QuesUserAnswer;
            private int QuesUserAnswerImgsCount;
            private Object QuesUserAnswerImgs;
            private int QuesProblemCount;
            private int QuesNoteCount;
            private int HasCollect;
            private int ChildrenCount;
            /**
             * Typed as Object rather than a list, so typed nesting stops at this level, and any
             * deeper children need a cast by the caller.
             */
            private Object Children;

            public int getQuesNo() {
                return QuesNo;
            }

            public void setQuesNo(int QuesNo) {
                this.QuesNo = QuesNo;
            }

            public int getQuesId() {
                return QuesId;
            }

            public void setQuesId(int QuesId) {
                this.QuesId = QuesId;
            }

            public int getQuesStatus() {
                return QuesStatus;
            }

            public void setQuesStatus(int QuesStatus) {
                this.QuesStatus = QuesStatus;
            }

            public int getQuesType() {
                return QuesType;
            }

            public void setQuesType(int QuesType) {
                this.QuesType = QuesType;
            }

            public int getQuesOptionCount() {
                return QuesOptionCount;
            }

            public void setQuesOptionCount(int QuesOptionCount) {
                this.QuesOptionCount = QuesOptionCount;
            }

            public String getQuesUrl() {
                return QuesUrl;
            }

            public void setQuesUrl(String QuesUrl) {
                this.QuesUrl = QuesUrl;
            }

            public String getQuesUserAnswer() {
                return QuesUserAnswer;
            }

            public void setQuesUserAnswer(String QuesUserAnswer) {
                this.QuesUserAnswer = QuesUserAnswer;
            }

            public int getQuesUserAnswerImgsCount() {
                return QuesUserAnswerImgsCount;
            }

            public void setQuesUserAnswerImgsCount(int QuesUserAnswerImgsCount) {
                this.QuesUserAnswerImgsCount = QuesUserAnswerImgsCount;
            }

            public Object getQuesUserAnswerImgs() {
                return QuesUserAnswerImgs;
            }

            public void setQuesUserAnswerImgs(Object QuesUserAnswerImgs) {
                this.QuesUserAnswerImgs = QuesUserAnswerImgs;
            }

            public int getQuesProblemCount() {
                return QuesProblemCount;
            }

            public void setQuesProblemCount(int QuesProblemCount) {
                this.QuesProblemCount = QuesProblemCount;
            }

            public int getQuesNoteCount() {
                return QuesNoteCount;
            }

            public void setQuesNoteCount(int QuesNoteCount) {
                this.QuesNoteCount = QuesNoteCount;
            }

            public int getHasCollect() {
                return HasCollect;
            }

            public void setHasCollect(int HasCollect) {
                this.HasCollect = HasCollect;
            }

            public int getChildrenCount() {
                return ChildrenCount;
            }

            public void setChildrenCount(int ChildrenCount) {
                this.ChildrenCount = ChildrenCount;
            }

            /**
             * Returns whatever was stored without a cast or check, so the caller decides its real
             * type.
             */
            public Object getChildren() {
                return Children;
            }

            public void setChildren(Object Children) {
                this.Children = Children;
            }
        }
    }
}
