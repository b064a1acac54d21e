/*
 * Lets the user pick a city: it loads the opened-city list from the server into a grid, filters
 * city names typed into the search box, and asks for location permission to learn the current
 * city. Picking a grid item, or tapping the current-city row once the server resolves that name to
 * an id, writes the choice to shared preferences and the Constants fields, broadcasts SELECTCITY
 * on RxBus, returns RESULT_OK with a "city" extra and finishes. The location result arrives
 * through LocationHandler, which fills mCurrentCity for getCityId to send.
 */
package com.renralia.zsgy.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.CityAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.KeyBoardUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.widget.PermissionPop;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener{

    @BindView(R.id.gv_list)
    GridView mGvList;

    @BindView(R.id.ll_current_city)
    LinearLayout mLlCurrentCity;

    @BindView(R.id.search)
    EditText mEtSearch;

    private PermissionPop mPermissionPop;
    private List<String> mCityNames;
    /**
     * Stays null until LocationHandler receives a location message, so getCityId may send a null
     * cityName before then.
     */
    private String mCurrentCity; //当前城市
    /**
     * Created only when the opened-city request succeeds; until then onSearch ignores input and
     * the grid has no items to click.
     */
    private CityAdapter adapter;

    /**
     * Event value sent on RxBus after each successful city choice.
     */
    public static String SELECTCITY = "selectCity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before initEvents, which dereferences the bound views.
        ButterKnife.bind(this);

        initEvents();

        initData();
    }

    private void initEvents() {
        mLlCurrentCity.setOnClickListener(this);

        mGvList.setOnItemClickListener(this);

        mEtSearch.setOnEditorActionListener(this);
    }

    private void initData() {

        // Holds the fixed resource names used by search, separate from the server list shown in
        // the grid.
        mCityNames = Arrays.asList(getResources().getStringArray(R.array.city_name));

        //稍后再申请定位权限并定位
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initLocation();
            }
        }, 100);
        getOpeningCityList();

    }

    private void initLocation() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The explanatory popup is shown as soon as the request is subscribed,
                        // before the system dialog, and onNext closes it whatever the answer.
                        mPermissionPop = PermissionPop.getInstance();
                        mPermissionPop.showBottomPopWindow(SelectCityActivity.this, getString(R.string.permission_location));
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        mPermissionPop.closePopupWindow();
                        // RxPermissions emits a single Boolean for this two-permission request,
                        // true only when both location permissions are granted.
                        if(granted){
                            initLocation(new LocationHandler(SelectCityActivity.this));
                        }else{
                            toSet(SelectCityActivity.this);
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
    public String setTitle() {
        return getResources().getString(R.string.zhaoshang_apartment);
    }

    @Override
    public void onClick(View view) {
        // Base class handling runs first; only the current-city row is handled here.
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_current_city: //我的定位位置
                getCityId();
                break;
        }
    }

    private void getCityId() {
        Map<String, String> map = new HashMap<>();
        map.put("cityName", mCurrentCity);
        RetrofitCilent.getApiService()
                .getCityByCityName((map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<CityModel>>(this) {
                    @Override
                    public void onSuccess(List<CityModel> cityModel) {
                        // A null or empty match list leaves the activity open with nothing saved;
                        // otherwise the first returned city's id is taken as the current city's
                        // id.
                        if (null == cityModel || cityModel.size() == 0) {
                            LogUtil.w("test", "cityModel is null");
                            return;
                        }
                        Constants.CITY_ID = cityModel.get(0).getId();
                        Intent intent= getIntent();
                        intent.putExtra("city",mCurrentCity);
                        SharePreferenceUtils.putString(SelectCityActivity.this, "city", mCurrentCity);
                        Constants.LOCAL_CITY = mCurrentCity;
                        RxBus.getInstance().send(SELECTCITY);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures log the message and toast errorMsg while the screen stays open.
                        Log.e("test",String.valueOf(e.getMessage()));
                        Toast.makeText(SelectCityActivity.this, errorMsg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = getIntent();
        // The chosen model supplies both the name, saved to the result extra, preferences and
        // Constants.LOCAL_CITY, and the id stored in Constants.CITY_ID.
        CityModel cityModel = adapter.getItem(position);
        intent.putExtra("city", cityModel.getName());
        SharePreferenceUtils.putString(this, "city", cityModel.getName());
        Constants.LOCAL_CITY = cityModel.getName();
        Constants.CITY_ID = cityModel.getId();

        setResult(RESULT_OK,intent);
        RxBus.getInstance().send(SELECTCITY);

        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed, returning true; other actions return
        // false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtils.hideByView(this, mEtSearch);
            String city = mEtSearch.getText().toString();
            onSearch(city);
            return true;
        }
        return false;
    }

    /**
     * 搜索城市
     * @param city
     */
    public void onSearch(String city){
        // Input before the opened-city list has loaded is dropped because there is no adapter to
        // update.
        if (adapter == null) {
            return;
        }
        //如果还原，城市列表显示所有名字
        if(TextUtils.isEmpty(city)){
            adapter.setData(mCityNames);
            return;
        }
        List<String> newList = search(city);
        adapter.setData(newList);
    }

    /**
     * 解析搜索的项
     */
    private List<String> search(String city) {
        // Matching is a case-sensitive substring test against the resource names, keeping resource
        // order; for names "Ab" and "Bc" a query of "b" keeps only "Ab". Empty names are skipped.
        List<String> searchCityList = new ArrayList<>();
        for (int i = 0; i < mCityNames.size(); i++) {
            String name = mCityNames.get(i);
            if(TextUtils.isEmpty(name)){
                continue;
            }
            if(name.contains(city)){
                searchCityList.add(name);
            }
        }
        return searchCityList;
    }
    /**
     * 获取开通城市列表
     */
    private void getOpeningCityList() {
        Map<String, Object> map = new HashMap<>();
        map.put("isJurisdiction", false);
        MyObserver observer = new MyObserver<List<CityModel>>(this) {
            @Override
            public void onSuccess(List<CityModel> cityModels) {
                onCityList(cityModels);
            }
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test",e.getMessage());
                Toast.makeText(SelectCityActivity.this, errorMsg,Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().getOpeningCityList(map).compose(RxHelper.observableIO2Main(this)).subscribe(observer);
    }

    private void onCityList(List<CityModel> cityList) {
        // Each successful response builds a fresh adapter and replaces the grid's adapter.
        adapter = new CityAdapter(this, cityList);
        mGvList.setAdapter(adapter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    class LocationHandler extends Handler{

        private WeakReference<SelectCityActivity> reference;

        public LocationHandler(SelectCityActivity activity){
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference lets the activity be collected while location work still holds
            // the handler; messages arriving after that are dropped.
            SelectCityActivity activity = reference.get();
            if (null == activity) {
                return;
            }

            // Code 100 carries the located city name as a String in msg.obj; it is stored, then
            // removeLocation is called. Other codes are ignored.
            if(msg.what == 100){ //定位的消息
                mCurrentCity = (String) msg.obj;
                removeLocation();
            }
        }
    }

}
