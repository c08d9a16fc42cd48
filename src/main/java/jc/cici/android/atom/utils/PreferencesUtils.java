/*
 * Reads and writes one private SharedPreferences file. Lists are stored as a JSON array inside a
 * string entry through putString and read back with Gson, so list and string methods share keys
 * and storage. Writes use commit(), which blocks until the data is written and reports whether it
 * succeeded.
 */
package jc.cici.android.atom.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 存取工具（选中的项目、筛选条件、搜索历史等）
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "JCNetPreferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit() writes synchronously on the calling thread and returns false if the write
        // failed.
        return getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * 没有保存过时返回 ""
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * 保存字符串集合（按顺序存成 json 数组）
     */
    public static boolean putListString(Context context, String key, List<String> list) {
        return putString(context, key, new Gson().toJson(list));
    }

    /**
     * 读取字符串集合，没有保存过时返回空集合
     */
    public static List<String> getListString(Context context, String key) {
        String json = getString(context, key);
        // An empty string, whether stored or the default, counts as no list.
        if ("".equals(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type at runtime, so Gson builds an ArrayList<String>.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * 从集合中删除第 position 条记录并保存
     */
    public static boolean DeleteArecord(Context context, String key, List<String> list, int position) {
        // Removes from the caller's list in place, so that list changes too. A position outside
        // 0..size-1 throws IndexOutOfBoundsException before anything is saved.
        list.remove(position);
        return putListString(context, key, list);
    }
}
