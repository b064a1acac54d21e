/*
 * Pages through a caller-built list of views. instantiateItem adds the view at that position to
 * the container and returns the view itself as the page key, isViewFromObject matches by identity,
 * and destroyItem removes it. Each view can sit in only one parent, so the list should not share
 * views with other layouts.
 */
package com.renralia.zsgy.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    List<View> mList;
    public ViewPagerAdapter(List<View> list){
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is found again by position rather than from object, so the list must not change
        // order while pages are attached.
        container.removeView(mList.get(position));
    }
}
