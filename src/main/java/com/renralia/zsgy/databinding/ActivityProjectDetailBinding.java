/*
 * Holds typed references to the views the project detail screen works with in layout
 * activity_project_detail, so callers read fields instead of repeating lookups. Control enters
 * through one of the two inflate methods, which inflate the layout and pass the root to bind, or
 * straight through bind when a view tree already exists. bind looks up each id under the root and
 * builds an instance through the private constructor only when every lookup succeeds, so an
 * existing object never has a null field. A missing id ends binding with a NullPointerException
 * naming that id, and the root itself must be a LinearLayout. The object holds nothing but these
 * final references, and getRoot hands back the root for the caller to display.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.NoScrollGridView;
import com.renralia.zsgy.widget.NoScrollListView;
import com.renralia.zsgy.widget.banner.Banner;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; every field is assigned once in the constructor and never reassigned.
 */
public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; its LinearLayout type
   * depends on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityContent;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadioButton bannerPublic;

  @NonNull
  public final RadioButton bannerRoom;

  @NonNull
  public final RadioButton bannerType;

  @NonNull
  public final RadioButton bannerVideo;

  @NonNull
  public final RadioButton bannerVr;

  /**
   * Map view from the Baidu map library, bound like any other view; this class makes no lifecycle
   * calls on it, so whatever owns the binding must drive the map itself.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final RadioButton btnBank;

  @NonNull
  public final RadioButton btnEducation;

  @NonNull
  public final RadioButton btnHospital;

  @NonNull
  public final RadioButton btnMetro;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final RadioButton btnTransit;

  @NonNull
  public final NoScrollGridView gvHouse;

  @NonNull
  public final NoScrollGridView gvService;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NoScrollListView listRecommend;

  @NonNull
  public final NoScrollListView listRentInfo;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llEnsure;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final NoScrollListView mapResult;

  /**
   * The two RadioGroup fields and the RadioButton fields are bound separately; which buttons sit
   * in which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgBannerSwitch;

  @NonNull
  public final RadioGroup rgMap;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMin;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHaveRent;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLocationMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProLocation;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRentInfo;

  @NonNull
  public final TextView tvServiceMore;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so the layout may use any view class for view_line and the typed
   * assignment in bind always succeeds.
   */
  @NonNull
  public final View viewLine;

  private ActivityProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityContent, @NonNull TextView activityTime,
      @NonNull TextView activityTitle, @NonNull Banner banner, @NonNull RadioButton bannerPublic,
      @NonNull RadioButton bannerRoom, @NonNull RadioButton bannerType,
      @NonNull RadioButton bannerVideo, @NonNull RadioButton bannerVr, @NonNull MapView bmapView,
      @NonNull RadioButton btnBank, @NonNull RadioButton btnEducation,
      @NonNull RadioButton btnHospital, @NonNull RadioButton btnMetro, @NonNull Button btnNext,
      @NonNull Button btnReserve, @NonNull RadioButton btnTransit, @NonNull NoScrollGridView gvHouse,
      @NonNull NoScrollGridView gvService, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull NoScrollListView listRecommend, @NonNull NoScrollListView listRentInfo,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llEnsure, @NonNull LinearLayout llFloor, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTags,
      @NonNull NoScrollListView mapResult, @NonNull RadioGroup rgBannerSwitch,
      @NonNull RadioGroup rgMap, @NonNull ScrollView scrollView, @NonNull TabLayout tablayout,
      @NonNull TextView tvActivity, @NonNull TextView tvArea, @NonNull TextView tvCount,
      @NonNull TextView tvCountdownDay, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMin, @NonNull TextView tvCountdownTitle,
      @NonNull TextView tvFloor, @NonNull TextView tvHaveRent, @NonNull TextView tvHouse,
      @NonNull TextView tvIndicator, @NonNull TextView tvLocationMore, @NonNull TextView tvName,
      @NonNull TextView tvOrientation, @NonNull TextView tvPrice,
      @NonNull TextView tvProLocation, @NonNull TextView tvRecommend, @NonNull TextView tvRentInfo,
      @NonNull TextView tvServiceMore, @NonNull TextView tvTel, @NonNull TextView tvType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.activityTime = activityTime;
    this.activityTitle = activityTitle;
    this.banner = banner;
    this.bannerPublic = bannerPublic;
    this.bannerRoom = bannerRoom;
    this.bannerType = bannerType;
    this.bannerVideo = bannerVideo;
    this.bannerVr = bannerVr;
    this.bmapView = bmapView;
    this.btnBank = btnBank;
    this.btnEducation = btnEducation;
    this.btnHospital = btnHospital;
    this.btnMetro = btnMetro;
    this.btnNext = btnNext;
    this.btnReserve = btnReserve;
    this.btnTransit = btnTransit;
    this.gvHouse = gvHouse;
    this.gvService = gvService;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.listRecommend = listRecommend;
    this.listRentInfo = listRentInfo;
    this.llActivity = llActivity;
    this.llCountdown = llCountdown;
    this.llEnsure = llEnsure;
    this.llFloor = llFloor;
    this.llHouse = llHouse;
    this.llService = llService;
    this.llTags = llTags;
    this.mapResult = mapResult;
    this.rgBannerSwitch = rgBannerSwitch;
    this.rgMap = rgMap;
    this.scrollView = scrollView;
    this.tablayout = tablayout;
    this.tvActivity = tvActivity;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMin = tvCountdownMin;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvFloor = tvFloor;
    this.tvHaveRent = tvHaveRent;
    this.tvHouse = tvHouse;
    this.tvIndicator = tvIndicator;
    this.tvLocationMore = tvLocationMore;
    this.tvName = tvName;
    this.tvOrientation = tvOrientation;
    this.tvPrice = tvPrice;
    this.tvProLocation = tvProLocation;
    this.tvRecommend = tvRecommend;
    this.tvRentInfo = tvRentInfo;
    this.tvServiceMore = tvServiceMore;
    this.tvTel = tvTel;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root instance on every call; no lookup or cast happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params for the root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly;
    // with attachToParent false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate; findViewById searches rootView and
   * its descendants, so the ids may sit at any depth. Each result is assigned to a variable of its
   * declared type, so a view of another class under a matching id raises ClassCastException rather
   * than NullPointerException. If an id appears more than once, whichever view findViewById finds
   * first is bound.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each findViewById so that after a
    // break it names the view that was not found.
    int id;
    // Labeled block: any null lookup breaks out past the return to the error code after the block.
    // Lookups run in field order and stop at the first null, so only the first missing id is
    // reported even when several are absent. Example: activity_content found, activity_time not
    // found, so id equals R.id.activity_time at the break and none of the later lookups run.
    missingId: {
      id = R.id.activity_content;
      TextView activityContent = rootView.findViewById(id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = rootView.findViewById(id);
      if (activityTitle == null) {
        break missingId;
      }

      // Banner is the app's widget class from widget.banner; the view under id banner must be that
      // class or a subclass for the assignment to pass.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_public;
      RadioButton bannerPublic = rootView.findViewById(id);
      if (bannerPublic == null) {
        break missingId;
      }

      id = R.id.banner_room;
      RadioButton bannerRoom = rootView.findViewById(id);
      if (bannerRoom == null) {
        break missingId;
      }

      id = R.id.banner_type;
      RadioButton bannerType = rootView.findViewById(id);
      if (bannerType == null) {
        break missingId;
      }

      id = R.id.banner_video;
      RadioButton bannerVideo = rootView.findViewById(id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.banner_vr;
      RadioButton bannerVr = rootView.findViewById(id);
      if (bannerVr == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      RadioButton btnBank = rootView.findViewById(id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_education;
      RadioButton btnEducation = rootView.findViewById(id);
      if (btnEducation == null) {
        break missingId;
      }

      id = R.id.btn_hospital;
      RadioButton btnHospital = rootView.findViewById(id);
      if (btnHospital == null) {
        break missingId;
      }

      id = R.id.btn_metro;
      RadioButton btnMetro = rootView.findViewById(id);
      if (btnMetro == null) {
        break missingId;
      }

      // btn_next and btn_reserve are typed as Button while the neighbouring btn_ ids are
      // RadioButton; the layout must match each declared type.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_reserve;
      Button btnReserve = rootView.findViewById(id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.btn_transit;
      RadioButton btnTransit = rootView.findViewById(id);
      if (btnTransit == null) {
        break missingId;
      }

      // gv_house and gv_service must be NoScrollGridView or a subclass; a plain GridView under
      // these ids fails the typed assignment.
      id = R.id.gv_house;
      NoScrollGridView gvHouse = rootView.findViewById(id);
      if (gvHouse == null) {
        break missingId;
      }

      id = R.id.gv_service;
      NoScrollGridView gvService = rootView.findViewById(id);
      if (gvService == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.list_recommend;
      NoScrollListView listRecommend = rootView.findViewById(id);
      if (listRecommend == null) {
        break missingId;
      }

      // The R.id constant names follow the layout ids exactly, including mixed styles such as
      // list_rentInfo, so renaming an id in the layout breaks this line until it is renamed here
      // too.
      id = R.id.list_rentInfo;
      NoScrollListView listRentInfo = rootView.findViewById(id);
      if (listRentInfo == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_ensure;
      LinearLayout llEnsure = rootView.findViewById(id);
      if (llEnsure == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = rootView.findViewById(id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_house;
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.map_result;
      NoScrollListView mapResult = rootView.findViewById(id);
      if (mapResult == null) {
        break missingId;
      }

      id = R.id.rg_banner_switch;
      RadioGroup rgBannerSwitch = rootView.findViewById(id);
      if (rgBannerSwitch == null) {
        break missingId;
      }

      id = R.id.rg_map;
      RadioGroup rgMap = rootView.findViewById(id);
      if (rgMap == null) {
        break missingId;
      }

      // scroll_view must be an android.widget.ScrollView; a NestedScrollView does not extend
      // ScrollView and would fail the assignment.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // TabLayout comes from the Material components library, so the layout must declare that
      // class or a subclass under id tablayout.
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The countdown day, hour and minute views are bound like the rest; this class sets no text
      // or visibility on any of them.
      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = rootView.findViewById(id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = rootView.findViewById(id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_min;
      TextView tvCountdownMin = rootView.findViewById(id);
      if (tvCountdownMin == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title;
      TextView tvCountdownTitle = rootView.findViewById(id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_have_rent;
      TextView tvHaveRent = rootView.findViewById(id);
      if (tvHaveRent == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_location_more;
      TextView tvLocationMore = rootView.findViewById(id);
      if (tvLocationMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_location;
      TextView tvProLocation = rootView.findViewById(id);
      if (tvProLocation == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_rentInfo;
      TextView tvRentInfo = rootView.findViewById(id);
      if (tvRentInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_more;
      TextView tvServiceMore = rootView.findViewById(id);
      if (tvServiceMore == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // view_line is the last lookup and accepts any view class, but a null result here still
      // aborts the whole binding.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires rootView to be a LinearLayout;
      // any other root class throws ClassCastException here, after every lookup has already
      // passed.
      return new ActivityProjectDetailBinding((LinearLayout) rootView, activityContent, activityTime,
          activityTitle, banner, bannerPublic, bannerRoom, bannerType, bannerVideo, bannerVr,
          bmapView, btnBank, btnEducation, btnHospital, btnMetro, btnNext, btnReserve, btnTransit,
          gvHouse, gvService, ivLike, ivPlay, listRecommend, listRentInfo, llActivity, llCountdown,
          llEnsure, llFloor, llHouse, llService, llTags, mapResult, rgBannerSwitch, rgMap,
          scrollView, tablayout, tvActivity, tvArea, tvCount, tvCountdownDay, tvCountdownHour,
          tvCountdownMin, tvCountdownTitle, tvFloor, tvHaveRent, tvHouse, tvIndicator,
          tvLocationMore, tvName, tvOrientation, tvPrice, tvProLocation, tvRecommend, tvRentInfo,
          tvServiceMore, tvTel, tvType, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
