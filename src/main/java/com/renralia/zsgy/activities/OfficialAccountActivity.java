/*
 * Shows an image and saves it through SavePhoto when the save button is tapped and storage
 * permission is held. Without permission, it shows an explanation popup and requests the STORAGE
 * permissions with code 1000. onRequestPermissionsResult closes the popup, then saves if
 * permission was granted. If it was denied and no rationale would be shown, it calls toSet.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.SavePhoto;
import com.renralia.zsgy.widget.PermissionPop;

import java.text.ParseException;

public class OfficialAccountActivity extends BaseTitleActivity {


    @BindView(R.id.qr_code)
    ImageView mIvQRCode;
    @BindView(R.id.save_photo)
    Button mBtnSavePhoto;

    private PermissionPop mPermissionPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initEvents() {
        // The activity itself is the listener. Its onClick override passes each click to the base
        // class first and then handles save_photo.
        mBtnSavePhoto.setOnClickListener(this);
    }


    @Override
    public String setTitle() {
        return getResources().getString(R.string.official_account);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.save_photo:
                // Permission is checked on every tap, so once it is granted, later taps save
                // directly.
                if (PermissionUtil.hasPermission(OfficialAccountActivity.this, PermissionUtil.STORAGE)) {
                    savePhoto();
                } else {
                    //没有访问物理存储的权限，填充PopupWindow，请求用户授权
                    mPermissionPop = PermissionPop.getInstance();
                    mPermissionPop.showBottomPopWindow(OfficialAccountActivity.this, getString(R.string.permisssion_file));
                    //填充好PopupWindow后，请求用户授权来访问手机本地存储的读写权限
                    PermissionUtil.requestPermission(this,
                            PermissionUtil.STORAGE, 1000);
                }
                break;
            default:
                break;
        }
    }

    private void savePhoto() {
        try {
            // A ParseException from SaveBitmapFromView is swallowed. The success toast shows only
            // when nothing is thrown, and no message appears otherwise.
            new SavePhoto(this).SaveBitmapFromView(mIvQRCode);
            Toast.makeText(OfficialAccountActivity.this, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
        } catch (ParseException e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //访问存储空间的权限
            case 1000:
                // Only code 1000 is handled. permissionResult does not read its other two
                // arguments.
                permissionResult(grantResults, 1, null);
                break;
        }
    }

    private void permissionResult(int[] grantResults, int i, String secondRequest) {
        //用户响应了授权请求(注意：只有出现弹窗才算响应授权请求)
        if (mPermissionPop != null) {
            mPermissionPop.closePopupWindow();
        }
        // An empty grantResults array counts as a denial, and only the first entry is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            savePhoto();
        } else {
            //用户点击拒绝授权后
            if (!shouldShowRequestPermissionRationale(PermissionUtil.STORAGE[0])) {
                toSet(this);
            }
        }
    }

    private void initData() {
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_official_account;
    }
}
