/*
 * Builds the account tab, which shows the signed-in user's name, phone, avatar and enterprise
 * badge, five count badges, an advertising banner and a five-column grid of service shortcuts that
 * open web pages. initData builds the grid from numbered resources and sets aside two entries,
 * mLiveRegisterEntry and mInviteVisitorsEntry; these are added to or removed from the grid list
 * later, by server replies, by stored leases and by bus events. onResume reruns those visibility
 * checks, the badge counts and the profile load each time the tab comes back. NetConfig.TOKEN
 * gates most requests and every click, and Constants.userInfoBean caches the profile between
 * visits. The view fields are only set once onBindView calls ButterKnife.bind.
 */
package com.renralia.zsgy.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.MessageNotificationActivity;
import com.renralia.zsgy.activities.OfficialAccountActivity;
import com.renralia.zsgy.activities.SetActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.adapter.MyServiceAdapter;
import com.renralia.zsgy.bean.ContentConfig;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.EnterpriseCustomerAuditBean;
import com.renralia.zsgy.bean.MsgNumberBean;
import com.renralia.zsgy.bean.MyServiceBean;
import com.renralia.zsgy.bean.UserInfoBean;
import com.renralia.zsgy.bottom.BottomItemFragment;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.jetpack.net.bean.Lease;
import com.renralia.zsgy.live.LiveDataEvent;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.NetStatusUtils;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.BadgeView;
import com.renralia.zsgy.widget.banner.Banner;
import com.renralia.zsgy.widget.banner.listener.OnBannerClickListener;
import com.renralia.zsgy.widget.banner.loader.GlideImageConnerLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */
public class MyFragment extends BottomItemFragment implements View.OnClickListener, MyServiceAdapter.CallBack {

    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rcv_my_service)
    RecyclerView mRcvMyService;
    @BindView(R.id.badeview_notices)
    BadgeView mBadeviewNotices;
    @BindView(R.id.badeview_appointment)
    BadgeView mBadeviewAppointment;
    @BindView(R.id.badgeview_reserve)
    BadgeView mBadgeviewReserve;
    @BindView(R.id.badgeview_coupon)
    BadgeView mBadgeviewCoupon;
    @BindView(R.id.badeview_collection)
    BadgeView mBadeviewCollection;
    @BindView(R.id.iv_notice)
    ImageView mIvNotice;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.ll_ordered)
    LinearLayout mLlOrdered;
    @BindView(R.id.ll_reserve)
    LinearLayout mLlReserve;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_public_account)
    LinearLayout mLlPublicAccount;
    @BindView(R.id.ll_login_signup)
    LinearLayout mLlLoginSignup;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_enterprise_certification)
    ImageView mIvEnterpriseCertification;
    @BindView(R.id.ll_enterprise_certification)
    LinearLayout mLlEnterpriseCertification;

    /**
     * Backing list of the service grid; the adapter is built with this same list object, and each
     * later add or remove is followed by a showVisitor or showLiveRegisre call on the adapter.
     */
    private List<MyServiceBean> mList;
    Unbinder unbinder;
    /**
     * Page URL for each service entry; index k belongs to the entry built from resources numbered
     * k + 1, so index 10 is the live-register page and index 11 the invite-visitors page that
     * itemClick maps back to.
     */
    private static final String[] URL = {
            NetConfig.SERVICE_HOST + "h5/#/contract/list",//我的合同
            NetConfig.SERVICE_HOST + "h5/#/bills/list",//我的账单
            NetConfig.SERVICE_HOST + "h5/#/contract/myRoommate",//我的室友
            NetConfig.SERVICE_HOST + "h5/#/my/repairList",//我的报修
            NetConfig.SERVICE_HOST + "h5/#/my/MyUtilities",//我的水电
            NetConfig.SERVICE_HOST + "h5/#/my/MyLock",//我的门锁
            NetConfig.SERVICE_HOST + "h5/#/my/MyInvoice",//我的发票
            NetConfig.SERVICE_HOST + "h5/#/my/MyActivity",//我的活动
            NetConfig.SERVICE_HOST + "h5/#/my/MyRecommend",//我的推荐
            NetConfig.SERVICE_HOST + "h5/#/rating/index",//我的评价
            NetConfig.SERVICE_HOST + "h5/#/my/LiveRegisterList",//登记表
            NetConfig.SERVICE_HOST + "h5/#/my/InviteVisitors",//邀请访客
    };

    MyServiceAdapter myServiceAdapter;
    /**
     * Full banner image URLs, kept in the same order as mResult so that a banner click index finds
     * its config.
     */
    private List<String> mListBanner = new ArrayList<>();
    /**
     * Configs behind the banner images, read by index in the banner click listener.
     */
    private List<ContentConfig> mResult = new ArrayList<>();
    private MsgNumberBean mMsgNumberBean;

    @Override
    public Object setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void initEvents() {
        // One listener serves every row; onClick tells them apart by view id.
        mLlLoginSignup.setOnClickListener(this);
        mIvSet.setOnClickListener(this);
        mIvNotice.setOnClickListener(this);
        mLlCollect.setOnClickListener(this);
        mLlOrdered.setOnClickListener(this);
        mLlReserve.setOnClickListener(this);
        mLlCoupon.setOnClickListener(this);
        mLlFeedback.setOnClickListener(this);
        mLlPublicAccount.setOnClickListener(this);
        mLlEnterpriseCertification.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A fresh list is built on each call, so the grid starts again from the twelve numbered
        // resources.
        mList = new ArrayList<>();
        // Runs i from 1 to URL.length (12), so resource suffix i belongs to URL[i - 1].
        for (int i = 1; i <= URL.length; i++) {
            MyServiceBean myServiceBean = new MyServiceBean();
            // Icons and titles are looked up by name at runtime, for example icon_my_service_3 and
            // my_service_3 for i = 3; the title lookup assumes each numbered string exists.
            int iconId = this.getResources().getIdentifier("icon_my_service_" + i, "mipmap", getActivity().getApplicationInfo().packageName);
            String name = this.getActivity().getString(this.getResources().getIdentifier("my_service_" + i, "string", getActivity().getApplicationInfo().packageName));
            myServiceBean.setId(iconId);
            myServiceBean.setTitle(name);
            mList.add(myServiceBean);
        }
        // Keeps the eleventh and twelfth entries aside before removing them, so they can be
        // re-added later and found again by identity with contains and remove.
        mLiveRegisterEntry = mList.get(10);
        mInviteVisitorsEntry = mList.get(11);
        // Index 11 is removed before index 10; the other order would shift the last entry down to
        // index 10 and make remove(11) fail on a list of 11.
        mList.remove(11);
        mList.remove(10);
        myServiceAdapter = new MyServiceAdapter(getActivity(), mList, this);
        // Five columns, so the ten base entries fill two rows and an added entry starts a third.
        mRcvMyService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRcvMyService.setAdapter(myServiceAdapter);
        // The banner request and the bus observer are started only once, here, while the per-visit
        // refreshes run from onResume.
        contentManagementConfigShowList();
        initLiveData();
    }

    private void initLiveData() {
        // Observing with this fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle, so the view updates below run while it is active.
        LiveEventBus.get(LiveDataEvent.class).observe(this, new Observer<LiveDataEvent>() {
            @Override
            public void onChanged(LiveDataEvent liveDataEvent) {
                // Event 17 carries a boolean that adds or removes mInviteVisitorsEntry; the
                // contains checks keep it from appearing twice or from being removed when absent.
                if (liveDataEvent.getEvent() == 17) {
                    boolean argBoolean = liveDataEvent.getArgBoolean();
                    if (argBoolean) {
                        if (!mList.contains(mInviteVisitorsEntry)) {
                            mList.add(mInviteVisitorsEntry);
                        }
                    } else {
                        if (mList.contains(mInviteVisitorsEntry)) {
                            mList.remove(mInviteVisitorsEntry);
                        }
                    }
                    myServiceAdapter.showVisitor(argBoolean);
                } else if (liveDataEvent.getEvent() == 19) {
                    mTvName.setText(getResources().getString(R.string.login_signup));
                    mTvPhone.setText("");
                    mIvHead.setImageDrawable(getResources().getDrawable(R.mipmap.default_head));
                    SharePreferenceUtils.putString(getActivity(), "token", "");
                    NetConfig.TOKEN = "";
                }
            }
        });
    }


    /**
     * Set in initData and compared by identity, and in itemClick by icon id, to find this entry
     * wherever it lands in mList.
     */
    private MyServiceBean mLiveRegisterEntry;
    private MyServiceBean mInviteVisitorsEntry;

    /**
     * 轮播广告
     */
    private void contentManagementConfigShowList() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("configLoations", 8);
        MyObserver<List<ContentConfig>> myObserver = new MyObserver<List<ContentConfig>>(getActivity()) {


            @Override
            public void onSuccess(List<ContentConfig> result) {
                onContentConfig(result);
                LogUtils.e("ContentConfig" + result.toString());
            }

            @Override
            public void onFailure(Throwable t, String errMsg) {
                LogUtil.e("test", t.getMessage());

            }
        };
        // The request runs on an IO thread and its result is delivered on the main thread, bound
        // to this fragment, as RxHelper.observableIO2Main arranges.
        RetrofitCilent.getApiService().contentManagementConfigShowList(mapParams)
                .compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
    }

    /**
     * 登录查询是否有登记表
     */
    private void getLiveRegisterButtonByMemberId() {
        MyObserver<Boolean> myObserver = new MyObserver<Boolean>(getActivity()) {


            @Override
            public void onSuccess(Boolean result) {
                LogUtils.e("ContentConfig" + result.toString());
                // Adds the entry when the server answers true and removes it when false, guarded
                // by contains so repeated onResume calls neither duplicate it nor fail.
                if (result) {
                    if (!mList.contains(mLiveRegisterEntry)) {
                        mList.add(mLiveRegisterEntry);
                    }
                } else {
                    if (mList.contains(mLiveRegisterEntry)) {
                        mList.remove(mLiveRegisterEntry);
                    }
                }
                // Called on both branches so the adapter always matches the new list.
                myServiceAdapter.showLiveRegisre(result);
            }

            @Override
            public void onFailure(Throwable t, String errMsg) {
                LogUtil.e("test", t.getMessage());
            }
        };
        RetrofitCilent.getApiService().getLiveRegisterButtonByMemberId(NetConfig.MEMBER_ID)
                .compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
    }


    /**
     * 广告的回调
     *
     * @param result
     */

    private void onContentConfig(List<ContentConfig> result) {
        // An empty or null reply leaves the banner as it was.
        if (result == null || result.size() == 0) {
            LogUtil.d("logInfo", "result is null");
            return;
        }

        // Each image URL is IMG_HOST followed by the file id, one per config, in reply order.
        for (ContentConfig contentConfig : result) {
            mListBanner.add(NetConfig.IMG_HOST + contentConfig.getFileId());
        }
        // mResult is replaced by the reply list itself, so banner index i points at result.get(i).
        mResult.clear();
        mResult = result;
        //设置图片集合
        if (mBanner != null) {
            // start is called after setImages, once the image list is in place.
            mBanner.setImages(mListBanner);
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Signed-out users get no profile request.
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            return;
        }
        // A cached profile is shown without a request; otherwise the fetched one goes through
        // onUserInfo, which also fills the cache.
        if (Constants.userInfoBean == null) {
            RequestUtils.getUserInfo(getActivity(), new MyObserver<UserInfoBean>(getActivity(), false) {
                @Override
                public void onSuccess(UserInfoBean result) {
                    onUserInfo(result);
                }

                @Override
                public void onFailure(Throwable t, String errMsg) {
                    LogUtil.i("userinfo---err--->>>", errMsg.toString());
                }
            });
        } else {
            onUserInfo(Constants.userInfoBean);
        }
    }

    /**
     * 企业认证审核
     */
    private void getEnterpriseCustomerAudit() {
        // Needs a token and a cached profile, because the audit page URL is read from
        // Constants.userInfoBean.
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            return;
        }
        if (Constants.userInfoBean != null) {
            RequestUtils.getEnterpriseCustomerAudit(getActivity(), new MyObserver<EnterpriseCustomerAuditBean>(getActivity(), false) {
                @Override
                public void onSuccess(EnterpriseCustomerAuditBean result) {
                    // When the audit is open, the audit web page opens; otherwise a short toast is
                    // shown.
                    if (result.isOpen()) {
                        WebViewActivity.startWebViewActivityShowShare(getActivity(), Constants.userInfoBean.getQkAuditUrl(), false);
                    } else {
                        Toast.makeText(getActivity(), "暂未开放", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable t, String errMsg) {
                    LogUtil.i("userinfo---err--->>>", errMsg.toString());
                }
            });
        } else {
            onUserInfo(Constants.userInfoBean);
        }
    }

    /**
     * Writes the profile into the header and into the shared cache; a null profile changes
     * nothing.
     */
    private void onUserInfo(UserInfoBean result) {
        if (result == null) {
            return;
        }
        Constants.userInfoBean = result;
        mTvName.setText(result.getNickName());
        mTvPhone.setText(result.getPhone());
        mTvPhone.setVisibility(View.VISIBLE);
        // The login row is disabled while signed in; onResume enables it again when the token is
        // empty.
        mLlLoginSignup.setEnabled(false);
        mLlLoginSignup.setClickable(false);

        // The enterprise row is shown only when the profile has a classify picture, loaded as a
        // circle from IMG_HOST plus that value.
        if (TextUtils.isEmpty(result.getQkClassifyPic())) {
            mLlEnterpriseCertification.setVisibility(View.GONE);
        } else {
            mLlEnterpriseCertification.setVisibility(View.VISIBLE);
            GlideUtils.displayWithCircle(NetConfig.IMG_HOST + result.getQkClassifyPic(), mIvEnterpriseCertification, getActivity());
        }

        CoverFile headPortraitFile = result.getHeadPortraitFile();

        // A head portrait file wins over photoUrl; with neither, the current image stays as it is.
        if (headPortraitFile == null && !TextUtils.isEmpty(result.getPhotoUrl())) {
            GlideUtils.displayWithCircle(result.getPhotoUrl(), mIvHead, getActivity());
        } else if (headPortraitFile != null) {
            GlideUtils.displayWithCircle(NetConfig.IMG_HOST + headPortraitFile.getFileId(), mIvHead, getActivity());
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The visitor entry is checked on each visit, whether or not a token exists.
        showVisitor();
        getMsg();
        // Without a token the header is reset, the login row is made clickable and the
        // live-register entry is dropped; with one, the profile and the live-register flag are
        // loaded.
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            mIvHead.setImageResource(R.mipmap.default_head);
            mTvName.setText(getActivity().getString(R.string.login_signup));
            mTvPhone.setVisibility(View.GONE);
            mLlLoginSignup.setEnabled(true);
            mLlLoginSignup.setClickable(true);
            if (mList.contains(mLiveRegisterEntry)) {
                mList.remove(mLiveRegisterEntry);
            }
            myServiceAdapter.showLiveRegisre(false);
        } else {
            getUserInfo();
            getLiveRegisterButtonByMemberId();
        }
    }

    private void showVisitor() {
        // The "leases" preference holds a JSON list of leases; a null or empty list hides the
        // invite-visitors entry, and one or more leases show it.
        String leases = SharePreferenceUtils.getString(getActivity(), "leases");
        List<Lease> list = new Gson().fromJson(leases, new TypeToken<List<Lease>>() {
        }.getType());
        if (list == null || list.isEmpty()) {
            if (mList.contains(mInviteVisitorsEntry)) {
                mList.remove(mInviteVisitorsEntry);
            }
        } else {
            if (!mList.contains(mInviteVisitorsEntry)) {
                mList.add(mInviteVisitorsEntry);
            }
        }

        // Passes true only when at least one lease was read, matching the list change above.
        myServiceAdapter.showVisitor(list == null || list.isEmpty() ? false : true);
    }

    private void getMsg() {
        // Badges are only requested with a token, so signed-out visits keep the last badge text.
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            return;
        }
        RequestUtils.getMsgInfo(getActivity(), new MyObserver<MsgNumberBean>(getActivity(), false) {
            @Override
            public void onSuccess(MsgNumberBean result) {
                // Each count goes through getBadgeNum, so a zero count gives an empty badge text.
                mBadeviewNotices.showBadge(getBadgeNum(result.getMsgNum()));
                mBadeviewCollection.showBadge(getBadgeNum(result.getFavoriteNum()));
                mBadeviewAppointment.showBadge(getBadgeNum(result.getSubscribeNum()));
                mBadgeviewReserve.showBadge(getBadgeNum(result.getReserveNum()));
                mBadgeviewCoupon.showBadge(getBadgeNum(result.getCouponNum()));
            }

            @Override
            public void onFailure(Throwable t, String errMsg) {

            }
        });

    }

    /**
     * Turns a count into badge text: 0 gives "", 150 gives "99+", 7 gives "7"; a negative count
     * falls through to its plain digits, such as "-3".
     */
    private String getBadgeNum(int num) {
        String strNum = "";
        if (num == 0) {
            strNum = "";
        } else if (num > 99) {
            strNum = "99+";
        } else {
            strNum = String.valueOf(num);
        }
        return strNum;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {

        // Must run before any bound view is used; the Unbinder is kept so onDestroyView can
        // release the bindings.
        unbinder = ButterKnife.bind(this, v);
        // Loader and click listener are set here once; the images arrive later through
        // onContentConfig.
        mBanner.setImageLoader(new GlideImageConnerLoader());
        mBanner.setOnBannerClickListener(new OnBannerClickListener() {
            // OnBannerClickListener这个监听是轮播图的监听
            @Override
            public void OnBannerClick(int i) {
                // i is the banner index, matching the order of mResult set in onContentConfig.
                ContentConfig contentConfig = mResult.get(i);
                LogUtils.e("OnBannerClick :" + contentConfig.toString());
                String detailType = contentConfig.getDetailType();
                String imageId;
                String url = null;
                // Types "1" and "3" both open the notice detail page built from the config id,
                // type "2" opens the config's own detail URL, and any other type does nothing.
                if ("1".equals(detailType)) {
                    url = NetConfig.SERVICE_HOST + "h5/#/message/noticesDetail?id=" + contentConfig.getId() + "&type=2&mover=1";
                } else if ("2".equals(detailType)) {
                    url = contentConfig.getDetailUrl();
                } else if ("3".equals(detailType)) {
                    url = NetConfig.SERVICE_HOST + "h5/#/message/noticesDetail?id=" + contentConfig.getId() + "&type=2&mover=1";
                } else {
                    return;
                }

                // The shared image is the share file when one exists, else the banner's own image,
                // both as IMG_HOST plus file id.
                if (contentConfig.getShareFile() == null) {
                    imageId = contentConfig.getFileId();
                    String imageUrlShare = NetConfig.IMG_HOST + imageId;
                    LogUtils.e("imageUrlShare :" + imageUrlShare);
                    WebViewActivity.startWebViewActShareImg(getActivity(), url, "", imageUrlShare);
                } else {
                    ContentConfig.ShareFile shareFile = contentConfig.getShareFile();
                    imageId = shareFile.getFileId();
                    String imageUrl = NetConfig.IMG_HOST + imageId;
                    LogUtils.e("imageUrl :" + imageUrl);
                    WebViewActivity.startWebViewActShareImg(getActivity(), url, "", imageUrl);
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        // The token check comes first, so any row tapped while signed out opens phone login, even
        // the settings icon.
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            startActivity(PhoneNumberLoginActivity.class);
            return;
        }
        // Without a network connection a toast is shown and nothing opens.
        if (!NetStatusUtils.checkNet(getActivity())) {
            Toast.makeText(getActivity(), "网络异常，请检查网络后重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rows either open a native screen or open a web page under SERVICE_HOST with sharing
        // turned off; the enterprise row goes through the audit check first.
        switch (view.getId()) {
            case R.id.iv_set:
                startActivity(SetActivity.class);
                break;
            case R.id.iv_notice://信息通知
                startActivity(MessageNotificationActivity.class);
                break;
            case R.id.ll_collect://我的收藏
                WebViewActivity.startWebViewActivityShowShare(getActivity(), NetConfig.SERVICE_HOST + "h5/#/my/MyCollect", false);
                break;
            case R.id.ll_coupon://我的卡券
                WebViewActivity.startWebViewActivityShowShare(getActivity(), NetConfig.SERVICE_HOST + "h5/#/my/MyCoupon", false);
                break;
            case R.id.ll_ordered://已预约
                WebViewActivity.startWebViewActivityShowShare(getActivity(), NetConfig.SERVICE_HOST + "h5/#/my/MyOrdered", false);
                break;
            case R.id.ll_reserve://已预定
                WebViewActivity.startWebViewActivityShowShare(getActivity(), NetConfig.SERVICE_HOST + "h5/#/preordain/list", false);
                break;
            case R.id.ll_feedback://意见建议
                WebViewActivity.startWebViewActivityShowShare(getActivity(), NetConfig.SERVICE_HOST + "h5/#/advise/list", false);
                break;
            case R.id.ll_public_account:
                startActivity(OfficialAccountActivity.class);
                break;
            case R.id.ll_login_signup:
                startActivity(PhoneNumberLoginActivity.class);
                break;
            case R.id.ll_enterprise_certification:
                getEnterpriseCustomerAudit();
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onBindView.
        unbinder.unbind();
    }

    @Override
    public void itemClick(int position) {
        // Same token-then-network gate as onClick.
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            startActivity(PhoneNumberLoginActivity.class);
            return;
        }
        if (!NetStatusUtils.checkNet(getActivity())) {
            Toast.makeText(getActivity(), "网络异常，请检查网络后重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // For positions below 10 the grid order matches URL; for example, position 3 opens URL[3].
        String url = URL[position];
        // From position 10 on, the order depends on which optional entry was added first, so the
        // entry is matched by icon id; if only the invite-visitors entry is present, position 10
        // holds it and opens URL[11].
        if (position >= 10) {
            int id = mList.get(position).getId();
            if (id == mLiveRegisterEntry.getId()) {
                url = URL[10];
            } else if (id == mInviteVisitorsEntry.getId()) {
                url = URL[11];
            }
        }

        // Every service page opens with sharing turned off.
        WebViewActivity.startWebViewActivityShowShare(getActivity(), url, false);

    }

}
