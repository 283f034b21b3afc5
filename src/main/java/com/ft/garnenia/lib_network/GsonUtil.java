/*
 * Central JSON helper built around one shared Gson instance, created once in a static initializer
 * with custom adapters for booleans, ints and string-keyed maps. The parsing methods read that
 * field directly and return null or an empty collection when it is null, while getGson rebuilds it
 * on demand. Most helpers catch errors and print the stack trace, so callers get null, 0 or a
 * partly filled collection instead of an exception; fromJsonStrict and fromJsonSet let Gson's
 * exceptions through.
 */
package com.ft.garnenia.lib_network;

import com.blankj.utilcode.util.ObjectUtils;
import com.ft.garnenia.lib_network.http.BooleanTypeAdapter;
import com.ft.garnenia.lib_network.http.IntegerTypeAdapter;
import com.ft.garnenia.lib_network.http.MapTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * Gson工具类
 */
public class GsonUtil {

    /**
     * Public and mutable, so any code can replace or clear it; getGson is the only method that
     * recreates it.
     */
    public static Gson gson;

    static {
        // TypeAdapters.newFactory registers each adapter for both the primitive and the boxed
        // type, so int and Integer fields are handled the same way.
        GsonBuilder builder = new GsonBuilder();
        // Boolean类型适配
        builder.registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()));
        // Int类型适配
        builder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()));
        // Map类型适配
        builder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), new MapTypeAdapter());
        gson = builder.create();
    }

    /**
     * Repeats the static setup when the field has been set to null, so the rebuilt instance
     * carries the same three adapters.
     */
    public static Gson getGson() {
        // 为空时重新构建
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()));
            builder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
            }.getType(), new MapTypeAdapter());
            gson = builder.create();
        }
        return gson;
    }

    /**
     * 从json串中获取 long的字段
     */
    public static long getLongField(String jsonBody, String name) {
        // Defaults to 0. A missing field makes object.get return null and getAsLong throw, and the
        // catch absorbs that; for example, {"ts":5} with name "ts" gives 5, and with name "id"
        // gives 0.
        long timeStamp = 0;
        JsonParser jsonPaser = new JsonParser();
        // Parsing runs before the try block, so malformed JSON or a body that is not an object
        // still throws to the caller.
        JsonObject object = jsonPaser.parse(jsonBody).getAsJsonObject();
        try {
            JsonElement jsonElement = object.get(name);
            timeStamp = jsonElement.getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static <T> T fromJson(String jsonStr, Class<T> cls) {
        T t = null;
        try {
            // Returns null both when parsing fails and when the shared Gson is null.
            if (gson != null) {
                t = gson.fromJson(jsonStr, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Unlike fromJson, errors from Gson reach the caller; null is returned only for empty input or
     * a null Gson.
     */
    public static <T> T fromJsonStrict(String jsonStr, Class<T> cls) throws Exception {
        T t = null;
        if (gson != null && ObjectUtils.isNotEmpty(jsonStr)) {
            t = gson.fromJson(jsonStr, cls);
        }
        return t;
    }

    public static <T> List<T> fromJsonList(String jsonStr, Class<T> cls) {
        List<T> lt = new ArrayList<>();
        try {
            if (gson != null && ObjectUtils.isNotEmpty(jsonStr)) {
                // Each element is converted on its own, and only JsonSyntaxException is caught. A
                // body that is not an array makes getAsJsonArray throw IllegalStateException,
                // which propagates, and a syntax error partway through returns the elements
                // converted before it.
                JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
                for (JsonElement elem : array) {
                    lt.add(gson.fromJson(elem, cls));
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return lt;
    }

    public static <T> Map<String, T> fromJsonMap(String jsonStr, Class<T> cls) {
        //  构造数据对象
        Map<String, T> map = new HashMap<>();
        try {
            if (gson != null && ObjectUtils.isNotEmpty(jsonStr)) {
                // JsonObject keys are unique, so each key maps to exactly one converted value, and
                // a conversion error keeps the entries already added.
                JsonObject object = new JsonParser().parse(jsonStr).getAsJsonObject();
                //  循环读取数据
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    //  读取key
                    String key = entry.getKey();
                    //  读取item
                    JsonElement elem = entry.getValue();
                    //  构造实例
                    T t = gson.fromJson(elem, cls);
                    //  放入数据
                    map.put(key, t);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        //  返回数据
        return map;
    }

    /**
     * Has no try block: empty input returns an empty set, but parse and conversion errors
     * propagate. Elements that are equal under T's equals collapse into one entry.
     */
    public static <T> Set<T> fromJsonSet(String jsonStr, Class<T> cls) {
        //  构造数据对象
        Set<T> set = new HashSet<>();
        //  判断数据
        if (gson == null || ObjectUtils.isEmpty(jsonStr)) {
            return set;
        }
        //  构造数组对象
        JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
        //  循环数组数据
        for (JsonElement elem : array) {
            //  转化实例
            T t = gson.fromJson(elem, cls);
            //  放入数据
            set.add(t);
        }
        //  返回数据
        return set;
    }

    /**
     * 将对象转化成json串
     */
    public static String toJson(Object obj) {
        String result = null;
        try {
            if (gson != null) {
                // Returns null when the shared Gson is null or when serialization throws.
                result = gson.toJson(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static Map<String, Object> fromJsonToMap(String jsonStr) {
        Map<String, Object> map = null;
        try {
            if (gson != null && ObjectUtils.isNotEmpty(jsonStr)) {
                // This Map<String, Object> token matches the type registered with MapTypeAdapter
                // in the static block, so that adapter handles this parse.
                Type typeOfObject = new TypeToken<Map<String, Object>>() {
                }.getType();
                map = gson.fromJson(jsonStr, typeOfObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
