/*
 * App-wide static values: fixed keys, flags and action names. Non-final fields hold shared runtime
 * state, such as the key list, user info and current city, that any code may read or reassign.
 */
package com.renralia.zsgy.common;

import com.renralia.zsgy.base.CurrentOrLastCityBean;
import com.renralia.zsgy.bean.KeyListBean;
import com.renralia.zsgy.bean.UserInfoBean;

public class Constants {
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";


    public static final String JPUSHINTENTTAG = "jpushIntentTag";//intent中传递的推送消息的key


    public static KeyListBean KEYLIST_BEAN;

    public static String LOCAL_CITY = "深圳";
    public static String CITY_ID = "";
    public static UserInfoBean userInfoBean;

    /**
     * Key names for locally stored values. As compile-time constants they can be read without an
     * instance of this inner class.
     */
    public class SharePerfanceConstants{
        public static final String KEYLIST = "KEYLIST";//key列表
        public static final String VERSION = "VERSION";//版本号
        public static final String ISFIRST = "ISFIRST";//是否是第一次启动
        public static final String ISALLOW = "ISALLOW";
        public static final String LOCATIONINFO = "LOCATIONINFO";//存入本地的定位信息
    }

    /**
     * 是否开启日志记录
     */
    public static boolean LOG_FLAG = true;

    public static final boolean IS_DEBUG = true;

    public static String DOWNLOADFILENAME = "/yjgy.apk";

    /**
     * Action string for the login broadcast.
     */
    public static final String BROADCAST_LOGIN = "com.renralia.zsgy.LOGIN";

    public static CurrentOrLastCityBean CURRENTORLASTCITYBEAN;
    public static final String SCHEDULED_TRANS = "scheduled_trans";

    public static final int JPUSHTAG = 1000;//推送进入标志
}
