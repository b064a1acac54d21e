/*
 * Edits one profile field, prefilled from the CONTENT extra: the nickname when FLAG is 1, the
 * email otherwise. Tapping the confirm label checks the text is non-empty, and also a valid email
 * when FLAG is 2. It then sends the text as nickName or email to saveMemberInfoOnH5. Success shows
 * a toast and closes the screen. Failure shows the server message and stays open.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PhoneUtils;
import com.renralia.zsgy.widget.MyEditextView;

import java.util.HashMap;
import java.util.Map;

public class NickNameAndEmailActivity extends BaseTitleActivity implements View.OnClickListener {

    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.my_edittext_view)
    MyEditextView mMyEdittextView;

    /**
     * 1 edits the nickname. Any other value is treated as email in the title, the hint and the
     * request key.
     */
    private int mFlag;
    private String mContent;

    @Override
    public String setTitle() {
        // Before initData re-reads the extra, a missing FLAG gives 0 here and so the email title.
        // changeTitle in initData then sets the final title.
        return mFlag == 1 ? getString(R.string.nick_name) : getString(R.string.email);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here with a default of 0, then again in initData with a default of 1, which is the
        // value kept. With no FLAG extra, the screen edits the nickname.
        mFlag = getIntent().getIntExtra("FLAG", 0);
        mContent = getIntent().getStringExtra("CONTENT");
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        mContent = intent.getStringExtra("CONTENT");
        mFlag = intent.getIntExtra("FLAG", 1);
        changeTitle(setTitle());
        if(!TextUtils.isEmpty(mContent)){
            mMyEdittextView.setText(mContent);
        }
        // The hint matches the empty-input toast: the please_input text followed by the field
        // name.
        mMyEdittextView.setHint(getString(R.string.please_input) + (mFlag == 1 ? getString(R.string.nick_name) : getString(R.string.email)));
    }

    private void initEvents() {
        mTvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and only tv_sure is acted on here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sure:
                saveMemberInfoOnH5(mMyEdittextView.getText());
                break;
            default:
                break;
        }
    }

    /*
     * 保存用户信息
     *
     * */
    private void saveMemberInfoOnH5(String text) {

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, getString(R.string.please_input) + (mFlag == 1 ? getString(R.string.nick_name) : getString(R.string.email)), Toast.LENGTH_LONG).show();
            return;
        }
        // Only flag 2 gets the PhoneUtils.isEmail format check.
        if(mFlag==2&&!PhoneUtils.isEmail(text)){
            Toast.makeText(this, getString(R.string.email_err), Toast.LENGTH_LONG).show();
            return;
        }


        Map<String, Object> map = new HashMap<>();
        // The request body has one entry. Flag 1 with text "abc" sends {nickName=abc}.
        map.put(mFlag == 1 ? "nickName" : "email", text);
        MyObserver<String> myObserver = new MyObserver<String>(this) {
            @Override
            public void onSuccess(String bean) {
                // The toast uses the application context because finish() follows immediately.
                Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(NickNameAndEmailActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().saveMemberInfoOnH5(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }


    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_nick_name_email;
    }
}
