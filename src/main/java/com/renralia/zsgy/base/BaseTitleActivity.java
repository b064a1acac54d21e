/*
 * Activity base with a shared title bar. onCreate sets the common activity_base_title layout, and
 * init uses the subclass's setActivity, setTitle and setLayout to fill the title and inflate the
 * page into the fl_base container. The left back area either calls a registered
 * OnleftClickListerer or runs onBackClick and finishes the activity from setActivity. The right
 * side can become an icon or a text button, and title setters cut long titles to ten characters
 * plus an ellipsis.
 */
package com.renralia.zsgy.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renralia.zsgy.R;
import com.renralia.zsgy.common.ClickListenerProxy;

public abstract class BaseTitleActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTv_title;
    private FrameLayout mFl_base;
    private RelativeLayout mRl_back;
    private Activity mActivity = null;
    protected RelativeLayout mRl_right;
    private TextView mTv_right;
    public Toolbar mToolbar;
    private ImageView mIv_right;
    private ImageView mIv_left;
    /**
     * Written only by the listener that setLeftClick installs; nothing in this class reads it.
     */
    private boolean CustomClick = false; //左侧按钮自定义

    public abstract int setLayout();

    public abstract String setTitle();

    public abstract Activity setActivity();


    public interface RightClickListener {

        void onRightClick();
    }

    public interface OnleftClickListerer {

        void onLeftClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_title);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 公共的初始化
     */
    private void init() {
        // Comes first because the inflater below uses this activity, so setActivity must return a
        // non-null Activity.
        mActivity = setActivity();
        mTv_title = findViewById(R.id.tv_title);
        mFl_base = findViewById(R.id.fl_base);
        mRl_back = findViewById(R.id.rl_back);
        mRl_right = findViewById(R.id.rl_right);
        mIv_right = findViewById(R.id.iv_right);
        mIv_left = findViewById(R.id.iv_left);
        mTv_right = findViewById(R.id.tv_right);
        mToolbar = findViewById(R.id.toolbar);
        mTv_title.setText(setTitle());
        mRl_back.setOnClickListener(this);

        // Clearing before adding leaves exactly one subclass layout in the container.
        mFl_base.removeAllViews();
        // Inflating with fl_base as parent but attachToRoot false applies the container's layout
        // params; addView then attaches the view.
        mFl_base.addView(LayoutInflater.from(mActivity)
                .inflate(setLayout(), mFl_base,
                        false));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            // A registered left listener replaces the default entirely: onBackClick and finish are
            // both skipped.
            if (onleftClickListerer != null) {
                onleftClickListerer.onLeftClick();
            } else {
                onBackClick();
                // If setActivity returned null, onBackClick still runs but nothing is finished.
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        }
    }


    public void setLeftClick(boolean flag) {
        // Installing this listener turns off the default back-and-finish behaviour; a left click
        // then only stores flag in CustomClick.
        onleftClickListerer = new OnleftClickListerer() {
            @Override
            public void onLeftClick() {
                CustomClick = flag;
            }
        };
    }

    public OnleftClickListerer onleftClickListerer;

    public void setLeftOnclick(OnleftClickListerer listener) {
        this.onleftClickListerer = listener;
    }

    public void onBackClick() {
    }

    public OnProjectDetailListener onProjectDetailListener;

    public interface OnProjectDetailListener {

        void OnProjectDetail();
    }

    public void setOnProjectDetailListener() {
        this.onProjectDetailListener = new OnProjectDetailListener() {
            @Override
            public void OnProjectDetail() {
            }
        };
    }

    /**
     * Icon variant: it shows the image, hides the text and routes right-area clicks to listener
     * through ClickListenerProxy. A later call replaces the earlier click handler.
     */
    public void setRightTitle(int res, final RightClickListener listener) {
        mRl_right.setVisibility(View.VISIBLE);
        mIv_right.setVisibility(View.VISIBLE);
        mTv_right.setVisibility(View.GONE);
        mIv_right.setBackgroundResource(res);
        mRl_right.setOnClickListener(ClickListenerProxy.getProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
            }
        }));
    }

    /**
     * Text variant of the icon setter: shows the text and hides the icon.
     */
    public void setRightTitle(String title, final RightClickListener listener) {
        mRl_right.setVisibility(View.VISIBLE);
        mIv_right.setVisibility(View.GONE);
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setText(title);
        mRl_right.setOnClickListener(ClickListenerProxy.getProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
            }
        }));
    }

    /**
     * 改变标题
     *
     * @param title
     */
    public void changeTitle(String title) {
        // Titles over ten characters are cut, e.g. a 12-character title keeps its first ten plus
        // "...", giving 13 characters. Null or empty titles are set as they are.
        if (!TextUtils.isEmpty(title) && title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        mTv_title.setText(title);
    }

    public void setShareVisibility(boolean isVisibility) {
        // Only the icon is toggled; the right area's own visibility is set by setRightTitle.
        mIv_right.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题
     *
     * @param resTitle
     */
    @Override
    public void setTitle(int resTitle) {
        // super is not called, so a resource title goes only to the custom title view, with the
        // same ten-character cut.
        String title = getString(resTitle);
        if (!TextUtils.isEmpty(title) && title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        mTv_title.setText(title);
    }

    public void setLeftIv(int id) {
        mIv_left.setBackgroundResource(id);
    }
}
