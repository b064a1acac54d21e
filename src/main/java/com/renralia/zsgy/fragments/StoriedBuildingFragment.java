/*
 * Shows buildings in a three-column grid, loaded 50 per page by `queryH5BuildingList`. The first
 * call's page comes from its caller, and later pages come from the scroll listener when the last
 * item is fully visible. Each query stores its filters in fields, so the listener can repeat them
 * with the next page number. `onBuildingList` decides whether to replace or append rows and
 * updates `mHasMoreData`. The selection methods pass through to the adapter and return null or
 * false before any result has arrived.
 */
package com.renralia.zsgy.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.RxHelper;
import com.renralia.zsgy.adapter.StoriedBuildingAdapter;
import com.renralia.zsgy.bean.Building;
import com.renralia.zsgy.bean.ProjectList;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoriedBuildingFragment extends ConentFragment {

    private StoriedBuildingAdapter adapter;
    private List<Building> mItems = new ArrayList<>();
    private String mProjectId;
    /**
     * Page of the latest request, set before its response arrives; `onBuildingList` uses it to
     * choose between replacing and appending.
     */
    private int mCurrentPage;
    private String[] mRoomTypeNames;
    private String mKeyword;
    private boolean mHasMoreData = true;  //是否还有更多数据
    private static final int PAGE_SIZE = 50;
    private boolean mIsReserve = true;
    /**
     * Set before each request and cleared in both callbacks, so a scroll cannot start a second
     * request while one is pending.
     */
    private boolean mIsLoading;

    @Override
    public void initData() {
        mRvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

                // onScrolled fires repeatedly while the last item is fully visible. mHasMoreData
                // and mIsLoading limit repeat requests for mCurrentPage + 1.
                if (manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1)) {
                    if (mHasMoreData && !mIsLoading)
                        queryH5BuildingList(mIsReserve, getActivity(), mProjectId, mRoomTypeNames, mKeyword, mCurrentPage + 1);
                }
            }
        });
    }


    public void queryH5BuildingList(boolean isReserve, Context context, String projectId, String[] roomTypeNames,
                                    String keyword, int page) {
        // The filters are stored before the request so the scroll listener reuses them. After page
        // 1, reaching the bottom requests page 2 with the same project, room types, keyword and
        // reserve flag.
        mProjectId = projectId;
        mCurrentPage = page;
        mRoomTypeNames = roomTypeNames;
        mKeyword = keyword;
        mIsReserve = isReserve;
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("currentPage", page);
        params.put("pageSize", PAGE_SIZE);
        // Null room types and an empty keyword are left out of the request rather than sent as
        // empty values.
        if (roomTypeNames != null) {
            params.put("roomTypeNames", roomTypeNames);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("isReserve", isReserve);
        mIsLoading = true;

        RetrofitCilent.getApiService().queryH5BuildingList(params)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<ProjectList<Building>>(context, true) {
                    @Override
                    public void onSuccess(ProjectList<Building> response) {
                        mIsLoading = false;
                        onBuildingList(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mIsLoading = false;
                        LogUtil.e("test", e.getMessage());
                        // The toast is shown only while the fragment still has an activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void onBuildingList(ProjectList<Building> projectList) {
        // A response arriving after the fragment has left is dropped; `mHasMoreData` and the list
        // keep their previous state.
        if (!isAdded() || isDetached()) {
            LogUtil.i("test", "请求到数据,但是frafragment未添加或已销毁");
            return;
        }


        // A null or empty result stops paging. On page 1 it also empties an existing adapter, and
        // with a keyword it shows the search-empty view instead of the grid.
        if (null == projectList || null == projectList.getItems() || projectList.getItems().size() == 0) {
            mHasMoreData = false;
            if (mCurrentPage == 1 && adapter != null) {
                adapter.setData(new ArrayList<>());
            }
            if (!TextUtils.isEmpty(mKeyword) && mCurrentPage == 1) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRvList.setVisibility(View.GONE);
            }

            return;
        }

        // Fewer than 20 items stops paging: 15 items sets the flag false, while 30 leaves it as it
        // was.
        if (projectList.getItems().size() < 20) {
            mHasMoreData = false;
        }
        mSearchEmpty.setVisibility(View.GONE);
        mRvList.setVisibility(View.VISIBLE);
        if (adapter == null) {
            // A full page of 50 turns paging back on, for example after an earlier empty result
            // turned it off.
            if (projectList.getItems().size() == PAGE_SIZE) {
                mHasMoreData = true;
            }
            adapter = new StoriedBuildingAdapter(getActivity(), projectList.getItems());
            mRvList.setAdapter(adapter);
        } else {
            // Page 1 replaces the adapter's rows, and any later page is appended.
            if (mCurrentPage == 1) {
                if (projectList.getItems().size() == PAGE_SIZE) {
                    mHasMoreData = true;
                }
                adapter.setData(projectList.getItems());
            } else {
                adapter.addData(projectList.getItems());
            }
        }
    }

    @Override
    public List<Building> getSelectedIndex() {
        // No result has arrived yet, so there is nothing to select.
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedIndex();
    }

    @Override
    public boolean allSelected() {
        // Returns false before the adapter exists; otherwise the result comes from the adapter.
        if (adapter == null)
            return false;
        else
            return adapter.allSelectedSwitch();
    }

    @Override
    public boolean isAllSelected() {
        if (adapter == null)
            return false;
        else
            return adapter.isAllSelected();
    }
}
