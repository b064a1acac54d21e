/*
 * Hosts HouseListFragment in the fl_list container and chooses the screen title from an int "flag"
 * extra. The same flag is passed to the fragment together with true, and flags 1 and 2 replace the
 * default title.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.fragments.HouseListFragment;

public class HouseListActivity extends BaseTitleActivity {

    @BindView(R.id.fl_list)
    FrameLayout mFlHouseList;

    @Override
    public int setLayout() {
        return R.layout.activity_house_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.activity_area);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        initData();
        initEvents();
    }

    private void initData() {
        Intent intent = getIntent();
        // flag defaults to 0 when the extra is absent, and the fragment then receives 0.
        int flag = intent.getIntExtra("flag", 0);
        HouseListFragment fragment = new HouseListFragment(true, flag);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_list, fragment)
                .commit();
        // Any value other than 1 or 2 keeps the title returned by setTitle().
        if (flag == 1) {
            setTitle(R.string.hot_type);
        } else if (flag == 2) {
            setTitle(R.string.nearby_apartments);
        }
    }

    private void initEvents() {

    }


}
