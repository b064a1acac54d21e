/*
 * Activity base for the presenter pattern. onCreate creates the presenter, locks portrait
 * orientation and sets the subclass layout. The View overload of setContentView then finds an
 * optional TitleBar, binds ButterKnife and calls onOthersInit. It implements BaseView with a
 * reused toast and empty loading hooks, and in onDestroy it detaches the presenter and releases
 * the ButterKnife binding.
 */
package com.renralia.zsgy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.TitleBar;

public abstract class MVPBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, TitleBar.OnClickListener {

    protected P presenter;

    private Unbinder unbinder;
    private Toast mToast;
    protected TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before the layout is set, so onOthersInit can already use it.
        presenter = createPresenter();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates getLayoutId() with no parent and hands the view to the View overload, so
        // binding runs for both overloads.
        View view = View.inflate(getContext(), getLayoutId(), null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        mTitleBar = findViewById(R.id.title_bar);
        // Title bar clicks are wired only when the layout contains a title_bar view.
        if (mTitleBar != null) {
            mTitleBar.setOnClickListener(this);
        }

        // Binding follows setting the content so ButterKnife can find the views, and onOthersInit
        // runs after binding so bound fields are ready there.
        unbinder = ButterKnife.bind(this);
        onOthersInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, so an override that adds listeners is called again each
        // time the page returns.
        initListener();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void alert(int resId) {
        toast(resId);
    }

    @Override
    public void alert(CharSequence message) {
        toast(message);
    }

    protected void initListener() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onLeftClick() {
        finish();
    }

    protected void onBackClick() {
        super.onBackPressed();
    }

    protected void toast(CharSequence content) {
        // One Toast is reused, so a new message replaces the current text instead of queueing
        // another toast.
        if (mToast == null) {
            mToast = Toast.makeText(getContext(), content, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(content);
        }
        mToast.show();
    }

    protected void toast(int resId) {
        toast(getString(resId));
    }

    protected void openPage(Class<? extends Activity> cla) {
        openPage(cla, false);
    }

    protected void openPage(Class<? extends Activity> cla, boolean isCloseFrom) {
        // finish only marks this activity to close, so the new page below still starts.
        if (isCloseFrom) {
            finish();
        }
        Intent intent = new Intent(this, cla);
        startActivity(intent);
    }

    protected void onOthersInit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected Context getContext() {
        return this;
    }
}
