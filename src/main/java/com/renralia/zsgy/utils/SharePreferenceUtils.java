/*
 * Wraps one private SharedPreferences file with typed static getters and setters, plus JSON object
 * storage through GsonManager. Every write uses apply, so it returns before the change reaches
 * disk while later reads in the same process already see it. keyList tracks in memory the keys
 * written by saveObject, and removeAllWithOutSplash wipes every stored key except four preserved
 * ones and drops the removed keys from that set.
 */
package com.renralia.zsgy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

/**
 * SharedPreferences
 *
 */
public class SharePreferenceUtils {
    /**
     * Every method reads and writes this one file name.
     */
    private static final String FILE_NAME = "YJGY";
    /**
     * Static and not persisted; it holds only keys saved through saveObject since the process
     * started.
     */
    private static final HashSet<String> keyList = new HashSet<String>();

    public static void remove(Context c, String key) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().remove(key).apply();
    }

    //不删除首先打开页面、城市信息、app版本、缓存的集合
    public static void removeAllWithOutSplash(Context c) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Iterator<String> it = new HashSet<String>(preferences.getAll().keySet()).iterator();
        while (it.hasNext()) {
            String key = it.next();
            // LOCATIONINFO is the city bean saved by MyLocationUtils.getAddress; each other key is
            // removed with its own apply.
            if (!TextUtils.equals("ISFIRST", key) &&
                    !TextUtils.equals("LOCATIONINFO", key) &&
                    !TextUtils.equals("VERSION", key) &&
                    !TextUtils.equals("KEYLIST", key)) {
                preferences.edit().remove(key).apply();
                // Iterating a copy of the stored keys avoids a ConcurrentModificationException while
                // looping.
                keyList.remove(key);
            }
        }
    }

    /**
     * Removes every key, including the four that removeAllWithOutSplash keeps.
     */
    public static void clear(Context c) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.apply();
    }

    public static void putString(Context c, String key, String value) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(Context c, String key) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing key yields an empty string, which getObj treats as no object.
        return preferences.getString(key, "");
    }

    public static void putInt(Context c, String key, int value) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putInt(key, value).apply();
    }

    public static int getInt(Context c, String key) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing key yields 0, which cannot be told apart from a stored 0.
        return preferences.getInt(key, 0);
    }

    public static void putBoolean(Context c, String key, boolean value) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context c, String key, boolean defValue) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    public static void putlong(Context c, String key, Long value) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putLong(key, value).apply();
    }

    public static Long getlong(Context c, String key) {
        SharedPreferences preferences = c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing key yields 0, boxed into a Long.
        return preferences.getLong(key, 0);
    }

    /**
     * 保存对象
     */
    public static <T> void saveObject(T object, Context context, String keyName) {
        String jsonObject = GsonManager.getGsonInstance().toJson(object);
        // The key is recorded in keyList before the JSON string is written through putString.
        keyList.add(keyName);
        putString(context, keyName, jsonObject);
    }

    /**
     * 反序列化
     */
    public static <T> T getObj(Class<T> clazz, Context context, String keyName) {
        String json = getString(context, keyName);
        // Returns null when the key is absent or holds an empty string; otherwise Gson builds a
        // new clazz instance from the stored JSON.
        return !TextUtils.isEmpty(json) ? GsonManager.getGsonInstance().fromJson(json, clazz) : null;

    }
}
