/*
 * Keeps one process-wide holder of the device's latest location fix and turns that fix into a city
 * name. Construction through getInstance reads the last known fix of every enabled provider, keeps
 * the most accurate one, and registers locationListener so later fixes overwrite the shared
 * location field through setLocation. getAddress then reverse-geocodes that field on a worker
 * thread, posts the city to the caller's Handler and stores it under the LOCATIONINFO preference
 * key. removeLocationUpdatesListener unregisters the listener and drops the singleton, so the next
 * getInstance call builds and registers a fresh one.
 */
package com.renralia.zsgy.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.CurrentOrLastCityBean;
import com.renralia.zsgy.common.Constants;

import java.util.List;
import java.util.Locale;

/**
 * 我的定位工具类
 */

public class MyLocationUtils {
    /**
     * Context captured from the first getInstance call; used for system services, permission
     * checks, string resources and preferences.
     */
    private Context mContext;
    private LocationManager locationManager;
    /**
     * Latest fix, written at construction and by each listener update, and read by getLocation and
     * the getAddress worker thread; stays null until a fix is known, or for good if permission was
     * missing at construction.
     */
    private Location location;
    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile MyLocationUtils uniqueInstance;

    private MyLocationUtils(Context context) {
        mContext = context;
        initLocation();
    }
    //采用Double CheckLock(DCL)实现单例
    public static MyLocationUtils getInstance(Context context) {
        // While an instance exists, the context passed by later calls is ignored; only the first
        // caller's context is kept.
        if (uniqueInstance == null) {
            synchronized (MyLocationUtils.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (uniqueInstance == null) {
                    uniqueInstance = new MyLocationUtils(context);
                }
            }
        }
        return uniqueInstance;

    }

    /**
     * 初始化定位
     */
    private void initLocation() {

        // 获取位置管理服务
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed; they are scanned below for cached last known fixes.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = null;

        // 查找到服务信息
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度
        criteria.setAltitudeRequired(false); // 无海拔要求
        criteria.setBearingRequired(false); // 无方位要求
        criteria.setCostAllowed(true); // 允许产生资费
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

        // 从可用的位置提供器中，匹配以上标准的最佳提供器
        locationProvider = locationManager.getBestProvider(criteria, true);
        // Without either fine or coarse permission on API 23+, no fix is read and no listener is
        // registered, so location stays null.
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有定位权限
            return;
        }

        // Keeps the fix with the smallest accuracy radius in meters, e.g. a 20 m network fix beats
        // a 50 m GPS fix; a provider with no cached fix is skipped for this but can still become
        // the fallback provider.
        for (String provider : providers) {
            Location lastKnown = locationManager.getLastKnownLocation(provider);

            // When getBestProvider found no match, the first enabled provider becomes the update
            // source.
            if (provider != null && locationProvider == null) {
                locationProvider = provider;
            }
            if (lastKnown == null) {
                continue;
            }
            if (location == null || lastKnown.getAccuracy() < location.getAccuracy()) {
                location = lastKnown;
            }
        }
        if (location != null) {
            setLocation(location);
        }
        // With no enabled provider at all, any cached fix found is kept but no updates are
        // requested.
        if (locationProvider == null) {
            return;
        }

        //（最小间隔时间）60毫秒
        //（最小间隔距离）1000米
        locationManager.requestLocationUpdates(locationProvider, 60, 1000, locationListener);
    }

    //用于接收位置更新的监听
    LocationListener locationListener = new LocationListener() {
        //提供者的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            float locationAccuracy = location.getAccuracy();
            // Each update replaces the shared fix with no accuracy comparison, unlike the initial
            // scan.
            setLocation(location);
        }
    };

    /**
     * 设置GPS定位数据
     *
     * @param location
     */
    private void setLocation(Location location) {
        this.location = location;
        double lat = location.getLatitude();
        double lon = location.getLongitude();
    }


    /**
     * Reverse-geocodes a coordinate with the Baidu GeoCoder search; the result reaches the
     * listener callback, which writes into the one-element array because an anonymous class can
     * only capture an effectively final local. The method returns whatever that slot holds at the
     * moment it returns.
     */
    public String getUserAddress(double lat, double lon){
        String[] address = new String[1];
        ReverseGeoCodeOption op = new ReverseGeoCodeOption()
                .location(new LatLng(lat, lon)) //反Geo查询中心点
                .pageNum(0) //分页编号
                .pageSize(10); //分页容量

        //创建地理编码检索实例
        GeoCoder geoCoder = GeoCoder.newInstance();
        //发起反地理编码请求
        geoCoder.reverseGeoCode(op);
        //创建地理编码检索监听器
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                LogUtils.e("reverseGeoCodeResult:" + reverseGeoCodeResult.toString());
                // Only an error-free result fills the slot; any other outcome leaves it null.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    //获取反向地理编码结果
                    LogUtils.e("" + reverseGeoCodeResult.getAddress());
                    ReverseGeoCodeResult.AddressComponent component = reverseGeoCodeResult.getAddressDetail();

                    LogUtils.e("city" + component.city +
                            "street" + component.street +
                            "direction" + component.direction);

                    address[0] = reverseGeoCodeResult.getAddress();

                }
            }

            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }
        };
        //设置地理编码检索监听者
        geoCoder.setOnGetGeoCodeResultListener(listener);

        return address[0];
    }

    /**
     * @param handler 通过地理编码获取要定位的城市
     */
    public void getAddress(final Handler handler) {
        // Geocoder.getFromLocation can block on network I/O, so the lookup runs on a new thread
        // and reports back through the Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                // Backup city from resources; it is sent when there is no fix, no address match or
                // an exception.
                String backupCity = mContext.getString(R.string.city_sz);
                Message message = new Message();
                // Receivers identify this result by what == 100; obj carries the city name as a
                // String.
                message.what = 100;
                String city = backupCity;
                CurrentOrLastCityBean currentOrLastCityBean = new CurrentOrLastCityBean();
                // Reads the shared field at this moment; with no fix the backup is sent and
                // nothing is saved.
                if (location != null) {
                    try {
                        // 取得地址相关信息
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                        if (addresses.size() > 0) {
                            Address address = addresses.get(0);
                            StringBuilder cityName = new StringBuilder();
                            // A sub-admin area ending in 市 is preferred, otherwise the locality is
                            // used; the trailing 市 is cut below, so 深圳市 is sent as 深圳.
                            if (!TextUtils.isEmpty(address.getSubAdminArea()) && address.getSubAdminArea().endsWith("市")) {
                                cityName.append(address.getSubAdminArea().toString());
                            } else {
                                cityName.append(address.getLocality().toString());
                            }

                           if(cityName.toString().endsWith("市")){
                               message.obj = cityName.toString().substring(0, cityName.toString().length() - 1);
                           }else {
                               message.obj = cityName.toString();
                           }
                           city = (String) message.obj;
                        } else {
                            message.obj = backupCity;
                        }
                        // The Handler is notified before the bean is built and saved, so a
                        // receiver reading LOCATIONINFO at once may still see the older value.
                        handler.sendMessage(message);

                    } catch (Exception e) {
                        message.obj = backupCity;
                        handler.sendMessage(message);
                    }
                } else {
                    message.obj = backupCity;
                    handler.sendMessage(message);
                    return;
                }

                // The saved bean gets the resolved city name, or the backup city name, with the
                // coordinates of the current fix.
                currentOrLastCityBean.setCity(city);
                currentOrLastCityBean.setLatitude(location.getLatitude());
                currentOrLastCityBean.setLongitude(location.getLongitude());
                // The same object is published globally and may be edited below, so the global
                // also sees the 深圳 replacement.
                Constants.CURRENTORLASTCITYBEAN = currentOrLastCityBean;

                // A city name that RegexUtils.isZh does not accept as Chinese text, such as a
                // Latin-script locality, is replaced with 深圳 before saving.
                if(!RegexUtils.isZh(currentOrLastCityBean.getCity())){
                    currentOrLastCityBean.setCity("深圳");
                }

                // Stored as JSON under LOCATIONINFO, a key that
                // SharePreferenceUtils.removeAllWithOutSplash keeps.
                SharePreferenceUtils.saveObject(currentOrLastCityBean, mContext, "LOCATIONINFO");
            }
        }).start();
    }

    /**
     * @return 最新的位置信息
     */
    public Location getLocation() {
        // May be null before the first fix or when permission was missing at construction.
        return location;
    }

    /**
     * 需要在fragment或者activity 销毁的时候移除监听
     */
    public void removeLocationUpdatesListener() {
        // 移除定位监听
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有定位权限
            return;
        }
        // Clearing the singleton makes the next getInstance call build a new instance and register
        // updates again; when permission is missing, the early return above leaves both the
        // listener and the singleton in place.
        if (locationManager != null) {
            uniqueInstance=null;
            locationManager.removeUpdates(locationListener);

        }
    }
}
