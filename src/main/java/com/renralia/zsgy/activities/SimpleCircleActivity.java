/*
 * Hosts SimpleCircleFragment inside the fl_list frame of activity_house_list, with the title taken
 * from the simple_circle string. The activity itself adds no click handling.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.fragments.SimpleCircleFragment;

public class SimpleCircleActivity extends BaseTitleActivity {
    @BindView(R.id.fl_list)
    FrameLayout mSimpleCircleList;

    @Override
    public String setTitle() {
        return getString(R.string.simple_circle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initData();
        initEvents();
    }

    private void initData() {
        SimpleCircleFragment simpleCircleFragment = new SimpleCircleFragment();
        // Uses replace rather than add, so a fragment already in fl_list, such as one the
        // framework restored after the activity was recreated, is swapped out instead of having
        // the new one stacked over it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_list, simpleCircleFragment).commit();
    }

    private void initEvents() {

    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_house_list;
    }
}
