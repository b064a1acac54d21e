/*
 * Sets up the bottom bar with four tabs, each pairing an animated checked icon, a static unchecked
 * icon and a title with a newly created page, and opens on the first tab.
 */
package com.renralia.zsgy.bottom;

import com.renralia.zsgy.R;
import com.renralia.zsgy.fragments.FindHouseFragment;
import com.renralia.zsgy.fragments.HomeFragment;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.fragments.SimpleCircleFragment;

import java.util.LinkedHashMap;

public class BottomFragment extends BaseBottomFragment {
    private HomeFragment mHomeFragment;
    private FindHouseFragment mFindHouseFragment;
    private SimpleCircleFragment mSimpleCircleFragment;
    private MyFragment mMyFragment;

    @Override
    public LinkedHashMap<BottomTabBean, BottomItemFragment> setItems(ItemBuilder builder) {
        // A LinkedHashMap keeps the put order, which becomes the left-to-right tab order and the
        // index that go expects.
        final LinkedHashMap<BottomTabBean, BottomItemFragment> items = new LinkedHashMap<>();
        mHomeFragment = new HomeFragment();
        mFindHouseFragment = new FindHouseFragment();
        mSimpleCircleFragment = new SimpleCircleFragment();
        mMyFragment = new MyFragment();
        int R_anim_first = R.drawable.anim_home;
        int R_anim_second = R.drawable.anim_find;
        int R_anim_third = R.drawable.anim_simple;
        int R_anim_fourth = R.drawable.anim_my;

        // getString needs the fragment attached to a context. The base class calls setItems from
        // onCreate, when it is attached.
        items.put(new BottomTabBean(R_anim_first, R.mipmap.bottom_index_first_unchecked,getString(R.string.bottom_first)), mHomeFragment);
        items.put(new BottomTabBean(R_anim_second, R.mipmap.bottom_index_second_unchecked,getString(R.string.bottom_second)), mFindHouseFragment);
        items.put(new BottomTabBean(R_anim_third, R.mipmap.bottom_index_third_unchecked,getString(R.string.bottom_third)), mSimpleCircleFragment);
        items.put(new BottomTabBean(R_anim_fourth, R.mipmap.bottom_index_fourth_unchecked,getString(R.string.bottom_fourth)), mMyFragment);
        return builder.addItems(items).build();
    }

    @Override
    public int setIndexFragment() {
        // Index 0 makes the first entry, the HomeFragment tab, selected and shown at start.
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
