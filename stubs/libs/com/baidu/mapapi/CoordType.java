package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code), written from the app's callers: the coordinate systems an app can choose.
 */
public enum CoordType {
    BD09LL,
    GCJ02
}
