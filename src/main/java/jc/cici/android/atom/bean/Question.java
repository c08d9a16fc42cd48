/*
 * Holds one question record as plain fields, with one getter and one setter for each field.
 * Nothing is checked or converted, so each value comes back exactly as it was set. Unset strings
 * and the image list read null, and the two int flags read 0.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 一条提问. QuesStatus: 1 未解答, 2 已解答, 3 已解决; IsDelete 1 = 被管理员删除 (reason in DeleteDetail).
 */
public class Question {

    private String QuesContent;
    private String QuesAddTime;
    /**
     * The getter returns this same list object, not a copy, so adding to or clearing the returned
     * list changes this question. It is null until a list is set.
     */
    private ArrayList<String> QuesImageUrl;
    private String QuesSubjectName;
    /**
     * A status that was never set reads 0, which matches none of the three values named in the
     * class comment.
     */
    private int QuesStatus;
    private int IsDelete;
    private String DeleteDetail;
    private String NickName;
    private String HeadImg;

    public String getQuesContent() {
        return QuesContent;
    }

    public void setQuesContent(String QuesContent) {
        this.QuesContent = QuesContent;
    }

    public String getQuesAddTime() {
        return QuesAddTime;
    }

    public void setQuesAddTime(String QuesAddTime) {
        this.QuesAddTime = QuesAddTime;
    }

    public ArrayList<String> getQuesImageUrl() {
        return QuesImageUrl;
    }

    public void setQuesImageUrl(ArrayList<String> QuesImageUrl) {
        this.QuesImageUrl = QuesImageUrl;
    }

    public String getQuesSubjectName() {
        return QuesSubjectName;
    }

    public void setQuesSubjectName(String QuesSubjectName) {
        this.QuesSubjectName = QuesSubjectName;
    }

    public int getQuesStatus() {
        return QuesStatus;
    }

    public void setQuesStatus(int QuesStatus) {
        this.QuesStatus = QuesStatus;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getDeleteDetail() {
        return DeleteDetail;
    }

    public void setDeleteDetail(String DeleteDetail) {
        this.DeleteDetail = DeleteDetail;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }
}
