package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code), written from the app's callers: the address found for a point; null address and detail unless error is NO_ERROR.
 */
public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        /** Compass direction of the point from the street's reference point, e.g. "东北". */
        public String direction;
        /** Distance in metres of the point from the street's reference point. */
        public String distance;

        @Override
        public String toString() {
            return "AddressComponent{province=" + province + ", city=" + city + ", district=" + district
                    + ", street=" + street + ", direction=" + direction + ", distance=" + distance + "}";
        }
    }

    private final LatLng location;
    private final String address;
    /**
     * This result has no list of nearby places and no getter for location; the real
     * ReverseGeoCodeResult has both getPoiList() and getLocation().
     */
    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, String address, AddressComponent addressDetail) {
        this.error = error;
        this.location = location;
        this.address = address;
        this.addressDetail = addressDetail;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    @Override
    public String toString() {
        return "ReverseGeoCodeResult{error=" + error + ", location=" + location + ", address=" + address
                + ", addressDetail=" + addressDetail + "}";
    }
}
