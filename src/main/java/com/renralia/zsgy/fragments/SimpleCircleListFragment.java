/*
 * Shows one type of rows in a RecyclerView with pull-to-refresh and load-more, fetched ten per
 * page by a POST that carries the current page and `type`. `onBindView` binds the views, reads
 * `type` back from the arguments and builds the adapter over `list`. `initEvents` and `getData`
 * depend on those views and that adapter. `page` and `list` are shared by every callback: refresh
 * and a city-change event reset `page` to 1, load-more raises it, and a failed load-more lowers it
 * again. Tapping a row opens a web page chosen by the row's detail type. `onDestroyView` ends the
 * bus subscription and clears the bound views.
 */
package com.renralia.zsgy.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.adapter.SimpleCircleListAdapter;
import com.renralia.zsgy.base.BaseFrament;
import com.renralia.zsgy.bean.SimpleCircleListBean;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.NetStatusUtils;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.webview.WebViewActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleCircleListFragment extends BaseFrament implements View.OnClickListener {

    // 当前页码
    private int page = 1;
    /**
     * Rows gathered across pages: cleared when page 1 arrives or the total is 0, appended to
     * otherwise. It is handed to the adapter in `onBindView`, and the click handler reads rows
     * from it by position.
     */
    List<SimpleCircleListBean.RowsBean> list = new ArrayList<>(); // 列表页面的数据集合
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_activity_list)
    RecyclerView mRcvActivityList;
    /**
     * Set in `onBindView` and released in `onDestroyView`.
     */
    Unbinder unbinder;
    private SimpleCircleListAdapter mAdapter;
    /**
     * Captured in `onSubscribe` and disposed in `onDestroyView`, so bus events stop triggering
     * requests once the views are gone.
     */
    private Disposable mRxDisposable;
    private int type;
    @BindView(R.id.tv_reload)
    TextView mTvReload;
    @BindView(R.id.ll_nonet)
    LinearLayout mLlNonet;
    @BindView(R.id.tv_nodata)
    TextView mTvNodata;

    /**
     * Used when the system recreates the fragment; `type` keeps its default 0 until `onBindView`
     * reads the saved arguments.
     */
    public SimpleCircleListFragment() {

    }

    /**
     * type is sent as the "simpleCircle" request value. It is kept in the arguments too, so a
     * fragment the system rebuilds with the no-argument constructor reads it back in onBindView.
     */
    public SimpleCircleListFragment(int t) {
        type = t;
        Bundle args = new Bundle();
        args.putInt("type", t);
        setArguments(args);
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_simple_circle_list;
    }

    @Override
    public void initEvents() {
        RxEventThings();

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; `onFailure` lowers it again, so a failed
                // load-more asks for the same page next time.
                page++;
                getData();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes `onSuccess` clear `list` before adding rows, so the
                // refreshed page replaces the old content.
                page = 1;
                getData();
            }
        });
        mTvReload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // When offline, the no-network panel replaces the list, and the reload button in `onClick`
        // retries.
        if (NetStatusUtils.checkNet(getActivity())) {
            getData();
        } else {
            mLlNonet.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 网络请求获得列表数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", 10);
        // `configLoation` and `cityName` are fixed values; only `currentPage` and `simpleCircle`
        // vary between calls.
        map.put("configLoation", String.valueOf(7));
        map.put("simpleCircle", String.valueOf(type));
        map.put("cityName", "");
        RequestUtils.postGetSimpleCircleList(getActivity(), new MyObserver<SimpleCircleListBean>(getActivity(), false) {
            @Override
            public void onSuccess(SimpleCircleListBean simpleCircleActivityBean) {
                LogUtil.i("SimpleCircleActivityBean", simpleCircleActivityBean.toString());
                // Stops whichever indicator, refresh or load-more, started this request.
                mRefreshLayout.closeHeaderOrFooter();// 停止刷新和停止加载
                // A total of 0 empties the list and shows the no-data text on any page, then
                // returns before the rows are read.
                if (simpleCircleActivityBean.getTotal() == 0) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    mTvNodata.setVisibility(View.VISIBLE);
                    return;
                } else {
                    mTvNodata.setVisibility(View.GONE);
                }


                // Page 1 replaces the rows and later pages append: ten rows on page 1 plus ten on
                // page 2 leave 20 in `list`.
                if (page == 1) {
                    list.clear();
                }
                if (simpleCircleActivityBean != null && simpleCircleActivityBean.getRows() != null) {
                    list.addAll(simpleCircleActivityBean.getRows());
                }
                mAdapter.notifyData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.i("SimpleCircleActivityBean---->>>", errorMsg.toString());
                // On failure both indicators stop, the list keeps the rows it already has and a
                // load-more page is stepped back.
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
                // Keeps `page` at 1 or above when a refresh fails.
                if (page > 1) {
                    page--;
                }
            }
        }, map);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mContentView) {
        // Must run before any bound view field is used; the returned unbinder is kept for
        // `onDestroyView`.
        unbinder = ButterKnife.bind(this, mContentView);
        // Arguments exist when the fragment was built with a type or restored by the system;
        // otherwise `type` stays as it was.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        mRcvActivityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The callback gives only a position, which is looked up in `list`, so `list` and the
        // adapter must stay in step.
        mAdapter = new SimpleCircleListAdapter(getActivity(), list, new SimpleCircleListAdapter.CallBack() {
            @Override
            public void itemClick(int pos) {
                // 为条目添加点击监听,跳转到webActivity 加载url
                if (!list.get(pos).isVoidDetail()) {
                    // 没有详情时提示
                    Toast.makeText(getActivity(), "没有详情", Toast.LENGTH_SHORT).show();
                    return;
                }
                String url = "";
                // Detail types "1" and "3" build the same H5 notice-detail URL from the row id,
                // and "2" uses the row's own URL. Any other value leaves `url` empty.
                if (list.get(pos).getDetailType().equals("1")) {// detailType 1内部，2外链
                    url = NetConfig.H5_HOST + "h5/#/message/noticesDetail?" + "id=" + list.get(pos).getId() + "&type=2&mover=1";
                } else if (list.get(pos).getDetailType().equals("2")) {
                    url = list.get(pos).getDetailUrl();
                } else if (list.get(pos).getDetailType().equals("3")) {
                    url = NetConfig.H5_HOST + "h5/#/message/noticesDetail?" + "id=" + list.get(pos).getId() + "&type=2&mover=1";
                }
                String fileId = list.get(pos).getFileId();
                // The share icon URL is the image host followed by the row's file id.
                String iconImg = NetConfig.IMG_HOST + fileId;


                WebViewActivity.startWebViewActShareImg(getActivity(), url, "", iconImg);
            }
        });
        mRcvActivityList.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reload: // 点击重新加载的时候重新获取数据
                // If the device is still offline, nothing changes and the no-network panel stays
                // visible.
                if (NetStatusUtils.checkNet(getActivity())) {
                    mLlNonet.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    getData();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null only when the bus subscription never reached `onSubscribe`.
        if (mRxDisposable != null) {
            mRxDisposable.dispose();
        }
        // Clears the bound view fields; the binding throws if unbind is called twice.
        unbinder.unbind();
    }

    /**
     * 接收城市切换的RxBus事件 重新加载网络数据
     */
    private void RxEventThings() {
        // Every String posted on the bus arrives on the main thread. Only `SELECTCITY` reloads
        // from page 1, and every event is logged.
        RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxDisposable = d;
                    }

                    @Override
                    public void onNext(String selectCityEvent) {
                        if (TextUtils.equals(SelectCityActivity.SELECTCITY, selectCityEvent)) {
                            page = 1;
                            getData();
                        }
                        LogUtils.e("selectCityEvent :" + selectCityEvent.toString());
                    }

                    // Errors are ignored, but by the RxJava contract no events follow `onError`,
                    // so city changes would no longer reload the list.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
