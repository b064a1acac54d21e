/*
 * Exposes native actions to the page's scripts through the DSBridge WebView bridge. It turns JSON
 * messages from the H5 page into work on the owning WebViewActivity. Most calls arrive through
 * onTestBridgeAsyn, which reads functionName and routes to a method that parses the same raw
 * message again with Gson and takes its fields from the params object. Some of these methods can
 * also be called directly by name. The effects are side effects: starting screens, storing login
 * data, saving or sharing images, opening navigation apps or starting payment. The shareImage
 * field is written before the activity's saveAlbum or shareCode is called.
 */
package com.renralia.zsgy.webview;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.HouseListActivity;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.SignUpOnlineStep2Activity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.bean.JsBridgeBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.utils.BitmapUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.MapUtil;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.utils.WxUtils;
import com.renralia.zsgy.widget.PermissionPop;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class JsApi {

    /**
     * Every action runs against this activity: it starts other screens, shows toasts and popups,
     * and receives the payment and image calls.
     */
    private WebViewActivity mActivity;
    private DWebView mDWebView;
    private ImageView imageView;
    /**
     * Set in the permission Observer's onSubscribe and closed in onNext, so onNext depends on
     * onSubscribe having run first, which the RxJava Observer contract guarantees.
     */
    private PermissionPop mPermissionPop;
    /**
     * Labels for the navigation chooser in arouseAppMap; their order must match the indices 0, 1
     * and 2 handled there, or a tap launches a different app than the label shown.
     */
    private List<String> mapName = Arrays.asList(StringUtils
            .getStringArray(R.array.map_name));

    /**
     * Last image value received from the page, readable from outside; it holds whatever string the
     * page sent: Base64 data for saveImg and shareImg, the src value for saveAndShareAdImg.
     */
    public String shareImage;

    public JsApi(WebViewActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Echo for bridge testing: returns the argument's toString() with a fixed suffix,
     * synchronously.
     */
    @JavascriptInterface
    public String testSyn(Object msg) {
        return msg + "［syn call］";
    }

    @JavascriptInterface
    public void testAsyn(Object msg, CompletionHandler<Object> handler) {
        // Always answers with flag 0 and a fixed failure message, whatever msg contains; the map
        // is wrapped in a JSONObject so the script receives an object.
        Map map = new HashMap();
        map.put("flag", 0);
        map.put("msg", "更新失败");
        handler.complete(new JSONObject(map));
    }

    /**
     * 按functionName分发H5的调用
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void onTestBridgeAsyn(Object msg, CompletionHandler<Object> handler) {
        // The message is expected to be JSON such as {"functionName":"pay","params":{...}}; it is
        // logged at error level, so every dispatched call appears in the log.
        LogUtils.e("TestBridgeAsy :" + msg.toString());
        try {
            // Any parse failure or runtime exception in the switch, including one thrown inside a
            // called method for a missing key, ends in the catch below, where it is printed and
            // nothing else runs.
            JsBridgeBean jsbridgebean = GsonUtils.fromJson(msg.toString(), JsBridgeBean.class);
            if (jsbridgebean != null) {
                JsBridgeBean.ParamsBean paramsBean = jsbridgebean.getParams();
                // A message without functionName is dropped without a reply.
                if (jsbridgebean.getFunctionName() == null) {
                    return;
                }
                String functionName = jsbridgebean.getFunctionName();
                // Delegating cases pass the raw msg on, so each target parses it again and picks
                // its own fields from params; handler is passed along, but only pay hands it
                // further.
                switch (functionName) {
                    case "onLoginSuccess":
                        //app登录
                        onLoginSuccess(msg, handler);
                        break;
                    case "saveImg":
                        if (paramsBean.getImgUrl() != null) {
                            // imgUrl carries Base64 image data rather than a link: it is decoded
                            // into a Bitmap and written to the gallery as JPEG, and save2Album
                            // returning null selects the failure toast.
                            Bitmap mBitmap = BitmapUtils.Base64ToBitmap(paramsBean.getImgUrl());
                            shareImage = paramsBean.getImgUrl();
                            if (ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.JPEG) != null) {
                                Toast.makeText(mActivity, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mActivity, "保存图片失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mActivity, "获取图片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "saveAndShareAdImg":
                        if (paramsBean != null && paramsBean.getSrc() != null) {
                            shareImage = paramsBean.getSrc();
                            // With storage permission already held, the album save starts at once;
                            // otherwise the request and its popup are set up on the UI thread,
                            // because bridge calls arrive off the UI thread.
                            if (PermissionUtil.hasPermission(mActivity, PermissionUtil.STORAGE)) {
                                mActivity.saveAlbum();
                            } else {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                // RxPermissions emits one Boolean for this request, true only when
                                // both storage permissions are granted.
                                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                // The explanation popup appears as soon as the
                                                // request is subscribed, so it is on screen while
                                                // the system asks for permission.
                                                mPermissionPop = PermissionPop.getInstance();
                                                mPermissionPop.showBottomPopWindow(mActivity, mActivity.getString(R.string.permisssion_file));
                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                mPermissionPop.closePopupWindow();
                                                // Granted leads to the album save; denied sends the
                                                // user to the settings screen through toSet.
                                                if (aBoolean) {
                                                    mActivity.saveAlbum();
                                                } else {
                                                    mActivity.toSet(mActivity);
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
                                });

                            }
                        } else {
                            Toast.makeText(mActivity, "未获取到图片，请重试", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "reservationAgain":
                        reservationAgain(msg, handler);
                        break;
                    case "pay":
                        //调用支付
                        pay(msg, handler);
                        break;
                    case "goSignature":
                        //认购合同
                        goSignature(msg, handler);
                        break;
                    case "scheduledTransferContract":
                        //预约转合同
                        scheduledTransferContract(msg, handler);
                        break;
                    case "arouseAppMap":
                        //导航
                        arouseAppMap(msg, handler);
                        break;
                    case "orderLook":
                        //看房
                        orderLook(msg, handler);
                        break;
                    case "lookRoom":
                        //预约看房实例列表
                        lookRoom(msg, handler);
                        break;
                    case "orderSign":
                        //预约签约
                        orderSign(msg, handler);
                        break;
                    case "orderBook":
                        //预约买房
                        orderBook(msg, handler);
                        break;
                    case "back":
                        //返回
                        back(msg, handler);
                        break;
                    case "shareImg":
                        // The image value is stored first and shareCode runs afterwards on the
                        // activity; without imgUrl only a toast is shown.
                        if (paramsBean.getImgUrl() != null) {
                            shareImage = paramsBean.getImgUrl();
                            mActivity.shareCode();
                        } else {
                            Toast.makeText(mActivity, "获取图片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Variant without a completion handler, so the page gets no reply; it recognises only
     * payWxMiniprogram, passing link and the mini-program id from params to WxUtils, and ignores
     * any other name.
     */
    @JavascriptInterface
    public void onTestBridgeAsyn(String msg) {
        LogUtils.e("TestBridgeAsy :" + msg.toString());
        try {
            JsBridgeBean jsbridgebean = GsonUtils.fromJson(msg.toString(), JsBridgeBean.class);
            if (jsbridgebean != null) {
                JsBridgeBean.ParamsBean paramsBean = jsbridgebean.getParams();
                if (jsbridgebean.getFunctionName() == null) {
                    return;
                }
                String functionName = jsbridgebean.getFunctionName();
                switch (functionName) {
                    case "payWxMiniprogram":
                        WxUtils.toWxMiniP(mActivity, paramsBean.getLink(), paramsBean.getWxMiNiId());
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String testNever(Object msg) throws JSONException {
        return ((JSONObject) msg).getString("msg") + "[ never call]";
    }

    @JavascriptInterface
    public void callProgress(Object msg, final CompletionHandler<Integer> handler) {
        // Runs for 11 seconds with a 1-second interval; onTick sends i and then lowers it, so the
        // page sees 10, 9, 8 and so on about once a second, and onFinish sends the final 0 through
        // complete, which ends the call.
        new CountDownTimer(11000, 1000) {
            int i = 10;

            @Override
            public void onTick(long millisUntilFinished) {
                handler.setProgressData(i--);
            }

            @Override
            public void onFinish() {
                handler.complete(0);
            }

        }.start();
    }

    @JavascriptInterface
    public void setTitle(String msg, CompletionHandler<String> handler) {
        // Only forwards the text to the activity; handler is never completed, so the page's
        // callback does not fire. setShareVisibility below works the same way.
        mActivity.changeTitle(msg);
    }

    @JavascriptInterface
    public void setShareVisibility(boolean isShow, CompletionHandler<String> handler) {

        mActivity.setShareVisibility(isShow);
    }

    /**
     * app端登录成功，h5要传值，app保存
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void onLoginSuccess(Object msg, CompletionHandler<Object> handler) {
        // Expects {"params":{"token":...,"phone":...,"memberId":...}}; values are taken with
        // toString(), so a number parsed by Gson into a double, such as 123, is stored as "123.0".
        Gson gson = new Gson();
        HashMap<String, Object> loginMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) loginMap.get("params");
        // The static NetConfig fields are set before anything is persisted, and the empty catch
        // stops at the first missing key. For example, without memberId, TOKEN and PHONE are
        // already updated but nothing is written to SharedPreferences.
        try {
            NetConfig.TOKEN = params.get("token").toString();
            NetConfig.PHONE = params.get("phone").toString();
            NetConfig.MEMBER_ID = params.get("memberId").toString();
            SharePreferenceUtils.putString(mActivity, "token", params.get("token").toString());
            SharePreferenceUtils.putString(mActivity, "phone", params.get("phone").toString());
            SharePreferenceUtils.putString(mActivity, "memberId", params.get("memberId").toString());
        } catch (Exception e) {

        }


    }

    /**
     * 开始预约，预约看房，买房等
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void startBookOnline(Object msg, CompletionHandler<Object> handler) {
        Gson gson = new Gson();
        // Unlike the dispatched methods, this reads type and projectId from the top level of a
        // flat string map, not from params; type must be numeric text because Integer.parseInt
        // throws otherwise, e.g. "1" becomes 1.
        Map<String, String> loginMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, String>>() {
        }.getType());
        Intent intent = new Intent(mActivity, BookOnlineActivity.class);
        intent.putExtra("type", Integer.parseInt(loginMap.get("type")));
        intent.putExtra("projectId", loginMap.get("projectId"));
        mActivity.startActivity(intent);
    }

    /**
     * 返回，关闭当前页面
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void back(Object msg, CompletionHandler<Object> handler) {
        // Closes the hosting activity, which ends the WebView screen.
        mActivity.finish();
    }

    /**
     * 预约买房
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void orderBook(Object msg, CompletionHandler<Object> handler) {
        // The booking screen always opens in TYPE_BOOK_ONLINE mode without a projectId, whatever
        // the message holds; a malformed message still throws from the parse.
        Gson gson = new Gson();
        HashMap<String, Object> orderBookMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        Intent intent = new Intent(mActivity, BookOnlineActivity.class);
        intent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
        mActivity.startActivity(intent);
    }

    /**
     * 预约签约
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void orderSign(Object msg, CompletionHandler<Object> handler) {

        // Works like orderBook but opens TYPE_SIGN_UP_ONLINE mode; no value from params is passed
        // on to the screen.
        Gson gson = new Gson();
        HashMap<String, Object> orderSignMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) orderSignMap.get("params");

        Intent intent = new Intent(mActivity, BookOnlineActivity.class);
        intent.putExtra("type", BookOnlineActivity.TYPE_SIGN_UP_ONLINE);
        mActivity.startActivity(intent);
    }

    /**
     * app调用支付能力
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void pay(Object msg, CompletionHandler<Object> handler) {
        // The lists arrive from Gson as List values. amount is required because toString() on a
        // missing key throws, while roomId and type may be absent and are then null.
        Gson gson = new Gson();
        HashMap<String, Object> payMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) payMap.get("params");
        List billIdList = (List) params.get("billIdList");
        //红包
        List myCouponList = (List) params.get("myCouponList");
        //手续费
        List feeIdList = (List) params.get("feeIdList");
        String amount = params.get("amount").toString();//实际缴纳费用
        String roomId = (String) params.get("roomId");
        String type = (String) params.get("type");
        // Without billIdList the call stops after logging and handler is never completed;
        // otherwise handler goes to startAppPay with the lists, so any reply to the page comes
        // from there.
        if (billIdList == null) {

            LogUtil.e("logInfo", "billIdList is null");

            return;
        }
        mActivity.startAppPay(handler, feeIdList, billIdList, myCouponList, amount, type, roomId);
    }

    /**
     * 预约看房实例列表
     * 预约看房
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void lookRoom(Object msg, CompletionHandler<Object> handler) {
        // Opens the house list with flag 2, the same screen reservationAgain opens; the message is
        // not read.
        Intent intent = new Intent(mActivity, HouseListActivity.class);
        intent.putExtra("flag", 2);
        mActivity.startActivity(intent);
    }

    /**
     * 看房
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void orderLook(Object msg, final CompletionHandler<Object> handler) {
        Gson gson = new Gson();
        HashMap<String, Object> orderLookMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) orderLookMap.get("params");
        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
        // projectId comes from params.id; roomId is added only when the top-level type, not
        // params.type, is "room", e.g. {"type":"room","params":{"id":"5","roomId":"9"}} yields
        // projectId "5" and roomId "9".
        intent.putExtra("projectId", params.get("id").toString());
        if ("room".equals(orderLookMap.get("type"))) {
            intent.putExtra("roomId", params.get("roomId").toString());
        }
        intent.putExtra("projectId", params.get("id").toString());
        mActivity.startActivity(intent);
    }

    /**
     * 导航
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void arouseAppMap(Object msg, CompletionHandler<Object> handler) {
        Gson gson = new Gson();
        HashMap<String, Object> mapMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) mapMap.get("params");

        // The key is read as laitude, as the page sends it. Coordinates stay text here and are
        // parsed only when an item is tapped, so a non-numeric value throws inside the click
        // callback rather than in this call.
        final String laitude = params.get("laitude").toString();
        final String longitude = params.get("longitude").toString();
        final String address = params.get("address").toString();
        // The chooser popup is built on the UI thread because this method is called from the
        // bridge thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PopManager popManager = PopManager.getInstance();
                popManager.showBottomPopWindow(mActivity, mapName, new PopManager.OnItemClick() {
                    @Override
                    public void onItemClick(int index) {
                        double lon = Double.parseDouble(longitude);
                        double lat = Double.parseDouble(laitude);
                        // The start point is the stored current-or-last city location from
                        // Constants, labelled as the user's position; the page's point is the
                        // destination.
                        double mCurrentlat = Constants.CURRENTORLASTCITYBEAN.getLatitude();
                        double mCurrentlon = Constants.CURRENTORLASTCITYBEAN.getLongitude();
                        // Each index first checks that its map app is installed and then launches
                        // navigation through MapUtil, otherwise a toast asks the user to install
                        // it; any other index does nothing.
                        switch (index) {
                            case 0: // 高德地图
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(mActivity.getApplicationContext(), mCurrentlat, mCurrentlon, "我的位置", lat, lon, address);
                                } else {
                                    ToastUtils.showShort("请先安装高德地图");
                                }

                                break;
                            case 1:// 百度地图
                                if (MapUtil.isBaiduMapInstalled()) {
                                    MapUtil.openBaiDuNavi(mActivity.getApplicationContext(), mCurrentlat, mCurrentlon, "我的位置", lat, lon, address);
                                } else {
                                    ToastUtils.showShort("请先安装百度地图");
                                }
                                break;
                            case 2:// 腾讯地图
                                if (MapUtil.isTencentMapInstalled()) {
                                    MapUtil.openTencentMap(mActivity.getApplicationContext(), mCurrentlat, mCurrentlon, "我的位置", lat, lon, address);
                                } else {
                                    ToastUtils.showShort("请先安装腾讯地图");
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void setCancelIitemClick() {

                    }
                });
            }
        });
    }

    /**
     * 预约转合同
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void scheduledTransferContract(Object msg, CompletionHandler<Object> handler) {
        // roomId, projectId and preordainId are all required; preordainId is forwarded under the
        // extra name reserveId, and scheduled_trans is always true on this path.
        Gson gson = new Gson();
        HashMap<String, Object> contractMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) contractMap.get("params");
        Intent intent = new Intent(mActivity, SignUpOnlineStep2Activity.class);
        intent.putExtra("roomId", params.get("roomId").toString());
        intent.putExtra("projectId", params.get("projectId").toString());
        intent.putExtra("reserveId", params.get("preordainId").toString());
        intent.putExtra("scheduled_trans", true);
        mActivity.startActivity(intent);
    }

    /**
     * 再次预约
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void reservationAgain(Object msg, CompletionHandler<Object> handler) {
        // Opens the house list with flag 2, as lookRoom does, whatever the message holds; only a
        // malformed message changes the outcome, by throwing from the parse.
        Gson gson = new Gson();
        HashMap<String, Object> orderLookMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        Intent intent = new Intent(mActivity, HouseListActivity.class);
        intent.putExtra("flag", 2);
        mActivity.startActivity(intent);
    }

    /**
     * 认购合同
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void goSignature(Object msg, CompletionHandler<Object> handler) {
        Gson gson = new Gson();
        HashMap<String, Object> contractMap = gson.fromJson(msg.toString(), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        LinkedTreeMap params = (LinkedTreeMap) contractMap.get("params");
        // contractId, roomId and contractType must all be present in params; each goes through
        // toString(), so a numeric value arrives as text such as "3.0".
        Intent intent = new Intent(mActivity, SubscriptionInformationActivity.class);
        intent.putExtra("contractId", params.get("contractId").toString());
        intent.putExtra("roomId", params.get("roomId").toString());
        intent.putExtra("contractType", params.get("contractType").toString());//认购
        mActivity.startActivity(intent);
    }

    /**
     * Ignores its argument and returns fixed text synchronously.
     */
    @JavascriptInterface
    public String testNoArgSyn(Object msg) throws JSONException {
        return "testNoArgSyn called [ syn call]";
    }
}
