/*
 * Shows a paged list of housing projects for the current city, with a bar for brand choice,
 * distance and rent sorting, and a multi-section filter popup. initData builds the filter sections
 * and calls getCityId, which clears every filter and looks up the city id by name; onCity then
 * stores the id, loads the brand options and asks for page 1. Every filter or sort change sets
 * page back to 1 and calls getlist, which packs all filter fields into one request map and sends
 * it to one of two endpoints chosen by type. Results go into the shared list that the adapter
 * draws. Strings from the RxBus can also restart the city lookup or start a keyword search.
 */
package com.renralia.zsgy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.RxHelper;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.adapter.FindHouseAdapter;
import com.renralia.zsgy.base.BaseFrament;
import com.renralia.zsgy.bean.BrandsKeyListBean;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.bean.FiltModel;
import com.renralia.zsgy.bean.FindHouseListBean;
import com.renralia.zsgy.bean.HouseTypeAreaDTOSBean;
import com.renralia.zsgy.bean.HouseTypePriceDTOSBean;
import com.renralia.zsgy.bean.ProjectDetail;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.FiltPopuWindow;
import com.renralia.zsgy.dailogandpop.SelectBrandsListPop;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.utils.StringNumUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找房fragment 列表
 */
public class HouseListFragment extends BaseFrament implements View.OnClickListener {

    @BindView(R.id.tv_brands)
    TextView mTvBrands;
    @BindView(R.id.iv_brands_arrow)
    ImageView mIvBrandsArrow;
    @BindView(R.id.ll_brands)
    LinearLayout mLlBrands;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.iv_distance_arrow)
    ImageView mIvDistanceArrow;
    @BindView(R.id.ll_distance)
    LinearLayout mLlDistance;
    @BindView(R.id.tv_rent)
    TextView mTvRent;
    @BindView(R.id.iv_rent_arrow)
    ImageView mIvRentArrow;
    @BindView(R.id.ll_rent)
    LinearLayout mLlRent;
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.iv_choose_arrow)
    ImageView mIvChooseArrow;
    @BindView(R.id.ll_choose)
    LinearLayout mLlChoose;
    @BindView(R.id.rcv_house_list)
    RecyclerView mRcvHouseList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_no_more)
    TextView mTvNoMore;
    /**
     * Only the two-argument constructor sets this; when false, initEvents turns pull-to-refresh
     * off.
     */
    private boolean canRefrash = false;
    /**
     * Set from bus events and sent as "condition" only when type is 2; getCityId does not clear
     * it, so a keyword outlives a city change.
     */
    private String keyWords;
    /**
     * Taken from the first city in the lookup response; until that arrives, getlist sends a null
     * cityId.
     */
    private String mCityId;
    /**
     * One-based page sent as currentPage; filter, sort, keyword and refresh actions set it to 1,
     * and load-more raises it.
     */
    private int page = 1;

    /**
     * The same list object is handed to the adapter in onBindView, so it is cleared and filled in
     * place, never replaced.
     */
    List<ProjectDetail> list = new ArrayList<>();
    /**
     * Brand options for the popup; after initbRands, index 0 holds a built "all brands" entry
     * whose count is the sum of the others.
     */
    List<BrandsKeyListBean> brandsList = new ArrayList<>();
    private FindHouseAdapter mAdapter;
    /**
     * An empty string means no sorting; sortBy becomes "distance" or "monthRent", and sortType
     * becomes "ASC" or "DESC".
     */
    private String sortBy = "";
    private String sortType = "";
    /**
     * Brand keys sent as "brands", rebuilt from selectList each time the brand popup is confirmed.
     */
    List<String> brnads = new ArrayList<>();
    /**
     * These lists and the two DTO lists below are filled by getChoose from the filter popup and
     * cleared by resetChoose.
     */
    List<String> houseStructures = new ArrayList<>();
    List<String> houseTowards = new ArrayList<>();
    List<String> tags = new ArrayList<>();
    List<HouseTypeAreaDTOSBean> mHouseTypeAreaDTOSBeans = new ArrayList<>();
    List<HouseTypePriceDTOSBean> mHouseTypePriceDTOSBeans = new ArrayList<>();
//projectlist：1,公寓列表展示，2找房展示
    private int type=2;

    /**
     * One FiltModel per title; the popup marks the chosen tabs inside these objects and getChoose
     * reads the marks back from here.
     */
    private List<FiltModel> mListData; //数据源
    Unbinder unbinder;

    /**
     * Becomes true once any response brings 10 or more items; only then does load-more raise the
     * page.
     */
    private boolean isCanLOADMORE = false;
    private Disposable mBusDisposable;

    /**
     * Title i pairs with row i of the tab arrays in initData and resetColor.
     */
    private String[] mTitles;
    private List<FiltModel.TableMode> chooseList;
    /**
     * Passed back into the brand popup so earlier picks show as chosen; onResume also checks it.
     */
    private List<BrandsKeyListBean> selectList = new ArrayList<>();//选中的品牌


    /**
     * Tap counters for the two sort labels; the counter taken modulo 3 picks none, ascending or
     * descending in resetMidSelectColor.
     */
    private int distanceCounts = 0;
    private int rentCounts = 0;

    public HouseListFragment(boolean canRefrash, int type) {
        this.canRefrash = canRefrash;
        this.type=type;
    }
/**
 * Leaves canRefrash false and type 2, so this form shows the find-house list without
 * pull-to-refresh.
 */
public HouseListFragment(){

}

    @Override
    public Object setLayout() {
        return R.layout.fragment_house_list;
    }

    /**
     * Returning to the screen reloads from the city lookup only when no brand or filter is chosen,
     * so chosen filters are kept; a sort chosen on its own does not count here and is reset by
     * that reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(selectList.size()>0||mHouseTypePriceDTOSBeans.size()>0||mHouseTypeAreaDTOSBeans.size()>0
        ||houseStructures.size()>0
        ||houseTowards.size()>0||tags.size()>0||brnads.size()>0){

        }else {
            getCityId();
        }

    }

    @Override
    public void initEvents() {
        RxEventThings();
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isCanLOADMORE) {
                    // page is raised before the request, so getlist asks for the next page; a
                    // failed request lowers it again.
                    page++;
                    getlist(true);
                } else {
                    // Closes the footer animation at once when there is nothing more to load.
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
        if (canRefrash) {
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh header is closed right away, not when the response comes;
                    // getlist shows its own dialog instead.
                    mRefreshLayout.finishRefresh();
                    page = 1;
                    getlist(true);
                }
            });
        } else {
            mRefreshLayout.setEnableRefresh(canRefrash);
        }

        mLlBrands.setOnClickListener(this);
        mLlDistance.setOnClickListener(this);
        mLlRent.setOnClickListener(this);
        mLlChoose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 初始化筛选
        mTitles = getResources().getStringArray(R.array.fit_titles);
        // Row i gives the tabs of section i, so mTitles must not hold more than these five rows.
        // Each tab's id is its position j, and getChoose uses that position to read price and area
        // labels.
        String[][] tables = {
                getResources().getStringArray(R.array.fit_first_tabs),
                getResources().getStringArray(R.array.fit_second_tabs),
                getResources().getStringArray(R.array.fit_third_tabs),
                getResources().getStringArray(R.array.fit_fourth_tabs),
                getResources().getStringArray(R.array.fit_fifth_tabs)
        };
        mListData = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            FiltModel filtModel = new FiltModel();
            filtModel.setTypeName(mTitles[i]);
            List<FiltModel.TableMode> mTabs = new ArrayList<>();
            for (int j = 0; j < tables[i].length; j++) {
                FiltModel.TableMode tableMode = new FiltModel.TableMode();
                tableMode.id = j;
                tableMode.name = tables[i][j];
                mTabs.add(tableMode);
            }
            filtModel.setTabs(mTabs);
            mListData.add(filtModel);
        }
        // The first list request waits for the city id from this lookup.
        getCityId();
    }

    public void getCityId() {
        // Filters, colours and page are reset before the request, so a new city always starts
        // clean; the shown list is cleared only when the page-1 response arrives.
        resetChoose();
        resetColor();
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("cityName", Constants.LOCAL_CITY);
        RetrofitCilent.getApiService()
                .getCityByCityName(map)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new MyObserver<List<CityModel>>(getActivity()) {
                    @Override
                    public void onSuccess(List<CityModel> data) {
                        onCity(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        // String.valueOf keeps a null message from breaking the log call.
                        Log.e("test", String.valueOf(e.getMessage()));
                        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 接收关键字  项目名称  和品牌名 更改请求
     * 然后重新获取项目的列表
     */
    private void RxEventThings() {
        // The subscription is kept from onSubscribe so onDestroyView can dispose it. A SELECTCITY
        // string reloads the city, "SELECTPROJECT" is ignored, and any other string is taken as a
        // search keyword.
        RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBusDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.equals(SelectCityActivity.SELECTCITY, s))
                        {
                            LogUtils.e("selectCityEvent :" + s.toString());
                            getCityId();
                        } else if (TextUtils.equals("SELECTPROJECT", s))
                        {

                        } else {
                            // The keyword is sent only when type is 2. A new keyword starts again at
                            // page 1.
                            keyWords = s;
                            page = 1;
                            getlist(true);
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

    /**
     * An empty or null result keeps the earlier city id and sends no list request.
     */
    private void onCity(List<CityModel> cityModel) {
        if (cityModel == null || cityModel.size() == 0) {

            LogUtil.w("test", "cityModel is null");
            return;
        }
        // Only the first match is used, and it is also stored in Constants.CITY_ID for code that
        // reads that static field.
        mCityId = cityModel.get(0).getId();  ////获取城市id 后期会用到
        Constants.CITY_ID = mCityId;
        // The brand list and the project list are both requested here; neither waits for the
        // other.
        getBrandList();
        getlist(true);
    }

    /**
     * 获取当前城市的品牌集合
     */
    private void getBrandList() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", mCityId);
        // The false flag makes this request run without a loading dialog. A failure keeps the
        // earlier brandsList.
        RequestUtils.getBrandKeyList(getActivity(), new MyObserver<List<BrandsKeyListBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<BrandsKeyListBean> bean) {
                if (bean != null && bean.size() > 0) {
                    brandsList.clear();
                    // The response list itself becomes brandsList, so initbRands adds the "all"
                    // entry to a fresh list on each success and it is not doubled.
                    brandsList = bean;
                    initbRands();
                }
            }

            @Override
            public void onFailure(Throwable e, String s) {
                LogUtil.i("Brands---->>>", s.toString());
            }
        }, map);
    }

    /**
     * Adds up the shop counts, takes each brand's display name from the key dictionary in
     * Constants.KEYLIST_BEAN, and sets an icon for five known keys. Example: counts 3, 5 and 2
     * give an "all" entry of 10. When the dictionary is missing or empty, the loop stops after
     * adding the first brand's count and no names are set.
     */
    private void initbRands() {
        int allCounts = 0;
        for (int j = 0; j < brandsList.size(); j++) {
            allCounts = allCounts + brandsList.get(j).getShopCount();
            if (Constants.KEYLIST_BEAN == null || Constants.KEYLIST_BEAN.getProjectBrand() == null || Constants.KEYLIST_BEAN.getProjectBrand().size() == 0) {
                break;
            }
            for (int i = 0; i < Constants.KEYLIST_BEAN.getProjectBrand().size(); i++) {
                if (brandsList.get(j).getBrand().equals(Constants.KEYLIST_BEAN.getProjectBrand().get(i).getDicKey())) {
                    brandsList.get(j).setName(Constants.KEYLIST_BEAN.getProjectBrand().get(i).getDicValue());
                    if (brandsList.get(j).getBrand().equals("brandSheQu")) {
                        brandsList.get(j).setImgId(R.mipmap.shequ);
                    } else if (brandsList.get(j).getBrand().equals("brandYiJian")) {
                        brandsList.get(j).setImgId(R.mipmap.yijian);
                    } else if (brandsList.get(j).getBrand().equals("brandYiTang")) {
                        brandsList.get(j).setImgId(R.mipmap.yitang);
                    } else if (brandsList.get(j).getBrand().equals("brandYiZhan")) {
                        brandsList.get(j).setImgId(R.mipmap.yizhan);
                    } else if (brandsList.get(j).getBrand().equals("brandjingshan")) {
                        brandsList.get(j).setImgId(R.mipmap.jinshanbieshu);
                    }
                }
            }
        }

        BrandsKeyListBean keyListBean = new BrandsKeyListBean();
        keyListBean.setName(getString(R.string.all_brands));
        keyListBean.setShopCount(allCounts);
        keyListBean.setImgId(R.mipmap.logo_cmsk);
        // Put at index 0 so the popup lists the "all" entry first; it is given no brand key, so
        // showBrands does not send it as a brand.
        brandsList.add(0, keyListBean);
    }

    /**
     * Every caller passes true, so each request shows the loading dialog that MyObserver takes as
     * its second argument.
     */
    private void getlist(boolean showDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("brands", brnads);
        map.put("cityId", mCityId);
        map.put("currentPage", page);
        map.put("houseStructures", houseStructures);
        map.put("houseTowards", houseTowards);
        map.put("houseTypeAreaDTOS", mHouseTypeAreaDTOSBeans);
        map.put("houseTypePriceDTOS", mHouseTypePriceDTOSBeans);
        map.put("cityName",Constants.LOCAL_CITY);
        // Coordinates are sent only when a current or last city bean exists; the server then gets
        // no position.
        if (Constants.CURRENTORLASTCITYBEAN != null) {
            map.put("latitude", Constants.CURRENTORLASTCITYBEAN.getLatitude());
            map.put("longitude", Constants.CURRENTORLASTCITYBEAN.getLongitude());
        }
        // The page size of 10 matches the threshold of 10 in onSuccess that turns load-more on.
        map.put("pageSize", 10);
        map.put("sortBy", sortBy);
        map.put("sortType", sortType);
        map.put("tags", tags);
        map.put("cityName",Constants.LOCAL_CITY);
        MyObserver<FindHouseListBean> listMyObserver = new MyObserver<FindHouseListBean>(getActivity(), showDialog) {
            @Override
            public void onSuccess(FindHouseListBean data) {
                // The empty label shows only when the first page comes back empty; an empty later
                // page leaves the rows already shown.
                if (page == 1 && (data == null || data.getItems() == null || data.getItems().size() == 0)) {
                    mTvNoMore.setVisibility(View.VISIBLE);
                } else {
                    mTvNoMore.setVisibility(View.GONE);
                }
                if (data != null && data.getItems() != null) {
                    // Example: a page of 10 items turns load-more on, while a page of 7 leaves the
                    // flag as it was.
                    if (data.getItems().size() >= 10) {
                        isCanLOADMORE = true;
                    }
                    // The server's page number, not the local page field, decides whether old rows
                    // are cleared before these are added.
                    if (data.getCurrentPageNumber()==1){
                        list.clear();
                    }
                    list.addAll(data.getItems());
                    mAdapter.notifyDataSetChanged();
                }
                // Load-more is closed on success too; without this the footer would keep spinning.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e, String s) {
                mRefreshLayout.finishLoadMore();
                // The page goes back down after a failed load-more, so the next try asks for the
                // same page; it never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        };

        // Type 1 uses the room-type endpoint without the keyword, and type 2 uses the find-house
        // endpoint with it.
        if (type==1){
            RetrofitCilent.getApiService().queryRoomTypeList(map).compose(
                    RxHelper.observableIO2Main(this))
                    .subscribe(listMyObserver);
        }else if (type==2){
            if (!TextUtils.isEmpty(keyWords)) {
                map.put("condition", keyWords);
            }
            RequestUtils.postGetFindHouseList(getActivity(),listMyObserver, map);
        }

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        unbinder = ButterKnife.bind(this, view);
        mRcvHouseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Item positions index the shared list, so the adapter must be given this same list
        // object.
        mAdapter = new FindHouseAdapter(getActivity(), list, new FindHouseAdapter.CallBack() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                intent.putExtra("projectId", list.get(position).getId());
                if (type==1){
                    // Room-type rows also pass their room type id to the detail screen.
                    intent.putExtra("roomId", list.get(position).getRoomTypeId());
                }
                startActivity(intent);
            }
        }, type);
        mRcvHouseList.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        // For brand and filter, a parent that set toTopListener is told instead of the popup
        // opening here; the label is highlighted either way. Tapping one sort label zeroes the
        // other's counter.
        switch (view.getId()) {
            case R.id.ll_brands:
                if (mToTopListener != null) {
                    mToTopListener.toTop(1);
                } else {
                    showBrands();
                }
                setLAndR(mTvBrands, mIvBrandsArrow, true);
                break;
            case R.id.ll_distance:
                // Example: tapping distance three times gives counts 1, 2 and 3, which send ASC,
                // then DESC, then no sort.
                rentCounts = 0;
                distanceCounts++;
                sortBy = "distance";
                resetMidSelectColor(mTvDistance, mIvDistanceArrow);
                break;
            case R.id.ll_rent:
                distanceCounts = 0;
                rentCounts++;
                sortBy = "monthRent";
                resetMidSelectColor(mTvRent, mIvRentArrow);
                break;
            case R.id.ll_choose:
                if (mToTopListener != null) {
                    mToTopListener.toTop(2);
                } else {
                    showChoose();
                }
                setLAndR(mTvChoose, mIvChooseArrow, true);
                break;
            default:
                break;
        }
    }

    /**
     * The rent counter is used when it is not zero, otherwise the distance counter. Both labels
     * are first set to grey, and then the tapped one is coloured by its state.
     */
    private void resetMidSelectColor(TextView selectView, ImageView selectArrow) {
        page = 1;
        int sortState = 0;
        if (rentCounts == 0) {
            sortState = distanceCounts % 3;
        } else {
            sortState = rentCounts % 3;
        }
        mTvRent.setTextColor(ContextCompat.getColor(getActivity(), R.color._333333));
        mTvDistance.setTextColor(ContextCompat.getColor(getActivity(), R.color._333333));
        mIvDistanceArrow.setBackgroundResource(R.mipmap.triangle_up_down);
        mIvRentArrow.setBackgroundResource(R.mipmap.triangle_up_down);
        if (sortState == 0) {
            selectView.setTextColor(ContextCompat.getColor(getActivity(), R.color._333333));
            selectArrow.setBackgroundResource(R.mipmap.triangle_up_down);
            // State 0 also clears sortBy, so the request carries no sort.
            sortBy = "";
            sortType = "";
        } else if (sortState == 1) {
            selectView.setTextColor(ContextCompat.getColor(getActivity(), R.color._197054));
            selectArrow.setBackgroundResource(R.mipmap.triangle_green_down);
            sortType = "ASC";

        } else if (sortState == 2) {
            sortType = "DESC";
            selectView.setTextColor(ContextCompat.getColor(getActivity(), R.color._197054));
            selectArrow.setBackgroundResource(R.mipmap.triangle_green_up);
        }
        // Asks for page 1 again with the new sort.
        getlist(true);
    }

    /**
     * True shows the green label and green square arrow, false the grey ones.
     */
    public void setLAndR(TextView left, ImageView right, boolean isSelect) {
        if (isSelect) {
            left.setTextColor(ContextCompat.getColor(getActivity(), R.color._197054));
            right.setBackgroundResource(R.mipmap.triangle_green_down_square);
        } else {
            left.setTextColor(ContextCompat.getColor(getActivity(), R.color._333333));
            right.setBackgroundResource(R.mipmap.triangle_gray_down_square);
        }
    }

    public void showBrands() {
        // The popup comes from getInstance, and selectList is passed so earlier picks show as
        // chosen.
        SelectBrandsListPop.getInstance(getActivity()).
                showSelectPopWindow(brandsList, mLlBrands,
                        new SelectBrandsListPop.OnSureClick() {
                            @Override
                            public void onSureClick(List<BrandsKeyListBean> brandsKeyListBeans) {
                                brnads.clear();
                                selectList.clear();
                                selectList.addAll(brandsKeyListBeans);
                                // Example: with the "all" entry and four brands, picking all five
                                // shows the generic label, while picking two shows their names
                                // joined with no separator.
                                if (brandsKeyListBeans.size()==brandsList.size()){
                                    mTvBrands.setText(getString(R.string.select_brands));
                                }else {
                                    String selectTag = "";
                                    for (int i = 0; i < selectList.size(); i++) {
                                        selectTag=selectTag+selectList.get(i).getName();
                                    }
                                    mTvBrands.setText(TextUtils.isEmpty(selectTag)?getString(R.string.select_brands):selectTag);
                                }
                                page = 1;
                                for (int i = 0; i < selectList.size(); i++) {
                                    // Entries with an empty or null brand key, such as the built
                                    // "all" entry, add nothing to the request.
                                    if (!TextUtils.isEmpty(selectList.get(i).getBrand())) {
                                        brnads.add(selectList.get(i).getBrand());
                                    }
                                }
                                getlist(true);
                            }

                            @Override
                            public void onDismissListener(List<BrandsKeyListBean> brandsKeyListBeans) {
                                // Closing with nothing chosen removes the highlight that onClick
                                // set.
                                if (brandsKeyListBeans == null || brandsKeyListBeans.size() <= 0) {
                                    setLAndR(mTvBrands, mIvBrandsArrow, false);
                                }
                            }
                        }, selectList);
    }

    public void showChoose() {
        // A new popup is built each time, but it shares mListData, so earlier picks are still
        // shown until resetColor rebuilds it.
        new FiltPopuWindow.Builder(getActivity())
                .setColumnCount(4)
                .setDataSource(mListData)
                .setColorBg(R.color.white)
                .build()
                .setOnSureClick(new FiltPopuWindow.Builder.onSureClick() {
                    @Override
                    public void setOnSureClick(List<FiltModel.TableMode> checkDisPlayList) {
                        page = 1;
                        // chooseList is stored here, but getAllChoose reads the choices back from
                        // mListData.
                        chooseList = checkDisPlayList;
                        getAllChoose();
                    }

                    @Override
                    public void setOndissmiss(List<FiltModel.TableMode> list) {
                        // Closing with nothing chosen removes the filter highlight.
                        if (list == null || list.size() <= 0) {
                            setLAndR(mTvChoose, mIvChooseArrow, false);
                        }
                    }
                })
                .createPop()
                .showAsDropDown(mLlChoose);
    }

    /**
     * 筛选结果 ： 租金范围 ... 分别对应以下筛选参数
     * mHouseTypeAreaDTOSBeans -> 面积
     * mHouseTypePriceDTOSBeans -> 价格
     * houseStructures -> 构造
     * houseTowards -> 朝向
     * tags -> 标签
     *
     */
    private void getAllChoose() {
        // Clearing first keeps repeated confirmations from piling up old values.
        resetChoose();
        for (int i = 0; i < mListData.size(); i++) {
            getChoose(i);
        }
        getlist(true);

    }

    /**
     * Only the popup filters are cleared here; brand keys and sorting are cleared in resetColor.
     */
    private void resetChoose() {
        mHouseTypePriceDTOSBeans.clear();
        mHouseTypeAreaDTOSBeans.clear();
        houseStructures.clear();
        houseTowards.clear();
        tags.clear();
    }
    /**
     * Puts the bar back to its unselected look, clears sort and brand state, and builds new
     * FiltModel objects so all popup marks are dropped. It relies on mTitles being set in
     * initData.
     */
    private void resetColor(){
        mTvBrands.setText(R.string.select_brands);
        setLAndR(mTvChoose, mIvChooseArrow, false);
        setLAndR(mTvBrands, mIvBrandsArrow, false);
        mTvRent.setTextColor(ContextCompat.getColor(getActivity(), R.color._333333));
        mTvDistance.setTextColor(ContextCompat.getColor(getActivity(), R.color._333333));
        mIvDistanceArrow.setBackgroundResource(R.mipmap.triangle_up_down);
        mIvRentArrow.setBackgroundResource(R.mipmap.triangle_up_down);
        sortBy = "";
        sortType = "";
        rentCounts = 0;
        brnads.clear();
        selectList.clear();

        String[][] tables = {
                getResources().getStringArray(R.array.fit_first_tabs),
                getResources().getStringArray(R.array.fit_second_tabs),
                getResources().getStringArray(R.array.fit_third_tabs),
                getResources().getStringArray(R.array.fit_fourth_tabs),
                getResources().getStringArray(R.array.fit_fifth_tabs)
        };
        mListData = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            FiltModel filtModel = new FiltModel();
            filtModel.setTypeName(mTitles[i]);
            List<FiltModel.TableMode> mTabs = new ArrayList<>();
            for (int j = 0; j < tables[i].length; j++) {
                FiltModel.TableMode tableMode = new FiltModel.TableMode();
                tableMode.id = j;
                tableMode.name = tables[i][j];
                mTabs.add(tableMode);
            }
            filtModel.setTabs(mTabs);
            mListData.add(filtModel);
        }
    }

    private void getChoose(int i) {
        // Section i picks which request list gets the tab, and position j picks how the label is
        // read.
        List<FiltModel.TableMode> tableModeList = mListData.get(i).getTabs();
        for (int j = 0; j < tableModeList.size(); j++) {
            FiltModel.TableMode tableMode = tableModeList.get(j);
            if (tableMode.isSelect()) {
                String str = tableMode.name;
                if (i == 0) {
                    HouseTypePriceDTOSBean priceDTOSBean = new HouseTypePriceDTOSBean();
                    // The first price option gives only a maximum and the last only a minimum,
                    // each being the number StringNumUtils.getNum takes from the label.
                    if (j == 0) {
                        priceDTOSBean.setMaxPrice(Double.valueOf(StringNumUtils.getNum(str)));
                    } else if (j == tableModeList.size() - 1) {
                        priceDTOSBean.setMinPrice(Double.valueOf(StringNumUtils.getNum(str)));
                    } else {
                        // A middle price option such as "2000-3000元" sends minPrice 2000 from the
                        // text before "-" and maxPrice 3000 from the digits after it. The label
                        // must start with a plain number, or Double.valueOf throws.
                        String[] strings = str.split("-");
                        priceDTOSBean.setMinPrice(Double.valueOf(strings[0]));
                        priceDTOSBean.setMaxPrice(Double.valueOf(StringNumUtils.getNum(strings[1])));
                    }
                    mHouseTypePriceDTOSBeans.add(priceDTOSBean);
                } else if (i == 1) {
                    HouseTypeAreaDTOSBean areaDTOSBean = new HouseTypeAreaDTOSBean();
                    // The first area option gives only a maximum. Every other option drops its
                    // last character and splits on "-", so "30-50㎡" gives a minimum of 30 and a
                    // maximum of 50; any such label must have that form.
                    if (j == 0) {
                        areaDTOSBean.setMaxJzArea(Double.valueOf(StringNumUtils.getNum(str)));
                    } else {
                        String[] strings = str.substring(0, str.length() - 1).split("-");
                        areaDTOSBean.setMinJzArea(Double.valueOf(strings[0]));
                        areaDTOSBean.setMaxJzArea(Double.valueOf(strings[1]));
                    }
                    mHouseTypeAreaDTOSBeans.add(areaDTOSBean);
                } else if (i == 2) {
                    // Structure, orientation and tag sections send the tab's label text as it is.
                    houseStructures.add(str);
                } else if (i == 3) {
                    houseTowards.add(str);
                } else if (i == 4) {
                    tags.add(str);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bus outlives this view: stop listening before the views are unbound.
        mBusDisposable.dispose();
        // Releases the ButterKnife view bindings made in onBindView.
        unbinder.unbind();
    }

    /**
     * When set, brand and filter taps are passed to this listener instead of opening popups here;
     * when null, they open here.
     */
    public void setToTopListener(HouseListFragment.toTopListener mToTopListener) {
        this.mToTopListener = mToTopListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so BusUtils events reach this fragment only while it
        // is started.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    private HouseListFragment.toTopListener mToTopListener;

    /**
     * 点击品牌或筛选时回调给外部，1 品牌，2 筛选
     */
    public interface toTopListener {
        void toTop(int type);
    }

}
