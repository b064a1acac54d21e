/*
 * Static helpers, one per backend call, that each fetch the API service from RetrofitCilent, call
 * one endpoint, apply RxHelper.observableIO2Main built from the caller's activity, fragment or
 * context, and subscribe the given observer. Nothing is returned and no state is kept, so results
 * and errors reach the caller only through its observer. Most helpers pass the caller's map or id
 * straight through, while the demo, upload, version and unbinding helpers build fixed arguments or
 * multipart bodies here.
 */
package com.renralia.zsgy.net;

import android.content.Context;

import com.base.RxHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.renralia.zsgy.bean.AppVersion;
import com.renralia.zsgy.bean.BrandsKeyListBean;
import com.renralia.zsgy.bean.CaptchaBean;
import com.renralia.zsgy.bean.ContractDetailBean;
import com.renralia.zsgy.bean.Demo;
import com.renralia.zsgy.bean.EnterpriseCustomerAuditBean;
import com.renralia.zsgy.bean.FaceIDBean;
import com.renralia.zsgy.bean.FindHouseListBean;
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.bean.KeyListBean;
import com.renralia.zsgy.bean.MsgNumberBean;
import com.renralia.zsgy.bean.OssFile;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.bean.SimpleCircleActivityBean;
import com.renralia.zsgy.bean.SimpleCircleListBean;
import com.renralia.zsgy.bean.UserInfoBean;
import com.renralia.zsgy.bean.VersionListBean;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @description: 请求类
 **/
public class RequestUtils {


    /**
     * Takes an RxAppCompatActivity rather than a Context, so the activity form of
     * observableIO2Main is used; the string map is sent as given.
     */
    public static void getVerificationCode(RxAppCompatActivity rxlifecycle, MyObserver<Object> observer, Map<String, String> map) {
        RetrofitCilent.getApiService()
                .getVerificationCode(map)
                .compose(RxHelper.observableIO2Main(rxlifecycle))
                .subscribe(observer);
    }
    /**
     * Same shape as getVerificationCode; the observer receives a Register on success.
     */
    public static void getLogin(RxAppCompatActivity rxlifecycle, MyObserver<Register> observer, Map<String, String> map) {
        RetrofitCilent.getApiService()
                .getLogin(map)
                .compose(RxHelper.observableIO2Main(rxlifecycle))
                .subscribe(observer);
    }
    /**
     * Context-based variant; the object-valued map goes to the endpoint unchanged.
     */
    public static void getSimpleCircleActivity(Context context, MyObserver<SimpleCircleActivityBean> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().getSimpleCircleActivity(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void postGetHome(Context context, MyObserver<HomeBean> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().postGetHome(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void postGetFindHouseList(Context context, MyObserver<FindHouseListBean> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().postGetFindHouseList(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The observer is typed to a list, so the endpoint's result is a list of VersionListBean
     * rather than a single bean.
     */
    public static void postGetVersion(Context context, MyObserver<List<VersionListBean>> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().postGetVersion(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getKeyList(Context context, MyObserver<KeyListBean> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().getKeyList(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getBrandKeyList(Context context, MyObserver<List<BrandsKeyListBean>> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().getBrandKeyList(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void postGetSimpleCircleList(Context context, MyObserver<SimpleCircleListBean> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().postGetSimpleCircleList(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void postGetTypeList(Context context, MyObserver<HomeBean> observer, Map<String,Object> map) {
        RetrofitCilent.getApiService().postGetTypeList(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes no request arguments from the caller.
     */
    public static void getMsgInfo(Context context, MyObserver<MsgNumberBean> observer) {
        RetrofitCilent.getApiService().getMsgInfo().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    public static void getUserInfo(Context context, MyObserver<UserInfoBean> observer) {
        RetrofitCilent.getApiService().getUserInfo().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    public static void checkValidateCode(Context context, MyObserver<Object> observer, Map<String, Object> map) {
        RetrofitCilent.getApiService().checkValidateCode(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void updatePhone(Context context, MyObserver<Object> observer, Map<String, Object> map) {
        RetrofitCilent.getApiService().updatePhone(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The only argument is the fixed string app; callers can't choose another.
     */
    public static void untieWx(Context context, MyObserver<Object> observer) {
        RetrofitCilent.getApiService().untieWx("app").compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Takes a plain Observer instead of MyObserver; the authorization value and content are
     * forwarded unchanged.
     */
    public static void postDemo(RxAppCompatActivity rxlifecycle, String authorization, String content, Observer<Demo> observer) {
        RetrofitCilent.getApiService()
                .postUser(authorization, content)
                .compose(RxHelper.observableIO2Main(rxlifecycle))
                .subscribe(observer);
    }

    public static void putDemo(RxFragment rxlifecycle, String authorization, Observer<Demo> observer) {
        // A new header map is built on each call: Accept asks for JSON and Authorization carries
        // the caller's value.
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("Authorization", authorization);
        // The second argument is a fixed string, not taken from the caller.
        RetrofitCilent.getApiService()
                .put(header, "厦门")
                .compose(RxHelper.observableIO2Main(rxlifecycle))
                .subscribe(observer);
    }

    public static void deleteDemo(RxFragment rxlifecycle, String authorization, Observer<Demo> observer) {
        // Sends the fixed id 1; only the authorization comes from the caller.
        RetrofitCilent.getApiService()
                .delete(authorization, 1)
                .compose(RxHelper.observableIO2Main(rxlifecycle))
                .subscribe(observer);
    }


    /**
     * 使用okhttp构建Multipart
     */

    public static void uploadImage(Context context, String filePath, MyObserver<List<OssFile>> observer) {
        // The path isn't checked here; a File request body is read only when it is written, so a
        // missing file shows up as an error in the observer.
        File file = new File(filePath);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        String fileName = "";
        try {
            // The name is URL-encoded as UTF-8, e.g. a space becomes +; UTF-8 is always supported,
            // so the catch never runs and the name never stays empty.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        //MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, fileBody);
        // A single part named file is sent; the observer gets a list of OssFile.
        RetrofitCilent.getApiService().uploadImage(body).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }


    /**
     * 使用okhttp构建Multipart
     */

    public static void upLoadImg(Context context, List<File> list, MyObserver<List<OssFile>> observer) {
        // Every file becomes a form part under the same name file; unlike uploadImage, these names
        // are not URL-encoded.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            //MultipartBody.Part  和后端约定好Key，这里的partName是用file
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        // build needs at least one part, so an empty list makes it throw IllegalStateException
        // here, before any request; only the parts are kept and passed on as a list.
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitCilent.getApiService().uploadImage1(parts).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * 下载
     */
    public static void downLoad(RxAppCompatActivity rxlifecycle, String url, MyObserver<ResponseBody> responseBodyMyObserver) {
        // Fetches the URL with no Range header and no progress interceptor, unlike
        // DownloadManager. The observer is passed in its Consumer form, so subscribe wires only
        // onNext and an error goes to RxJava's global error hook.
        RetrofitCilent.getApiService()
                .download(url)
                .compose(RxHelper.observableIO2Main(rxlifecycle))
                .subscribe((Consumer) responseBodyMyObserver);
    }

    public static void appVersion(Context context, int versionCode, MyObserver<AppVersion> observer) {
        // The platform and the last argument are fixed; only the version code comes from the
        // caller.
        RetrofitCilent.getApiService().queryAppVersion("android", versionCode, "01")
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * The string map is forwarded unchanged to the signing endpoint.
     */
    public static void faceSign(Context context, Map<String, String> map, MyObserver<FaceIDBean> observer) {
        RetrofitCilent.getApiService().faceIDSign(map)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    public static void queryContractDetail(Context context, MyObserver<ContractDetailBean> observer, Map<String, String> map) {
        RetrofitCilent.getApiService().queryContractDetail(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Sends only the member id; the observer receives a Boolean.
     */
    public static void getLiveRegisterButtonByMemberId(Context context, MyObserver<Boolean> observer, String  memberId) {
        RetrofitCilent.getApiService().getLiveRegisterButtonByMemberId(memberId).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Takes no request arguments from the caller.
     */
    public static void getEnterpriseCustomerAudit(Context context, MyObserver<EnterpriseCustomerAuditBean> observer) {
        RetrofitCilent.getApiService().getEnterpriseCustomerAudit().compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The string map goes through unchanged; the observer receives a CaptchaBean.
     */
    public static void getCaptcha(Context context, MyObserver<CaptchaBean> observer, Map<String, String> map) {
        RetrofitCilent.getApiService().getCaptcha(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Same map-in, CaptchaBean-out shape as getCaptcha, sent to a different endpoint.
     */
    public static void getCaptchaCheck(Context context, MyObserver<CaptchaBean> observer, Map<String, String> map) {
        RetrofitCilent.getApiService().getCaptchaCheck(map).compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
