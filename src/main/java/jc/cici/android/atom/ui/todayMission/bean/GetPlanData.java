/*
 * Holds the study-plan summary response: a status Code and Message, then a BodyBean of progress
 * figures. These cover finish percentages, learn time, week position, task counts, ranks and the
 * child class type currently open. Every value is stored exactly as the server sends it, and no
 * count is derived from another. Percentages, learn time and the open date stay display strings,
 * so callers that compute with them must parse and cross-check them first.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.io.Serializable;

/**
 * Study plan response. Both this outer class and BodyBean implement Serializable, so an instance
 * can be serialized whether or not Body is set.
 */
public class GetPlanData implements Serializable {

    /**
     * Code : 200
     * Message : 成功
     * Body : {"ActualFinishPercent":"100%","ShouldFinishPercent":"0 %","KnowledgeFinishPercent":"0 %","LearnTime":"0分钟","NoFinishedCount":0,"CurrentWeekIndex":1,"TotalWeekCount":20,"OrderId":1603,"TaskFinishedCount":11,"TotalLearnedCount":11,"TotalTaskCount":11,"RankKnowledge":11,"RankLearnTime":11,"TotalCompletePercent":"100%","TotalCompleteCount":35,"ShowOutline":1,"OpenChildClassTypeId":1681,"OpenChildClassTypeName":"美术史1","OpenChildClassTypeDate":"3月参与"}
     */

    private int Code;
    private String Message;
    /**
     * Null until set, so readers of any body field must check it first.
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
     * No serialVersionUID is declared in either class, so Java derives one from each class's
     * fields. Adding, removing or retyping a field makes data serialized with the old shape fail
     * to deserialize.
     */
    public static class BodyBean implements Serializable {
        /**
         * ActualFinishPercent : 100%
         * ShouldFinishPercent : 0 %
         * KnowledgeFinishPercent : 0 %
         * LearnTime : 0分钟
         * NoFinishedCount : 0
         * CurrentWeekIndex : 1
         * TotalWeekCount : 20
         * OrderId : 1603
         * TaskFinishedCount : 11
         * TotalLearnedCount : 11
         * TotalTaskCount : 11
         * RankKnowledge : 11
         * RankLearnTime : 11
         * TotalCompletePercent : 每天坚持学习
         * TotalCompleteCount : 35
         * ShowOutline : 1
         * OpenChildClassTypeId : 1681
         * OpenChildClassTypeName : 美术史1
         * OpenChildClassTypeDate : 3月参与
         */

        private String ActualFinishPercent;
        /**
         * Percent strings are not uniform in the sample: 100% has no space while 0 % has one.
         * Parsing must strip spaces as well as the percent sign before converting.
         */
        private String ShouldFinishPercent;
        private String KnowledgeFinishPercent;
        /**
         * LearnTime carries its unit inside the text, as in the sample 0分钟, so it is not a minute
         * count the code can add to directly.
         */
        private String LearnTime;
        /**
         * NoFinishedCount is sent, not computed. In the sample, TotalTaskCount 11 minus
         * TaskFinishedCount 11 gives 0, which matches it, but nothing here keeps the three
         * consistent.
         */
        private int NoFinishedCount;
        /**
         * CurrentWeekIndex is 1 of TotalWeekCount 20 in the sample. No check keeps the index
         * within the total.
         */
        private int CurrentWeekIndex;
        private int TotalWeekCount;
        private int OrderId;
        private int TaskFinishedCount;
        private int TotalLearnedCount;
        private int TotalTaskCount;
        /**
         * Ranks are plain ints, 11 each in the sample, with no ordering direction encoded here.
         */
        private int RankKnowledge;
        private int RankLearnTime;
        /**
         * The two samples disagree in kind: the outer one shows 100% and the body one shows a
         * phrase. Treat this value as display text and do not parse it as a number.
         */
        private String TotalCompletePercent;
        private int TotalCompleteCount;
        /**
         * ShowOutline is an int, 1 in the sample, not a boolean, so compare it numerically.
         */
        private int ShowOutline;
        private int OpenChildClassTypeId;
        private String OpenChildClassTypeName;
        /**
         * Free text in the sample, 3月参与, rather than a parsable date, so it cannot go to a date
         * parser as it stands.
         */
        private String OpenChildClassTypeDate;

        public String getActualFinishPercent() {
            return ActualFinishPercent;
        }

        public void setActualFinishPercent(String ActualFinishPercent) {
            this.ActualFinishPercent = ActualFinishPercent;
        }

        public String getShouldFinishPercent() {
            return ShouldFinishPercent;
        }

        public void setShouldFinishPercent(String ShouldFinishPercent) {
            this.ShouldFinishPercent = ShouldFinishPercent;
        }

        public String getKnowledgeFinishPercent() {
            return KnowledgeFinishPercent;
        }

        public void setKnowledgeFinishPercent(String KnowledgeFinishPercent) {
            this.KnowledgeFinishPercent = KnowledgeFinishPercent;
        }

        public String getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(String LearnTime) {
            this.LearnTime = LearnTime;
        }

        public int getNoFinishedCount() {
            return NoFinishedCount;
        }

        public void setNoFinishedCount(int NoFinishedCount) {
            this.NoFinishedCount = NoFinishedCount;
        }

        public int getCurrentWeekIndex() {
            return CurrentWeekIndex;
        }

        public void setCurrentWeekIndex(int CurrentWeekIndex) {
            this.CurrentWeekIndex = CurrentWeekIndex;
        }

        public int getTotalWeekCount() {
            return TotalWeekCount;
        }

        public void setTotalWeekCount(int TotalWeekCount) {
            this.TotalWeekCount = TotalWeekCount;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getTaskFinishedCount() {
            return TaskFinishedCount;
        }

        public void setTaskFinishedCount(int TaskFinishedCount) {
            this.TaskFinishedCount = TaskFinishedCount;
        }

        public int getTotalLearnedCount() {
            return TotalLearnedCount;
        }

        public void setTotalLearnedCount(int TotalLearnedCount) {
            this.TotalLearnedCount = TotalLearnedCount;
        }

        public int getTotalTaskCount() {
            return TotalTaskCount;
        }

        public void setTotalTaskCount(int TotalTaskCount) {
            this.TotalTaskCount = TotalTaskCount;
        }

        public int getRankKnowledge() {
            return RankKnowledge;
        }

        public void setRankKnowledge(int RankKnowledge) {
            this.RankKnowledge = RankKnowledge;
        }

        public int getRankLearnTime() {
            return RankLearnTime;
        }

        public void setRankLearnTime(int RankLearnTime) {
            this.RankLearnTime = RankLearnTime;
        }

        public String getTotalCompletePercent() {
            return TotalCompletePercent;
        }

        public void setTotalCompletePercent(String TotalCompletePercent) {
            this.TotalCompletePercent = TotalCompletePercent;
        }

        public int getTotalCompleteCount() {
            return TotalCompleteCount;
        }

        public void setTotalCompleteCount(int TotalCompleteCount) {
            this.TotalCompleteCount = TotalCompleteCount;
        }

        public int getShowOutline() {
            return ShowOutline;
        }

        public void setShowOutline(int ShowOutline) {
            this.ShowOutline = ShowOutline;
        }

        public int getOpenChildClassTypeId() {
            return OpenChildClassTypeId;
        }

        public void setOpenChildClassTypeId(int OpenChildClassTypeId) {
            this.OpenChildClassTypeId = OpenChildClassTypeId;
        }

        public String getOpenChildClassTypeName() {
            return OpenChildClassTypeName;
        }

        public void setOpenChildClassTypeName(String OpenChildClassTypeName) {
            this.OpenChildClassTypeName = OpenChildClassTypeName;
        }

        public String getOpenChildClassTypeDate() {
            return OpenChildClassTypeDate;
        }

        public void setOpenChildClassTypeDate(String OpenChildClassTypeDate) {
            this.OpenChildClassTypeDate = OpenChildClassTypeDate;
        }
    }
}
