/*
 * Base fragment that builds its view from whatever setLayout returns: a layout resource id, which
 * is inflated, or a ready View. It then runs the subclass hooks onBindView, initEvents and
 * initData in that order before returning the view. It also offers shortcuts for starting an
 * activity and for opening a notice or link in WebViewActivity.
 */
package com.renralia.zsgy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

import java.util.HashMap;

public abstract class BaseFrament extends RxFragment {
    public Context mContext;
    HashMap<String, Object> requestBean = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        if (setLayout() instanceof Integer) {
            v = inflater.inflate((int) setLayout(), container, false);//创建View
        } else if (setLayout() instanceof View) {
            v = (View) setLayout();
        } else {
            // Any other return type, including null, ends view creation with this exception.
            throw new ClassCastException("type must be int or view");
        }
        // mContext comes from the created view, so startActivity(Class) depends on onCreateView
        // having run first.
        mContext = v.getContext();

        // The hooks run after the view exists, so onBindView can look up child views in it.
        onBindView(savedInstanceState, v);
        initEvents();
        initData();
        return v;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent((mContext), cls));

    }

    public void jumpToWeb(String type, String type_data, String id, String larg_title, String url, String title_cotent) {
        String friendSphereAdress = "";
        // Types "1" and "3" build the same notice-detail URL from the id, e.g. id "7" gives
        // H5_HOST + "h5/#/message/noticesDetail?type=2&mover=1&id=7". Type "2" uses type_data as
        // the whole address, and any other type leaves the address empty.
        if ("1".equals(type)) {
            friendSphereAdress = NetConfig.H5_HOST + "h5/#/message/noticesDetail" + "?type=2&mover=1&id=" + id;

        } else if ("2".equals(type)) {
            friendSphereAdress = type_data;
        } else if ("3".equals(type)) {

            friendSphereAdress = NetConfig.H5_HOST + "h5/#/message/noticesDetail" + "?type=2&mover=1&id=" + id;
        }
        WebViewActivity.startWebViewActShareImg(getActivity(), friendSphereAdress, larg_title, url, title_cotent);
    }

    /**
     * 初始化View
     */
    public abstract Object setLayout();

    /**
     * 初始化绑定数据
     */
    public abstract void onBindView(Bundle savedInstanceState, View view);

    /**
     * 初始化事件
     */
    public abstract void initEvents();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
