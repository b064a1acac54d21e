/*
 * Connects each view field of ProjectDetailActivity to its view in the layout, and later clears
 * those references. The constructor looks up every field by resource id under a source view and
 * writes it straight into the activity's fields, so those fields must be visible to this class.
 * unbind() sets the same fields back to null. Binding must happen once the layout is in place, and
 * unbind() may run only once per binding, because a second call finds the stored activity already
 * cleared.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.banner.Banner;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind(). A null value here is what marks
     * the bindings as already cleared.
     */
    private ProjectDetailActivity target;

    public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window. The content view must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view by id under source and assigns it to the matching activity field. Each
     * find call throws IllegalStateException when the id is missing under source or the view is
     * not of the given class. The message carries the quoted field description, so a layout that
     * lacks any of these ids fails here at bind time rather than later with a null field.
     */
    public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target, View source) {
        this.target = target;

        // The lookups are independent of one another, but an exception from one stops the
        // constructor, so every field after it stays unassigned.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mBannerVr = Utils.findRequiredViewAsType(source, R.id.banner_vr, "field 'mBannerVr'",
                RadioButton.class);
        target.mBannerVideo = Utils.findRequiredViewAsType(source, R.id.banner_video, "field 'mBannerVideo'",
                RadioButton.class);
        target.mBannerPublic = Utils.findRequiredViewAsType(source, R.id.banner_public, "field 'mBannerPublic'",
                RadioButton.class);
        target.mBannerRoom = Utils.findRequiredViewAsType(source, R.id.banner_room, "field 'mBannerRoom'",
                RadioButton.class);
        target.mBannerType = Utils.findRequiredViewAsType(source, R.id.banner_type, "field 'mBannerType'",
                RadioButton.class);
        target.mRgBannerSwitch = Utils.findRequiredViewAsType(source, R.id.rg_banner_switch, "field 'mRgBannerSwitch'",
                RadioGroup.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'",
                TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mLlTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'mLlTags'", LinearLayout.class);
        target.mLlEnsure = Utils.findRequiredViewAsType(source, R.id.ll_ensure, "field 'mLlEnsure'",
                LinearLayout.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'mTvOrientation'",
                TextView.class);
        // Bound with the untyped findRequiredView, so it is only checked for presence and is
        // assigned as a plain View, with no class check.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mLlFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLlFloor'", LinearLayout.class);
        target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
        target.mTvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvActivity'",
                TextView.class);
        target.mLlActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'mLlActivity'",
                LinearLayout.class);
        // The field name and the id are spelled differently. Only R.id.tv_rentInfo drives the
        // lookup; the quoted string is used only in the error message.
        target.mTvRenInfo = Utils.findRequiredViewAsType(source, R.id.tv_rentInfo, "field 'mTvRenInfo'",
                TextView.class);
        target.mListRentInfo = Utils.findRequiredViewAsType(source, R.id.list_rentInfo, "field 'mListRentInfo'",
                ListView.class);
        // The description is split across two string literals, which join to the same 'field ...'
        // text the other lookups use.
        target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field " +
                        "'mTvActivityTitle'",
                TextView.class);
        target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field " +
                        "'mTvActivityTime'",
                TextView.class);
        target.mTvActivityContent = Utils.findRequiredViewAsType(source, R.id.activity_content, "field 'mTvActivityContent'", TextView.class);
        target.mTvHaveRent = Utils.findRequiredViewAsType(source, R.id.tv_have_rent, "field 'mTvHaveRent'",
                TextView.class);
        target.mGvHouse = Utils.findRequiredViewAsType(source, R.id.gv_house, "field 'mGvHouse'", GridView.class);
        target.mTvServiceMore = Utils.findRequiredViewAsType(source, R.id.tv_service_more, "field 'mTvServiceMore'",
                TextView.class);
        target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'",
                LinearLayout.class);
        target.mGvService = Utils.findRequiredViewAsType(source, R.id.gv_service, "field 'mGvService'",
                GridView.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        target.mBtnReserve = Utils.findRequiredViewAsType(source, R.id.btn_reserve, "field 'mBtnReserve'",
                Button.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'",
                TextView.class);
        target.mListRecommend = Utils.findRequiredViewAsType(source, R.id.list_recommend, "field 'mListRecommend'",
                ListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'",
                ScrollView.class);
        // The Baidu map widget is found and cast like any other view, so the layout must declare
        // it under the id bmapView.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.mMapResult = Utils.findRequiredViewAsType(source, R.id.map_result, "field 'mMapResult'",
                ListView.class);
        target.mRgMap = Utils.findRequiredViewAsType(source, R.id.rg_map, "field 'mRgMap'", RadioGroup.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        target.mTvLocationMore = Utils.findRequiredViewAsType(source, R.id.tv_location_more, "field 'mTvLocationMore'",
                TextView.class);
        target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'",
                TextView.class);
        target.mTvProLocation = Utils.findRequiredViewAsType(source, R.id.tv_pro_location,
                "field 'mTvProLocation'",
                TextView.class);
        // The Material TabLayout is bound by the same typed lookup; a view of another class under
        // this id makes binding fail.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mTvCountdownTitle = Utils.findRequiredViewAsType(source, R.id.tv_countdown_title, "field 'mTvCountdownTitle'", TextView.class);
        // The day, hour and minute countdown texts are bound as separate fields, with their
        // container bound below as mLlCountdown.
        target.mTvCountdownDay = Utils.findRequiredViewAsType(source,
                R.id.tv_countdown_day, "field 'mTvCountdownDay'",
                TextView.class);
        target.mTvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour,
                "field 'mTvCountdownHour'",
                TextView.class);
        target.mTvCountdownMin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min,
                "field 'mTvCountdownMin'",
                TextView.class);
        target.mLlCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown,
                "field 'mLlCountdown'",
                LinearLayout.class);
        target.mLlHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'mLlHouse'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectDetailActivity target = this.target;
        // A second unbind() on the same binding object ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mBannerVr = null;
        target.mBannerVideo = null;
        target.mBannerPublic = null;
        target.mBannerRoom = null;
        target.mBannerType = null;
        target.mRgBannerSwitch = null;
        target.mIvLike = null;
        target.mTvIndicator = null;
        target.mTvName = null;
        target.mTvCount = null;
        target.mTvPrice = null;
        target.mLlTags = null;
        target.mLlEnsure = null;
        target.mTvArea = null;
        target.mTvType = null;
        target.mTvOrientation = null;
        target.mViewLine = null;
        target.mLlFloor = null;
        target.mTvFloor = null;
        target.mTvActivity = null;
        target.mLlActivity = null;
        target.mTvRenInfo = null;
        target.mListRentInfo = null;
        target.mTvActivityTitle = null;
        target.mTvActivityTime = null;
        target.mTvActivityContent = null;
        target.mTvHaveRent = null;
        target.mGvHouse = null;
        target.mTvServiceMore = null;
        target.mLlService = null;
        target.mGvService = null;
        target.mBtnNext = null;
        target.mBtnReserve = null;
        target.mTvTel = null;
        target.mTvRecommend = null;
        target.mListRecommend = null;
        target.mScrollView = null;
        // Only the field is cleared; nothing here calls any method on the map view itself.
        target.mMapView = null;
        target.mMapResult = null;
        target.mRgMap = null;
        target.mIvPlay = null;
        target.mTvLocationMore = null;
        target.mTvHouse = null;
        target.mTvProLocation = null;
        target.mTablayout = null;
        target.mTvCountdownTitle = null;
        target.mTvCountdownDay = null;
        target.mTvCountdownHour = null;
        target.mTvCountdownMin = null;
        target.mLlCountdown = null;
        // Last of the fields assigned in the constructor, so after this line the activity keeps no
        // bound view reference.
        target.mLlHouse=null;
    }
}
