/*
 * Shares one Gson, created when the class loads, that writes characters such as < and & unescaped.
 */
package com.renralia.zsgy.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonManager {
    private static Gson gson;

    static {
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    private GsonManager() {
    }

    public static Gson getGsonInstance() {
        return gson;
    }
}
