/*
 * Shows a paged list of activity records, filtered by an optional search keyword and
 * Constants.CITY_ID, inside a pull-to-refresh layout. Refresh, load-more, search, clearing the
 * search, the reload button, onResume and a city-change bus event all lead to getData. getData
 * sends the current page and filters to the server, and its callback either replaces mList (page
 * 1) or appends to it before notifying the adapter built over that list. page is the shared
 * cursor: refresh and search reset it to 1, load-more increments it, and a failed load-more rolls
 * it back. Tapping an item opens a web page for it, and the city picker's answer comes back
 * through onActivityResult.
 */
package com.renralia.zsgy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.adapter.SimpleCircleActivityListAdapter;
import com.renralia.zsgy.base.BaseFrament;
import com.renralia.zsgy.bean.SimpleCircleActivityBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.NetStatusUtils;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.KeyBoardUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.SearchView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityListFragment extends BaseFrament implements View.OnClickListener {

    /**
     * Request code used when launching the city picker.
     */
    private static final int REQUEST_CODE_LOCATION = 0x11;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcv_activity_list)
    RecyclerView mRcvActivityList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_reload)
    TextView mTvReload;
    @BindView(R.id.ll_nonet)
    LinearLayout mLlNonet;
    @BindView(R.id.tv_nodata)
    TextView mTvNodata;
    /**
     * One-based page number sent as currentPage; on page 1 the response replaces the list instead
     * of extending it.
     */
    int page = 1;
    Unbinder unbinder;
    /**
     * List handed to the adapter when it is created; getData edits it in place with clear and
     * addAll and then calls notifyDataSetChanged.
     */
    List<SimpleCircleActivityBean.RowsBean> mList = new ArrayList<>();
    /**
     * Search keyword taken from the search box; when null or empty, no keyword parameter is sent.
     * It persists across refreshes and load-more until a search or clear-all replaces it.
     */
    private String keyword;
    private SimpleCircleActivityListAdapter mAdapter;
    /**
     * Handle of the event bus subscription, kept so onDestroyView can dispose it.
     */
    private Disposable mRxDisposable;

    @Override
    public Object setLayout() {
        return R.layout.fragment_activity_list;
    }

    @Override
    public void initEvents() {
        // Starts listening for city-change events, each of which triggers getData.
        RxEventThings();
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and is stepped back if the request fails.
                page++;
                getData();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page, so the response replaces
                // the list.
                page = 1;
                getData();
            }
        });
        mSearchView.setOnClickListener(new SearchView.onClickListener() {
            @Override
            public void selectClick(TextView textView) {
                Intent mIntent = new Intent(getActivity(), SelectCityActivity.class);
                startActivityForResult(mIntent, REQUEST_CODE_LOCATION);
            }

            @Override
            public void searchClick(EditText editText) {
                // Tapping the box makes it editable and opens the keyboard; searching or clearing
                // turns focus off again and hides the keyboard.
                mSearchView.focusable(true);
                KeyBoardUtils.showInput(getActivity(), editText);
            }

            @Override
            public void dosearchAction(EditText editText) {
                mSearchView.focusable(false);
                // A new search restarts paging; keyword is read from the box, so an empty box
                // drops the keyword filter on the next request.
                page = 1;
                keyword = editText.getText().toString();
                getData();
                KeyBoardUtils.hideByView(getActivity(), editText);
            }

            @Override
            public void doDelteAll(EditText editText) {
                mSearchView.focusable(false);
                page = 1;
                keyword = editText.getText().toString();
                getData();
                KeyBoardUtils.hideByView(getActivity(), editText);
            }
        });
        mTvReload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mSearchView.setFlagText(Constants.LOCAL_CITY);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchView.setFlagText(Constants.LOCAL_CITY);
        // Reloads every time the fragment resumes while the network is up; otherwise it shows the
        // no-network panel, which the reload button dismisses once the network is back.
        if (NetStatusUtils.checkNet(getActivity())) {
            getData();
        } else {
            mLlNonet.setVisibility(View.VISIBLE);
            mLlContent.setVisibility(View.GONE);
        }

    }

    /**
     * 获取数据
     */
    private void getData() {
        // currentPage, pageSize and cityId are always sent, and keyword only when it is non-empty.
        // Example: page 2 with no keyword sends currentPage 2, pageSize 20 and cityId.
        Map<String, Object> map = new HashMap<>();

        //页数
        map.put("currentPage", page);
        //关键字
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
            // Switches the empty-state text to its search wording whenever a keyword is present.
            mTvNodata.setText("无搜索结果");
        }
        //每页条数
        map.put("pageSize", 20);
        //城市id
        map.put("cityId", Constants.CITY_ID);
        // Results arrive through onSuccess or onFailure; each of them closes the refresh header or
        // load-more footer so its spinner stops.
        RequestUtils.getSimpleCircleActivity(getActivity(), new MyObserver<SimpleCircleActivityBean>(getActivity(), true) {
            @Override
            public void onSuccess(SimpleCircleActivityBean o) {
                mRefreshLayout.closeHeaderOrFooter();
                // A total of zero clears the list and shows the empty-state text whatever the
                // page, and returns before the page logic runs.
                if (o.getTotal() == 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    mTvNodata.setVisibility(View.VISIBLE);
                    return;
                } else {
                    mTvNodata.setVisibility(View.GONE);
                }
                // Page 1 replaces the list and later pages append to it; a null or empty rows list
                // leaves mList unchanged in both cases. Example: page 3 with 20 rows grows a
                // 40-item list to 60.
                if (page == 1) {
                    if (o != null && o.getRows() != null && o.getRows().size() > 0) {
                        mList.clear();
                        mList.addAll(o.getRows());
                    }
                } else {
                    if (o != null && o.getRows() != null && o.getRows().size() > 0) {
                        mList.addAll(o.getRows());
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On page 1 only the refresh animation is closed; on later pages the load-more
                // footer is closed and page is decremented, so the next load-more asks for the
                // same page again.
                if (page == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                    page--;
                }
                LogUtil.e("SimpleCircleActivityBean", errorMsg);
            }
        }, map);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        unbinder = ButterKnife.bind(this, parentView);
        mRcvActivityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The item's first file, if any, becomes the share image, otherwise the image is empty. The link
        // is the fixed H5 prefix plus the item id, and the title is empty.
        mAdapter = new SimpleCircleActivityListAdapter(getActivity(), mList, new SimpleCircleActivityListAdapter.CallBack() {
            @Override
            public void itemClick(int pos) {
                //H5的前缀
                List<SimpleCircleActivityBean.RowsBean.FilesBean> files = mList.get(pos).getFiles();
                SimpleCircleActivityBean.RowsBean.FilesBean filesBean = files == null || files.isEmpty() ? null : files.get(0);
                String h5Head = NetConfig.APP_HOST + "h5/#/activity/detail?id=";
                String url = h5Head + mList.get(pos).getId();
                String imgUrl = filesBean == null ? "" : NetConfig.IMG_HOST + filesBean.getFileId();
                WebViewActivity.startWebViewActShareImg(getActivity(), url, "", imgUrl);
            }
        });
        mRcvActivityList.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
                // While the network is still down, reload does nothing; once it is up, the
                // no-network panel gives way to the content and data is fetched.
                if (NetStatusUtils.checkNet(getActivity())) {
                    mLlNonet.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.VISIBLE);
                    getData();
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRxDisposable != null) {
            mRxDisposable.dispose();
        }
        // Clears the view fields ButterKnife bound in onBindView; the bus subscription is disposed
        // first so no event reaches getData after the views are gone.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The "city" extra is shown only if it appears in the city_name
        // array resource and RegexUtils.isZh accepts it; every other case falls back to a fixed
        // default city name.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                LogUtil.w("test", "data is null");
                return;
            }
            String cityName = data.getStringExtra("city");
            String[] cityArray = getResources().getStringArray(R.array.city_name);
            if (cityArray == null) {
                return;
            }
            for (String city : cityArray) {
                // Empty array entries are skipped, so a null or empty cityName never matches and
                // falls through to the default name.
                if (!TextUtils.isEmpty(city) && city.equals(cityName)) {
                    if (RegexUtils.isZh(cityName)) {
                        mSearchView.setFlagText(cityName);
                    } else {
                        mSearchView.setFlagText("深圳");
                    }
                    return;
                }
            }

            mSearchView.setFlagText("深圳");
        }

    }

    private void RxEventThings() {
        RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mRxDisposable = d;
                    }

                    @Override
                    public void onNext(String selectCityEvent) {
                        LogUtils.e("selectCityEvent :" + selectCityEvent.toString());
                        // Only the SelectCityActivity.SELECTCITY string triggers a reload; any
                        // other String event on the bus is only logged.
                        if (TextUtils.equals(SelectCityActivity.SELECTCITY,selectCityEvent)) {
                            getData();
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

}
