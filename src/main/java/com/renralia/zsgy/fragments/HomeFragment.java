/*
 * Drives the home tab from the city in Constants.LOCAL_CITY. loadData checks the network, records
 * the city in mLoadedCity and starts a two-step request: getCityId turns the name into an id, then
 * getHome fetches the page, and onHome spreads the result over the banner, the six marketing tiles
 * and three lists. mBannerList and the tile item arrays stay index-aligned with what is shown, so
 * click handlers look items up by position. onResume and the event-18 observer compare mLoadedCity
 * with LOCAL_CITY and reload only when the city has changed. Async callbacks null-check bound
 * views because onDestroyView unbinds them.
 */
package com.renralia.zsgy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.RxHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.EventListActivity;
import com.renralia.zsgy.activities.HouseListActivity;
import com.renralia.zsgy.activities.MessageNotificationActivity;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.SearchActivity;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.activities.SimpleCircleActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.adapter.HomeHouseAdapter;
import com.renralia.zsgy.adapter.HomeSimpleCircleAdapter;
import com.renralia.zsgy.adapter.SurroundingApartmentsAdapter;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.bean.MsgNumberBean;
import com.renralia.zsgy.bottom.BottomItemFragment;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.live.LiveDataEvent;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.NetStatusUtils;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.widget.BadgeView;
import com.renralia.zsgy.widget.SearchView;
import com.renralia.zsgy.widget.banner.Banner;
import com.renralia.zsgy.widget.banner.listener.OnBannerClickListener;
import com.renralia.zsgy.widget.banner.loader.GlideImageConnerLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页. Search bar with the city picker, banner, recommended activity tiles (big and small
 * marketing images), hot room types, nearby apartments and the simple-circle list, all from
 * postGetHome for the current city. The bell opens the message centre (login needed) and shows the
 * unread count. Without network the reload panel replaces the content.
 */
public class HomeFragment extends BottomItemFragment implements View.OnClickListener {
    /**
     * Passed to startActivityForResult for the city picker and matched again in onActivityResult
     * to recognise its result.
     */
    private static final int REQUEST_CODE_LOCATION = 17;

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_recommended_area_one)
    ImageView mIvRecommendedAreaOne;
    @BindView(R.id.iv_recommended_area_two)
    ImageView mIvRecommendedAreaTwo;
    @BindView(R.id.iv_recommended_area_three)
    ImageView mIvRecommendedAreaThree;
    @BindView(R.id.iv_recommended_area_bottom_left)
    ImageView mIvRecommendedAreaBottomLeft;
    @BindView(R.id.iv_recommended_area_bottom_mid)
    ImageView mIvRecommendedAreaBottomMid;
    @BindView(R.id.iv_recommended_area_bottom_right)
    ImageView mIvRecommendedAreaBottomRight;
    @BindView(R.id.rcv_hot)
    RecyclerView mRcvHot;
    @BindView(R.id.rcv_nearby_apartments)
    RecyclerView mRcvNearbyApartments;
    @BindView(R.id.rcv_simple_circle)
    RecyclerView mRcvSimpleCircle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_event_more)
    TextView mTvEventMore;
    @BindView(R.id.tv_hot_type)
    TextView mTvHotType;
    @BindView(R.id.tv_nearby_apartments)
    TextView mTvNearbyApartments;
    @BindView(R.id.tv_simple_circle)
    TextView mTvSimpleCircle;
    @BindView(R.id.badeview_notices)
    BadgeView mBadeviewNotices;
    @BindView(R.id.one_title)
    TextView oneTitle;
    @BindView(R.id.one_sub_title)
    TextView oneSubTitle;
    @BindView(R.id.two_title)
    TextView twoTitle;
    @BindView(R.id.two_sub_title)
    TextView twoSubTitle;
    @BindView(R.id.three_title)
    TextView threeTitle;
    @BindView(R.id.three_sub_title)
    TextView threeSubTitle;
    @BindView(R.id.left_title)
    TextView leftTitle;
    @BindView(R.id.mid_title)
    TextView midTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_reload)
    TextView mTvReload;
    @BindView(R.id.ll_nonet)
    LinearLayout mLl_nonet;
    @BindView(R.id.iv_notice)
    ImageView mIvNotice;

    /**
     * Kept from ButterKnife.bind so onDestroyView can unbind; unbinding sets the bound fields back
     * to null, which is why late network callbacks check views such as mRefreshLayout and
     * mLlContent before using them.
     */
    Unbinder unbinder;

    /**
     * Held by reference by the adapters; refilled on each load.
     */
    private List<HomeBean.HotHouseBean> mHotList = new ArrayList<>();
    private List<HomeBean.SurroundingApartmentsBean> mNearbyList = new ArrayList<>();
    private List<HomeBean.SimpleCycleBean> mSimpleCircleList = new ArrayList<>();
    private HomeHouseAdapter mHotAdapter;
    private SurroundingApartmentsAdapter mNearbyAdapter;
    private HomeSimpleCircleAdapter mSimpleCircleAdapter;

    /**
     * Banner entries that have an image, in the order handed to the banner, so a click position
     * indexes this list.
     */
    private List<HomeBean.BannerBean> mBannerList = new ArrayList<>();
    /**
     * The tile views of the big (3) and small (3) marketing images and what they show; an empty
     * slot is null.
     */
    private ImageView[] mBigTiles;
    private ImageView[] mSmallTiles;
    /**
     * Sized three to match mBigTiles and mSmallTiles; setTiles overwrites every slot on each load,
     * so an item from a previous city never stays behind a tile that now shows nothing.
     */
    private HomeBean.MarketingActivity[] mBigItems = new HomeBean.MarketingActivity[3];
    private HomeBean.MarketingActivity[] mSmallItems = new HomeBean.MarketingActivity[3];

    /**
     * City of the last load; onResume reloads when Constants.LOCAL_CITY has changed since.
     */
    private String mLoadedCity;

    @Override
    public Object setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding must come first: every line below, and initEvents and initData afterwards,
        // dereference the bound views and the tile arrays built here.
        unbinder = ButterKnife.bind(this, view);
        // The loader is set here, before setBanner ever hands URLs to the banner, so every banner
        // image goes through it.
        mBanner.setImageLoader(new GlideImageConnerLoader());
        // Array order is the slot order: index 0 is tile one or the bottom-left tile, and both
        // setTiles and onClick rely on that pairing.
        mBigTiles = new ImageView[]{mIvRecommendedAreaOne, mIvRecommendedAreaTwo, mIvRecommendedAreaThree};
        mSmallTiles = new ImageView[]{mIvRecommendedAreaBottomLeft, mIvRecommendedAreaBottomMid, mIvRecommendedAreaBottomRight};

        // The callbacks read from the same list instance the adapter was given, so the clicked
        // position indexes it directly; onHome therefore clears and refills these lists instead of
        // replacing them.
        mHotAdapter = new HomeHouseAdapter(getActivity(), mHotList, new HomeHouseAdapter.CallBack() {
            @Override
            public void itemClick(int position) {
                // A hot room type opens the project on that room type, like the room-type list.
                HomeBean.HotHouseBean bean = mHotList.get(position);
                Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                intent.putExtra("projectId", bean.getProjectId());
                intent.putExtra("roomId", bean.getRoomTypeId());
                startActivity(intent);
            }
        });
        mRcvHot.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRcvHot.setAdapter(mHotAdapter);

        mNearbyAdapter = new SurroundingApartmentsAdapter(getActivity(), mNearbyList, new SurroundingApartmentsAdapter.CallBack() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                // Nearby apartments pass only projectId, unlike hot room types, which also pass
                // roomId.
                intent.putExtra("projectId", mNearbyList.get(position).getProjectId());
                startActivity(intent);
            }
        });
        mRcvNearbyApartments.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list scrolls with the page, not on its own.
        mRcvNearbyApartments.setNestedScrollingEnabled(false);
        mRcvNearbyApartments.setAdapter(mNearbyAdapter);

        mSimpleCircleAdapter = new HomeSimpleCircleAdapter(getActivity(), mSimpleCircleList, new HomeSimpleCircleAdapter.CallBack() {
            @Override
            public void itemClick(int p) {
                // Position p indexes mSimpleCircleList, which holds only items that have a cover,
                // not the raw server list.
                HomeBean.SimpleCycleBean bean = mSimpleCircleList.get(p);
                if (!bean.isVoidDetail()) {
                    // 没有详情时提示
                    Toast.makeText(getActivity(), "没有详情", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The share image is the cover URL from getImageUrl, or null when the cover has no
                // file id.
                jumpToWeb(bean.getDetailType(), bean.getDetailUrl(), bean.getId(), bean.getShareTitle(),
                        getImageUrl(bean.getContentCoverFile()), bean.getShareSubTitle());
            }
        });
        mRcvSimpleCircle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRcvSimpleCircle.setAdapter(mSimpleCircleAdapter);
    }

    @Override
    public void initEvents() {
        // Every one of these views, and the six tiles added below, is dispatched by view id in
        // onClick.
        mTvEventMore.setOnClickListener(this);
        mTvHotType.setOnClickListener(this);
        mTvNearbyApartments.setOnClickListener(this);
        mTvSimpleCircle.setOnClickListener(this);
        mIvNotice.setOnClickListener(this);
        mTvReload.setOnClickListener(this);
        for (ImageView tile : mBigTiles) {
            tile.setOnClickListener(this);
        }
        for (ImageView tile : mSmallTiles) {
            tile.setOnClickListener(this);
        }

        mSearchView.setOnClickListener(new SearchView.onClickListener() {
            @Override
            public void selectClick(TextView textView) {
                // Started for a result, which onActivityResult reads to update the city label.
                Intent select = new Intent(getActivity(), SelectCityActivity.class);
                startActivityForResult(select, REQUEST_CODE_LOCATION);
            }

            @Override
            public void searchClick(EditText search) {
                // Searching happens on the search page (apartment mode).
                toSearch();
            }

            @Override
            public void dosearchAction(EditText search) {
                // The keyboard search action does the same as tapping the field: it opens the
                // search page without passing the typed text.
                toSearch();
            }

            @Override
            public void doDelteAll(EditText search) {
                search.setText("");
            }
        });

        mBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes mBannerList, which is aligned with the images handed to the
                // banner; anything outside it is dropped rather than letting get() throw.
                if (position < 0 || position >= mBannerList.size()) {
                    return;
                }
                HomeBean.BannerBean bean = mBannerList.get(position);
                // Banners without a detail do nothing when clicked.
                if (bean.getDetailType() != null && bean.isVoidDetail()) {
                    jumpToWeb(bean.getDetailType(), bean.getDetailUrl(), bean.getId(), bean.getShareTitle(),
                            getImageUrl(bean.getContentCoverFile()), bean.getShareSubTitle());
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every path through loadData and its requests ends in finishRefresh, so the
                // refresh header always closes: offline, no city found, city lookup failure, and
                // home success or failure.
                loadData();
            }
        });

        // 18: the located city (MainActivity has already put it into Constants.LOCAL_CITY).
        LiveEventBus.get(LiveDataEvent.class).observe(this, new Observer<LiveDataEvent>() {
            @Override
            public void onChanged(LiveDataEvent liveDataEvent) {
                // Observing with the fragment as owner ties delivery to its lifecycle; mSearchView
                // is checked because it is null once the view is unbound, and other event codes
                // are ignored here.
                if (liveDataEvent.getEvent() == 18 && mSearchView != null) {
                    mSearchView.setFlagText(Constants.LOCAL_CITY);
                    // Example: with "A" loaded, an event while LOCAL_CITY is still "A" only
                    // refreshes the label, while "B" starts a new load.
                    if (!TextUtils.equals(mLoadedCity, Constants.LOCAL_CITY)) {
                        loadData();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // First load for the stored city; mLoadedCity is still null at this point.
        mSearchView.setFlagText(Constants.LOCAL_CITY);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchView.setFlagText(Constants.LOCAL_CITY);
        // The city may have been changed on another screen (city picker of another tab).
        if (mLoadedCity != null && !TextUtils.equals(mLoadedCity, Constants.LOCAL_CITY)) {
            // mLoadedCity stays null until a load gets past the network check, so until then
            // onResume starts no load; initData, pull-to-refresh, the reload panel or event 18 do.
            loadData();
        }
        // Refreshed on every resume, so the badge catches up after a visit to the message centre
        // or a login.
        getMsg();
    }

    private void toSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("SEARCHTYPE", 1);
        startActivity(intent);
    }

    /**
     * Loads the page for Constants.LOCAL_CITY, or shows the reload panel when offline.
     */
    private void loadData() {
        // Offline: swap in the reload panel and close the refresh header; mLoadedCity keeps its
        // old value, so this attempt marks no city as loaded.
        if (!NetStatusUtils.checkNet(getActivity())) {
            mLlContent.setVisibility(View.GONE);
            mLl_nonet.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
            return;
        }
        mLlContent.setVisibility(View.VISIBLE);
        mLl_nonet.setVisibility(View.GONE);
        // Recorded before the requests run, so onResume and the event-18 observer treat this city
        // as loaded while the requests are in flight and also after they fail; loading it again
        // then takes pull-to-refresh.
        mLoadedCity = Constants.LOCAL_CITY;
        getCityId();
    }

    private void getCityId() {
        Map<String, String> map = new HashMap<>();
        // The server is queried by name, and only the first CityModel in the reply is used, so its
        // id decides which page is loaded.
        map.put("cityName", Constants.LOCAL_CITY);
        RetrofitCilent.getApiService().getCityByCityName(map)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new MyObserver<List<CityModel>>(getActivity(), false) {

                    @Override
                    public void onSuccess(List<CityModel> cityModel) {
                        // The page is per city; without an opened city there is nothing to show.
                        if (cityModel == null || cityModel.size() == 0) {
                            LogUtil.w("HomeFragment", "cityModel is null");
                            finishRefresh();
                            return;
                        }
                        getHome(cityModel.get(0).getId());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Unlike a failed home request, which is only logged, a failed city lookup
                        // is also shown to the user as a toast.
                        LogUtil.e("HomeFragment", errorMsg);
                        finishRefresh();
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getHome(String cityId) {
        Map<String, Object> map = new HashMap<>();
        // Both the looked-up id and the name are sent.
        map.put("cityId", cityId);
        map.put("cityName", Constants.LOCAL_CITY);
        // The position, when known, lets the server sort the nearby apartments by distance.
        if (Constants.CURRENTORLASTCITYBEAN != null) {
            map.put("latitude", Constants.CURRENTORLASTCITYBEAN.getLatitude());
            map.put("longitude", Constants.CURRENTORLASTCITYBEAN.getLongitude());
        }
        RequestUtils.postGetHome(getActivity(), new MyObserver<HomeBean>(getActivity(), false) {
            @Override
            public void onSuccess(HomeBean homeBean) {
                finishRefresh();
                // mLlContent doubles as a bound-view check: after onDestroyView it is null, and
                // onHome, which touches many views, is skipped.
                if (homeBean != null && mLlContent != null) {
                    onHome(homeBean);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                finishRefresh();
                LogUtil.e("HomeFragment---err--->>>", msg);
            }
        }, map);
    }

    /**
     * Called from request callbacks that can arrive after the view is unbound, when mRefreshLayout
     * is null.
     */
    private void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    private void onHome(HomeBean homeBean) {
        // Each section is rebuilt from this response alone; a section the response lacks ends up
        // empty rather than keeping the previous content.
        setBanner(homeBean.getBanner());
        setTiles(homeBean.getMarketingActivityBigImage(), mBigItems, mBigTiles,
                new TextView[]{oneTitle, twoTitle, threeTitle}, new TextView[]{oneSubTitle, twoSubTitle, threeSubTitle});
        // Small tiles have titles only, so no subtitle views are passed and setTiles skips them.
        setTiles(homeBean.getMarketingActivitySmallImage(), mSmallItems, mSmallTiles,
                new TextView[]{leftTitle, midTitle, rightTitle}, null);

        // Cleared and refilled in place because the adapters keep these exact instances.
        mHotList.clear();
        if (homeBean.getHotHouse() != null) {
            mHotList.addAll(homeBean.getHotHouse());
        }
        mHotAdapter.notifyData();

        mNearbyList.clear();
        if (homeBean.getSurroundingApartments() != null) {
            mNearbyList.addAll(homeBean.getSurroundingApartments());
        }
        mNearbyAdapter.notifyData();

        // The adapter loads each item's cover, so items without one are left out.
        mSimpleCircleList.clear();
        if (homeBean.getSimpleCycle() != null) {
            for (HomeBean.SimpleCycleBean bean : homeBean.getSimpleCycle()) {
                if (bean.getContentCoverFile() != null) {
                    mSimpleCircleList.add(bean);
                }
            }
        }
        mSimpleCircleAdapter.notifyData();
    }

    private void setBanner(List<HomeBean.BannerBean> banner) {
        // mBannerList and images grow together, so they stay index-aligned: banners [A without
        // cover, B, C] give mBannerList [B, C], and a click at position 0 opens B.
        mBannerList.clear();
        List<Object> images = new ArrayList<>();
        if (banner != null) {
            for (HomeBean.BannerBean bean : banner) {
                String url = getImageUrl(bean.getContentCoverFile());
                if (url != null) {
                    mBannerList.add(bean);
                    images.add(url);
                }
            }
        }
        // With no usable image the banner is cleared rather than started with an empty list.
        if (images.isEmpty()) {
            mBanner.clearAllBannner();
            return;
        }
        mBanner.setImages(images);
        mBanner.start();
    }

    /**
     * Fills up to three tiles from the list; titles show only when the item asks for them. Slots
     * without an item are cleared and do nothing when clicked.
     */
    private void setTiles(List<HomeBean.MarketingActivity> list, HomeBean.MarketingActivity[] items, ImageView[] tiles,
                          TextView[] titles, TextView[] subTitles) {
        for (int i = 0; i < tiles.length; i++) {
            // A list shorter than the tiles leaves the rest null: with two items, slot 2 gets
            // null, an empty image and blank titles, and onTileClick ignores it.
            HomeBean.MarketingActivity item = list != null && i < list.size() ? list.get(i) : null;
            items[i] = item;
            String url = item == null ? null : getImageUrl(item.getContentCoverFile());
            if (url != null) {
                GlideUtils.displayWithConner(url, tiles[i], getActivity(), 8);
            } else {
                // The tile views are reused across loads, so without clearing an empty slot would
                // keep the image of the previous city.
                tiles[i].setImageDrawable(null);
            }
            // Titles are set on every pass, to the item's share texts or to an empty string, so
            // older text never lingers.
            boolean showTitle = item != null && item.getIsShowTitle();
            titles[i].setText(showTitle ? item.getShareTitle() : "");
            if (subTitles != null) {
                subTitles[i].setText(showTitle ? item.getShareSubTitle() : "");
            }
        }
    }

    private void onTileClick(HomeBean.MarketingActivity item) {
        // Tiles without a detail do nothing when clicked.
        if (item == null || item.getDetailType() == null || !item.isVoidDetail()) {
            return;
        }
        jumpToWeb(item.getDetailType(), item.getDetailUrl(), item.getId(), item.getShareTitle(),
                getImageUrl(item.getContentCoverFile()), item.getShareSubTitle());
    }

    private String getImageUrl(CoverFile coverFile) {
        // The URL is NetConfig.IMG_HOST followed by the file id; null means no image, which
        // setBanner and setTiles use to skip or clear an item.
        if (coverFile == null || coverFile.getFileId() == null) {
            return null;
        }
        return NetConfig.IMG_HOST + coverFile.getFileId();
    }

    /**
     * 未读消息数; without a login the badge is cleared.
     */
    private void getMsg() {
        if (TextUtils.isEmpty(NetConfig.TOKEN)) {
            mBadeviewNotices.showBadge("");
            return;
        }
        // The count comes back as MsgNumberBean.getMsgNum.
        RequestUtils.getMsgInfo(getActivity(), new MyObserver<MsgNumberBean>(getActivity(), false) {
            @Override
            public void onSuccess(MsgNumberBean result) {
                // mBadeviewNotices is null when the reply arrives after the view is unbound.
                if (result == null || mBadeviewNotices == null) {
                    return;
                }
                int num = result.getMsgNum();
                // 0 shows no number and counts over 99 show "99+".
                mBadeviewNotices.showBadge(num == 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
            }

            @Override
            public void onFailure(Throwable t, String errMsg) {
                // Failures are only logged, so the badge keeps its last value.
                LogUtil.e("HomeFragment", errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
                loadData();
                break;
            case R.id.iv_notice:
                // Without a token the bell leads to phone-number login instead of the message
                // centre.
                if (TextUtils.isEmpty(NetConfig.TOKEN)) {
                    startActivity(PhoneNumberLoginActivity.class);
                } else {
                    startActivity(MessageNotificationActivity.class);
                }
                break;
            case R.id.tv_hot_type:
                toHouseList(1);
                break;
            case R.id.tv_nearby_apartments:
                toHouseList(2);
                break;
            case R.id.tv_event_more:
                startActivity(EventListActivity.class);
                break;
            case R.id.tv_simple_circle:
                startActivity(SimpleCircleActivity.class);
                break;
            case R.id.iv_recommended_area_one:
                // The slot index picks the item stored by setTiles, which is null for an empty
                // slot.
                onTileClick(mBigItems[0]);
                break;
            case R.id.iv_recommended_area_two:
                onTileClick(mBigItems[1]);
                break;
            case R.id.iv_recommended_area_three:
                onTileClick(mBigItems[2]);
                break;
            case R.id.iv_recommended_area_bottom_left:
                onTileClick(mSmallItems[0]);
                break;
            case R.id.iv_recommended_area_bottom_mid:
                onTileClick(mSmallItems[1]);
                break;
            case R.id.iv_recommended_area_bottom_right:
                onTileClick(mSmallItems[2]);
                break;
            default:
                break;
        }
    }

    /**
     * @param flag 1 热门房型, 2 周边公寓
     */
    private void toHouseList(int flag) {
        Intent intent = new Intent(getActivity(), HouseListActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectCityActivity has already stored the city in Constants.LOCAL_CITY; onResume, which
        // follows, reloads the page for it.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                mSearchView.setFlagText(city);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner stops flipping while the
        // fragment is not visible; mBanner is null when no view is bound.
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
        // After this the bound fields are null, and the callbacks above guard against that.
        unbinder.unbind();
    }
}
