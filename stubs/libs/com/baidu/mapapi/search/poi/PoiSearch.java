package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code and asks Baidu's servers), written from the app's callers: nearby search
 * over a small built-in table of places around six city centres (北京, 上海, 广州, 深圳, 杭州,
 * 成都; BD-09). A place matches when the keyword is part of its name or category (an empty
 * keyword matches all) and, with radiusLimit, it lies within the radius (great-circle metres;
 * without radiusLimit, within 50 km). Matches are sorted nearest first and paged by 10. No match
 * gives RESULT_NOT_FOUND with a null list. The answer goes to the listener that is set when it is
 * delivered, asynchronously on the main thread.
 */
public class PoiSearch {

    private static final int PAGE_SIZE = 10;
    private static final int UNLIMITED_RADIUS_M = 50_000;

    /** One place: city, district, street, name, category, latitude, longitude. */
    private static final class Place {
        final String city;
        final String district;
        final String street;
        final String name;
        final String category;
        final LatLng location;

        Place(String city, String district, String street, String name, String category, double lat, double lng) {
            this.city = city;
            this.district = district;
            this.street = street;
            this.name = name;
            this.category = category;
            this.location = new LatLng(lat, lng);
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    private static void city(String city, String district, double lat, double lng, Object[][] places) {
        for (Object[] p : places) {
            PLACES.add(new Place(city, district, (String) p[2], (String) p[0], (String) p[1],
                    lat + (Double) p[3], lng + (Double) p[4]));
        }
    }

    static {
        // name, category, street, offset of latitude and longitude from the city centre (degrees)
        city("北京市", "东城区", 39.915119, 116.403963, new Object[][]{
                {"天安门东地铁站", "交通设施;地铁站", "东长安街", -0.00093, 0.00441},
                {"天安门西地铁站", "交通设施;地铁站", "西长安街", -0.00124, -0.00595},
                {"天安门东公交站", "交通设施;公交车站", "东长安街", -0.00052, 0.00554},
                {"物美超市(南池子店)", "购物;超市", "南池子大街", 0.00288, 0.00704},
                {"东华门社区卫生服务中心", "医疗;社区医院", "东华门大街", 0.00538, 0.00054},
                {"北京市第一六六中学", "教育培训;中学", "灯市口大街", 0.00488, 0.00604},
                {"中国银行(东长安街支行)", "金融;银行", "东长安街", -0.00262, 0.00704},
                {"四季民福烤鸭店(故宫店)", "美食;中餐厅", "南池子大街", 0.00688, 0.00654},
                {"北京协和医院", "医疗;综合医院", "帅府园", 0.00328, 0.01994},
        });
        city("上海市", "黄浦区", 31.235929, 121.480539, new Object[][]{
                {"人民广场地铁站", "交通设施;地铁站", "人民大道", 0.00047, 0.00081},
                {"人民广场公交站", "交通设施;公交车站", "西藏中路", -0.00153, 0.00196},
                {"联华超市(人民广场店)", "购物;超市", "福州路", -0.00243, 0.00441},
                {"黄浦区外滩街道社区卫生服务中心", "医疗;社区医院", "福州路", -0.00263, 0.00791},
                {"上海市格致中学", "教育培训;中学", "广西北路", 0.00447, 0.00391},
                {"中国工商银行(人民广场支行)", "金融;银行", "西藏中路", 0.00147, 0.00311},
                {"沈大成(南京东路店)", "美食;中餐厅", "南京东路", 0.00497, 0.00571},
                {"上海市第一人民医院", "医疗;综合医院", "武进路", 0.01807, 0.00461},
        });
        city("广州市", "越秀区", 23.135336, 113.270793, new Object[][]{
                {"公园前地铁站", "交通设施;地铁站", "中山五路", -0.00344, 0.00101},
                {"市政府公交站", "交通设施;公交车站", "府前路", 0.00066, 0.00141},
                {"华润万家(北京路店)", "购物;超市", "北京路", -0.00524, 0.00541},
                {"广州市第一人民医院", "医疗;综合医院", "盘福路", 0.00436, -0.00699},
                {"广州市第一中学", "教育培训;中学", "越华路", 0.00196, 0.00311},
                {"中国建设银行(广州越秀支行)", "金融;银行", "中山五路", -0.00264, 0.00251},
                {"陶陶居(第十甫路店)", "美食;中餐厅", "第十甫路", -0.01114, -0.02039},
        });
        city("深圳市", "福田区", 22.548515, 114.066112, new Object[][]{
                {"市民中心地铁站", "交通设施;地铁站", "福中三路", -0.00362, 0.00099},
                {"市民中心公交站", "交通设施;公交车站", "福中三路", -0.00122, 0.00319},
                {"沃尔玛(福田店)", "购物;超市", "福华三路", -0.00632, 0.00269},
                {"深圳市儿童医院", "医疗;专科医院", "益田路", 0.00998, -0.00711},
                {"深圳市福田区莲花小学", "教育培训;小学", "红荔路", 0.00668, 0.00059},
                {"招商银行(深圳分行)", "金融;银行", "深南大道", -0.00522, -0.00221},
                {"深圳市福田区第二人民医院", "医疗;综合医院", "新洲路", 0.00418, -0.00431},
                {"海底捞火锅(皇庭广场店)", "美食;火锅", "福华三路", -0.00682, -0.00111},
        });
        city("杭州市", "拱墅区", 30.279950, 120.171460, new Object[][]{
                {"武林广场地铁站", "交通设施;地铁站", "体育场路", -0.00105, -0.00096},
                {"武林广场北公交站", "交通设施;公交车站", "环城北路", 0.00305, 0.00014},
                {"物美超市(武林店)", "购物;超市", "延安路", -0.00345, 0.00104},
                {"浙江大学医学院附属第一医院", "医疗;综合医院", "庆春路", -0.01505, 0.00454},
                {"杭州市长寿桥小学", "教育培训;小学", "长寿路", -0.00225, -0.00396},
                {"中国农业银行(杭州武林支行)", "金融;银行", "延安路", -0.00095, 0.00134},
                {"知味观(武林店)", "美食;中餐厅", "延安路", -0.00455, 0.00154},
                {"杭州市红十字会医院", "医疗;综合医院", "环城东路", -0.00255, 0.01754},
        });
        city("成都市", "青羊区", 30.663436, 104.072242, new Object[][]{
                {"天府广场地铁站", "交通设施;地铁站", "人民南路一段", -0.00044, 0.00016},
                {"天府广场东公交站", "交通设施;公交车站", "东御街", -0.00094, 0.00266},
                {"红旗连锁(人民南路店)", "购物;超市", "人民南路一段", -0.00464, 0.00056},
                {"四川省人民医院", "医疗;综合医院", "一环路西二段", 0.00186, -0.02174},
                {"成都市盐道街小学", "教育培训;小学", "盐道街", -0.00154, 0.00746},
                {"中国银行(四川省分行)", "金融;银行", "人民中路二段", 0.00406, 0.00026},
                {"龙抄手(春熙路店)", "美食;小吃快餐", "春熙路", -0.00244, 0.00926},
                {"成都市第二人民医院", "医疗;综合医院", "庆云南街", 0.00046, 0.00656},
        });
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts the search; false when the option has no location. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final PoiResult result = search(option);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    /**
     * option.scope is never read, so every answer carries only name, city, address and location;
     * in the real SDK a scope of 2 asks for detailed place information.
     */
    private static PoiResult search(PoiNearbySearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        int maxDistance = option.radiusLimit ? option.radius : UNLIMITED_RADIUS_M;
        final LatLng centre = option.location;
        List<Place> matches = new ArrayList<>();
        for (Place place : PLACES) {
            if (!keyword.isEmpty() && !place.name.contains(keyword) && !place.category.contains(keyword)) {
                continue;
            }
            if (DistanceUtil.getDistance(centre, place.location) <= maxDistance) {
                matches.add(place);
            }
        }
        Collections.sort(matches, (a, b) -> Double.compare(DistanceUtil.getDistance(centre, a.location),
                DistanceUtil.getDistance(centre, b.location)));
        int from = Math.max(0, option.pageNum) * PAGE_SIZE;
        if (from >= matches.size()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        List<PoiInfo> page = new ArrayList<>();
        for (Place place : matches.subList(from, Math.min(matches.size(), from + PAGE_SIZE))) {
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.city = place.city;
            info.address = place.city + place.district + place.street;
            info.location = place.location;
            page.add(info);
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, page);
    }
}
