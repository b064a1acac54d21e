/*
 * Shows a two-column grid of rooms for one project, fetched page by page with optional building,
 * house-type and keyword filters, and reports the adapter's selection. queryH5FloorRoomTreeList
 * stores every filter and the page number, sends the request and passes the result to
 * onBuildingList. onBuildingList builds, replaces or extends the adapter. The scroll listener from
 * initData repeats the stored query for the next page when the last item is fully visible, no
 * request is running and more data is expected. A first query call must therefore come before
 * paging.
 */
package com.renralia.zsgy.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.RxHelper;
import com.renralia.zsgy.adapter.RoomAdapter;
import com.renralia.zsgy.bean.ProjectList;
import com.renralia.zsgy.bean.RoomTree;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomFragment extends ConentFragment {

    private RoomAdapter adapter;
    private List<RoomTree> mItems = new ArrayList<>();
    private static final int PAGE_SIZE = 20;
    private int mCurrentPage;
    private boolean mHasMoreData = true;
    private boolean mIsLoading;
    private String mKeyword;
    /**
     * Starts true, so a paged request before any query would send isReserve as true; each query
     * call overwrites it.
     */
    private boolean mIsReserve = true;
    private String[] mHouseTypeIds;
    private String mProjectId;
    private String[] mStoriedBuildings;

    @Override
    public boolean allSelected() {
        return false;
    }

    @Override
    public List<RoomTree> getSelectedIndex() {
        // Null until the first successful load creates the adapter.
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedIndex();
    }

    @Override
    public boolean isAllSelected() {
        if (adapter == null){
            return false;
        }
        return adapter.isAllSelected();
    }
    @Override
    public void initData() {
        mRvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                //判断是否达到底部和可以加载更多
                if (layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1) && mHasMoreData && !mIsLoading) {
                    // Repeats every stored filter and uses getActivity() as the context for the
                    // next page's request.
                    queryH5FloorRoomTreeList(mIsReserve, getActivity(), mProjectId, mStoriedBuildings, mKeyword, mCurrentPage + 1, mHouseTypeIds);
                }

            }
        });
    }

    /**
     * 获得房間
     */
    public void queryH5FloorRoomTreeList(boolean isReserve, Context context, String projectId, String[] storiedBuildings, String keyword, int currentPage, String[] houseTypeIds) {
        mProjectId = projectId;
        mCurrentPage = currentPage;
        mStoriedBuildings = storiedBuildings;
        mHouseTypeIds = houseTypeIds;
        mKeyword = keyword;
        mIsReserve = isReserve;
        Map<String, Object> param = new HashMap<>();
        param.put("projectId", projectId);
        param.put("currentPage", currentPage);
        param.put("pageSize", PAGE_SIZE);
        param.put("isReserve", isReserve);
        // Null arrays are omitted; a non-null array is sent as it is, even when empty. House types
        // go under the key "houseTypeList".
        if (storiedBuildings != null) {
            param.put("storiedBuildings", storiedBuildings);
        }
        if (houseTypeIds != null) {
            param.put("houseTypeList", houseTypeIds);
        }
        // keyword is sent only when non-empty, and an empty keyword also keeps onBuildingList from
        // showing the empty-search view.
        if (!TextUtils.isEmpty(keyword)) {
            param.put("keyword", keyword);
        }
        mIsLoading = true;
        RetrofitCilent.getApiService().queryH5FloorRoomTreeList(param)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<ProjectList<RoomTree>>(context, true) {
                    @Override
                    public void onSuccess(ProjectList<RoomTree> baseEntity) {
                        mIsLoading = false;
                        onBuildingList(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mIsLoading = false;
                        LogUtil.e("test", e.getMessage());
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void onBuildingList(ProjectList<RoomTree> baseEntity) {
        // Results arriving after the fragment is removed are logged and dropped.
        if (isAdded() && !isDetached()) {
            //请求到数据
            if (baseEntity == null || baseEntity.getItems() == null || baseEntity.getItems().size() == 0) {
                mHasMoreData = false;
                if (mCurrentPage == 1) {
                    if (adapter != null) {
                        adapter.setData(new ArrayList<>());
                    }
                }
                if (!TextUtils.isEmpty(mKeyword) && mCurrentPage == 1) {
                    mSearchEmpty.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                }
            } else {
                // A short page, such as 12 of 20 rooms, marks the end of the data.
                if (baseEntity.getItems().size() < PAGE_SIZE) {//不满页
                    mHasMoreData = false;
                }
                mSearchEmpty.setVisibility(View.GONE);
                mRvList.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    // Paging is re-enabled on adapter creation only when this is page 1 and the
                    // page is full.
                    if (mCurrentPage == 1 && baseEntity.getItems().size() == PAGE_SIZE) {
                        mHasMoreData = true;
                    }
                    adapter = new RoomAdapter(getActivity(), baseEntity.getItems());
                    mRvList.setAdapter(adapter);
                } else {
                    // On page 1 a full result re-enables paging and replaces the list; later pages
                    // are appended.
                    if (mCurrentPage == 1) {
                        if (baseEntity.getItems().size() == PAGE_SIZE) {
                            mHasMoreData = true;
                        }
                        adapter.setData(baseEntity.getItems());
                    } else {
                        adapter.addData(baseEntity.getItems());
                    }
                }
            }
        } else {
            LogUtil.i("test", "请求到数据,但是frafragment未添加或已销毁");
        }
    }
}
