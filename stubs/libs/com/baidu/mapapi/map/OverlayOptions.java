package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code), written from the app's callers: base of the things that can be added to a map with BaiduMap.addOverlay.
 */
public abstract class OverlayOptions {
}
