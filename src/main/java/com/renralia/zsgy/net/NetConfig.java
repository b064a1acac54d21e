/*
 * Holds the app's server hosts, H5 page addresses and a few session values as static fields. Every
 * host reads the same system property with its own default, and the derived URLs are concatenated
 * from HOST when the class is first loaded, so the property has to be set before NetConfig is
 * first touched. TOKEN, MEMBER_ID and PHONE are mutable and stay empty until other code assigns
 * them.
 */
package com.renralia.zsgy.net;

/**
 * @description: 网络地址
 **/
public class NetConfig {
    //网络地址. The system property zsgy.host (e.g. "http://127.0.0.1:8080/"), when set, replaces
    // this host and each H5 page host below; the paths stay as they are.
    public static final String HOST = System.getProperty("zsgy.host", "https://apartment.example/");
    //h5页面的主机
    public static final String APP_HOST = System.getProperty("zsgy.host", "https://app.example/");
    /**
     * When the property is set, all host constants get the same value, so these separate defaults
     * no longer tell the sites apart.
     */
    public static final String APARTMENTS_HOST = System.getProperty("zsgy.host", "https://apartments.example/");
    public static final String SERVICE_HOST = System.getProperty("zsgy.host", "https://service.example/");
    public static final String H5_HOST = System.getProperty("zsgy.host", "https://h5.example/");
    public static final String POLICY_HOST = System.getProperty("zsgy.host", "https://policy.example/");
    public static final String PRIVACY_HOST = System.getProperty("zsgy.host", "https://privacy.example/");
    /**
     * Used in seconds as the connect timeout of the download client in DownloadManager.
     */
    public static final int DEFAULT_TIME = 30;
    // Token
    public static String TOKEN = "";
    // 图片服务器  host
    public static String IMG_HOST = NetConfig.HOST + "common-service/file/downloadFileFromOSS?key=";//下载文件头
    /**
     * Fixed once from HOST when the class loads; callers append a file key after the trailing
     * key=, as with IMG_HOST.
     */
    public static String CARD_IMG_HOST = NetConfig.HOST + "common-service/file/downloadFileFromOSSByPermission?key=";//下载文件头
    //项目详情地址
    public static String PROJECT = NetConfig.HOST + "h5/#/project/detail?id=";
    // 登录成功后返回的 memberId
    public static String MEMBER_ID = "";
    // 客服电话
    public static String PHONE = "";

    public static final String retrofitList = "values";

    //h5网络地址
    public static final String PACT = HOST + "h5/static/pact.html";
    /**
     * These page URLs are built from HOST, not from H5_HOST, so they follow whatever host the API
     * uses.
     */
    public static final String PRIVACY = HOST + "h5/static/privacy.html";
    public static final String ABOUT = HOST + "h5/#/my/about-us";
    public static final String COHABITANT = HOST + "h5/#/contract/myRoommate";
    public static final String MY_RECOMMEND = HOST + "h5/#/my/MyRecommend";
    public static final String MY_ORDERED = HOST + "h5/#/my/MyOrdered";
    public static final String MY_VISITORS = HOST + "h5/#/my/InviteVisitors";

    public static final String MY_UTILITIES = HOST + "h5/#/my/MyUtilities";
    public static final String MY_LOCK = HOST + "h5/#/my/MyLock";
    //投诉建议
    public static final String FEEDBACK = HOST + "h5/#/advise/list";
    public static final String MY_APPLICATION = HOST + "h5/#/my/repairList";
    public static final String MY_INVOICE = HOST + "h5/#/my/MyInvoice";
    public static final String MY_LIVEREGISTER = HOST + "h5/#/my/LiveRegisterList";
    public static final String MY_COLLECT = HOST + "h5/#/my/MyCollect";
    public static final String MY_COUPON = HOST + "h5/#/my/MyCoupon";
    public static final String MY_ACTIVITY = HOST + "h5/#/my/MyActivity";
    /**
     * Points at a page bundled in the app's assets, so the host property does not affect it; the
     * same holds for RESERVE.
     */
    public static final String SINGUP = "file:///android_asset/singup.html";
    public static final String FACE_PRIVACY = HOST + "h5/static/face-privacy.html";
    public static final String MY_CONTRACT = HOST + "h5/#/contract/list";
    public static final String MY_RESERVE = HOST + "h5/#/preordain/list";
    public static final String RESERVE = "file:///android_asset/reserve.html";
    public static final String MY_COMMENTS =  HOST+"h5/#/rating/index";
    public static final String My_BILL = HOST+"h5/#/bills/list";



}
