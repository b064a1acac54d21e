package com.renralia.zsgy.widget.banner.listener;

/**
 * 轮播图点击监听。
 */
public interface OnBannerClickListener {

    /**
     * @param position index of the clicked image in the list given to setImages, from 0
     */
    void OnBannerClick(int position);
}
