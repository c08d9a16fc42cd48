/*
 * One answer written by the user, holding its text, time, image addresses, status and counters,
 * each with a getter and setter and no logic.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 我的一条回答. AnswerStatus: 1 未解答, 2 已解答, 3 已解决; UserPraiseStatus 1 = 我已点赞.
 */
public class MyAnswer {

    /**
     * Content and time are plain text; the time is never parsed here.
     */
    private String AnswerContent;
    private String AnswerAddTime;
    /**
     * Image addresses as a list, null until set; the getter returns the stored list itself.
     */
    private ArrayList<String> AnswerImageUrl;
    /**
     * Stored as an int, so values beyond the three described above pass through unchanged.
     */
    private int AnswerStatus;
    /**
     * Counters as sent; none is derived from another, and each reads 0 when unset.
     */
    private int AfterCount;
    private int CommentsCount;
    private int PraiseCount;
    /**
     * An int flag; changing it does not adjust PraiseCount, which must be updated separately.
     */
    private int UserPraiseStatus;

    public String getAnswerContent() {
        return AnswerContent;
    }

    public void setAnswerContent(String AnswerContent) {
        this.AnswerContent = AnswerContent;
    }

    public String getAnswerAddTime() {
        return AnswerAddTime;
    }

    public void setAnswerAddTime(String AnswerAddTime) {
        this.AnswerAddTime = AnswerAddTime;
    }

    public ArrayList<String> getAnswerImageUrl() {
        return AnswerImageUrl;
    }

    public void setAnswerImageUrl(ArrayList<String> AnswerImageUrl) {
        this.AnswerImageUrl = AnswerImageUrl;
    }

    public int getAnswerStatus() {
        return AnswerStatus;
    }

    public void setAnswerStatus(int AnswerStatus) {
        this.AnswerStatus = AnswerStatus;
    }

    public int getAfterCount() {
        return AfterCount;
    }

    public void setAfterCount(int AfterCount) {
        this.AfterCount = AfterCount;
    }

    public int getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(int CommentsCount) {
        this.CommentsCount = CommentsCount;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(int PraiseCount) {
        this.PraiseCount = PraiseCount;
    }

    public int getUserPraiseStatus() {
        return UserPraiseStatus;
    }

    public void setUserPraiseStatus(int UserPraiseStatus) {
        this.UserPraiseStatus = UserPraiseStatus;
    }
}
