package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code), written from the app's callers: a point of interest tapped on the map (the stand-in map never reports one).
 */
public class MapPoi {
}
