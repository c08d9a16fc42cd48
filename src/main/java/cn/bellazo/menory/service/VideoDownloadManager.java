/*
 * Keeps a persistent record of videos queued for caching, plus the names of the classes and stages
 * they belong to, in the private SharedPreferences file "VideoDownload". Keys are prefixed by
 * kind: class_<classId>, stage_<classId>_<stageId>, and video_<vid>, which holds a VideoTask as
 * Gson JSON. addVideoTask counts records with status "1" and refuses a new one once
 * MAX_DOWNLOADING are present. The two Select methods read a single record back by vid. There is
 * one shared instance, built lazily from the application context.
 */
package cn.bellazo.menory.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import cn.belnefen.gfeduapp.BelnefenApplication;

/**
 * 视频下载队列：记下要缓存的班级、阶段和视频（SharedPreferences "VideoDownload"，重启后还在）。
 * 视频按 vid 由 Polyv 的下载器缓存，这个版本里没有它，所以记录停在"下载中"（状态 "1"），
 * 同时最多 MAX_DOWNLOADING 个。
 */
public class VideoDownloadManager {

    /** 同时下载的最大数量 */
    private static final int MAX_DOWNLOADING = 5;
    /** 下载中 */
    private static final String STATUS_DOWNLOADING = "1";

    private static final String CLASS = "class_";
    private static final String STAGE = "stage_";
    private static final String VIDEO = "video_";

    /**
     * Created on the first getInstance call. The method is synchronized, so concurrent first calls
     * share one instance.
     */
    private static VideoDownloadManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private VideoDownloadManager(Context context) {
        preferences = context.getSharedPreferences("VideoDownload", Context.MODE_PRIVATE);
    }

    public static synchronized VideoDownloadManager getInstance() {
        if (instance == null) {
            instance = new VideoDownloadManager(BelnefenApplication.getContext());
        }
        return instance;
    }

    /**
     * 记下视频所属的班级
     */
    public boolean addClassIdTassk(String classId, String className) {
        // commit writes synchronously and returns whether the write succeeded. Adding the same
        // class id again overwrites its name.
        return preferences.edit().putString(CLASS + classId, className).commit();
    }

    /**
     * 记下视频所属的阶段
     */
    public boolean addStageIdTassk(String classId, String stageId, String stageName) {
        // The key includes the class id, so the same stage id under two classes gives two entries.
        return preferences.edit().putString(STAGE + classId + "_" + stageId, stageName).commit();
    }

    /**
     * 把视频加入下载队列；已在队列里的视频不再加。
     *
     * @return false 表示同时下载的数量已满
     */
    public boolean addVideoTask(String vid, String classId, String lessonId, String lessonName, String subjectId,
                                String subjectName, String stageId, String vpkid, String from, String studyKey,
                                String stageProblemStatus, String stageNoteStatus, String stageInformationStatus) {
        // A vid already present returns true at once, without checking the limit or updating any
        // stored field.
        if (preferences.contains(VIDEO + vid)) {
            return true;
        }
        int downloading = 0;
        // Scans every key in the file and parses each video record to read its status, so the cost
        // grows with the number of records.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(VIDEO)
                    && STATUS_DOWNLOADING.equals(read(key.substring(VIDEO.length())).status)) {
                downloading++;
            }
        }
        // For example, 5 records in status "1" give false, while 4 let the new task be stored.
        if (downloading >= MAX_DOWNLOADING) {
            return false;
        }
        VideoTask task = new VideoTask();
        task.vid = vid;
        task.classId = classId;
        task.lessonId = lessonId;
        task.lessonName = lessonName;
        task.subjectId = subjectId;
        task.subjectName = subjectName;
        task.stageId = stageId;
        task.vpkid = vpkid;
        task.from = from;
        task.studyKey = studyKey;
        task.stageProblemStatus = stageProblemStatus;
        task.stageNoteStatus = stageNoteStatus;
        task.stageInformationStatus = stageInformationStatus;
        task.status = STATUS_DOWNLOADING;
        // Stored under video_<vid>. The result of commit is what the caller gets.
        return preferences.edit().putString(VIDEO + vid, gson.toJson(task)).commit();
    }

    /**
     * 视频在下载队列里时返回它的 vid，不在时返回 ""
     */
    public String SelectBufferedVideosItems(String vid) {
        VideoTask task = read(vid);
        // Returns "" when no record exists for the vid.
        return task == null ? "" : task.vid;
    }

    /**
     * 视频的下载状态："1" 下载中，"2" 已下载；不在队列里时返回 ""
     */
    public String SelectBufferedVideosItemsStatus(String vid) {
        VideoTask task = read(vid);
        return task == null ? "" : task.status;
    }

    /**
     * Returns null when the key is absent. Otherwise Gson rebuilds the record from its stored
     * JSON.
     */
    private VideoTask read(String vid) {
        String json = preferences.getString(VIDEO + vid, null);
        return json == null ? null : gson.fromJson(json, VideoTask.class);
    }

    /**
     * 一条视频下载记录
     */
    private static class VideoTask {
        String vid;
        String classId;
        String lessonId;
        String lessonName;
        String subjectId;
        String subjectName;
        String stageId;
        String vpkid;
        String from;
        String studyKey;
        String stageProblemStatus;
        String stageNoteStatus;
        String stageInformationStatus;
        String status;
    }
}
