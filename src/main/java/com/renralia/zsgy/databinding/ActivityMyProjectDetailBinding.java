/*
 * Holds the views of the activity_my_project_detail data-binding layout and one bindable variable,
 * a ProjectViewModel. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which build the concrete subclass and fill every view field through the
 * protected constructor. Views are then read from the public fields. The project variable is
 * written through the abstract setProject and read back with getProject.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.project.ProjectViewModel;
import com.renralia.zsgy.widget.NoScrollGridView;
import com.renralia.zsgy.widget.NoScrollListView;
import com.renralia.zsgy.widget.banner.Banner;

/**
 * Abstract, so instances come only from the static factories, which return a concrete subclass.
 */
public abstract class ActivityMyProjectDetailBinding extends ViewDataBinding {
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
   * Map view from the Baidu map SDK, held like any other child view of the layout.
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
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEnsure;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final NoScrollListView mapResult;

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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  /**
   * Backing field for the project variable. It is null until setProject stores a value, and
   * getProject returns it as is.
   */
  @Bindable
  protected ProjectViewModel mProject;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks for
   * change callbacks. The remaining arguments must come in exactly this parameter order, because
   * the subclass passes views by position and several neighbours share a type, e.g. the five
   * banner RadioButtons.
   */
  protected ActivityMyProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityContent, TextView activityTime, TextView activityTitle, Banner banner,
      RadioButton bannerPublic, RadioButton bannerRoom, RadioButton bannerType,
      RadioButton bannerVideo, RadioButton bannerVr, MapView bmapView, RadioButton btnBank,
      RadioButton btnEducation, RadioButton btnHospital, RadioButton btnMetro, Button btnNext,
      Button btnReserve, RadioButton btnTransit, NoScrollGridView gvHouse,
      NoScrollGridView gvService, ImageView ivLike, ImageView ivPlay,
      NoScrollListView listRecommend, NoScrollListView listRentInfo, LinearLayout llActivity,
      LinearLayout llBottom, LinearLayout llEnsure, LinearLayout llFloor, LinearLayout llService,
      LinearLayout llTags, NoScrollListView mapResult, RadioGroup rgBannerSwitch, RadioGroup rgMap,
      ScrollView scrollView, TabLayout tablayout, TextView tvActivity, TextView tvArea,
      TextView tvCount, TextView tvFloor, TextView tvHaveRent, TextView tvHouse,
      TextView tvIndicator, TextView tvLocationMore, TextView tvName, TextView tvOrientation,
      TextView tvPrice, TextView tvProLocation, TextView tvRecommend, TextView tvRentInfo,
      TextView tvServiceMore, TextView tvTel, TextView tvType, View viewLine, View viewLine3) {
    // The base class must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.llBottom = llBottom;
    this.llEnsure = llEnsure;
    this.llFloor = llFloor;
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
    this.viewLine3 = viewLine3;
  }

  /**
   * Declared abstract, so how a stored project is turned into view updates is decided by the
   * concrete subclass.
   */
  public abstract void setProject(@Nullable ProjectViewModel project);

  @Nullable
  public ProjectViewModel getProject() {
    return mProject;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has installed one through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityMyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout through DataBindingUtil with the given root and attach
   * flag and casts the result to this type. A component other than the default lets custom binding
   * adapters run for this one inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityMyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProjectDetailBinding>inflateInternal(inflater, R.layout.activity_my_project_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy or pass it to setContentView.
   */
  @NonNull
  public static ActivityMyProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityMyProjectDetailBinding>inflateInternal(inflater, R.layout.activity_my_project_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_my_project_detail, using the default
   * component.
   */
  public static ActivityMyProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id and returns the matching binding.
    // The cast assumes the view really comes from this layout.
    return (ActivityMyProjectDetailBinding)bind(component, view, R.layout.activity_my_project_detail);
  }
}
