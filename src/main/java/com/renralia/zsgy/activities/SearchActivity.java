/*
 * Runs a house search screen. It shows the saved search history (and, for search type 1, hot
 * keywords) as tappable chips. When a term is submitted, it switches to a paged result list filled
 * by the find-house-list request. The SEARCHTYPE intent extra picks the hint text, whether hot
 * keywords appear, and which stored history key, HISTORY1 or HISTORY2, is read and written.
 * Submitting moves the term to the front of the history, saves it, resets page to 1 and calls
 * getlist; load-more increases page and calls getlist again, which appends to the list shared with
 * the adapter.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.SearchResultAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.FindHouseListBean;
import com.renralia.zsgy.bean.KeyListBean;
import com.renralia.zsgy.bean.ProjectDetail;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.KeyBoardUtils;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.widget.FlowLayoutView;
import com.renralia.zsgy.widget.RealSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseTitleActivity implements RealSearchView.onClickListener {
    @BindView(R.id.rcv_serach_result)
    RecyclerView mRcvSerachResult;
    @BindView(R.id.real_search_view)
    RealSearchView mRealSearchView;
    @BindView(R.id.flow_layout)
    FlowLayoutView mFlowLayoutHistory;
    @BindView(R.id.flow_layout_hot)
    FlowLayoutView mFlowLayoutHot;
    @BindView(R.id.tv_clear)
    ImageView mTvClear;
    @BindView(R.id.ll_search_select)
    LinearLayout mLlSearchSelect;
    @BindView(R.id.ll_search_result)
    LinearLayout mLlSearchResult;
    @BindView(R.id.ll_flow_history)
    LinearLayout mLlFlowHistory;
    @BindView(R.id.ll_flow_hot)
    LinearLayout mLlFlowHot;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    private SearchResultAdapter mAdapter;
    /**
     * History terms, newest first. The history chips read their term from this list when tapped.
     */
    List<String> listHistory = new ArrayList<>();
    List<String> listHot = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page number sent by getlist; every new search resets it to 1.
     */
    private int page = 1;
    /**
     * Results shown by mAdapter. The adapter is built on this same list instance, so getlist
     * changes it in place and then calls notifyDataSetChanged.
     */
    List<ProjectDetail> list = new ArrayList<>();
    /**
     * Taken from the SEARCHTYPE extra, 0 when the extra is absent; only 1 selects the hot-keyword
     * variant.
     */
    private int type;
    /**
     * Preferences key for the history list. intData switches it to HISTORY2 for every type other
     * than 1.
     */
    String historyType = "HISTORY1";

    @Override
    public String setTitle() {
        return getString(R.string.cms_apartment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before intData, which branches on it.
        type = getIntent().getIntExtra("SEARCHTYPE", 0);
        ButterKnife.bind(this);
        initEvents();
        intData();
    }

    private void intData() {
        List<KeyListBean.ItemBean> hotList = new ArrayList<>();
        // For type 1 with no KEYLIST_BEAN loaded, the hot section stays visible but receives no
        // chips.
        if (type == 1) {
            mRealSearchView.setHintText(getString(R.string.search_hint));
            if (Constants.KEYLIST_BEAN != null) {
                hotList = Constants.KEYLIST_BEAN.getTopSearchActivity();
                for (int i = 0; i < hotList.size(); i++) {
                    listHot.add(hotList.get(i).getDicValue());
                }
                insertItem(mFlowLayoutHot, listHot);
            }
        } else {
            mRealSearchView.setHintText(getString(R.string.search_simple_circle_hint));
            historyType = "HISTORY2";
            mLlFlowHot.setVisibility(View.GONE);


        }

        // Read only after historyType is settled, so each search type keeps its own stored
        // history.
        List<String> historyList = SharePreferenceUtils.getObj(List.class, this, historyType);
        if (historyList != null && historyList.size() > 0) {
            listHistory.clear();
            listHistory.addAll(historyList);
            mLlFlowHistory.setVisibility(View.VISIBLE);
            // Only the first eight terms are kept for display: twelve saved terms give chips for
            // the first eight.
            if (listHistory.size() > 8) {
                listHistory = listHistory.subList(0, 8);
            }
            insertItem(mFlowLayoutHistory, listHistory);
        } else {
            mLlFlowHistory.setVisibility(View.GONE);
        }

        // The item callback is empty, so tapping a result row triggers nothing from this screen.
        mAdapter = new SearchResultAdapter(this, new SearchResultAdapter.CallBack() {
            @Override
            public void itemClick(int position) {
            }
        }, list);
        mRcvSerachResult.setAdapter(mAdapter);
        mRcvSerachResult.setLayoutManager(new LinearLayoutManager(this));

        // Posted to the view's queue so the keyboard is requested after onCreate returns, once the
        // input is attached to the window.
        mRealSearchView.post(new Runnable() {
            @Override
            public void run() {
                //弹出键盘
                KeyBoardUtils.showInput(SearchActivity.this, mRealSearchView.getmEtInput());
            }
        });
    }

    private void initEvents() {
        mRealSearchView.setOnClickCallBack(this);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so getlist asks for the next page; a
                // failed request steps it back.
                page++;
                getlist();
            }
        });
        // Pull-to-refresh is off, so only load-more sends further requests, and a new search is
        // the way back to page 1.
        mRefreshLayout.setEnableRefresh(false);

        // The activity itself is the listener; the click is handled in onClick, which clears the
        // history.
        mTvClear.setOnClickListener(this);
    }

    @Override
    public void cancelClick() {
        // Empties the input before closing the screen.
        mRealSearchView.setText("");
        finish();
    }

    @Override
    public void dosearch(EditText et) {
        // Reset first, so the next getlist response replaces the current results instead of
        // appending to them.
        page = 1;
        String searchContent = et.getText().toString();
        if (!TextUtils.isEmpty(searchContent)) {
            //避免重复
            if (listHistory.contains(searchContent)) {
                listHistory.remove(searchContent);
            }
            // With history [a, b, c], searching b gives [b, a, c]; a new term d gives [d, a, b,
            // c].
            listHistory.add(0, searchContent);
            insertItem(mFlowLayoutHistory, listHistory);
            // The whole list, including the new term, is stored under historyType.
            SharePreferenceUtils.saveObject(listHistory, this, historyType);

            mLlSearchSelect.setVisibility(View.GONE);
            mLlSearchResult.setVisibility(View.VISIBLE);
            getlist();

        } else {
            // Empty text brings back the history panel and sends no request.
            mLlSearchSelect.setVisibility(View.VISIBLE);
            mLlSearchResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void dosearchAction(EditText et) {
        // Like dosearch, this resets page and removes an earlier copy of the term.
        page = 1;
        // Unlike dosearch, empty text does nothing here: the panels keep their current visibility.
        if (!TextUtils.isEmpty(et.getText().toString())) {
            listHistory.remove(et.getText().toString());
            listHistory.add(0, et.getText().toString());
            mLlSearchSelect.setVisibility(View.GONE);
            mLlSearchResult.setVisibility(View.VISIBLE);
            insertItem(mFlowLayoutHistory, listHistory);

            SharePreferenceUtils.saveObject(listHistory, this, historyType);
            getlist();
        }
    }

    @Override
    public void onTextChange(EditText et) {
        // Only clearing the text switches the panels back; typing alone never starts a search.
        if (TextUtils.isEmpty(et.getText().toString())) {
            mLlSearchSelect.setVisibility(View.VISIBLE);
            mLlSearchResult.setVisibility(View.GONE);
        }
    }

    /**
     * 往流式布局中填充数据
     *
     * @param flowLayout
     * @param list
     */
    private void insertItem(FlowLayoutView flowLayout, List<String> list) {
        //先清空
        flowLayout.removeAllViews();

        //设置边距
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // One params object with 6 dp margins on every side is shared by all chips added below.
        layoutParams.setMargins(ScreenUtils.dp2px(this, 6),
                ScreenUtils.dp2px(this, 6),
                ScreenUtils.dp2px(this, 6),
                ScreenUtils.dp2px(this, 6));

        for (int i = 0; i < list.size(); i++) {
            final String item = list.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_search_flowlayout, null);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(item);
            // The index is captured and the term is looked up in list only when the chip is
            // tapped, so the click follows that list position.
            final int finalI = i;
            tv_content.setOnClickListener(new OnDelayClickListener() {
                @Override
                protected void onDelayClick(View v) {
                    mRealSearchView.setText(list.get(finalI));
                    // A chip tap takes the full search path, which moves the term to the front,
                    // saves it and rebuilds this layout.
                    dosearch(mRealSearchView.getmEtInput());

                }
            });

            flowLayout.addView(view, layoutParams);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_clear:
                // Hides and empties the history and removes the stored key, so the next intData
                // finds no history for this type.
                mLlFlowHistory.setVisibility(View.GONE);
                listHistory.clear();
                SharePreferenceUtils.remove(this, historyType);
                break;
        }
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search;
    }

    /**
     * Sends the current search text, page number and city from Constants.CURRENTORLASTCITYBEAN
     * (Constants.LOCAL_CITY when there is no fix). With 10 items per page, page 3 asks for items
     * 21 to 30.
     */
    private void getlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("condition", mRealSearchView.getText());
        map.put("currentPage", page);
        // Without a location fix the chosen city is used and no coordinates are sent.
        map.put("cityName", Constants.CURRENTORLASTCITYBEAN == null ? Constants.LOCAL_CITY : Constants.CURRENTORLASTCITYBEAN.getCity());
        if (Constants.CURRENTORLASTCITYBEAN != null) {
            map.put("latitude", Constants.CURRENTORLASTCITYBEAN.getLatitude());
            map.put("longitude", Constants.CURRENTORLASTCITYBEAN.getLongitude());
        }
        map.put("pageSize", 10);

        // The callbacks read page when the response arrives, so page 1 results replace the list
        // and later pages append to it.
        RequestUtils.postGetFindHouseList(this, new MyObserver<FindHouseListBean>(this, true) {
            @Override
            public void onSuccess(FindHouseListBean bean) {
                // Page 1 means a new search, so the old results are dropped. For page 2, ten new
                // items are appended to the first ten, giving twenty.
                if (page == 1) {
                    list.clear();
                }
                if (bean != null) {

                    if (bean != null && bean.getItems().size() > 0) {
                        list.addAll(bean.getItems());
                    }
                }

                // When the list is empty after this response, the no-result text replaces the list
                // area.
                if (list.size() <= 0) {
                    mTvNoResult.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);

                } else {
                    mTvNoResult.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }

                mAdapter.notifyDataSetChanged();
                // Ends the load-more indicator here as well as in onFailure, so it stops whatever
                // the outcome.
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mRefreshLayout.finishLoadMore();
                // A failure on page 1 leaves page at 1, so it never drops below the first page.
                if (page > 1) {
                    page--;
                }
            }
        }, map);

    }
}
