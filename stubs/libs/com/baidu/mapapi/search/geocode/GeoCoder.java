package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code and asks Baidu's servers), written from the app's callers: reverse
 * geocoding from a built-in table of city centres (BD-09). The nearest centre within 100 km gives
 * the city, district and central street, with the compass direction and distance of the point
 * from that centre; farther points get RESULT_NOT_FOUND. The answer goes to the listener that is
 * set when it is delivered, asynchronously on the main thread.
 */
public class GeoCoder {

    private static final double MAX_DISTANCE_M = 100_000;

    /** province, city, district, central street, latitude, longitude (BD-09). */
    private static final Object[][] CITIES = {
            {"北京市", "北京市", "东城区", "东长安街", 39.915119, 116.403963},
            {"上海市", "上海市", "黄浦区", "人民大道", 31.235929, 121.480539},
            {"广东省", "广州市", "越秀区", "府前路", 23.135336, 113.270793},
            {"广东省", "深圳市", "福田区", "福中三路", 22.548515, 114.066112},
            {"浙江省", "杭州市", "拱墅区", "体育场路", 30.279950, 120.171460},
            {"四川省", "成都市", "青羊区", "人民南路一段", 30.663436, 104.072242},
    };

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Starts the lookup; false when the option has no location. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        // Only option.location is used, and pageNum and pageSize are never read; the real reverse
        // geocoder uses them to page the nearby places listed in its answer.
        final ReverseGeoCodeResult result = lookUp(option.location);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    private static ReverseGeoCodeResult lookUp(LatLng point) {
        Object[] nearest = null;
        double best = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            double d = DistanceUtil.getDistance(point, new LatLng((Double) city[4], (Double) city[5]));
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        if (nearest == null || best > MAX_DISTANCE_M) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, point, null, null);
        }
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        component.province = (String) nearest[0];
        component.city = (String) nearest[1];
        component.district = (String) nearest[2];
        component.street = (String) nearest[3];
        component.direction = best < 1 ? "附近" : direction((Double) nearest[4], (Double) nearest[5], point);
        component.distance = String.valueOf(Math.round(best));
        String province = component.province.equals(component.city) ? "" : component.province;
        String address = province + component.city + component.district + component.street;
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, address, component);
    }

    /** Eight-point compass direction from the centre to the point. */
    private static String direction(double lat, double lng, LatLng point) {
        double dy = point.latitude - lat;
        double dx = (point.longitude - lng) * Math.cos(Math.toRadians(lat));
        double bearing = (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
        return DIRECTIONS[(int) Math.round(bearing / 45) % 8];
    }
}
