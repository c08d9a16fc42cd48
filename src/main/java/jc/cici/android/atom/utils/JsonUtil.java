package jc.cici.android.atom.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Json 工具类（Gson / org.json）
 */
public class JsonUtil {

    // 不转义 = < > 等字符，请求参数原样发送
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * json 字符串转成对象
     */
    public static <T> T toJavaBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Map 封装成 json 对象，toString() 即 json 字符串
     */
    public static JSONObject jsonEnclose(Map<?, ?> map) {
        return new JSONObject(map);
    }

    /**
     * List 封装成 json 数组，toString() 即 json 字符串
     */
    public static JSONArray jsonEnclose(List<?> list) {
        return new JSONArray(list);
    }

    /**
     * 解析 json 字符串，键可以不带引号，如 [{ProjectId:3, CouponId:7}]
     */
    public static JsonElement jsonParse(String json) {
        return new JsonParser().parse(json);
    }

    /**
     * 对象转成 json 字符串
     */
    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }
}
