/*
 * Shows one rental apartment project and its room types on a single tabbed screen. A detail
 * request fills tab 0, a room type request adds one tab per room type, and choosing a tab passes
 * the matching item to setItem. mSelectDetail is the state shared by the banner, map, favorite,
 * booking and phone handlers, so most of them return early while it is null. The map centers on
 * the shown item, and a nearby point-of-interest search, answered in onGetPoiResult, lists places
 * for the checked category. A promotion request drives a countdown bar, and the like icon reflects
 * a favorite-list lookup for the project or the selected room type.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.base.RxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.adapter.PoiListAdapter;
import com.renralia.zsgy.adapter.RecommendAdapter;
import com.renralia.zsgy.adapter.RentInfoAdapter;
import com.renralia.zsgy.adapter.ServiceAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.Discount;
import com.renralia.zsgy.bean.FindHouseListBean;
import com.renralia.zsgy.bean.Icon;
import com.renralia.zsgy.bean.Periphery;
import com.renralia.zsgy.bean.ProjectDetail;
import com.renralia.zsgy.bean.Recommend;
import com.renralia.zsgy.bean.RentInfo;
import com.renralia.zsgy.bean.UserBookingBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.CloseDialogManager;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.MapUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.utils.TimeClock;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.banner.Banner;
import com.renralia.zsgy.widget.banner.listener.OnBannerClickListener;
import com.renralia.zsgy.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity implements its listener interfaces itself, so one instance takes radio group
 * changes, map search results, banner clicks and page changes. View clicks arrive through onClick,
 * which is overridden from the base title activity.
 */
public class ProjectDetailActivity extends BaseTitleActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton
    .OnCheckedChangeListener, OnGetPoiSearchResultListener, OnBannerClickListener, ViewPager.OnPageChangeListener {
  private boolean isMore = true;

  /**
   * Opens the periphery popup; setItem shows it only when the item's extend info is neither empty
   * nor exactly "[]".
   */
  @BindView(R.id.tv_location_more) TextView mTvLocationMore;

  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_house) TextView mTvHouse;
  @BindView(R.id.tv_orientation) TextView mTvOrientation;
  @BindView(R.id.tv_price) TextView mTvPrice;
  @BindView(R.id.ll_tags) LinearLayout mLlTags;
  @BindView(R.id.tv_area) TextView mTvArea;

  @BindView(R.id.tv_type) TextView mTvType;
  @BindView(R.id.tv_pro_location) TextView mTvProLocation;
  @BindView(R.id.ll_house) LinearLayout mLlHouse;
  @BindView(R.id.gv_house) GridView mGvHouse;
  @BindView(R.id.gv_service) GridView mGvService;
  @BindView(R.id.rg_map) RadioGroup mRgMap;
  @BindView(R.id.map_result) ListView mMapResult;
  @BindView(R.id.ll_service) LinearLayout mLlService;
  @BindView(R.id.tv_indicator) TextView mTvIndicator;
  /**
   * Shown only when the displayed item's reservation flag is set; a click checks for an existing
   * booking before offering a new one.
   */
  @BindView(R.id.btn_reserve) Button mBtnReserve;
  /**
   * Shown only when the displayed item's book-room flag is set; a click opens the look-house web
   * page.
   */
  @BindView(R.id.btn_next) Button mBtnNext;
  /**
   * Each of the five section buttons jumps the banner to the first page of its section through
   * onTabChanged, and onPageSelected checks the matching one as pages change.
   */
  @BindView(R.id.banner_vr) RadioButton mBannerVr;
  @BindView(R.id.banner_video) RadioButton mBannerVideo;
  @BindView(R.id.banner_room) RadioButton mBannerRoom;
  @BindView(R.id.banner_public) RadioButton mBannerPublic;
  @BindView(R.id.banner_type) RadioButton mBannerType;

  /**
   * Play overlay over the banner; it shows the VR icon or the play icon depending on which media
   * the current page belongs to, and is hidden on photo pages.
   */
  @BindView(R.id.iv_play) ImageView mIvPlay;
  /**
   * Its selected state mirrors whether the shown project or room type is among the user's
   * favorites, as found by onFavoriteList.
   */
  @BindView(R.id.iv_like) ImageView mIvLike;
  @BindView(R.id.rg_banner_switch) RadioGroup mRgBannerSwitch;
  @BindView(R.id.tv_service_more) TextView mTvServiceMore;
  @BindView(R.id.tv_count) TextView mTvCount;
  @BindView(R.id.tv_tel) TextView mTvTel;
  @BindView(R.id.tv_have_rent) TextView mTvHaveRent;
  @BindView(R.id.ll_floor) LinearLayout mLlFloor;
  @BindView(R.id.tv_floor) TextView mTvFloor;
  @BindView(R.id.ll_activity) LinearLayout mLlActivity;
  @BindView(R.id.tablayout) TabLayout mTablayout;

  @BindView(R.id.list_rentInfo) ListView mListRentInfo;
  @BindView(R.id.list_recommend) ListView mListRecommend;
  @BindView(R.id.tv_recommend) TextView mTvRecommend;
  @BindView(R.id.tv_rentInfo) TextView mTvRenInfo;
  @BindView(R.id.scroll_view) ScrollView mScrollView;
  @BindView(R.id.tv_activity) TextView mTvActivity;
  @BindView(R.id.activity_title) TextView mTvActivityTitle;
  @BindView(R.id.activity_time) TextView mTvActivityTime;
  @BindView(R.id.activity_content) TextView mTvActivityContent;
  @BindView(R.id.ll_ensure) LinearLayout mLlEnsure;
  @BindView(R.id.view_line) View mViewLine;

  //倒计时
  @BindView(R.id.ll_countdown) LinearLayout mLlCountdown;
  @BindView(R.id.tv_countdown_day) TextView mTvCountdownDay;
  @BindView(R.id.tv_countdown_hour) TextView mTvCountdownHour;
  @BindView(R.id.tv_countdown_min) TextView mTvCountdownMin;
  @BindView(R.id.tv_countdown_title) TextView mTvCountdownTitle;

  /**
   * Room types from queryRoomTypeList. Tab n with n of 1 or more shows element n-1, so the tab
   * order must stay the same as this list's order.
   */
  private List<ProjectDetail> mRoomTypeList;
  @BindView(R.id.bmapView) MapView mMapView;
  @BindView(R.id.banner) Banner mBanner;
  /**
   * Image URLs for the current item, rebuilt by setItem; its size is the denominator of the page
   * indicator.
   */
  private List<String> banner;
  private String mProjectId;
  /**
   * Room type to preselect, read from the launching intent; it is replaced whenever a room type
   * tab is chosen and is passed on to the booking screen.
   */
  private String mRoomId;
  /**
   * Id of the matching favorite record, which favoriteCancel sends. Only a match in onFavoriteList
   * sets it, and nothing here clears it.
   */
  private String mFavoriteId;
  /**
   * Item currently on screen: the project detail while tab 0 is selected, otherwise the chosen
   * room type.
   */
  private ProjectDetail mSelectDetail;
  /**
   * Project detail from queryDetails, kept so that selecting tab 0 again can restore it.
   */
  private ProjectDetail mDetail;
  private BaiduMap mBaiduMap;
  private PoiSearch mPoiSearch = null;
  /**
   * True while tab 0 is selected. It decides which id and favorite type the favorite calls use and
   * whether the look-house URL carries a room id.
   */
  private boolean isProject = true;
  private TimeClock mTimeClock;
  private boolean isCanClick = false;
  private ServiceAdapter mServiceAdapter;
  /**
   * Labels for the navigation chooser; positions 0 to 2 correspond to the three cases in the map
   * click listener.
   */
  private List<String> mapName = Arrays.asList(StringUtils.getStringArray(R.array.map_name));
  private CloseDialogManager mDialogManager;

  /**
   * Binding must come before initEvents and initData because both use the bound views. Tab 0 is
   * added here, so the room type tabs that onRoomTypeList adds later land at positions 1 and up.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    mBanner.setImageLoader(new ImageLoader());
    initEvents();
    initData();
    mTablayout.addTab(mTablayout.newTab().setText("门店详情"));

    mTablayout.getTabAt(0).select();

    // The listener is attached after tab 0 is already selected, so that first selection does not
    // run the handler. Tab 0 content comes from onDetails instead.
    mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if(tab.getPosition() == 0) {
          isProject = true;
          mSelectDetail = mDetail;
          setItem(mDetail);
          getFavoriteList("01");
        }else {
          isProject = false;
          // Tab positions are offset by one from mRoomTypeList because tab 0 is the project; for
          // example, tab 2 shows mRoomTypeList.get(1).
          mSelectDetail = mRoomTypeList.get(tab.getPosition() - 1);
          mRoomId = mSelectDetail.getRoomTypeId();
          setItem(mSelectDetail);
          // Recommendations are fetched only for room types; in project mode setItem hides that
          // list.
          findH5RecommendRoom(mSelectDetail.getRoomTypeId());
          getFavoriteList("02");
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    mMapView.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    //在activity执行onPause时执行mMapView. onPause ()
    mMapView.onPause();
  }

  /**
   * Stops the countdown, so its callback no longer writes to the views of a destroyed activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    mBaiduMap.setMyLocationEnabled(false);
    mMapView.onDestroy();
    mTimeClock.stop();
  }

  private void initEvents() {
    mBanner.setOnBannerClickListener(this);
    mBanner.setOnPageChangeListener(this);
    mTvServiceMore.setOnClickListener(this);
    mBtnReserve.setOnClickListener(this);
    mBtnNext.setOnClickListener(this);
    mTvTel.setOnClickListener(this);
    mIvPlay.setOnClickListener(this);
    mRgMap.setOnCheckedChangeListener(this);
    mBannerVr.setOnClickListener(this);
    mBannerVideo.setOnClickListener(this);
    mBannerPublic.setOnClickListener(this);
    mBannerRoom.setOnClickListener(this);
    mBannerType.setOnClickListener(this);
    mTvLocationMore.setOnClickListener(this);
    // Debounced to one click per second, so rapid taps do not send overlapping save and cancel
    // requests. The icon's current selected state decides which of the two requests goes out.
    ClickUtils.applySingleDebouncing(mIvLike, 1000L, new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(mIvLike.isSelected()) {
          favoriteCancel();
        }else {
          saveFavorite();
        }
      }
    });
    // While a finger is down on the map's first child, the enclosing ScrollView is told not to
    // intercept, so drags pan the map instead of scrolling the page; lifting the finger hands
    // control back. Returning false lets the map still receive the event.
    mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
          mScrollView.requestDisallowInterceptTouchEvent(false);
        }else {
          mScrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
      }
    });
    // Countdown callback. When day, hour and minute all reach zero, the clock is stopped and the
    // countdown bar hidden, and the zeros are still written to the text views.
    mTimeClock = new TimeClock(new TimeClock.CallBack() {
      @Override public void getTime(int day, int hour, int min) {
        if(day == 0 && hour == 0 && min == 0) {
          mTimeClock.stop();

          mLlCountdown.setVisibility(View.GONE);
        }
        mTvCountdownDay.setText(String.valueOf(day));
        mTvCountdownHour.setText(String.valueOf(hour));
        mTvCountdownMin.setText(String.valueOf(min));
      }
    });

    // Opens the promotion link when one was received. Otherwise it scrolls down to the activity
    // text, using the activity view's top plus the countdown bar's top as the target offset.
    mLlCountdown.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(!TextUtils.isEmpty(acttivityLink)) {
          WebViewActivity.startWebViewActivity(ProjectDetailActivity.this, acttivityLink);
        }else {
          int activityTop = mTvActivity.getTop();
          int countdownTop = mLlCountdown.getTop();
          mScrollView.smoothScrollTo(0, activityTop + countdownTop);
        }
      }
    });
  }

  /**
   * Sets up the map, reads the ids from the intent and starts four independent requests. Their
   * responses can arrive in any order, which is why onDetails checks isProject and onRoomTypeList
   * selects its tab only after the items exist.
   */
  private void initData() {
    Intent intent = getIntent();
    if(intent == null) {
      LogUtil.e("logInfo", "intent is null");
      return;
    }
    mBanner.isAutoPlay(false);
    mMapView.showZoomControls(false);
    mBaiduMap = mMapView.getMap();

    UiSettings uiSettings = mBaiduMap.getUiSettings();
    uiSettings.setOverlookingGesturesEnabled(false);
    uiSettings.setRotateGesturesEnabled(false);
    mBaiduMap.setMyLocationEnabled(true);
    mProjectId = intent.getStringExtra("projectId");
    mRoomId = intent.getStringExtra("roomId");
    queryDetails();
    queryRoomTypeList();
    getMarketingPromotionOnH5();
    // Checks whether the project itself is a favorite; the room type check runs when a room type
    // becomes selected.
    getFavoriteList("01");

    mPoiSearch = PoiSearch.newInstance();
    mPoiSearch.setOnGetPoiSearchResultListener(this);
    mBaiduMap.setOnMapClickListener(listener);
  }

  /**
   * Any tap on the map opens a chooser of navigation apps. The chosen app is launched with a start
   * point and the shown item's coordinates and address as the destination; if the app is not
   * installed, a toast asks the user to install it.
   */
  BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
    @Override public void onMapClick(LatLng latLng) {
      PopManager.getInstance().showBottomPopWindow(ProjectDetailActivity.this, mapName, new PopManager.OnItemClick() {
        @Override public void onItemClick(int position) {
          if(mSelectDetail == null) {
            return;
          }
          double longitude = mSelectDetail.getLongitude();
          double latitude = mSelectDetail.getLatitude();
          String address = mSelectDetail.getAddress();
          // The start point comes from the shared current-or-last city bean, not from a live
          // location fix.
          double myLatitude = Constants.CURRENTORLASTCITYBEAN.getLatitude();
          double myLongitude = Constants.CURRENTORLASTCITYBEAN.getLongitude();
          switch (position) {
            case 0: //高德地图
              boolean gdMapInstalled = MapUtil.isGdMapInstalled();
              if(gdMapInstalled) {
                MapUtil.openGaoDeNavi(ProjectDetailActivity.this, myLatitude, myLongitude, "我的位置", latitude, longitude, address);
              }else {
                ToastUtils.showShort("请先安装高德地图");
              }
              break;
            case 1: //百度地图
              boolean baiduMapInstalled = MapUtil.isBaiduMapInstalled();
              if(baiduMapInstalled) {
                MapUtil.openBaiDuNavi(ProjectDetailActivity.this, myLatitude, myLongitude, "我的位置", latitude, longitude, address);
              }else {
                ToastUtils.showShort("请先安装百度地图");
              }
              break;
            case 2://腾讯地图
              boolean tencentMapInstalled = MapUtil.isTencentMapInstalled();
              if(tencentMapInstalled) {
                MapUtil.openTencentMap(ProjectDetailActivity.this, myLatitude, myLongitude, "我的位置", latitude, longitude, address);
              }else {
                ToastUtils.showShort("请先安装腾讯地图");
              }
              break;
          }
        }

        @Override public void setCancelIitemClick() {
        }
      });
    }

    @Override public void onMapPoiClick(MapPoi mapPoi) {

    }
  };

  /**
   * Shared handler for the views registered in initEvents; the base class handles the click first.
   */
  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.banner_vr:
      case R.id.banner_video:
      case R.id.banner_public:
      case R.id.banner_room:
      case R.id.banner_type:
        onTabChanged(v.getId());
        break;
      case R.id.btn_reserve:
        // A stored phone number is treated as the logged-in state; without one, the login screen
        // opens instead of the booking check.
        String phone = SharePreferenceUtils.getString(this, "phone");
        if(!TextUtils.isEmpty(phone)) {
          queryResserve();
        }else {
          startActivity(new Intent(this, PhoneNumberLoginActivity.class));
        }
        break;
      case R.id.btn_next:
        onNextClick();
        break;
      case R.id.iv_play:
        OnBannerClick(mBanner.getCurrentItem());
        break;
      case R.id.tv_tel:
        onTelClick();
        break;
      case R.id.tv_location_more:
        if(mSelectDetail == null) {
          return;
        }
        if(TextUtils.isEmpty(mSelectDetail.getExtendInfo())) {
          return;
        }
        // Extend info is parsed as a JSON array of Periphery entries and handed to the popup.
        List<Periphery> peripheryList = new Gson().fromJson(mSelectDetail.getExtendInfo(), new TypeToken<ArrayList<Periphery>>() {
        }.getType());
        PopManager.getInstance().showPeripheryPopWindow(this, peripheryList, null);
        break;
    }
  }

  /**
   * Looks up the member's bookings with an empty status filter. If any exist, the first one is
   * shown in a reminder dialog instead of starting a new booking. If none exist or the request
   * fails, the online booking screen opens; the room id is added only on the success path and only
   * when it is set.
   */
  private void queryResserve() {
    Map<String, Object> params = new HashMap<>();
    params.put("memberId", NetConfig.MEMBER_ID);
    params.put("status", "");
    MyObserver<List<UserBookingBean>> observer = new MyObserver<List<UserBookingBean>>(this) {
      @Override public void onSuccess(List<UserBookingBean> userBookingBeans) {
        if(userBookingBeans != null && userBookingBeans.size() > 0) {
          // Dismisses a dialog left over from an earlier tap, so only one reminder is on screen.
          if(mDialogManager != null && mDialogManager.isShowing()) {
            mDialogManager.dismiss();
          }
          showBookDialog(userBookingBeans.get(0));
        }else {
          Intent intent = new Intent(ProjectDetailActivity.this, BookOnlineActivity.class);
          intent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
          intent.putExtra("projectId", mProjectId);
          if(!TextUtils.isEmpty(mRoomId)) {
            intent.putExtra("roomId", mRoomId);
          }
          startActivity(intent);
        }
      }

      @Override public void onFailure(Throwable e, String msg) {
        LogUtil.e("logInfo", msg);
        Intent intent = new Intent(ProjectDetailActivity.this, BookOnlineActivity.class);
        intent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
        intent.putExtra("projectId", mProjectId);
        startActivity(intent);
      }
    };
    RetrofitCilent.getApiService().queryResserveInfo(params).compose(RxHelper.observableIO2Main(this)).subscribe(observer);
  }

  /**
   * The message joins the project name and the room code with no separator. The positive button
   * opens the booking list web page, and the negative button opens online booking without project
   * or room ids.
   */
  private void showBookDialog(UserBookingBean userBookingBean) {
    String room = userBookingBean.getRoomCode();
    String proName = userBookingBean.getProjectName();
    String s = "您已经预定了" + proName + room + ",可以到个人中心-我的预定进行预定转签约。";
    mDialogManager = new CloseDialogManager(this, R.style.dialog, getString(R.string.reminder), "去签约", s);
    mDialogManager.setCanceledOnTouchOutside(false);
    mDialogManager.OnClickDialogListener(new CloseDialogManager.OnClickDialogListener() {
      @Override public void onPositiveClick() {
        mDialogManager.dismiss();
        WebViewActivity.startWebViewActivityShowShare(ProjectDetailActivity.this, NetConfig.APARTMENTS_HOST + "h5/#/preordain/list", false);
      }

      @Override public void onNegtiveClick() {
        mDialogManager.dismiss();
        Intent intent = new Intent(ProjectDetailActivity.this, BookOnlineActivity.class);
        intent.putExtra("type", BookOnlineActivity.TYPE_BOOK_ONLINE);
        startActivity(intent);
      }
    });
    mDialogManager.show();
  }

  /**
   * ACTION_VIEW on a tel: URI opens the system dialer with the service phone number filled in,
   * rather than placing the call.
   */
  private void onTelClick() {
    if(mSelectDetail != null) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + mSelectDetail.getServicePhone())));
    }
  }

  /**
   * Builds the look-house URL from the project id and isProject, adding the room type id only
   * while a room type is shown. For example, project p1 with room type r5 selected gives
   * "...?projectId=p1&isproject=false&roomId=r5".
   */
  private void onNextClick() {
    String phone = SharePreferenceUtils.getString(this, "phone");
    if(!TextUtils.isEmpty(phone)) {
      String url = NetConfig.APARTMENTS_HOST + "h5/#/reserve/look-house?projectId=" + mProjectId + "&isproject=" + isProject;
      if(!isProject && mSelectDetail != null) {
        url += "&roomId=" + mSelectDetail.getRoomTypeId();
      }
      WebViewActivity.startWebViewActivity(this, url);
    }else {
      startActivity(new Intent(this, PhoneNumberLoginActivity.class));
    }
  }

  /**
   * Requests page 1 with page size 10 of the project's house list; onDetails uses only the first
   * item.
   */
  private void queryDetails() {
    Map<String, Object> params = new HashMap<>();
    params.put("currentPage", 1);
    params.put("projectId", mProjectId);
    params.put("pageSize", 10);
    RequestUtils.postGetFindHouseList(this, new MyObserver<FindHouseListBean>(this, true) {
      @Override public void onSuccess(FindHouseListBean result) {
        onDetails(result);
      }

      @Override public void onFailure(Throwable e, String msg) {
        LogUtil.e("test", e.getMessage());
        Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
      }
    }, params);
  }

  /**
   * Requests page 1 of the project's room types with page size 10; each returned item becomes a
   * tab in onRoomTypeList.
   */
  private void queryRoomTypeList() {
    Map<String, Object> params = new HashMap<>();
    params.put("currentPage", 1);
    params.put("projectId", mProjectId);
    params.put("pageSize", 10);
    RetrofitCilent.getApiService()
        .queryRoomTypeList(params)
        .compose(RxHelper.observableIO2Main(this))
        .subscribe(new MyObserver<FindHouseListBean>(this, true) {
          @Override public void onSuccess(FindHouseListBean result) {
            onRoomTypeList(result);
          }

          @Override public void onFailure(Throwable e, String msg) {
            LogUtil.e("test", e.getMessage());
            Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /*
   * 根据户型id查询推荐户型
   * @Params roomTypeId 户型id
   * */
  private void findH5RecommendRoom(String roomTypeId) {
    // On success the recommendation list is replaced; on failure the server message is shown as a
    // toast.
    Map<String, Object> params = new HashMap<>();
    params.put("roomTypeId", roomTypeId);
    RetrofitCilent.getApiService()
        .findH5RecommendRoom(params)
        .compose(RxHelper.observableIO2Main(this))
        .subscribe(new MyObserver<List<Recommend>>(this, false) {
          @Override public void onSuccess(List<Recommend> result) {
            onRecommendRoom(result);
          }

          @Override public void onFailure(Throwable e, String msg) {
            LogUtil.e("test", e.getMessage());
            Toast.makeText(ProjectDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Fetches the project's promotion. On failure it hides the activity block, its text and the
   * countdown bar, the same as a null result does in onDiscount.
   */
  private void getMarketingPromotionOnH5() {
    Map<String, Object> params = new HashMap<>();
    params.put("projectId", mProjectId);
    RetrofitCilent.getApiService()
        .getMarketingPromotionOnH5(params)
        .compose(RxHelper.observableIO2Main(this))
        .subscribe(new MyObserver<Discount>(this, false) {
          @Override public void onSuccess(Discount result) {
            onDiscount(result);
          }

          @Override public void onFailure(Throwable e, String msg) {
            LogUtil.e("getMarketingPromotionOnH5", e.getMessage());
            mLlActivity.setVisibility(View.GONE);
            mTvActivity.setVisibility(View.GONE);
            mLlCountdown.setVisibility(View.GONE);
          }
        });
  }

  /**
   * Type "01" checks the project and "02" the selected room type. Without a stored phone number,
   * the like icon is hidden and nothing is requested. Up to 99 entries are asked for in one page,
   * and onFavoriteList scans that page for the shown item.
   */
  private void getFavoriteList(String type) { //01 项目；02 户型
    String phone = SharePreferenceUtils.getString(this, "phone");

    if(TextUtils.isEmpty(phone)) {
      mIvLike.setVisibility(View.GONE);
      return;
    }
    if("02".equals(type) && mSelectDetail == null) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("businessId", "01".equals(type) ? mProjectId : mSelectDetail.getRoomTypeId());
    params.put("currentPage", 1);
    params.put("pageSize", 99);
    params.put("type", type);
    RetrofitCilent.getApiService()
        .getFavoriteList(params)
        .compose(RxHelper.observableIO2Main(this))
        .subscribe(new MyObserver<FindHouseListBean>(this, true) {
          @Override public void onSuccess(FindHouseListBean result) {
            onFavoriteList(result);
          }

          @Override public void onFailure(Throwable e, String msg) {
            LogUtil.e("test", e.getMessage());
          }
        });
  }

  private void saveFavorite() {
    if(mSelectDetail == null) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    // The project is saved under its own id and a room type under its room type id, tagged "01" or
    // "02" to match.
    params.put("businessId", isProject ? mSelectDetail.getId() : mSelectDetail.getRoomTypeId());
    params.put("type", isProject ? "01" : "02");
    RetrofitCilent.getApiService().saveFavorite(params).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this, true) {
      @Override public void onSuccess(Object result) {
        // After success the list is reloaded, so the icon and mFavoriteId come from the server
        // rather than being set locally.
        getFavoriteList(isProject ? "01" : "02");
      }

      @Override public void onFailure(Throwable e, String msg) {
        LogUtil.e("test", e.getMessage());
      }
    });
  }

  private void favoriteCancel() {
    // Needs mFavoriteId from an earlier onFavoriteList match; without it nothing is sent and the
    // icon stays selected.
    if(mSelectDetail == null || TextUtils.isEmpty(mFavoriteId)) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("id", mFavoriteId);
    RetrofitCilent.getApiService()
        .favoriteCancel(params)
        .compose(RxHelper.observableIO2Main(this))
        .subscribe(new MyObserver<Object>(this, true) {
          @Override public void onSuccess(Object result) {
            mIvLike.setSelected(false);
          }

          @Override public void onFailure(Throwable e, String msg) {
            LogUtil.e("test", e.getMessage());
          }
        });
  }

  /**
   * Resets the icon first, so any early return leaves it unselected. It then scans for the entry
   * whose project id (tab 0) or room type id (other tabs) equals the shown item's, and the first
   * match supplies mFavoriteId. isProject is read when the response arrives, so a tab switch in
   * between compares against the newly shown item.
   */
  private void onFavoriteList(FindHouseListBean result) {
    mIvLike.setSelected(false);
    if(result == null) {
      return;
    }
    List<ProjectDetail> itemsBeans = result.getItems();
    if(itemsBeans == null || itemsBeans.size() == 0) {
      return;
    }
    if(mSelectDetail == null) {
      return;
    }
    for (ProjectDetail itemsBean : itemsBeans) {
      if(itemsBean == null) {
        continue;
      }
      String likedId = isProject ? itemsBean.getProjectId() : itemsBean.getRoomTypeId();
      String shownId = isProject ? mSelectDetail.getId() : mSelectDetail.getRoomTypeId();
      if(!TextUtils.isEmpty(likedId) && likedId.equals(shownId)) {
        mFavoriteId = itemsBean.getFavoriteId();
        mIvLike.setSelected(true);
        break;
      }
    }
  }

  /**
   * A non-null result shows the countdown bar and the activity text. The activity block and the
   * clock run only for a positive countdown, whose value is narrowed to an int for TimeClock. A
   * link is stored only when non-empty, so an empty one keeps the previous value.
   */
  private void onDiscount(Discount result) { //优惠活动
    if(result == null) {
      mLlActivity.setVisibility(View.GONE);
      mTvActivity.setVisibility(View.GONE);
      mLlCountdown.setVisibility(View.GONE);
      return;
    }
    mLlCountdown.setVisibility(View.VISIBLE);
    mTvActivity.setVisibility(View.VISIBLE);
    if(result.getCountDown() != null && result.getCountDown() > 0L) {
      mLlActivity.setVisibility(View.VISIBLE);
      mTimeClock.start(result.getCountDown().intValue());
    }else {
      mLlActivity.setVisibility(View.GONE);
    }

    if(!TextUtils.isEmpty(result.getConcessionLink())) {
      acttivityLink = result.getConcessionLink();
    }

    mTvActivityTitle.setText(result.getActivityTitle());
    mTvCountdownTitle.setText(result.getActivityTitle());
    mTvActivityTime.setText(result.getPreferentiaStartdate() + " ~ " + result.getPreferentiaEnddate());
    mTvActivityContent.setText(result.getContentDescription());
  }

  /**
   * Promotion link used by the countdown bar click; while it is empty, the click scrolls to the
   * activity text instead.
   */
  String acttivityLink = "";

  private RecommendAdapter recommendAdapter;

  /**
   * A null or empty result hides the heading, clears the kept list and refreshes the existing
   * adapter. A non-empty result replaces both the list and the adapter.
   */
  private void onRecommendRoom(List<Recommend> result) {
    if(result == null || result.size() == 0) {
      mTvRecommend.setVisibility(View.GONE);
      recommendList.clear();
      if(recommendAdapter != null) {
        recommendAdapter.notifyDataSetChanged();
      }
      return;
    }
    recommendList = result;
    mTvRecommend.setVisibility(View.VISIBLE);
    mListRecommend.setVisibility(View.VISIBLE);
    recommendAdapter = new RecommendAdapter(this, result);
    mListRecommend.setAdapter(recommendAdapter);
  }

  private List<Recommend> recommendList = new ArrayList<>();

  /**
   * Adds one tab per room type after tab 0, in server order. When the intent named a room type,
   * its tab is selected as it is added, which runs the tab listener to show that item.
   * mSelectDetail is set first so the "02" favorite check has an item to read.
   */
  private void onRoomTypeList(FindHouseListBean result) {
    if(result == null) {
      LogUtil.i("logInfo", "result is null");
      return;
    }
    List<ProjectDetail> itemsBeans = result.getItems();
    if(itemsBeans == null || itemsBeans.size() == 0) {
      LogUtil.i("logInfo", "itemsBean is null");
      return;
    }
    mRoomTypeList = itemsBeans;
    for (int i = 0; i < itemsBeans.size(); i++) {
      ProjectDetail itemsBean = itemsBeans.get(i);
      mTablayout.addTab(mTablayout.newTab().setText(itemsBean.getRoomTypeTitle()));
      if(!TextUtils.isEmpty(mRoomId)) {
        if(TextUtils.equals(mRoomId, itemsBean.getRoomTypeId())) {
          LogUtils.e("mRoomId: " + mRoomId);
          mSelectDetail = itemsBean;
          getFavoriteList("02");
          // The index is i + 1 because tab 0 is the project.
          mTablayout.getTabAt(i + 1).select();
          LogUtils.e("---------------------选择某个户型-----------------------------");
        }
      }
    }
  }

  private void onDetails(FindHouseListBean result) {
    if(result == null) {
      LogUtil.i("logInfo", "result is null");
      return;
    }
    List<ProjectDetail> itemsBeans = result.getItems();
    if(itemsBeans == null || itemsBeans.size() == 0) {
      LogUtil.i("logInfo", "itemsBean is null");
      return;
    }
    // Only the first item is used. It is stored as mDetail so tab 0 can restore it later, and it
    // is shown only while tab 0 is selected (a room type tab may have been selected first).
    ProjectDetail itemsBean = itemsBeans.get(0);
    mDetail = itemsBean;
    if(isProject) {
      mSelectDetail = itemsBean;
      setItem(itemsBean);
    }
    // Runs the nearby search with the metro keyword around the item now in mSelectDetail; while
    // that is still null, onMapChanged returns early.
    onMapChanged(R.id.btn_metro);
  }

  /**
   * Fills every section of the page from one item. An empty room type title marks the project
   * detail and a non-empty one marks a room type, which switches labels and units, the floor and
   * orientation rows, and which blocks are hidden.
   */
  private void setItem(ProjectDetail item) {
    if(item == null) {
      LogUtil.i("logInfo", "item is null");
      return;
    }
    // The banner list is rebuilt for each detail shown, in this order: VR, video, public area,
    // room, house type. The section buttons stay visible only for sections that have files.
    banner = new ArrayList<>();

    CoverFile vrfile = item.getVrfile();
    if(vrfile != null) {
      // Each banner entry is the image host followed by the file id.
      banner.add(NetConfig.IMG_HOST + vrfile.getFileId());
      mBannerVr.setVisibility(View.VISIBLE);
      mIvPlay.setVisibility(View.VISIBLE);
    }else {
      mBannerVr.setVisibility(View.GONE);
      mIvPlay.setVisibility(View.GONE);
    }

    CoverFile videoFile = item.getVideoFile();
    if(videoFile != null) {
      banner.add(NetConfig.IMG_HOST + videoFile.getFileId());
      mBannerVideo.setVisibility(View.VISIBLE);
      mIvPlay.setVisibility(View.VISIBLE);
      mIvPlay.setImageResource(R.mipmap.play);
    }else {
      mBannerVideo.setVisibility(View.GONE);
      mIvPlay.setVisibility(View.GONE);
    }

    // The video block above hides the play icon whenever there is no video file, even if a VR file
    // exists, so visibility is settled here. When both exist, the VR icon is used.
    if(vrfile != null || videoFile != null) {
      mIvPlay.setVisibility(View.VISIBLE);
      mIvPlay.setImageResource(vrfile != null ? R.mipmap.vr : R.mipmap.play);
    }

    List<CoverFile> publicAreaFiles = item.getPublicAreaFiles();
    if(publicAreaFiles != null && publicAreaFiles.size() != 0) {
      for (CoverFile publicAreaFile : publicAreaFiles) {
        banner.add(NetConfig.IMG_HOST + publicAreaFile.getFileId());
      }
      mBannerPublic.setVisibility(View.VISIBLE);
    }else {
      mBannerPublic.setVisibility(View.GONE);
    }

    List<CoverFile> roomFiles = item.getRoomFiles();
    if(roomFiles != null && roomFiles.size() != 0) {
      for (CoverFile roomFile : roomFiles) {
        banner.add(NetConfig.IMG_HOST + roomFile.getFileId());
      }
      mBannerRoom.setVisibility(View.VISIBLE);
    }else {
      mBannerRoom.setVisibility(View.GONE);
    }

    List<CoverFile> houseTypeFiles = item.getHouseTypeFiles();
    if(houseTypeFiles != null && houseTypeFiles.size() != 0) {
      for (CoverFile houseTypeFile : houseTypeFiles) {
        banner.add(NetConfig.IMG_HOST + houseTypeFile.getFileId());
      }
      mBannerType.setVisibility(View.VISIBLE);
    }else {
      mBannerType.setVisibility(View.GONE);
    }

    mTvProLocation.setText(item.getAddress());

    // The indicator starts at page 1; for example, a VR file plus three room photos gives "1/4".
    mTvIndicator.setText("1/" + banner.size());

    mBanner.setImages(banner);
    mBanner.start();

    // Keeps the section selector in step with the first banner page.
    setBannerSwitchChecked();

    changeTitle(item.getName());

    mTvName.setText(TextUtils.isEmpty(item.getRoomTypeTitle()) ? item.getName() : item.getRoomTypeTitle());
    // Price shows a single value when the min and max rents match, and otherwise both values
    // joined by "~".
    String price = item.getMinMonthRent() == item.getMaxMonthRent() ? String.valueOf(item.getMaxMonthRent())
        : item.getMinMonthRent() + "~" + item.getMaxMonthRent();

    if(TextUtils.isEmpty(item.getRoomTypeTitle())) { //如果是门店详情
      mTvCount.setVisibility(View.GONE);
      mLlEnsure.setVisibility(View.VISIBLE);
      mViewLine.setVisibility(View.GONE);
      mLlFloor.setVisibility(View.GONE);

      mTvHaveRent.setText("可租");
      mTvHouse.setText("公寓配套");
      // Project mode reuses the orientation row and the house label to show the rentable room
      // count and the apartment facilities heading.
      mTvOrientation.setText(item.getToRentRoom() + "套");
      mLlService.setVisibility(View.VISIBLE);
      mGvService.setVisibility(View.VISIBLE);

      mTvRecommend.setVisibility(View.GONE);
      mListRecommend.setVisibility(View.GONE);

      if(!TextUtils.isEmpty(item.getRentInfo())) {
        // Rent info is a JSON array of RentInfo; its list and heading are shown only when it
        // parses to at least one entry.
        List<RentInfo> rentInfoList = new Gson().fromJson(item.getRentInfo(), new TypeToken<ArrayList<RentInfo>>() {
        }.getType());
        if(rentInfoList != null && rentInfoList.size() > 0) {
          mTvRenInfo.setVisibility(View.VISIBLE);
          mListRentInfo.setVisibility(View.VISIBLE);
          RentInfoAdapter rentInfoAdapter = new RentInfoAdapter(this, rentInfoList);
          mListRentInfo.setAdapter(rentInfoAdapter);
        }else {
          mTvRenInfo.setVisibility(View.GONE);
          mListRentInfo.setVisibility(View.GONE);
        }
      }else {
        mTvRenInfo.setVisibility(View.GONE);
        mListRentInfo.setVisibility(View.GONE);
      }
    }else {
      mTvCount.setVisibility(View.VISIBLE);
      mTvCount.setText(item.getToRentRoom() + "套在租");
      mTvHouse.setText("户型配套");
      mLlEnsure.setVisibility(View.GONE);
      mViewLine.setVisibility(View.VISIBLE);
      mLlFloor.setVisibility(View.VISIBLE);
      // Floor shows one value when min and max are equal, otherwise a range; only the range form
      // gets the floor suffix.
      String floor = item.getMinFloor() == item.getMaxFloor() ? String.valueOf(item.getMaxFloor())
          : item.getMinFloor() + "~" + item.getMaxFloor() + "层";
      mTvFloor.setText(floor);
      mTvActivity.setVisibility(View.GONE);
      mLlActivity.setVisibility(View.GONE);
      mTvHaveRent.setText("朝向");
      // House towards is a JSON array of strings joined with commas, so two entries A and B give
      // "A,B". When the array is null or empty, the orientation text keeps its previous value.
      List<String> houseTowardsList = new Gson().fromJson(item.getHouseTowards(), new TypeToken<ArrayList<String>>() {
      }.getType());
      if(houseTowardsList != null && houseTowardsList.size() > 0) {
        String towards = "";
        for (int i = 0; i < houseTowardsList.size(); i++) {
          towards += houseTowardsList.get(i);
          if(houseTowardsList.size() > 1 && i < houseTowardsList.size() - 1) {
            towards += ",";
          }
        }
        mTvOrientation.setText(towards);
      }
      mLlService.setVisibility(View.GONE);
      mGvService.setVisibility(View.GONE);
      mLlActivity.setVisibility(View.GONE);
      mTvActivity.setVisibility(View.GONE);

      mTvRenInfo.setVisibility(View.GONE);
      mListRentInfo.setVisibility(View.GONE);
    }

    // The item's coordinates are fed in as the my-location point, so the location marker sits on
    // the item, and the camera animates there at zoom 16.
    MyLocationData locData = new MyLocationData.Builder().direction(0).latitude(item.getLatitude()).longitude(item.getLongitude()).build();
    mBaiduMap.setMyLocationData(locData);
    LatLng ll = new LatLng(item.getLatitude(), item.getLongitude());
    MapStatus.Builder mapStatusBuilder = new MapStatus.Builder().target(ll).zoom(16f);
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()));

    mTvPrice.setText(price);
    setTags(item.getTag());
    // Area prints only the max when min and max are equal, otherwise "min~max", followed by the
    // square-metre sign in both cases.
    String area = item.getMinJzArea() == item.getMaxJzArea() ? "" : item.getMinJzArea() + "~";
    area += item.getMaxJzArea() + "㎡";
    mTvArea.setText(area);

    // Type shows the number of room types for the project and the house structure for a room type.
    if(isProject) {
      mTvType.setText(item.getRoomTypeNum() + "个");
    }else {
      mTvType.setText(item.getHouseStructure());
    }

    // Project facility is a comma-separated string, while room type facility is a JSON array of
    // Icon entries whose titles are used. With six or more entries, the more link is shown.
    String[] facility = {};
    String facilityJson = item.getFacility();
    if(!TextUtils.isEmpty(facilityJson)) {
      mLlHouse.setVisibility(View.VISIBLE);
      mGvHouse.setVisibility(View.VISIBLE);
      if(TextUtils.isEmpty(item.getRoomTypeTitle())) { //如果是门店详情
        facility = item.getFacility().split(",");
        if(facility.length < 6) {
          mTvServiceMore.setVisibility(View.GONE);
        }else {
          mTvServiceMore.setVisibility(View.VISIBLE);
        }

        mServiceAdapter = new ServiceAdapter(this, facility);
        mGvHouse.setAdapter(mServiceAdapter);
      }else {
        List<Icon> iconList = new Gson().fromJson(item.getFacility(), new TypeToken<ArrayList<Icon>>() {
        }.getType());
        facility = new String[iconList.size()];
        for (int i = 0; i < iconList.size(); i++) {
          facility[i] = iconList.get(i).getTitle();
        }
        if(facility.length < 6) {
          mTvServiceMore.setVisibility(View.GONE);
        }else {
          mTvServiceMore.setVisibility(View.VISIBLE);
        }
        mServiceAdapter = new ServiceAdapter(this, facility);
        mGvHouse.setAdapter(mServiceAdapter);
      }
    }else {
      mLlHouse.setVisibility(View.GONE);
      mGvHouse.setVisibility(View.GONE);
    }
    // The service grid always shows this fixed list, whichever item is displayed.
    String[] servies = {"客服中心", "在线报修", "公区保洁", "客户活动", "24h安保"};
    ServiceAdapter serviceAdapter = new ServiceAdapter(this, servies);
    mGvService.setAdapter(serviceAdapter);

    // An extend info of exactly "[]" counts as empty, so the more link stays hidden.
    if(!TextUtils.isEmpty(item.getExtendInfo()) && !item.getExtendInfo().equals("[]")) {
      mTvLocationMore.setVisibility(View.VISIBLE);
    }else {
      mTvLocationMore.setVisibility(View.GONE);
    }
    if(!item.isBookRoomFlag()) {
      mBtnNext.setVisibility(View.GONE);
    }else {
      mBtnNext.setVisibility(View.VISIBLE);
    }
    if(!item.isReservationFlag()) {
      mBtnReserve.setVisibility(View.GONE);
    }else {
      mBtnReserve.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Checks the first visible section button in setItem's banner order, which is the section of the
   * first page.
   */
  private void setBannerSwitchChecked() {
    if(mBannerVr.getVisibility() == View.VISIBLE) {
      mBannerVr.setChecked(true);
    }else if(mBannerVideo.getVisibility() == View.VISIBLE) {
      mBannerVideo.setChecked(true);
    }else if(mBannerPublic.getVisibility() == View.VISIBLE) {
      mBannerPublic.setChecked(true);
    }else if(mBannerRoom.getVisibility() == View.VISIBLE) {
      mBannerRoom.setChecked(true);
    }else if(mBannerType.getVisibility() == View.VISIBLE) {
      mBannerType.setChecked(true);
    }
  }

  /**
   * Parses a JSON array of tag strings into inflated tag views, giving every tag after the first
   * an 8 dp left margin. If parsing throws, the error is logged before removeAllViews runs, so the
   * old tags stay. A null result leaves the row empty.
   */
  private void setTags(String tags) {
    try {
      List<String> tagList = new Gson().fromJson(tags, new TypeToken<ArrayList<String>>() {
      }.getType());
      mLlTags.removeAllViews();
      if(tagList == null) {
        return;
      }
      for (int i = 0; i < tagList.size(); i++) {
        TextView view = (TextView) View.inflate(this, R.layout.layout_tag, null);
        view.setText(tagList.get(i));
        mLlTags.addView(view);
        if(i != 0) {
          // Layout params are read after addView because the parent assigns them then.
          LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
          params.leftMargin = ScreenUtils.dp2px(this, 8.0F);
          view.setLayoutParams(params);
        }
      }
    }catch (Exception e) {
      LogUtil.e("logInfo", e.getMessage());
    }
  }

  /**
   * These hooks give the base title activity its layout, host activity and initial title;
   * changeTitle in setItem later replaces the title with the item name.
   */
  @Override public int setLayout() {
    return R.layout.activity_project_detail;
  }

  @Override public Activity setActivity() {
    return this;
  }

  @Override public String setTitle() {
    return getResources().getString(R.string.empty_text);
  }

  /**
   * Only the map category group is routed here, and each new category starts a new nearby search.
   */
  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (group.getId()) {
      case R.id.rg_map:
        onMapChanged(checkedId);
        break;
    }
  }

  /**
   * Moves the banner to the first page of the chosen section by counting the pages before it, in
   * setItem's order. For example, with a VR file, a video and three public photos, the room button
   * gives 1 + 1 + 3 = 5, the sixth page, shown as "6/n".
   */
  private void onTabChanged(int resId) {
    if(mSelectDetail == null) {
      return;
    }
    int position = 0;
    mSelectDetail.getFiles();
    switch (resId) {
      case R.id.banner_vr:

        mBanner.setCurrentItem(0);
        mIvPlay.setImageResource(R.mipmap.vr);

        break;
      case R.id.banner_video:
        position = mSelectDetail.getVrfile() == null ? 0 : 1;
        mBanner.setCurrentItem(position);
        mIvPlay.setImageResource(R.mipmap.play);
        break;
      case R.id.banner_public:
        if(mSelectDetail.getVrfile() != null) {
          position = 1;
        }
        if(mSelectDetail.getVideoFile() != null) {
          position = position + 1;
        }
        mBanner.setCurrentItem(position);
        break;
      case R.id.banner_room:
        if(mSelectDetail.getVrfile() != null) {
          position = 1;
        }
        if(mSelectDetail.getVideoFile() != null) {
          position = position + 1;
        }
        if(mSelectDetail.getPublicAreaFiles() != null) {
          position = position + mSelectDetail.getPublicAreaFiles().size();
        }

        mBanner.setCurrentItem(position);
        break;
      case R.id.banner_type:
        if(mSelectDetail.getVrfile() != null) {
          position = 1;
        }
        if(mSelectDetail.getVideoFile() != null) {
          position = position + 1;
        }
        if(mSelectDetail.getPublicAreaFiles() != null) {
          position = position + mSelectDetail.getPublicAreaFiles().size();
        }
        if(mSelectDetail.getRoomFiles() != null) {
          position = position + mSelectDetail.getRoomFiles().size();
        }

        mBanner.setCurrentItem(position);
        break;
    }
    //更新页码指示，如 1/5
    mTvIndicator.setText((position + 1) + "/" + banner.size());
  }

  /**
   * Maps the checked category button to a search keyword and searches the first result page within
   * 1000 m of the shown item, with results limited to that radius. An unmatched id leaves the
   * keyword empty.
   */
  private void onMapChanged(int tab) {
    if(mSelectDetail == null) {
      return;
    }
    String keyword = "";
    switch (tab) {
      case R.id.btn_metro: //地铁
        keyword = "地铁";
        break;
      case R.id.btn_hospital: //医院
        keyword = "医院";
        break;
      case R.id.btn_bank: //银行
        keyword = "银行";
        break;
      case R.id.btn_education: //教育
        keyword = "教育";
        break;
      case R.id.btn_transit: //公交
        keyword = "公交";
        break;
    }
    LatLng target = new LatLng(mSelectDetail.getLatitude(), mSelectDetail.getLongitude());
    PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption().keyword(keyword)
        .location(target)
        .radius(1000)
        .pageNum(0)
        .radiusLimit(true)
        .scope(1);
    mPoiSearch.searchNearby(poiNearbySearchOption);
  }

  private void onBannerClick(CoverFile file) {
    if(file == null) {
      return;
    }
    String url = NetConfig.IMG_HOST + file.getFileId();
    List<String> banners = new ArrayList<>();
    banners.add(url);
    mBanner.setImages(banners);
    mBanner.start();
  }

  /**
   * A checked state saves a favorite and an unchecked one cancels it. These are the same two calls
   * the like icon's click listener makes.
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if(isChecked) {
      saveFavorite();
    }else {
      favoriteCancel();
    }
  }

  /**
   * When the list of places is null, it returns before clearing, so earlier markers stay.
   * Otherwise it clears all overlays and adds a marker for at most the first three places, while
   * the list adapter gets every place together with the shown item's position.
   */
  @Override public void onGetPoiResult(PoiResult poiResult) {
    if(mSelectDetail == null) {
      return;
    }
    LatLng mapCenter = new LatLng(mSelectDetail.getLatitude(), mSelectDetail.getLongitude());
    List<PoiInfo> allPoi = poiResult.getAllPoi();
    if(allPoi == null) {
      return;
    }
    mBaiduMap.clear();
    for (int i = 0; i < Math.min(3, allPoi.size()); i++) {
      PoiInfo poiInfo = allPoi.get(i);
      View marker = LayoutInflater.from(this).inflate(R.layout.marker, null);
      TextView tv_info = marker.findViewById(R.id.tv_location);
      tv_info.setText(poiInfo.getName());
      // The marker icon is rendered from an inflated view that holds the place name.
      BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(marker);
      MarkerOptions options = new MarkerOptions().position(poiInfo.getLocation()).icon(bitmap);
      new TextOptions().text(poiInfo.getName())
          .bgColor(0xFF197054)
          .fontSize(40)
          .fontColor(0xFFEEEEEE)
          .rotate(0)
          .position(poiInfo.getLocation());
      mBaiduMap.addOverlay(options);
    }
    PoiListAdapter mAdapter = new PoiListAdapter(this, mapCenter, allPoi);
    mMapResult.setAdapter(mAdapter);

    LogUtil.i("logInfo", new Gson().toJson(poiResult));
  }

  @Override public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

  }

  @Override public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

  }

  @Override public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

  }

  /**
   * Only the first pages react. Page 0 opens the VR link in a web view, or the video when there is
   * no VR, and page 1 opens the video only when both exist. The play overlay also calls this with
   * the banner's current item.
   */
  @Override public void OnBannerClick(int position) {
    if(mSelectDetail == null) {
      LogUtil.i("logInfo", "mSelectDetail is null");
      return;
    }
    if(position == 0 && mSelectDetail.getVrfile() != null) {

      WebViewActivity.startWebViewActivity(this, mSelectDetail.getVrfile().getFileUrl());

    }else if(position == 0 && mSelectDetail.getVrfile() == null && mSelectDetail.getVideoFile() != null) {
      Intent intent = new Intent(this, VideoActivity.class);
      intent.putExtra("title", mSelectDetail.getName());
      String fileId = mSelectDetail.getVideoFile().getFileId();
      // The video URL is the download endpoint on the apartments host, keyed by the video's file
      // id.
      intent.putExtra("url", NetConfig.APARTMENTS_HOST + "common-service/file/downloadFileFromOSS?key=" + fileId);
      startActivity(intent);
    }else if(position == 1 && mSelectDetail.getVrfile() != null && mSelectDetail.getVideoFile() != null) {
      Intent intent = new Intent(this, VideoActivity.class);
      intent.putExtra("title", mSelectDetail.getName());
      String fileId = mSelectDetail.getVideoFile().getFileId();
      intent.putExtra("url", NetConfig.APARTMENTS_HOST + "common-service/file/downloadFileFromOSS?key=" + fileId);
      startActivity(intent);
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Turns the page position into a section by subtracting one and comparing the result with
   * running totals of section sizes in setItem's order. For example, with VR 1, video 1 and public
   * 2, position 3 gives index 2, which is above 2 and at most 4 once one is added, so the public
   * button is checked and the play icon hidden.
   */
  @Override public void onPageSelected(int position) {
    int index = position - 1;
    int vrSize = mSelectDetail.getVrfile() == null ? 0 : 1;
    int videoSize = mSelectDetail.getVideoFile() == null ? 0 : 1;
    int publicSize = mSelectDetail.getPublicAreaFiles() == null ? 0 : mSelectDetail.getPublicAreaFiles().size();
    int roomSize = mSelectDetail.getRoomFiles() == null ? 0 : mSelectDetail.getRoomFiles().size();
    int typeSize = mSelectDetail.getHouseTypeFiles() == null ? 0 : mSelectDetail.getHouseTypeFiles().size();

    if(index == 0 && index < vrSize) {
      mBannerVr.setChecked(true);
      mIvPlay.setVisibility(View.VISIBLE);
      mIvPlay.setImageResource(R.mipmap.vr);
    }else if(index + 1 > vrSize && index < videoSize + vrSize) {
      mBannerVideo.setChecked(true);
      mIvPlay.setVisibility(View.VISIBLE);
      mIvPlay.setImageResource(R.mipmap.play);
    }else if(index + 1 > videoSize + vrSize && index + 1 <= videoSize + vrSize + publicSize) {
      mBannerPublic.setChecked(true);
      mIvPlay.setVisibility(View.GONE);
    }else if(index + 1 > videoSize + vrSize + publicSize && index + 1 <= videoSize + vrSize + publicSize + roomSize) {
      mBannerRoom.setChecked(true);
      mIvPlay.setVisibility(View.GONE);
    }else if(index + 1 > videoSize + vrSize + publicSize + roomSize && index + 1 <= videoSize + vrSize + publicSize + roomSize + typeSize) {
      mBannerType.setChecked(true);
      mIvPlay.setVisibility(View.GONE);
    }
    // The indicator shows the index modulo the list size plus one; with the four images of the
    // example above, it reads "3/4".
    mTvIndicator.setText(((index % banner.size()) + 1) + "/" + banner.size());
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
