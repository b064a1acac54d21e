/*
 * Checks which map apps are installed and starts a driving route in one of them. Each open method
 * builds that app's URI string from the start and the destination, with names URL-encoded and null
 * names sent as empty. Coordinates are converted first when the target app is Gaode or Tencent.
 * open then sends a VIEW Intent pinned to the app's package and shows a toast if no activity
 * accepts it.
 */
package com.renralia.zsgy.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.renralia.zsgy.base.MyApplication;

/**
 * Route navigation in third-party map apps. The app's coordinates are Baidu BD-09 (the Baidu SDK
 * runs with BD09LL); they go to Baidu Map as they are and are converted to GCJ-02 for Gaode and
 * Tencent Map.
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Scale applied to the coordinates inside the small sine and cosine corrections of
     * bd09ToGcj02.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static boolean isInstalled(String packageName) {
        Context context = MyApplication.getContext();
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is absent or not
            // visible to this app; both cases are read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Driving route in Gaode (Amap) from (slat, slon, sname) to (dlat, dlon, dname), BD-09 in. */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        double[] start = bd09ToGcj02(slat, slon);
        double[] end = bd09ToGcj02(dlat, dlon);
        // start and end are the converted {lat, lon} pairs; sourceApplication is the app label
        // from appName, or the package name when there is no label.
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName(context))
                + "&slat=" + start[0] + "&slon=" + start[1] + "&sname=" + Uri.encode(nonNull(sname))
                + "&dlat=" + end[0] + "&dlon=" + end[1] + "&dname=" + Uri.encode(nonNull(dname))
                + "&dev=0&t=0";
        open(context, uri, PN_GAODE_MAP);
    }

    /** Driving route in Baidu Map, with the BD-09 coordinates as they are. */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Each point's name and latlng are joined with | and encoded as one parameter;
        // coord_type=bd09ll marks the coordinates as BD-09, which is why they are not converted
        // here.
        String uri = "baidumap://map/direction?origin=" + Uri.encode("name:" + nonNull(sname) + "|latlng:" + slat + "," + slon)
                + "&destination=" + Uri.encode("name:" + nonNull(dname) + "|latlng:" + dlat + "," + dlon)
                + "&coord_type=bd09ll&mode=driving&src=" + Uri.encode(context.getPackageName());
        open(context, uri, PN_BAIDU_MAP);
    }

    /** Driving route in Tencent Map, BD-09 in. */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        double[] start = bd09ToGcj02(slat, slon);
        double[] end = bd09ToGcj02(dlat, dlon);
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(nonNull(sname))
                + "&fromcoord=" + start[0] + "," + start[1]
                + "&to=" + Uri.encode(nonNull(dname)) + "&tocoord=" + end[0] + "," + end[1]
                + "&referer=" + Uri.encode(appName(context));
        open(context, uri, PN_TENCENT_MAP);
    }

    /** BD-09 to GCJ-02; returns {lat, lon}. */
    static double[] bd09ToGcj02(double lat, double lon) {
        // Worked case: lat 0.006 and lon 0.0065 give x = 0 and y = 0, so z = 0 - 0.00002 * sin(0)
        // = 0 and the result is {0, 0}. In general, the shifted point is put into polar form
        // (radius z, angle theta measured from the longitude axis) and both are nudged slightly.
        // Then sin gives back the latitude and cos the longitude.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the Intent to that one app, so a missing app ends in
        // ActivityNotFoundException and the toast, not a chooser or another app.
        intent.setPackage(packageName);
        // Callers may pass the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法打开地图应用");
        }
    }

    private static String appName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
