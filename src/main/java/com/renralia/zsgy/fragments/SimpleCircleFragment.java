/*
 * Hosts four tabbed pages, one activity list and three circle lists built with 2, 3 and 4, in a
 * ViewPager linked to a TabLayout. onBindView binds the views, initData builds the pages and the
 * adapter, and onDestroyView releases the bindings, so initData relies on onBindView having run
 * first. Every tab event hides the soft keyboard.
 */
package com.renralia.zsgy.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseFrament;
import com.renralia.zsgy.bottom.BottomItemFragment;
import com.renralia.zsgy.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleCircleFragment extends BottomItemFragment implements View.OnClickListener {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    Unbinder unbinder;
    /**
     * Tab titles by position; the order must match mList, because getPageTitle indexes this array
     * with the page position.
     */
    private String[] titles = new String[]{"活动", "品物", "故事", "分享"};
    private List<BaseFrament> mList;


    @Override
    public Object setLayout() {
        return R.layout.fragment_simple_circle;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // The returned Unbinder is kept so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
        mList.add(new ActivityListFragment());
        mList.add(new SimpleCircleListFragment(2));
        mList.add(new SimpleCircleListFragment(3));
        mList.add(new SimpleCircleListFragment(4));

        // The child fragment manager keeps the pages nested under this fragment.
        MyAdapter pagerAdapter = new MyAdapter(getChildFragmentManager());
        // Linking before the adapter is set still works, because the TabLayout follows the
        // ViewPager's adapter changes and builds its tabs once the adapter arrives.
        mTablayout.setupWithViewPager(mViewpager);
        mViewpager.setAdapter(pagerAdapter);

        // Selecting, leaving or reselecting a tab all hide the keyboard, so input opened on one
        // page does not stay over another.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                KeyBoardUtils.hide(getActivity());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                KeyBoardUtils.hide(getActivity());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                KeyBoardUtils.hide(getActivity());

            }
        });
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onBindView; a second unbind on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initData rather than a new one, so each position
            // maps to the same fragment object.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
