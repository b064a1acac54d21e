package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code), written from the app's callers: base of every search answer; error tells whether it succeeded.
 */
public class SearchResult {

    /**
     * Only three codes exist in this stub; the real enum has others too, such as NETWORK_ERROR,
     * which this stub never gives.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        SEARCH_OPTION_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
