/*
 * Shows a paged list of activity-area entries for the local city, with pull-to-refresh and
 * load-more. Loading starts with a lookup of the city id for Constants.LOCAL_CITY; the id is
 * stored in the static Constants.CITY_ID, and only then is the first page requested. Each page
 * request sends that city id with the current page number and a page size of 20. Page 1 replaces
 * the items shared with the adapter, while later pages append to them; a failed load-more rolls
 * the page number back.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.EventListAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.ActivityBean;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventListActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcv_event_list)
    RecyclerView mRcvEventList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shared with the adapter, which is notified after each in-place change, so this instance must
     * not be replaced.
     */
    List<ActivityBean.RowsBean> mList = new ArrayList<>();
    private EventListAdapter mAdapter;
    /**
     * Page numbers start at 1: refresh resets to 1, load-more increments before the request, and a
     * failed load-more decrements again.
     */
    private int page = 1;
    private int type = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_event_list;
    }

    @Override
    public String setTitle() {
        return getString(R.string.activity_area);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initEvents();
        initData();
    }

    private void initEvents() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator is closed before the request is sent; onData and onFailure call finish
        // again when the response arrives.
        mRefreshLayout.finishRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mRefreshLayout.finishLoadMore();
        // For example, going from page 2 to 3: if that request fails, onFailure sets page back to
        // 2, so the next load-more asks for page 3 again.
        page++;
        getData();
    }

    private void initData() {
        mRcvEventList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EventListAdapter(this, mList);
        mRcvEventList.setAdapter(mAdapter);

        // The first page is requested only after the city lookup succeeds, because getData reads
        // the id that the lookup stores.
        getCityId();
    }

    private void getCityId() {
        Map<String, String> map = new HashMap<>();
        map.put("cityName", Constants.LOCAL_CITY);
        RetrofitCilent.getApiService().getCityByCityName(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<CityModel>>(this){
                    @Override
                    public void onSuccess(List<CityModel> result) {
                        onCity(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.e("test", String.valueOf(e.getMessage()));
                        Toast.makeText(EventListActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void onCity(List<CityModel> result) {
        if (result == null || result.size() == 0) {
            LogUtil.w("test", "cityModel is null");
            return;
        }
        // Only the first match is used; a null or empty result leaves CITY_ID unchanged and loads
        // no page.
        Constants.CITY_ID = result.get(0).getId();

        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Whatever CITY_ID holds at call time is sent, so a refresh made before the city lookup
        // finishes uses the earlier value.
        map.put("cityId", Constants.CITY_ID);
        map.put("configLoations", "2,3");
        map.put("currentPage", page);
        map.put("pageSize", 20);
        RetrofitCilent.getApiService().queryMoreActivityArea(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ActivityBean>(this) {
                    @Override
                    public void onSuccess(ActivityBean result) {
                        onData(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (page == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }

                        if (page == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        LogUtil.e("SimpleCircleActivityBean", msg);
                        // Only a failed load-more rolls page back; a failed page-1 request keeps
                        // page at 1 and keeps the current items.
                        if (page > 1) {
                            page--;
                        }
                    }
                });

    }

    private void onData(ActivityBean result) {
        if (result == null) {
            LogUtil.w("logInfo", "result is null");
            return;
        }
        List<ActivityBean.RowsBean> rows = result.getRows();
        // A missing result or row list leaves page and items as they were.
        if (rows == null) {
            LogUtil.w("logInfo", "rows is null");
            return;
        }
        // Page 1 replaces the items and later pages append to them; an empty page appends nothing
        // and does not signal the end of the list.
        if (page == 1) {
            mList.clear();
            mList.addAll(result.getRows());
            mRefreshLayout.finishRefresh();
        } else {
            mList.addAll(result.getRows());
            mRefreshLayout.finishLoadMore();
        }
        mAdapter.notifyDataSetChanged();
    }

}
