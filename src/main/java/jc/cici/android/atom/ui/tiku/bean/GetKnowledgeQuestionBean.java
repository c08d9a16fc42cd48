/*
 * Models a response envelope of Code, Message and Body. Body describes one paper and lists its
 * question cards, and each card may hold child cards one level deep. Each class implements
 * Serializable and exposes only plain getters and setters, with no validation or copying. Java
 * serialization of the whole tree succeeds only if each List and the untyped Children value that
 * is actually stored are serializable themselves. Field names are part of the serialized form, so
 * renaming one changes what older serialized data maps to.
 */
package jc.cici.android.atom.ui.tiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetKnowledgeQuestionBean implements Serializable {

    private int Code;
    private String Message;
    /**
     * Body stays null until setBody is called or a populated instance is deserialized, and getBody
     * returns it with no default.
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

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Holds paper-level values plus the card list. PaperQuesCount is an independent int that is
     * neither derived from nor checked against PaperQuesCardList.size().
     */
    public static class BodyBean implements Serializable{

        private int PaperId;
        private String TpaperName;
        private int LastDoNo;
        private int LastDoTime;
        private int PaperQuesCount;
        private int TpaperTime;
        /**
         * Declared as ArrayList rather than List, so the concrete type here is serializable by
         * declaration. It is null until set.
         */
        private ArrayList<PaperQuesCardListBean> PaperQuesCardList;

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int PaperId) {
            this.PaperId = PaperId;
        }

        public String getTpaperName() {
            return TpaperName;
        }

        public void setTpaperName(String TpaperName) {
            this.TpaperName = TpaperName;
        }

        public int getLastDoNo() {
            return LastDoNo;
        }

        public void setLastDoNo(int LastDoNo) {
            this.LastDoNo = LastDoNo;
        }

        public int getLastDoTime() {
            return LastDoTime;
        }

        public void setLastDoTime(int LastDoTime) {
            this.LastDoTime = LastDoTime;
        }

        public int getPaperQuesCount() {
            return PaperQuesCount;
        }

        public void setPaperQuesCount(int PaperQuesCount) {
            this.PaperQuesCount = PaperQuesCount;
        }

        public int getTpaperTime() {
            return TpaperTime;
        }

        public void setTpaperTime(int TpaperTime) {
            this.TpaperTime = TpaperTime;
        }

        /**
         * Returns the stored reference itself, so edits made through the result change this bean's
         * list.
         */
        public ArrayList<PaperQuesCardListBean> getPaperQuesCardList() {
            return PaperQuesCardList;
        }

        public void setPaperQuesCardList(ArrayList<PaperQuesCardListBean> PaperQuesCardList) {
            this.PaperQuesCardList = PaperQuesCardList;
        }

        /**
         * One question card. Its fields match ChildrenBean one for one, except that Children is
         * typed List<ChildrenBean> here, which gives a two-level card structure.
         */
        public static class PaperQuesCardListBean implements Serializable{

            private int QuesNo;
            private int QuesId;
            private int QuesStatus;
            private int QuesType;
            private int QuesOptionCount;
            private String QuesUrl;
            private String QuesUserAnswer;
            /**
             * This count is stored apart from QuesUserAnswerImgs, and no setter keeps the two in
             * step; for example, a count of 2 with a null image list is accepted as is.
             */
            private int QuesUserAnswerImgsCount;
            private int QuesProblemCount;
            private int QuesNoteCount;
            private int HasCollect;
            /**
             * ChildrenCount is never compared with Children.size(), so a card with ChildrenCount 3
             * and Children null is kept unchanged.
             */
            private int ChildrenCount;
            /**
             * Typed as the List interface, so serializing the card works only when the list stored
             * here is a serializable implementation such as ArrayList.
             */
            private List<ChildrenBean> Children;
            private List<String> QuesUserAnswerImgs;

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

            public List<String> getQuesUserAnswerImgs() {
                return QuesUserAnswerImgs;
            }

            public void setQuesUserAnswerImgs(List<String> QuesUserAnswerImgs) {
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

            public List<ChildrenBean> getChildren() {
                return Children;
            }

            /**
             * Stores the caller's list reference without copying, so the caller and this card
             * share one list.
             */
            public void setChildren(List<ChildrenBean> Children) {
                this.Children = Children;
            }

            /**
             * A nested card with the same fields as its parent card. Its Children is typed Object,
             * so the typed nesting ends at this level.
             */
            public static class ChildrenBean implements Serializable{

                private int QuesNo;
                private int QuesId;
                private int QuesStatus;
                private int QuesType;
                private int QuesOptionCount;
                private String QuesUrl;
                private String QuesUserAnswer;
                private int QuesUserAnswerImgsCount;
                private int QuesProblemCount;
                private int QuesNoteCount;
                private int HasCollect;
                private int ChildrenCount;
                /**
                 * Typed Object, so any value set is kept unchecked. For Java serialization of the
                 * enclosing bean it must be null or Serializable.
                 */
                private Object Children;
                private List<String> QuesUserAnswerImgs;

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

                public List<String> getQuesUserAnswerImgs() {
                    return QuesUserAnswerImgs;
                }

                public void setQuesUserAnswerImgs(List<String> QuesUserAnswerImgs) {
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
                 * Callers must cast the returned Object to whatever type they stored.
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
}
