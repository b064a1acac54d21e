/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps to one route, and Retrofit
 * builds the implementation, so nothing runs until an Observable is subscribed. Most routes return
 * BaseResponse<T>, parsed by whatever converter the Retrofit instance is built with. Parameters
 * travel in one of three ways: @QueryMap or @Query entries become query-string pairs, @Body maps
 * are serialized into the request body, and @Part values build multipart uploads. Routes are
 * grouped under common-service, project-service, customer-service and finance-service prefixes.
 * Paths without a leading slash resolve under the base URL's path, while the two that start with
 * "/" resolve from the host root.
 */
package com.renralia.zsgy.net;

import com.base.BaseResponse;
import com.renralia.zsgy.bean.ActivityBean;
import com.renralia.zsgy.bean.AppVersion;
import com.renralia.zsgy.bean.Booking;
import com.renralia.zsgy.bean.BookingOrder;
import com.renralia.zsgy.bean.BrandsKeyListBean;
import com.renralia.zsgy.bean.Building;
import com.renralia.zsgy.bean.CaptchaBean;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.bean.ContentConfig;
import com.renralia.zsgy.bean.Contract;
import com.renralia.zsgy.bean.ContractDetailBean;
import com.renralia.zsgy.bean.Demo;
import com.renralia.zsgy.bean.Discount;
import com.renralia.zsgy.bean.EnterpriseCustomerAuditBean;
import com.renralia.zsgy.bean.FaceIDBean;
import com.renralia.zsgy.bean.FindHouseListBean;
import com.renralia.zsgy.bean.FirstBill;
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.bean.Identity;
import com.renralia.zsgy.bean.KeyListBean;
import com.renralia.zsgy.bean.LeaseInformation;
import com.renralia.zsgy.bean.MemberInfo;
import com.renralia.zsgy.bean.Messages;
import com.renralia.zsgy.bean.MsgNumberBean;
import com.renralia.zsgy.bean.OssFile;
import com.renralia.zsgy.bean.PayResult;
import com.renralia.zsgy.bean.Project;
import com.renralia.zsgy.bean.ProjectList;
import com.renralia.zsgy.bean.Recommend;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.bean.Room;
import com.renralia.zsgy.bean.RoomTree;
import com.renralia.zsgy.bean.RoomType;
import com.renralia.zsgy.bean.SignContract;
import com.renralia.zsgy.bean.SimpleCircleActivityBean;
import com.renralia.zsgy.bean.SimpleCircleListBean;
import com.renralia.zsgy.bean.UserBookingBean;
import com.renralia.zsgy.bean.UserInfoBean;
import com.renralia.zsgy.bean.VersionListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//所有的请求接口都在这里配置

public interface ApiService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /*****获取城市 */
    @GET("common-service/h5/city/getOpeningCityList")
    Observable<BaseResponse< List<CityModel>>> getOpeningCityList(@QueryMap Map<String, Object> map);
    /*****获取城市 */
    @GET("common-service/city/getCityByCityName")
    Observable<BaseResponse< List<CityModel>>> getCityByCityName(@QueryMap Map<String, String> map);


    //发送验证码
    @GET("common-service/h5/sms/sendLoginNoteOnH5")
    Observable<BaseResponse<Object>> getVerificationCode(@QueryMap Map<String, String> phoneNumber);

    //登录
    @GET("common-service/h5/sms/validateSmsCodeForRegister")
    Observable<BaseResponse<Register>> getLogin(@QueryMap Map<String, String> phoneNumber);
    //一键登录
    @GET("common-service/weChat/ogin")
    Observable<BaseResponse<Register>> oneKeyLogin(@QueryMap Map<String, String> phoneNumber);
    //微信登录
    @GET("common-service/weChat/checkWxAuthorization")
    Observable<BaseResponse<Register>> wxLogin(@QueryMap Map<String, String> phoneNumber);
    //绑定手机号
    @GET("common-service/weChat/saveWxAuthorization")
    Observable<BaseResponse<Register>> bindPhone(@QueryMap Map<String, Object> phoneNumber);
    /*****验证码 */
    //获取滑动验证码
    @POST("common-service/h5/captcha/get")
    Observable<BaseResponse<CaptchaBean>> getCaptcha(@Body Map<String,String> phoneNumber);
    //校验验证码
    @POST("common-service/h5/captcha/check")
    Observable<BaseResponse<CaptchaBean>> getCaptchaCheck(@Body Map<String,String> params);

    // 获取字典配置数据的key值集合
    @GET("common-service/h5/dictionary/getAllDictoryByKey")
    Observable<BaseResponse<KeyListBean>> getKeyList(@QueryMap Map<String, Object> params);

    //查询品牌key和含有品牌数量集合
    @GET("project-service/h5/bjnewsRenting/queryBrandShopCount")
    Observable<BaseResponse<List<BrandsKeyListBean>>> getBrandKeyList(@QueryMap Map<String, Object> params);


    //查项目list
    @POST("project-service/h5/bjnewsRenting/getProjectList")
    Observable<BaseResponse<ProjectList<Project>>> getProjectList(@Body Map<String, Object> params);

    //查项目下楼栋
    @POST("project-service/h5/bjnewsRenting/queryH5BuildingList")
    Observable<BaseResponse<ProjectList<Building>>> queryH5BuildingList(@Body Map<String, Object> params);

    //查项目下户型
    @POST("project-service/h5/bjnewsRenting/getRoomTypeList")
    Observable<BaseResponse<ProjectList<RoomType>>> getRoomTypeList(@Body Map<String, Object> params);

    //查项目房源 楼栋单元楼层的tree
    @POST("project-service/h5/bjnewsRenting/queryH5FloorRoomTreeList")
    Observable<BaseResponse<ProjectList<RoomTree>>> queryH5FloorRoomTreeList(@Body Map<String, Object> params);

    //查户型房源
    @POST("project-service/h5/bjnewsRenting/queryRoomTypeList")
    Observable<BaseResponse<FindHouseListBean>> queryRoomTypeList(@Body Map<String, Object> params);


    //获取查找房源列表
    @POST("project-service/h5/bjnewsRenting/queryProjectDetails")
    Observable<BaseResponse<FindHouseListBean>> postGetFindHouseList(@Body  Map<String, Object> params);
    //获取收藏列表
    @POST("project-service/h5/personalCenter/getFavoriteList")
    Observable<BaseResponse<FindHouseListBean>> getFavoriteList(@Body  Map<String, Object> params);

    /*****update版本 */
    //查询app版本库里面所有版本
    @POST("common-service/version/list")
    Observable<BaseResponse<List<VersionListBean>>> postGetVersion(@Body Map<String, Object> params);
    //根据deviceType、versionCode和appType查询版本
    @GET("common-service/appVersion/queryAppVersion")
    Observable<BaseResponse<AppVersion>> queryAppVersion(@Query("deviceType")String deviceType, @Query("versionCode")int versionCode, @Query("appType")String appType);
    /*****首页  */
    //获取首页的内容
    @POST("customer-service/h5/contentManagement/getBannerContentToApp")
    Observable<BaseResponse<HomeBean>> postGetHome(@Body Map<String, Object> params);
    //按配置位置查询首页内容
    @GET("customer-service/h5/contentManagement/getContentDetailByConfigLocation")
    Observable<BaseResponse<HomeBean>> postGetTypeList(@QueryMap Map<String, Object> params);

    /*****邦来 */
    @POST("customer-service/h5/contentManagement/simpleContentManagementList")
    Observable<BaseResponse<SimpleCircleListBean>> postGetSimpleCircleList(@Body Map<String, Object> params);
    /**
     * Sends its parameters as query-string pairs on a GET, unlike the POST just above, which sends
     * its map as a serialized body. Callers must therefore keep every value to something that
     * renders sensibly through toString(). For example, a page number of 1 is sent as "1".
     */
    @GET("customer-service/h5/activity/getPublicActivityList")
    Observable<BaseResponse<SimpleCircleActivityBean>> getSimpleCircleActivity(@QueryMap Map<String, Object> params);
    /**
     * This POST sends the whole map through the body converter, so nested values or lists inside
     * the map travel as structured data rather than as flattened strings. The payload is read as
     * ActivityBean, a different type from the public activity list returned by the method above.
     */
    @POST("customer-service/h5/contentManagement/queryMoreActivityArea")
    Observable<BaseResponse<ActivityBean>> queryMoreActivityArea(@Body Map<String, Object> params);

    /*****租房 */
    //查询活动详情
    @POST("finance-service/h5/marketingPreparation/getMarketingPromotionOnH5/")
    Observable<BaseResponse<Discount>> getMarketingPromotionOnH5(@QueryMap Map<String, Object> params);

    //查询租房信息
    @POST("customer-service/h5/customer/queryOnlineReserve")
    Observable<BaseResponse<LeaseInformation>> queryOnlineReserve(@Body Map<String, Object> params);

    //失效预定
    @POST("customer-service/h5/customer/InvalidReserve")
    Observable<BaseResponse<Object>> invalidReserve(@Body Map<String, Object> params);

    //bestsign 请求签约
    @POST("customer-service/h5/customer/saveH5ReserveGrContract")
    Observable<BaseResponse<String>> saveH5ReserveGrContract(@Body Map<String, Object> params);

     //查询签约详情(签约信息和日历)
    @POST("customer-service/h5/contract/getSignContract")
    Observable<BaseResponse<SignContract>> getSignContract(@Body Map<String, Object> params);

    //是否有合同
    @GET("customer-service/h5/contract/getLiveRegisterButtonByMemberId")
    Observable<BaseResponse<Boolean>> getLiveRegisterButtonByMemberId(@Query("memberId")String memberId);

    //查询合同
    @GET("customer-service/h5/contract/queryContractDetail")
    Observable<BaseResponse<ContractDetailBean>> queryContractDetail(@QueryMap Map<String, String> map);

    /*****账单 */
    //合并账单支付
    @POST("finance-service/h5/payChannel/mergeBillPayment")
    Observable<BaseResponse<PayResult>> mergeBillPayment(@Body Map<String, Object> params);

    /*****合同 */
    //完善租用信息
    @POST("customer-service/h5/customer/saveOnlineReserve")
    Observable<BaseResponse<BookingOrder>> saveOnlineReserve(@Body Map<String, Object> params);

    //查询租用信息
    @POST("customer-service/h5/customer/queryUserMessage")
    Observable<BaseResponse<Booking>> queryUserMessage(@Body Map<String, Object> params);
    //租客身份自动识别接口
    @POST("common-service/bestSign/identityOCR")
    Observable<BaseResponse<Identity>> identityOCR(@Body Map<String, Object> params);
    //签约电子合同和线下合同
    @POST("customer-service/h5/contract/onlineSigningGrContract")
    Observable<BaseResponse<String>> onlineSigningGrContract(@Body Map<String, Object> params);
    //获取首期头账单
    @GET("customer-service/h5/contract/getFirstBillPlan")
    Observable<BaseResponse< List<FirstBill>>> getFirstBill(@QueryMap Map<String, Object> params);
    //查询支付结果
    @POST("finance-service/h5/payChannel/checkAppPaymentResult")
    Observable<BaseResponse<PayResult>> checkAppPaymentResult(@Body Map<String, Object> params);
    //解绑微信
    @GET("customer-service/h5/member/untieWx")
    Observable<BaseResponse<Object>> untieWx(@Query("sourceType") String sourceType);
    //换绑手机号码
    @GET("customer-service/h5/member/updatePhone")
    Observable<BaseResponse<Object>> updatePhone(@QueryMap Map<String, Object> params);
    /**
     * Marks messages as read, even though it is a GET: the map's entries become query parameters.
     * The data is typed as Object, so a caller can only learn from the BaseResponse wrapper
     * whether the update took effect. It shares the msgCenter prefix with the message list and
     * delete calls further down.
     */
    @GET("common-service/h5/msgCenter/updateReadByType")
    Observable<BaseResponse<Object>> updateReadByType(@QueryMap Map<String, Object> params);
    //查询用户预定信息
    @GET("/customer-service/h5/reserves/getH5MemberReseverInfo")
    Observable<BaseResponse<List<UserBookingBean>>> queryResserveInfo(@QueryMap Map<String, Object> params);
    //人脸识别
    @POST("/customer-service/h5/contract/idcardFaceVerify")
    Observable<BaseResponse<FaceIDBean>>faceIDSign(@Body Map<String, String > params);
    //查询电子合同的id
    @POST("customer-service/h5/contract/appElectronicContract")
    Observable<BaseResponse<Contract>> appElectronicContract(@Body Map<String, Object> params);
    //组装电子合同
    @POST("customer-service/h5/contract/assemblyContractByContractId")
    Observable<BaseResponse<Contract>> assemblyContractByContractId(@Body Map<String, Object> params);
    //删除合同
    @POST("customer-service/h5/contract/delContract")
    Observable<BaseResponse<Object>> delContract(@Body Map<String, Object> params);
/*****登录 */
    @Headers("Accept:application/json")
    @POST("auth/login")
    @FormUrlEncoded
    Observable<Demo> postUser(@Field("username")String username, @Field("password")String password);
    Observable<Demo> postUser(@FieldMap Map<String, String> map);

 /**
  * Retrofit puts the int into the {id} segment as its decimal text, so id 42 requests
  * member_follow_member/42. The token string is sent unchanged as the Authorization header. Any
  * scheme prefix must therefore already be part of the value the caller passes in.
  */
 @DELETE("member_follow_member/{id}")
    Observable<Demo> delete(@Header("Authorization") String token, @Path("id") int id);

    /**
     * Every entry in the header map becomes its own request header. The nickname goes in the query
     * string rather than the body, so a nickname of "a b" is sent URL-encoded as a query value.
     */
    @PUT("member")
    Observable<Demo> put(@HeaderMap Map<String, String> map, @Query("nickname") String nickname);

    /*****图片上传 */
    // 上传多张图片
    @POST("common-service/file/putObjectToOSS")
    @Multipart
    Observable<BaseResponse<List<OssFile>>> uploadImage1(@Part() List<MultipartBody.Part> parts);
    /**
     * Hits the same upload route as uploadImage1, with an identical signature. Each
     * MultipartBody.Part in the list is added to the request in list order, and the result list
     * holds one OssFile entry per stored object as the server returns them.
     */
    @POST("common-service/file/putObjectToOSS")
    @Multipart
    Observable<BaseResponse<List<OssFile>>> putObjectToOSS(@Part() List<MultipartBody.Part> parts);
    @Multipart
    @POST("common-service/file/putObjectToOSS")
    Observable<BaseResponse<List<OssFile>>> uploadImage(@Part MultipartBody.Part file);


    /**
     * Each map key becomes the form-data name of its part, and the description body is added as
     * one more part named "description". So a map of {"avatar": body} yields two parts, avatar and
     * description. This overload of upload is told apart from the next one only by its parameter
     * types.
     */
    @Multipart
    @POST("register")
    Observable<ResponseBody> upload(@PartMap Map<String, RequestBody> requestBodyMap, @Part("description") RequestBody description);

    /**
     * Adds a part named "description" followed by the prepared file part. The raw ResponseBody is
     * returned without any BaseResponse parsing, so the caller has to read the body itself.
     */
    @Multipart
    @POST("upload")
    Observable<ResponseBody> upload(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * Removes a favorite with a GET carrying the map as query parameters. The data is typed as
     * Object, so only the wrapper's outcome matters to callers. It is the undo of saveFavorite
     * below, and both sit under the same personalCenter prefix as getFavoriteList.
     */
    @GET("project-service/h5/personalCenter/favoriteCancel")
    Observable<BaseResponse<Object>> favoriteCancel(@QueryMap Map<String, Object> params);

    /**
     * Adds a favorite, taking parameters in the same query-string form as favoriteCancel. Keeping
     * the two maps built alike lets a toggle send the same entries to either route.
     */
    @GET("project-service/h5/personalCenter/saveFavorite")
    Observable<BaseResponse<Object>> saveFavorite(@QueryMap Map<String, Object> params);

    //查询消息
    @POST("common-service/h5/msgCenter/getPageMsgCenterList")
    Observable<BaseResponse<Messages>> getPageMsgCenterList(@Body Map<String,Object> map);
 //查询消息未读数量
    @GET("customer-service/h5/member/getStatisticsMsgInfo")
    Observable<BaseResponse<MsgNumberBean>> getMsgInfo();
    //删除消息
    @POST("common-service/h5/msgCenter/deleteMsg")
    Observable<BaseResponse<Object>> postDeleteMsg(@Body Map<String,Object> map);

    //获取个人信息
    @GET("customer-service/h5/member/getMemberInfoOnH5")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();
    //修改个人信息
    @POST("customer-service/h5/member/saveMemberInfoOnH5")
    Observable<BaseResponse<String>> saveMemberInfoOnH5(@Body Map<String,Object> map);

    //查询企业客户审核是否开启
    @GET("customer-service/h5/enterpriseCustomerAudit/isOpen")
    Observable<BaseResponse<EnterpriseCustomerAuditBean>> getEnterpriseCustomerAudit();

    //校验企业台账信息
    @POST("customer-service/h5/contract/checkEnterpriseLedgerInfo")
    Observable<BaseResponse<Object>> checkEnterpriseLedgerInfo(@Body Map<String,Object> map);

    //查询会员详情
    @POST("customer-service/h5/member/fetchMember")
    Observable<BaseResponse<MemberInfo>> fetchMember(@Body Map<String,Object> map);

    //校验验证码
    @GET("common-service/h5/sms/checkValidateCode")
    Observable<BaseResponse<Object>> checkValidateCode(@QueryMap Map<String, Object> phoneNumber);


    //查询个性化内容
    @POST("customer-service/h5/contentManagement/contentManagementConfigShowList")
    Observable<BaseResponse<List<ContentConfig>>> contentManagementConfigShowList(@Body Map<String,Object> map);


    //查推荐房源
    @GET("project-service/h5/bjnewsRenting/findH5RecommendRoom")
    Observable<BaseResponse<List<Recommend>>> findH5RecommendRoom(@QueryMap Map<String, Object> params);

    //cmPay 查询支付结果
    @GET("finance-service/payment/cmPay/queryPaymentResult")
    Observable<BaseResponse<PayResult>> cmpayPaymentResult(@QueryMap Map<String, Object> params);

    //cmPay 合并账单支付
    @POST("finance-service/payment/cmPay/mergeBillPayment")
    Observable<BaseResponse<PayResult>> cmpayMergeBillPayment(@Body Map<String,Object> params);
}
