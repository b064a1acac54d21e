/*
 * Wraps android.util.Log so that messages are written only while Constants.LOG_FLAG is true.
 */
package com.renralia.zsgy.utils;

import android.util.Log;

import com.renralia.zsgy.common.Constants;

/**
 * <p>
 * log 工具类
 * </p>
 *
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        // Info logging also drops the call when the tag or the message is null or empty.
        if (Constants.LOG_FLAG && !(null == tag) && !(tag.length() == 0) && !(null == msg) && !(msg.length() ==0)) {

            // 长日志按 3072 字符分段输出
            if(msg.length() <= 3072){
                Log.i(tag,msg);
            }else{
                // Each pass logs the first 3072 characters and removes them; for a 7000-character
                // message this logs 3072 and 3072 in the loop, then 856 after it.
                while(msg.length()>3072){
                    String logContent = msg.substring(0,3072);
                    msg = msg.replace(logContent, "");
                    Log.i(tag,logContent);
                }
                Log.i(tag,msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (Constants.LOG_FLAG) {
            // d, w and e append a marker to the tag so their lines stand out in the log.
            Log.d(tag+"----------->>>", msg);
        }
    }

    public static void w(String tag, String msg) {
        if (Constants.LOG_FLAG) {
            Log.w(tag+"----------->>>", msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.LOG_FLAG) {
            // String.valueOf logs a null message as the text null.
            Log.e(tag+"----------->>>", String.valueOf(msg));
        }
    }

}
