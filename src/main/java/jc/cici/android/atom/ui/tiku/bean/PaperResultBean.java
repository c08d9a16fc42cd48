package jc.cici.android.atom.ui.tiku.bean;

import java.util.List;

/**
 * 一张试卷最近一次交卷的结果（答题卡与解析共用）：得分、答对题数、用时和每道题的作答情况。
 */
public class PaperResultBean {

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
        private int TestPPKID;
        private String TpaperName;
        private String Score;
        private String TotalScore;
        private int QuesCount;
        private int RightCount;
        private int DoTime;
        private List<QuesListBean> QuesList;

        public int getTestPPKID() {
            return TestPPKID;
        }

        public void setTestPPKID(int TestPPKID) {
            this.TestPPKID = TestPPKID;
        }

        public String getTpaperName() {
            return TpaperName;
        }

        public void setTpaperName(String TpaperName) {
            this.TpaperName = TpaperName;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(String TotalScore) {
            this.TotalScore = TotalScore;
        }

        public int getQuesCount() {
            return QuesCount;
        }

        public void setQuesCount(int QuesCount) {
            this.QuesCount = QuesCount;
        }

        public int getRightCount() {
            return RightCount;
        }

        public void setRightCount(int RightCount) {
            this.RightCount = RightCount;
        }

        public int getDoTime() {
            return DoTime;
        }

        public void setDoTime(int DoTime) {
            this.DoTime = DoTime;
        }

        public List<QuesListBean> getQuesList() {
            return QuesList;
        }

        public void setQuesList(List<QuesListBean> QuesList) {
            this.QuesList = QuesList;
        }

        public static class QuesListBean {
            private int QuesNo;
            private int QuesId;
            private int QuesType;
            private String QuesUrl;
            private String QuesUserAnswer;
            private String QuesRightAnswer;
            // 1 答对，0 答错或未作答
            private int IsRight;
            private String QuesAnalysis;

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

            public int getQuesType() {
                return QuesType;
            }

            public void setQuesType(int QuesType) {
                this.QuesType = QuesType;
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

            public String getQuesRightAnswer() {
                return QuesRightAnswer;
            }

            public void setQuesRightAnswer(String QuesRightAnswer) {
                this.QuesRightAnswer = QuesRightAnswer;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public String getQuesAnalysis() {
                return QuesAnalysis;
            }

            public void setQuesAnalysis(String QuesAnalysis) {
                this.QuesAnalysis = QuesAnalysis;
            }
        }
    }
}
