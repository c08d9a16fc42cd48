/*
 * Plain holder with public fields and no methods, so callers read and write values directly; the
 * int fields current, status, total and _id start at 0 and every String field at null.
 */
package cn.bellazo.bean;

public class SqlNextLastBean {

    public String StageProblemStatus;
    public String StageNoteStatus;
    public String StageInformationStatus;
    public String bitrate;
    public String classid;
    public int current;
    public String duration;
    public String filesize;
    public String isStudy;
    public String keyValue;
    public String lessonid;
    public String lessonname;
    public String speed;
    public String stageid;
    public String stagename;
    public int status;
    public String subjectid;
    public String subjectname;
    public int total;
    public String videoid;
    public String vid;
    public  int _id;
}
