/*
 * Hosts a DWebView page that other screens open through the static start helpers, which pass the
 * URL, title, share options and payment data as intent extras for initData to read. The page
 * reaches native code through the JsApi bridge: it can start a payment, share, or save an image,
 * and the web and chrome clients report page start and finish and file-chooser requests back here.
 * A payment first posts a merged-bill request to the server. If nothing is owed,
 * PaymentSuccessfulActivity opens; otherwise a new instance of this activity loads the returned
 * pay URL with a merOrderId, and every onResume of that instance asks the server for the order's
 * status. Sharing sends either the current page or a Base64 image to WeChat, and back navigation
 * depends on which other activities ActivityManager still holds.
 */
package com.renralia.zsgy.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.ChangePhoneActivity;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.MessageNotificationListActivity;
import com.renralia.zsgy.activities.PaymentSuccessfulActivity;
import com.renralia.zsgy.activities.SetActivity;
import com.renralia.zsgy.activities.SimpleCircleActivity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.Coupon;
import com.renralia.zsgy.bean.PayResult;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.dailogandpop.SharePop;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.BitmapUtils;
import com.renralia.zsgy.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Implements four callbacks: the title-bar right click opens the share popup, SharePop items pick
 * the WeChat target, PopManager items pick the pay type, and UnifyPayListener receives the payment
 * plugin's result.
 */
public class WebViewActivity extends BaseTitleActivity implements BaseTitleActivity.RightClickListener, SharePop.OnItemClick, PopManager.OnItemClick, UnifyPayListener {

    @BindView(R.id.webview)
    DWebView mDWebView;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * mUrl is the page given at launch; onBack and onPageFinished compare it with the bundled
     * reserve.html asset to change their behaviour.
     */
    private String mUrl, mTitle;
    private WebClient mWebViewClient;
    private ChromeClient mWebChromeClient;
    private boolean showShare;
    private String shareImage;
    private JsApi mJsApi;
    /**
     * Set only in onInitiateAppPayment. checkAppPaymentResult returns early while it is null, and
     * onResult and onPayResult read its merOrderId.
     */
    private PayResult mPayResult;
    private List<String> mBillIdList;
    private List<Coupon> mCouponList;
    private List<String> mFeeIdList;
    /**
     * Non-empty only when the activity was launched by the payment overload of
     * startWebViewActivityShowShare. When set, doBack just finishes and each onResume polls
     * cmpayPaymentResult.
     */
    private String mMerOrderId;
    private IWXAPI mWxApi;
    private String mPrice;
    private int mDay;
    /**
     * Defaults to "1" and is overwritten by the "type" extra or by startAppPay. It is forwarded as
     * the "payType" extra to PaymentSuccessfulActivity, and because it is non-null by default,
     * onResume calls checkAppPaymentResult on every resume.
     */
    private String h5StartPayType = "1";
    /**
     * The bridge handler given to startAppPay. onResult and onPayResult(PayResult) complete it
     * with merSourceId and payType so the page learns the outcome.
     */
    private CompletionHandler<Object> mPayHandler;
    /**
     * Chosen in onItemClick and cleared to an empty string after onPayResult(PayResult), so later
     * resumes skip checkAppPaymentResult for a payment that is already handled.
     */
    private String mPayType;
    private String payUrl;

    @Override
    public int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, which uses mDWebView, and mJsApi must exist
        // before initData registers it on the web view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mJsApi = new JsApi(this);
        LogUtils.e("2222222222222222onTestBridgeAsyn");
        initEvents();
        initData();
    }

    private void initEvents() {
        setLeftOnclick(new OnleftClickListerer() {
            @Override
            public void onLeftClick() {
                doBack();
            }
        });
    }

    /**
     * Decides what back does from the activities ActivityManager holds. If a message list is open,
     * everything except MainActivity and that list closes. If a change-phone, circle or settings
     * screen is open, only this page closes. Otherwise a page without a merOrderId first steps
     * back in web history and closes everything but MainActivity only when no history remains,
     * while a payment page just finishes.
     */
    private void doBack() {
        Activity messageListActivity = ActivityManager.getInstance().findActivity(MessageNotificationListActivity.class);
        Activity changePhoneActivity = ActivityManager.getInstance().findActivity(ChangePhoneActivity.class);
        Activity activityCircle = ActivityManager.getInstance().findActivity(SimpleCircleActivity.class);
        Activity setActivity = ActivityManager.getInstance().findActivity(SetActivity.class);
        if (messageListActivity != null) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class, MessageNotificationListActivity.class);
        } else if (changePhoneActivity == null && activityCircle == null && setActivity == null) {
            if (TextUtils.isEmpty(mMerOrderId)) {
                if (!onBack())
                    ActivityManager.getInstance().finishAllExcept(MainActivity.class);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    private void initData() {
        // Reads every extra before any view setup. A missing url ends the activity at once, before
        // the web view or cookies are touched.
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            h5StartPayType = type;
        }
        mTitle = intent.getStringExtra("title");
        mMerOrderId = intent.getStringExtra("merOrderId");
        mDay = intent.getIntExtra("reserve_day", 0);
        mPrice = intent.getStringExtra("reserve_money");
        if (TextUtils.isEmpty(mUrl)) {
            LogUtil.e("test", "url is null");
            finish();
            return;
        }
        shareImage = intent.getStringExtra("shareImage");
        mDescription = intent.getStringExtra("shareSubTitle");

        // Calls the superclass directly because the override below ignores titles once mTitle is
        // non-empty, and mTitle is the title being applied here.
        super.changeTitle(mTitle);
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The share button stays disabled until onPageFinished enables it, so a share never reads
        // the URL and title of a half-loaded page.
        mRl_right.setEnabled(false);
        // Share defaults to shown when the launching intent omits "showShare".
        showShare = getIntent().getBooleanExtra("showShare", true);
        if (showShare) {
            setRightTitle(R.mipmap.share, WebViewActivity.this);
        }
        mDWebView.getSettings().setAllowFileAccess(true);
        mWebChromeClient = new ChromeClient(this);
        mWebViewClient = new WebClient(this);
        mDWebView.setWebChromeClient(mWebChromeClient);
        // The same JsApi is exposed twice: through the dsbridge default namespace (null) and as a
        // plain JavaScript interface named "android", so pages can call it either way.
        mDWebView.addJavascriptObject(mJsApi, null);
        mDWebView.addJavascriptInterface(mJsApi, "android");
        LogUtil.i("url", "url:" + mUrl);
        mDWebView.loadUrl(mUrl);
        mDWebView.setWebViewClient(mWebViewClient);
        // Writes the session values held in NetConfig as cookies for NetConfig.APP_HOST, together
        // with fixed platform and source markers.
        CookieManager.getInstance().setCookie(NetConfig.APP_HOST, "Authorization=" + NetConfig.TOKEN);
        CookieManager.getInstance().setCookie(NetConfig.APP_HOST, "memberId=" + NetConfig.MEMBER_ID);
        CookieManager.getInstance().setCookie(NetConfig.APP_HOST, "userName=" + NetConfig.PHONE);
        CookieManager.getInstance().setCookie(NetConfig.APP_HOST, "applicationType=Android");
        CookieManager.getInstance().setCookie(NetConfig.APP_HOST, "sourceType=capp");
    }

    /**
     * if title is assigned, cant change title.
     *
     * @param title
     */
    @Override
    public void changeTitle(String title) {
        // When the launching intent supplied a title, titles reported later by the page are
        // ignored; otherwise each page title replaces the header text.
        if (!TextUtils.isEmpty(mTitle)) return;
        super.changeTitle(title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The reservations button opens SubscriptionInformationActivity; every other click is left
        // to the base class.
        if (v.getId() == R.id.btn_view_my_reservations) {
            Intent intent = new Intent(this, SubscriptionInformationActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when it stepped back in web history. The bundled reserve page never steps
     * back, so back leaves it straight away.
     */
    public boolean onBack() {
        if (mDWebView.canGoBack() && !mUrl.equals("file:///android_asset/reserve.html")) {
            mDWebView.goBack();
            LogUtil.i("test", "onBack:true");
            return true;
        }
        LogUtil.i("test", "onBack:false");
        return false;
    }

    @Override
    public void onBackPressed() {
        doBack();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
        //点击分享按钮 调用分享pop
        SharePop.getInstance().showPopWindow(this, this);
    }

    private String mDescription = "快来点击看看吧！";

    @Override
    public void setCancelIitemClick() {

    }

    @Override
    public void setWxIitemClick() {
        shareToWx(SendMessageToWX.Req.WXSceneSession);
    }

    @Override
    public void setFriendIitemClick() {
        shareToWx(SendMessageToWX.Req.WXSceneTimeline);
    }

    void onPageStarted(String url) {
        // Disables sharing for the length of each page load; onPageFinished turns it back on.
        mRl_right.setEnabled(false);
    }

    void onPageFinished(WebView view, String url) {
        mRl_right.setEnabled(true);
        // On the bundled reserve page, pushes the price and the day count from the intent into the
        // page's "refreash" handler as a two-string array.
        if (mUrl.equals("file:///android_asset/reserve.html")) {
            mDWebView.callHandler("refreash", new String[]{mPrice, String.valueOf(mDay)});
        }
        // Runs after every page finishes and hides the page element with id "header", leaving the
        // native title bar as the only header.
        mDWebView.loadUrl("javascript:(function() { document.getElementById('header').style.display='none'; })()");
    }

    /**
     * 分享到微信 scene 0:朋友 ；1:朋友圈
     *
     * @param scene
     */
    private void shareToWx(final int scene) {
        SharePop.getInstance().closePopupWindow();
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mDWebView.getUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.description = TextUtils.isEmpty(mDescription) ? "快来点击看看吧！" : mDescription;
        msg.title = mDWebView.getTitle();
        if (mJsApi.shareImage != null || shareImage != null) {
            String imageUrl;
            if (mJsApi.shareImage == null) {
                imageUrl = shareImage;
            } else {
                imageUrl = mJsApi.shareImage;
            }
            // Glide loads the remote image asynchronously, so the request is only sent from
            // onResourceReady. If the load fails, nothing is shared.
            Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Each thumbnail is scaled to 150x150 before conversion to bytes for
                    // msg.thumbData.
                    Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(thumb, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = scene;
                    mWxApi.sendReq(req);
                }
            });
        } else {
            //使用图标资源,压缩到150*150
            Bitmap resource = BitmapUtils.getBitmap(this, R.mipmap.ic_launcher);
            Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
            // The icon bitmap is recycled once the scaled copy exists, since only the thumbnail is
            // needed after this point.
            resource.recycle();//回收原图
            msg.thumbData = Util.bmpToByteArray(thumb, true);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            //调用api接口发送数据到微信
            mWxApi.sendReq(req);
        }
    }


    /**
     * 分享到微信
     */
    public void shareCode() {
        // Posted with runOnUiThread, so callers on other threads can use it. Here
        // mJsApi.shareImage is treated as Base64 image data and sent as an image to a chat
        // session, not as a link.
        runOnUiThread(() -> {
            String shareImage = mJsApi.shareImage;
            if (shareImage != null) {
                Bitmap share = BitmapUtils.Base64ToBitmap(shareImage);
                WXImageObject imageObject = new WXImageObject(share);
                WXMediaMessage msg = new WXMediaMessage();
                msg.title = mDWebView.getTitle();
                msg.mediaObject = imageObject;
                Bitmap thumb = Bitmap.createScaledBitmap(share, 150, 150, true);
                // The full bitmap is recycled after the thumbnail is scaled, while imageObject was
                // built from it earlier.
                share.recycle();
                msg.thumbData = Util.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                mWxApi.sendReq(req);
            }
        });
    }


    /***
     * 保存图片到相册
     */
    public void saveAlbum() {
        // Decodes the Base64 image on the calling thread, saves it to the album on a new thread,
        // and shows the result toast back on the UI thread. Nothing happens when the bridge holds
        // no image.
        String shareImage = mJsApi.shareImage;
        if (shareImage != null) {
            Bitmap bitmap = BitmapUtils.Base64ToBitmap(shareImage);
            new Thread(() -> {
                boolean saved = BitmapUtils.save2Album(bitmap, WebViewActivity.this);
                String message = saved ? "保存图片成功" : "保存图片失败";
                runOnUiThread(() -> Toast.makeText(WebViewActivity.this, message, Toast.LENGTH_SHORT).show());
            }).start();
        }
    }

    private String buildTransaction(final String type) {
        // Gives each WeChat request a unique transaction tag: the type followed by the current
        // milliseconds, or just the milliseconds when type is null.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The launch helpers differ only in which extras they set. The title extra is added only when
     * non-empty, so initData then sees a null mTitle and page titles drive the header.
     */
    public static <T extends Context, K extends Activity> void startWebViewActivity(T context, String url, boolean showTitle,
                                                                                    String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("showTitle", showTitle);
        context.startActivity(intent);
    }

    public static void startWebViewActivity(Context context, String url, boolean showTitle, String title, boolean showShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("showShare", showShare);
        context.startActivity(intent);
    }

    public static <T extends Context, K extends Activity> void startWebViewActivity(T context, String url, boolean showTitle,
                                                                                    String title, boolean showShare, int day, String money) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("reserve_day", day);
        intent.putExtra("reserve_money", money);
        intent.putExtra("showShare", showShare);
        context.startActivity(intent);
    }

    public static <T extends Context, K extends Activity> void startWebViewActivity(T context, String url) {
        // Delegates with showTitle true and no title, so the loaded page's own title is shown.
        startWebViewActivity(context, url, true, null);
    }

    public static <T extends Context> void startWebViewActivity(T context, String url, boolean showTitle, int title) {
        // Resolves the string resource id with the caller's context before delegating.
        startWebViewActivity(context, url, showTitle, context.getString(title));
    }

    public static <T extends Context, K extends Activity> void startWebViewActivity(T context, String url, boolean showTitle) {
        startWebViewActivity(context, url, showTitle, null);
    }

    public static <T extends Context, K extends Activity> void startWebViewActivityShowShare(T context, String url, boolean showShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("url", url);
        intent.putExtra("showShare", showShare);
        context.startActivity(intent);
    }

    /**
     * Payment overload: carries merOrderId and the pay type, which makes the new instance poll
     * cmpayPaymentResult on each resume and finish directly on back.
     */
    public static <T extends Context, K extends Activity> void startWebViewActivityShowShare(T context, String url, boolean showShare, String merOrderId, String payType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        intent.putExtra("url", url);
        intent.putExtra("merOrderId", merOrderId);
        intent.putExtra("showShare", showShare);
        intent.putExtra("type", payType);
        context.startActivity(intent);
    }

    /**
     * Both share-image overloads force share on and pass an image URL for shareToWx to load as the
     * thumbnail.
     */
    public static <T extends Context, K extends Activity> void startWebViewActShareImg(T context, String url, String title, String imgUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("showShare", true);
        intent.putExtra("showTitle", true);
        intent.putExtra("shareImage", imgUrl);
        context.startActivity(intent);
    }

    /**
     * Adds a subtitle that becomes the share description. A null or empty value falls back to the
     * default text in shareToWx.
     */
    public static <T extends Context, K extends Activity> void startWebViewActShareImg(T context, String url, String title,
                                                                                       String imgUrl, String shareSubTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        intent.putExtra("shareSubTitle", shareSubTitle);
        intent.putExtra("showShare", true);
        intent.putExtra("showTitle", true);
        intent.putExtra("shareImage", imgUrl);
        context.startActivity(intent);
    }

    /**
     * Request code matched in onRequestPermissionsResult; a storage permission request must use 18
     * for saveAlbum to run after it is granted.
     */
    public int REQUEST_STORAGE = 18;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // An empty grantResults array counts as a refusal and shows the denial toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveAlbum();
            } else {
                Toast.makeText(this, "您拒绝了授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 统一支付
     */

    private void onInitiateAppPayment(PayResult result) {
        // Dispatches on the pay type chosen earlier in onItemClick. Any other value, including an
        // empty or null one, stores the result but sends no payment request.
        mPayResult = result;
        if ("wx.appPreOrder".equals(mPayType)) {
            payWX(new Gson().toJson(result.getAppPayRequest()));
        } else if ("trade.precreate".equals(mPayType)) {
            payAliPay(new Gson().toJson(result.getAppPayRequest()));
        }
    }

    /**
     * Pending file-chooser callbacks stored through the setters below. onActivityResult with
     * request code 0 delivers the result once and clears them.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // A null intent delivers a null Uri. The multi-file callback gets a
                    // one-element array holding that same Uri.
                    Uri result = (intent == null ? null : intent.getData());
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                }
                break;
        }
    }

    public void setUploadFile(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setUploadFiles(ValueCallback<Uri[]> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    // 统一支付 微信渠道
    private void payWX(String appPayRequest) {
        // Wraps the serialized pay request in a UnifyPayRequest and registers this activity as the
        // listener before sending, so the outcome arrives in onResult.
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        request.payData = appPayRequest;
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);
        payPlugin.setListener(this);
        payPlugin.sendPayRequest(request);
    }

    // 统一支付 支付宝渠道
    private void payAliPay(String appPayRequest) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "02";
        request.payData = appPayRequest;
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);
        payPlugin.setListener(this);
        payPlugin.sendPayRequest(request);
    }

    @Override
    public void onItemClick(int type) {
        // Maps popup index 0 and 1 to the pay-type strings that onInitiateAppPayment and
        // checkAppPaymentResult compare against. Other indexes only log and keep the previous
        // type.
        switch (type) {
            case 0:
                mPayType = "wx.appPreOrder";
                break;
            case 1:
                mPayType = "trade.precreate";
                break;
            default:
                LogUtil.e("logInfo", "支付方式错误");
                break;
        }
    }

    /**
     * Entry point from the bridge. It stores the page's pay type and completion handler before the
     * server call, because both are read later when the result returns.
     */
    public void startAppPay(CompletionHandler<Object> handler, List<String> feeIdList, List<String> billIdList, List<Coupon> couponIdList, String amount, String payType, String roomId) {
        this.h5StartPayType = payType;
        this.mPayHandler = handler;
        initiateAppPayment(feeIdList, billIdList, couponIdList, roomId);
    }

    // 统一支付结果回调
    @Override
    public void onResult(String code, String info) {
        LogUtils.e("onResult :" + code + ";resultInfo :" + info);
        // The bridge handler is completed before the code is examined, so the page hears back on
        // every result code. "0000" leads to the success page and closes this one, "1000" opens a
        // fresh copy of this activity on the same URL, and any other code does nothing more.
        Map map = new HashMap();
        map.put("merSourceId", mPayResult.getMerOrderId());
        map.put("payType", mPayType);
        mPayHandler.complete(new JSONObject(map));
        switch (code) {
            case "0000":
                Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
                intent.putExtra("payType", h5StartPayType);
                startActivity(intent);
                finish();
                break;
            case "1000":
                if (mDWebView != null) {
                    Intent intent1 = new Intent(this, WebViewActivity.class);
                    intent1.putExtra("url", mUrl);
                    intent1.putExtra("showShare", showShare);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks can run on one resume: the merOrderId poll and the app-payment check, which
        // returns early unless a result and the matching pay type are stored.
        if (!TextUtils.isEmpty(mMerOrderId)) {
            cmpayPaymentResult();
        }
        if (h5StartPayType != null) {
            checkAppPaymentResult();
        }
        // Forwards the activity's resume to the web view.
        if (mDWebView != null)
            mDWebView.onResume();
    }

    private void checkAppPaymentResult() {
        // Runs only after a payment started through onInitiateAppPayment with the
        // "trade.precreate" type. Because onPayResult clears mPayType, each payment is checked
        // until its first successful answer.
        if (mPayResult == null) {
            return;
        }
        if (!"trade.precreate".equals(mPayType)) {
            return;
        }
        // The server is queried by the stored merchant order id, together with the pay type under
        // "msgTypeCmPay".
        Map<String, Object> map = new HashMap<>();
        map.put("merSourceId", mPayResult.getMerOrderId());
        map.put("msgTypeCmPay", mPayType);
        MyObserver<PayResult> myObserver = new MyObserver<PayResult>(this) {
            @Override
            public void onSuccess(PayResult result) {
                LogUtils.e("checkAppPaymentResult :" + result.toString());
                onPayResult(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("logInfo", errorMsg);
                Toast.makeText(WebViewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().checkAppPaymentResult(map).compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
    }

    private void cmpayPaymentResult() {
        // Asks the server for the status of mMerOrderId. It is called from every onResume, so the
        // payment page keeps checking each time the user returns to it.
        Map<String, Object> map = new HashMap<>();
        map.put("merOrderId", mMerOrderId);
        MyObserver<PayResult> myObserver = new MyObserver<PayResult>(this) {
            @Override
            public void onSuccess(PayResult result) {
                LogUtils.e("checkAppPaymentResult :" + result.toString());
                // Only the payResult string decides the next step; the needPay argument is passed
                // along but onPayResult does not act on it.
                onPayResult(result.getPayResult(), result.isNeedPay());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("logInfo", errorMsg);
                Toast.makeText(WebViewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().cmpayPaymentResult(map).compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
    }

    /**
     * Completes the bridge handler, then clears mPayType. A payResult of "0" steps back in web
     * history; any other value, including null, opens the success page and finishes.
     */
    private void onPayResult(PayResult result) {
        LogUtils.e("onPayResult :" + result.toString());
        Map map = new HashMap();
        map.put("merSourceId", mPayResult.getMerOrderId());
        map.put("payType", mPayType);
        mPayHandler.complete(new JSONObject(map));
        mPayType = "";
        if (TextUtils.equals("0", result.getPayResult())) {
            mDWebView.goBack();
        } else {
            //成功得时候 关闭页面 并跳转到成功页面
            Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
            intent.putExtra("payType", h5StartPayType);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Acts only when the result is "1": it closes the activity registered as
     * "DownPaymentActivity", opens the success page and finishes. Any other value leaves the
     * payment page open, so the next resume polls again.
     */
    private void onPayResult(String result, boolean needPay) {
        LogUtils.e("onPayResult :" + result.toString());
        if (TextUtils.equals("1", result)) {
            //成功得时候 关闭页面 并跳转到成功页面
            ActivityManager.getInstance().destoryActivityForName("DownPaymentActivity", true);
            Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
            intent.putExtra("payType", h5StartPayType);
            startActivity(intent);
            finish();
        }
    }

    private void initiateAppPayment(List<String> feeIdList, List<String> billIdList, List<Coupon> couponIdList, String
            roomId) {
        // Builds the merged-bill request from the page's selected bills, fees, coupons and room,
        // tagged with the source channel "APP".
        Map<String, Object> mergeparams = new HashMap<>();
        mergeparams.put("roomId", roomId);
        mergeparams.put("billIdList", billIdList);
        mergeparams.put("feeIdList", feeIdList);
        mergeparams.put("sourceChannel", "APP");
        mergeparams.put("myCouponList", couponIdList);
        MyObserver<PayResult> mymergeDownPayment = new MyObserver<PayResult>(this) {
            @Override
            public void onSuccess(PayResult result) {
                LogUtil.e("Down", result.toString());
                payUrl = result.getPayUrl();
                // When the server reports nothing left to pay, this page goes straight to the
                // success screen. Otherwise a new instance opens on the returned pay URL with the
                // order id, share hidden, and this page's pay type.
                if (!result.isNeedPay()) {
                    Intent intent = new Intent(WebViewActivity.this, PaymentSuccessfulActivity.class);
                    intent.putExtra("payType", h5StartPayType);
                    startActivity(intent);
                    finish();
                } else
                    startWebViewActivityShowShare(WebViewActivity.this, result.getPayUrl(), false, result.getMerOrderId(), h5StartPayType);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("Down", errorMsg);
                Toast.makeText(WebViewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().cmpayMergeBillPayment(mergeparams).compose(RxHelper.observableIO2Main(this)).subscribe(mymergeDownPayment);
    }
}
