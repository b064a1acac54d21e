/*
 * Shows a three-page swipeable introduction and returns to SplashActivity from its last page. The
 * selected page index is kept in curPos, and the jump button is shown only while page 2 is
 * selected. Pausing or destroying the activity stores ISFIRST as true, and SplashActivity reads
 * that flag to decide whether to open this guide again.
 */
package com.renralia.zsgy.activities.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.ViewPagerAdapter;
import com.renralia.zsgy.base.BaseActivity;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager guideLayout;
    @BindView(R.id.jump)
    ImageView jump;

    List<View> mList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    private int curPos=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_layout);
        ButterKnife.bind(this);

        View view = View.inflate(this, R.layout.guid_view1, null);
        mList.add(view);
        View view2 = View.inflate(this, R.layout.guid_view2, null);
        mList.add(view2);
        View view3 = View.inflate(this, R.layout.guid_view3, null);
        mList.add(view3);

        viewPagerAdapter = new ViewPagerAdapter(mList);
        guideLayout.setAdapter(viewPagerAdapter);

        /*
         * 设置viewpager页面滑动监听事件
         */
        guideLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curPos=position;
                // Index 2 is the last of the three pages added above, so adding or removing a page
                // means changing both this check and the one in the click handler.
                if (position == 2) {
                    jump.setVisibility(View.VISIBLE);
                } else {
                    jump.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(curPos==2){
                    startActivity(SplashActivity.class);
                    finish();
                }

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android pauses this activity before SplashActivity's onCreate runs, so the flag is
        // already stored when the splash checks it and the splash does not send the user back
        // here. The flag is also written when the user leaves without reaching the last page.
        setGuide();
    }

    private void setGuide() {
        SharePreferenceUtils.putBoolean(this, "ISFIRST", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setGuide();
    }

}
