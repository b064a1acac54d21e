/*
 * Hosts the home screen: on a fresh start it adds a BottomFragment into the main container, then
 * deletes a stored zsyq.apk, reads the installed version and asks the server for a newer one,
 * offering a download once storage permission is granted. It also offers to open notification
 * settings while the ISNOTIFIOPEN preference is false, and onPause sets that flag. On each resume,
 * when a token is present, it loads the member's leases, caches them as JSON under "leases", shows
 * or hides the open-door button and broadcasts event 17. A city arriving on mHandler sets
 * Constants.LOCAL_CITY and is broadcast as event 18.
 */
package com.renralia.zsgy.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.AppVersion;
import com.renralia.zsgy.bottom.BottomFragment;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.jetpack.OpenDoorActivity;
import com.renralia.zsgy.jetpack.net.bean.Lease;
import com.renralia.zsgy.jetpack.net.factory.ApiResponse;
import com.renralia.zsgy.jetpack.net.repository.OatRepository;
import com.renralia.zsgy.live.LiveDataEvent;
import com.renralia.zsgy.live.LiveUtilKt;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.FileUtil;
import com.renralia.zsgy.utils.FileUtils;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.widget.PermissionPop;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class MainActivity extends BaseTitleActivity {


    private Bundle mSavedInstanceState = null;
    private BottomFragment mBf;
    @BindView(R.id.open_door)
    ImageView openDoor;
    private String versionName;
    private int versionCode;
    private PermissionPop mPermissionPop;
    private Boolean isCheckRoom=false;

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Receives location results: message 100 carries the city name in obj, and no other what value
     * is handled here.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
             if (msg.what == 100) {
                String city = (String) msg.obj;
                if (!TextUtils.isEmpty(city)) {
                    // A city name that is not Chinese text makes LOCAL_CITY fall back to 深圳, while
                    // the event below still carries the raw name.
                    if (RegexUtils.isZh(city)) {
                        Constants.LOCAL_CITY = city;
                    } else {
                        Constants.LOCAL_CITY = "深圳";
                    }

                     LiveUtilKt.sendLiveData(new LiveDataEvent(18, city));

                     // removeLocation is called only after a non-empty city has been handled; an
                     // empty city leaves everything as it was, so a later message can still
                     // deliver one.
                     removeLocation();
                }
            }
        }
    };

    private void initLocationHandler() {
        initLocation(mHandler);
    }

    /**
     * When location permission is missing it is requested with code 1003, and the result arrives
     * in onRequestPermissionsResult.
     */
    private void checkLocationPermission() {
        if (!PermissionUtil.hasPermission(this, PermissionUtil.LOCATION)) {
            PermissionUtil.requestPermission(this, PermissionUtil.LOCATION, 1003);
        } else {
            initLocationHandler();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every path, including other request codes, a denial and an empty result array, ends in
        // initLocationHandler; a denial also sends message 101 first.
        if (requestCode == 1003) {
            //初始化定位服务
            if (grantResults.length > 0) {
                // The loop stops at the first denied entry; initLocationHandler runs from the last
                // index only when every earlier entry was granted. For example, results {granted,
                // denied} leave through the denied branch at index 1.
                for (int i = 0; i < grantResults.length; i++) {
                    //let user keep on
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        mHandler.sendEmptyMessage(101);  //need not show city info
                        initLocationHandler();
                        return;
                    }
                    if (i == grantResults.length - 1) {
                        initLocationHandler();
                    }
                }
            } else {
                // With an empty result array, toSet opens settings when
                // shouldShowRequestPermissionRationale returns false for
                // PermissionUtil.STORAGE[0].
                if (!shouldShowRequestPermissionRationale(PermissionUtil.STORAGE[0]))//选择了禁止后的提示
                {
                    toSet(this);
                }
                initLocationHandler();
            }
        } else {
            initLocationHandler();
        }
    }

    @Override
    public int setLayout() {
        // The home screen runs without the base class toolbar, which is hidden before the layout
        // id is returned.
        mToolbar.setVisibility(View.GONE);
        return R.layout.activity_main;
    }

    @Override
    public Activity setActivity() {
        return this;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent still returns the launch intent here, because setIntent is not called with the
        // new one, so the logged MESSAGE comes from the first launch.
        if (this.getIntent().getExtras() != null) {
            LogUtils.e("message:" + "--------" + this.getIntent().getExtras().getString("MESSAGE"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

         // The fragment is added only on a fresh start; after recreation the fragment manager
         // restores the existing BottomFragment, and adding again would stack a second copy.
         if (savedInstanceState == null) {
             initView();
         }
        mSavedInstanceState = savedInstanceState;
        // Deletes zsyq.apk inside the directory given by FileUtils.getSDFile (its parent path
        // joined with its own name) on every creation.
        FileUtil.delete(FileUtils.getSDFile(this).getParent()+"/"+FileUtils.getSDFile(this).getName()+"/zsyq.apk");
        try {
            // checkVersion runs after this block because it compares against versionCode. If the
            // lookup fails, versionCode stays 0, so any server version above 0 is offered.
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(),0);
            versionName="V"+packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            LogUtils.d("versionName:"+versionName+"versionCode :"+versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }
        //检查版本更新
        checkVersion();
        checkNotificationPer();
    }

    private void checkNotificationPer() {
         //获取是否已经不再询问权限
         boolean isnotifiopen = SharePreferenceUtils.getBoolean(this, "ISNOTIFIOPEN", false);

         //判断通知是否开启
         boolean notifications = NotificationUtils.areNotificationsEnabled();
         LogUtils.e("isnotifiopen : " + (isnotifiopen)+";通知是否打开："+(notifications));

         // The dialog appears only when notifications are off and the flag is false. Cancelling
         // sets the flag, and onPause sets it as well, so once the activity has paused the prompt
         // is not shown again.
         if (!notifications&&isnotifiopen ==false){
             DialogManager dialogManager = new DialogManager(getString(R.string.reminder),
                     "去打开","去打开消息通知，防止错过重要消息哦！","取消");
             dialogManager.setOnSureClick(new DialogManager.onSureClick() {
                 @Override
                 public void onSureClick() {
                     Intent intent = new Intent();
                     // Picks the settings screen by API level: 8.0 and up use the notification
                     // settings action with EXTRA_APP_PACKAGE, 5.0 to 7.x use the same action with
                     // app_package and app_uid extras, and older versions open the app details
                     // page.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
                         intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                         intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName());
                     } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                         //5.0
                         intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                         intent.putExtra("app_package", AppUtils.getAppPackageName());
                         intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                     } else {
                         //<5.0
                         intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                         intent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
                     }
                     // NEW_TASK is required because the intent is started from the application
                     // context rather than from an activity.
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     getApplicationContext().startActivity(intent);
                     dialogManager.dismiss();
                 }

                 @Override
                 public void onCancleClick() {
                     SharePreferenceUtils.putBoolean(MainActivity.this, "ISNOTIFIOPEN", true);
                 }

             });
             dialogManager.show(getSupportFragmentManager(),"confirm");
         }
     }

     @Override
     protected void onPause() {
         super.onPause();
        // The flag is set on the first pause whatever the user chose in the dialog, and stays true
        // from then on.
        boolean notificationPromptShown = SharePreferenceUtils.getBoolean(this, "ISNOTIFIOPEN", false);
        if(!notificationPromptShown){
            SharePreferenceUtils.putBoolean(this,"ISNOTIFIOPEN",true);
            LogUtils.e("onPause isnotifiopen :"+" true");
        }
     }
    @Override
    protected void onResume() {
        super.onResume();
        if(this.getIntent().getExtras()!=null){
            LogUtils.e("message:"+"--------"+this.getIntent().getExtras().getString("MESSAGE"));
        }

        // Leases are fetched only with a session token; without one the button keeps its current
        // visibility.
        if(!TextUtils.isEmpty(NetConfig.TOKEN)){
            String memberId=SharePreferenceUtils.getString(this,"memberId");
            OatRepository repository=new OatRepository();
            // A new repository and a lifecycle-bound observer are created on every resume, so each
            // return to this screen refetches the leases.
            repository.getAllLease(memberId).observe(this, new androidx.lifecycle.Observer<ApiResponse<List<Lease>>>() {
                @Override
                public void onChanged(ApiResponse<List<Lease>> response) {
                    // Only code "0" counts as success; a null response or any other code leaves
                    // the cached leases and the button as they were.
                    if(response!=null&&response.getCode().equals("0")){
                        List<Lease> leaseList=response.getData();
                        if(leaseList!=null&&leaseList.size()>0){
                            // A non-empty list is cached as JSON under "leases", shows the button
                            // and sends event 17 with true. An empty or null list clears the
                            // cache, hides the button and sends false.
                            SharePreferenceUtils.putString(MainActivity.this,"leases",new Gson().toJson(leaseList));
                            openDoor.setVisibility(View.VISIBLE);
                            LiveUtilKt.sendLiveData(new LiveDataEvent(17, true));
                        }else{
                            openDoor.setVisibility(View.GONE);
                            SharePreferenceUtils.putString(MainActivity.this,"leases",null);
                            LiveUtilKt.sendLiveData(new LiveDataEvent(17, false));
                        }
                    }
                }
            });
        }
    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        RequestUtils.appVersion(this,  versionCode ,(new MyObserver<AppVersion>(this,false) {
            @Override
            public void onSuccess(AppVersion result) {
                if(result==null) {
                    return;
                }
                 LogUtils.e(result.toString());
                // An update is offered only when the server's versionCode is strictly greater. For
                // example, installed 12 and server 13 calls updata 150 ms later, while a null
                // result or an equal version does nothing.
                if (result.getVersionCode() > versionCode) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            updata(result);
                        }
                    }, 150);
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                LogUtils.e(message);
            }
        }));
    }

    /**
     * Both storage permissions are requested together, and RxPermissions emits a single Boolean
     * that is true only when both are granted.
     */
    private void updata(final AppVersion result) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The explanation pop opens as soon as the request is subscribed and is
                        // closed in onNext, before the result is acted on.
                        mPermissionPop = PermissionPop.getInstance();
                        mPermissionPop.showBottomPopWindow(MainActivity.this,getString(R.string.permisssion_file));
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        mPermissionPop.closePopupWindow();
                        if (granted) {
                            appUpdate(result);
                        } else {
                            // On a denial the user is sent to settings through toSet instead of
                            // downloading.
                            toSet(MainActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
    /**
     * The force flag, apk URL and content text come from the server's AppVersion, while the title,
     * the Wi-Fi check, the MD5 check and the custom dialog layout are fixed here.
     */
    private void appUpdate(AppVersion version) {
            UpdateConfig updateConfig = new UpdateConfig();

            //是否wifi下自动更新
            updateConfig.setCheckWifi(true);

            //是否强制更新
            updateConfig.setForce(version.getIsForce());

            //是否需要md5校验
            updateConfig.setNeedCheckMd5(true);

            //通知栏图标
            updateConfig.setNotifyImgRes(R.mipmap.ic_launcher);


            //自定义UI
            UiConfig uiConfig = new UiConfig();

            uiConfig.setUiType("CUSTOM");

            //取消更新按钮
            uiConfig.setCancelBtnText("下次再说");

            //自定义的更新Dialog参考布局
            uiConfig.setCustomLayoutId(R.layout.update_dialog_custom);

            UpdateAppUtils
                    .getInstance()
                    .updateConfig(updateConfig)
                    .uiConfig(uiConfig)
                    .apkUrl(version.getUrl())
                    .updateTitle("版本升级新体验")
                    .updateContent(version.getContent())
                    .setMd5CheckResultListener(new Md5CheckResultListener() {
                        @Override
                        public void onResult(boolean result) {
                            LogUtils.e("onResult:"+result);
                        }
                    })
                    .setUpdateDownloadListener(new UpdateDownloadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onDownload(int progress) {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    })
                    .update();
    }

    private void initView() {
        // mBf is assigned only here, so it stays null after a restore.
        mBf = new BottomFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, mBf).commitAllowingStateLoss();
    }

    /**
     * MainActivity_ViewBinding wraps this handler in a debouncing click listener.
     */
    @OnClick(R.id.open_door)
    public void openDoor() {
        startActivity(OpenDoorActivity.class);
    }

}
