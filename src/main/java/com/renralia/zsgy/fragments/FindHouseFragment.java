/*
 * Runs the find-house screen: a search bar that shows the city, a poster banner, shortcut buttons
 * and an embedded HouseListFragment under a collapsing app bar. On every resume, and whenever the
 * RxBus carries the select-city string, it looks up the city name held in Constants.LOCAL_CITY to
 * get an id. It then fetches home data for that id; the posters fill the banner and are kept in
 * mBean so clicks can be matched back to them. Search text is sent over the same RxBus as a plain
 * String, so one String channel carries both searches and the city signal. With no network, the
 * content is hidden behind a reload panel.
 */
package com.renralia.zsgy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.AppointmentLookHouseActivity;
import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.bean.SelectCityEvent;
import com.renralia.zsgy.bean.UserBookingBean;
import com.renralia.zsgy.bottom.BottomItemFragment;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.CloseDialogManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.NetStatusUtils;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.KeyBoardUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.SearchView;
import com.renralia.zsgy.widget.banner.Banner;
import com.renralia.zsgy.widget.banner.listener.OnBannerClickListener;
import com.renralia.zsgy.widget.banner.loader.GlideImageConnerLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindHouseFragment extends BottomItemFragment implements View.OnClickListener {
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Request code used to open SelectCityActivity; onActivityResult acts on resultCode and the
     * "city" extra without comparing this code.
     */
    private static final int REQUEST_CODE_LOCATION = 17;
    @BindView(R.id.ll_appointment_look)
    LinearLayout mLlAppointmentLook;
    @BindView(R.id.ll_appointment)
    LinearLayout mLlAppointment;
    @BindView(R.id.ll_singning)
    LinearLayout mLlSingning;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    /**
     * Set in onBindView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Found in onBindView; initEvents and scrollTop dereference it, so it must be set before they
     * run.
     */
    private HouseListFragment mFragmentHouseList;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    /**
     * App bar height measured in the last scrollTop call, used as the negative offset that fully
     * collapses the bar.
     */
    private int mHight;
    @BindView(R.id.Cl_content)
    CoordinatorLayout mClContent;
    @BindView(R.id.tv_reload)
    TextView mTvReload;
    @BindView(R.id.ll_nonet)
    LinearLayout mLlNonet;
    /**
     * Last search text broadcast over the RxBus.
     */
    private String keyword;
    /**
     * Id of the first city returned for the current city name; it is the argument of getData.
     */
    private String mCityId;
    private CloseDialogManager mDialogManager;
    /**
     * Last response that had a non-null poster list; banner clicks are resolved against it even
     * after a later response clears the banner.
     */
    private HomeBean mBean;
    /**
     * Subscription to the RxBus String stream, disposed in onDestroyView.
     */
    private Disposable mCityDisposable;

    @Override
    public Object setLayout() {
        return R.layout.fragment_find_house;
    }

    @Override
    public void initEvents() {
        mLlAppointment.setOnClickListener(this);
        mLlSingning.setOnClickListener(this);
        mLlAppointmentLook.setOnClickListener(this);
        mTvReload.setOnClickListener(this);
        // When the list asks to go to the top, the app bar is collapsed first, then the brand or
        // filter panel opens according to the action code.
        mFragmentHouseList.setToTopListener(new HouseListFragment.toTopListener() {
            @Override
            public void toTop(int action) {
                scrollTop(action);
            }
        });
        mSearchView.setOnClickListener(new SearchView.onClickListener() {
            @Override
            public void selectClick(TextView textView) {
                Intent select = new Intent(getActivity(), SelectCityActivity.class);
                // The chosen city comes back through onActivityResult.
                startActivityForResult(select, REQUEST_CODE_LOCATION);
            }

            @Override
            public void searchClick(EditText search) {
                // Tapping the field makes it focusable and raises the keyboard; the search is only
                // sent on submit or clear.
                mSearchView.focusable(true);

                KeyBoardUtils.showInput(getActivity(), search);


            }

            @Override
            public void dosearchAction(EditText search) {
                // Submitting drops focus, hides the keyboard and broadcasts the text to every
                // String subscriber of the bus. This fragment's own listener receives it too, but
                // only acts on the select-city string.
                mSearchView.focusable(false);
                keyword = search.getText().toString();
                KeyBoardUtils.hideByView(getActivity(), search);
                RxBus.getInstance().send(keyword);
            }

            @Override
            public void doDelteAll(EditText search) {
                mSearchView.focusable(false);
                keyword = search.getText().toString();
                KeyBoardUtils.hideByView(getActivity(), search);
                RxBus.getInstance().send(keyword);

            }
        });
        mBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

                // The position indexes the posters with a cover file in mBean, the last non-null
                // response. Posters with no detail type, or where isVoidDetail is false, do nothing when clicked.
                HomeBean.FindRoomPosterBean poster = posterAt(position);
                if (poster != null && poster.getDetailType() != null) {
                    if (poster.isVoidDetail()) {
                        // The web page gets the same cover URL the banner shows, IMG_HOST followed
                        // by the file id.
                        String fileId = poster.getContentCoverFile().getFileId();
                        jumpToWeb(poster.getDetailType(), poster.getDetailUrl(), poster.getId(), null, NetConfig.IMG_HOST + fileId, "");
                    }
                }


            }
        });
        RxEventThings();
    }

    /**
     * Maps a banner position back to its poster by counting only posters that have a cover file
     * id, the same filter setBanner uses, so positions stay aligned when some posters are skipped.
     * Example: posters [A without cover, B, C] give images [B, C]. Position 1 skips A without
     * decrementing, sees 1 at B and drops to 0, then returns C. An out-of-range position, or no
     * loaded data, gives null.
     */
    private HomeBean.FindRoomPosterBean posterAt(int position) {
        if (mBean == null || mBean.getFindRoomPoster() == null) {
            return null;
        }
        for (HomeBean.FindRoomPosterBean poster : mBean.getFindRoomPoster()) {
            if (poster.getContentCoverFile() != null && poster.getContentCoverFile().getFileId() != null && position-- == 0) {
                return poster;
            }
        }
        return null;
    }

    /**
     * Each call adds one subscription on the main thread and stores its disposable. Only the
     * select-city constant does anything: online, it refetches the city id; offline, it swaps in
     * the no-network panel. Errors and completion are ignored, and an error would end the
     * subscription.
     */
    private void RxEventThings() {
        RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        mCityDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(com.renralia.zsgy.activities.SelectCityActivity.SELECTCITY, s)) {
                            if (NetStatusUtils.checkNet(getActivity())) {
                                getCityId();
                            } else {
                                mClContent.setVisibility(View.GONE);
                                mLlNonet.setVisibility(View.VISIBLE);
                            }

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

    @Override
    public void initData() {
        // Shows the current city name before any request finishes; onResume sets it again.
        mSearchView.setFlagText(Constants.LOCAL_CITY);

    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchView.setFlagText(Constants.LOCAL_CITY);
        // Refetches on every resume, so the banner follows whatever Constants.LOCAL_CITY holds at
        // that moment. Offline, the content stays hidden until a reload tap finds a network.
        if (NetStatusUtils.checkNet(getActivity())) {
            getCityId();
        } else {
            mClContent.setVisibility(View.GONE);
            mLlNonet.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Looks up cities by the name in Constants.LOCAL_CITY, not by the search bar's flag text, and
     * passes the result to onCity. On failure it logs the exception message and shows the error
     * text as a toast.
     */
    private void getCityId() {
        Map<String, String> map = new HashMap<>();
        map.put("cityName", Constants.LOCAL_CITY);
        RetrofitCilent.getApiService().getCityByCityName(map)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new MyObserver<List<CityModel>>(getActivity()) {

                    @Override
                    public void onSuccess(List<CityModel> cityModel) {
                        onCity(cityModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e("test", String.valueOf(e.getMessage()));
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }


                });
    }

    /**
     * Takes the first match as the current city. A null or empty list is only logged, and both
     * mCityId and the banner keep their previous state.
     */
    private void onCity(List<CityModel> cityModel) {
        if (null == cityModel || cityModel.size() == 0) {
            LogUtil.w("test", "cityModel is null");
            return;
        }
        mCityId = cityModel.get(0).getId();
        getData(mCityId);
    }

    /**
     * Requests home data for the city with configLocation 6. A response without a poster list
     * clears the banner but leaves mBean at its previous value; failures are only logged.
     */
    private void getData(String cityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("configLocation", 6);
        RequestUtils.postGetTypeList(getActivity(), new MyObserver<HomeBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(HomeBean homeBean) {
                        if (homeBean != null && homeBean.getFindRoomPoster() != null) {
                            // Stored before setBanner runs, so clicks on the new images resolve
                            // against the same list that produced them.
                            mBean = homeBean;
                            setBanner(homeBean.getFindRoomPoster());
                        } else {
                            mBanner.clearAllBannner();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        LogUtil.e("FindHouseFragment---err--->>>", msg);
                    }
                }, map
        );

    }

    /**
     * Builds image URLs as IMG_HOST plus file id and skips posters without a cover file id. For
     * example, three posters with one cover missing give two images. A null or empty list clears
     * the banner instead of starting it.
     */
    private void setBanner(List<HomeBean.FindRoomPosterBean> bean) {
        if (bean == null || bean.size() == 0) {
            mBanner.clearAllBannner();
            return;
        }
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getContentCoverFile() != null && bean.get(i).getContentCoverFile().getFileId() != null) {
                String fileId = bean.get(i).getContentCoverFile().getFileId();
                images.add(NetConfig.IMG_HOST + fileId);
            }

        }
        mBanner.setImages(images);
        mBanner.start();

    }

    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        // The child fragment is looked up before binding. ButterKnife.bind fills the @BindView
        // fields, and every banner call below depends on that.
        mFragmentHouseList = (HouseListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_house_list);
        unbinder = ButterKnife.bind(this, view);
        mBanner.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        mBanner.setIndicatorGravity(Banner.CENTER);
        LinearLayout.LayoutParams bannerPa = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // Width is the screen width minus 32dp of margin, and height keeps a 343:137 ratio. At
        // density 3 on a 1080px screen, 32dp is 96px, so width is 984 and height is 984*137/343 =
        // 393 after integer division.
        bannerPa.width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 32.0F);
        bannerPa.height = bannerPa.width * 137 / 343;
        mBanner.setLayoutParams(bannerPa);
        mBanner.setImageLoader(new GlideImageConnerLoader());
        // Makes sure the child list is shown; commitAllowingStateLoss does not throw if the state
        // has already been saved.
        getChildFragmentManager().beginTransaction().show(mFragmentHouseList).commitAllowingStateLoss();
        // On API 21 and later the app bar gets no outline, so it casts no elevation shadow, while
        // the collapsing toolbar gets a bounds outline.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppbarlayout.setOutlineProvider(null);
            mCollapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_appointment_look:
                startActivity(AppointmentLookHouseActivity.class);

                break;

            case R.id.ll_appointment:

                // A stored phone number counts as logged in. Only then is the booking history
                // checked; otherwise the login screen opens.
                if (!TextUtils.isEmpty(SharePreferenceUtils.getString(getActivity(), "phone"))) {

                    queryResserve();

                } else {
                    Intent loginIntent = new Intent(mContext, PhoneNumberLoginActivity.class);
                    mContext.startActivity(loginIntent);
                }


                break;
            case R.id.ll_singning:
                if (!TextUtils.isEmpty(SharePreferenceUtils.getString(getActivity(), "phone"))) {
                    Intent book = new Intent(getActivity(), BookOnlineActivity.class);
                    book.putExtra("type", BookOnlineActivity.TYPE_SIGN_UP_ONLINE);
                    startActivity(book);
                } else {
                    Intent loginIntent = new Intent(mContext, PhoneNumberLoginActivity.class);
                    mContext.startActivity(loginIntent);
                }

                break;

            case R.id.tv_reload:
                // The panels are swapped back and data refetched only when the network check
                // passes; otherwise the tap does nothing.
                if (NetStatusUtils.checkNet(getActivity())) {
                    mClContent.setVisibility(View.VISIBLE);
                    mLlNonet.setVisibility(View.GONE);
                    getCityId();

                }

                break;
        }
    }

    /**
     * 查询是否预定过
     */
    private void queryResserve() {
        // Asks for this member's bookings with an empty status filter. If any booking exists, a
        // reminder for the first one is shown. No booking, or a failed request, goes straight to
        // online booking.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", NetConfig.MEMBER_ID);
        map.put("status", "");
        MyObserver observer = new MyObserver<List<UserBookingBean>>(getActivity()) {
            @Override
            public void onSuccess(List<UserBookingBean> bookings) {
                if (bookings != null && bookings.size() > 0) {
                    // Dismisses a dialog still on screen before showDialog replaces mDialogManager
                    // with a new one.
                    if (mDialogManager != null && mDialogManager.isShowing()) {
                        mDialogManager.dismiss();
                    }
                    showBookDialog(bookings.get(0));
                } else {
                    Intent bookIntent = new Intent(getActivity(), BookOnlineActivity.class);
                    bookIntent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
                    startActivity(bookIntent);
                }

            }


            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("logInfo", msg);
                Intent bookIntent = new Intent(getActivity(), BookOnlineActivity.class);
                bookIntent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
                startActivity(bookIntent);
            }

        };
        RetrofitCilent.getApiService().queryResserveInfo(map).compose(RxHelper.observableIO2Main(this)).subscribe(observer);
    }

    /**
     * 弹出预定框
     *
     * @param userBookingBean
     */
    private void showBookDialog(UserBookingBean userBookingBean) {
        String title = getString(R.string.reminder);
        String confirmText = "去签约";
        String content = "您已经预定了" + userBookingBean.getProjectName() + userBookingBean.getRoomCode() + ",可以到个人中心-我的预定进行预定转签约。";
        // A new dialog is created on each call and stored in mDialogManager; touching outside it
        // does not close it. The positive button opens the booking-list web page, and the negative
        // button opens online booking.
        mDialogManager = new CloseDialogManager(getActivity(), R.style.dialog, title, confirmText, content);
        mDialogManager.setCanceledOnTouchOutside(false);
        mDialogManager.OnClickDialogListener(new CloseDialogManager.OnClickDialogListener() {
            @Override
            public void onPositiveClick() {
                mDialogManager.dismiss();

                WebViewActivity.startWebViewActivityShowShare(getActivity(), NetConfig.H5_HOST + "h5/#/preordain/list", false);

            }

            @Override
            public void onNegtiveClick() {
                mDialogManager.dismiss();
                Intent bookIntent = new Intent(getActivity(), BookOnlineActivity.class);
                bookIntent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
                startActivity(bookIntent);
            }
        });
        mDialogManager.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only between onStart and onStop; the null check covers times when
        // the views are not bound.
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bus subscription is disposed before unbinding, so a late select-city event cannot
        // reach views that unbind has set to null.
        if (mCityDisposable != null) {
            mCityDisposable.dispose();
        }
        unbinder.unbind();
    }

    /**
     * Collapses the app bar by setting its behavior offset to minus its full height. It then posts
     * to the calling thread's looper, so the brand panel (action 1) or filter panel (action 2)
     * opens after the offset change is handled; other actions only collapse the bar. Nothing
     * happens if the layout params carry no AppBarLayout.Behavior.
     */
    public void scrollTop(int action) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppbarlayout.getLayoutParams();
        CoordinatorLayout.Behavior baseBehavior = params.getBehavior();

        if (baseBehavior instanceof AppBarLayout.Behavior) {

            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) baseBehavior;
            mHight = mAppbarlayout.getHeight();
            behavior.setTopAndBottomOffset(-mHight);


            new Handler().post(new Runnable() {
                public void run() {

                    if (action == 1) {
                        mFragmentHouseList.showBrands();
                    } else if (action == 2) {
                        mFragmentHouseList.showChoose();
                    }
                }
            });


        }
    }


    /**
     * Accepts the picked city only if it appears in R.array.city_name. A listed name that
     * RegexUtils.isZh accepts is shown as is; a listed name it rejects shows 深圳 instead. The flag
     * text only changes the display, because getCityId and the list fragment's refetch are
     * triggered here but read their city elsewhere.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (null == data) {
            LogUtil.w("test", "data is null");
            return;
        }
        String locationCity = data.getStringExtra("city");
        String[] mCities = getResources().getStringArray(R.array.city_name);
        if (null == mCities) {
            return;
        }

        for (String city : mCities) {
            if (!TextUtils.isEmpty(city) && city.equals(locationCity)) {
                if (RegexUtils.isZh(locationCity)) {
                    mSearchView.setFlagText(locationCity);
                } else {
                    mSearchView.setFlagText("深圳");
                }

                getCityId();
                mFragmentHouseList.getCityId();
                return;
            }
        }
        // Unknown city: fall back to Shenzhen
        mSearchView.setFlagText("深圳");
        getCityId();
        mFragmentHouseList.getCityId();
    }


    /**
     * Logs the event and refetches the city id, with the same effect as the select-city bus
     * message.
     */
    public void onEvent(SelectCityEvent event) {
        LogUtils.e("SelectCityEvent ：" + event.toString());
        getCityId();
    }


}
