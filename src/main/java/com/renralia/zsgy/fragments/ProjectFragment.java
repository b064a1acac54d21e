/*
 * Shows a two-column grid of projects loaded page by page from the API, and reports what the
 * adapter has selected. getProjectList stores the query (city, type, name, page) and starts a
 * request. Its observer hands the page to onProjectList, which creates, replaces or extends the
 * adapter and updates mHasMoreData. The scroll listener set up in initData reuses the stored
 * fields to ask for mCurrentPage + 1, so a getProjectList call must come first. mIsLoading is set
 * when a request starts and cleared on success or failure, which keeps scrolling from starting
 * overlapping requests.
 */
package com.renralia.zsgy.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.adapter.ProjectAdapter;
import com.renralia.zsgy.bean.Project;
import com.renralia.zsgy.bean.ProjectList;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectFragment extends ConentFragment {

    protected ProjectAdapter adapter;
    private List<Project> mItems = new ArrayList<>();
    /**
     * Sent with every request; a page that returns fewer items than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private int mCurrentPage;
    /**
     * Starts true and is set false by an empty or short page; onProjectList sets it back to true
     * when a full first page arrives.
     */
    private boolean mHasMoreData = true;
    private boolean mIsLoading;
    private String mCityId;
    private String mProjectName;
    /**
     * Sent as the "type" parameter; the four-argument getProjectList reuses the value last stored
     * by the five-argument one, 0 until then.
     */
    private int type = 0;
    /**
     * Event string posted on RxBus when onProjectList selects the default project.
     */
    public static String SELECTPROJECT="SELECTPROJECT";
    /**
     * Set only by the five-argument overload with a non-empty id and never cleared, so later pages
     * are also scanned for that project.
     */
    private String mProjectId;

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
                    // Passes null as projectId, so paged requests never send projectId and never
                    // change mProjectId.
                    getProjectList(mCityId, null, mProjectName, mCurrentPage + 1);
                }

            }
        });
    }



    @Override
    public boolean allSelected() {
        // No adapter exists until the first successful load, so the selection methods return false
        // or null until then.
        if (adapter == null) {
            return false;
        }
        return adapter.allSelectedSwitch();
    }

    @Override
    public List<Project> getSelectedIndex() {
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

    /**
     * 获得项目列表
     */
    public void getProjectList(String cityId, String projectId, String projectName, int currentPage,int type) {
        this.type = type;
        mCityId = cityId;
        mCurrentPage = currentPage;
        mProjectName = projectName;
        Map<String, Object> param = new HashMap<>();
        param.put("cityId", cityId);
        param.put("type", String.valueOf(type));
        param.put("currentPage", currentPage);
        param.put("pageSize", PAGE_SIZE);

        // Null or empty ids and names are left out of the request instead of being sent as empty
        // values.
        if (!TextUtils.isEmpty(projectId)) {
            param.put("projectId", projectId);
            mProjectId = projectId;
        }
        if (!TextUtils.isEmpty(projectName)) {
            param.put("projectName", projectName);
        }
        mIsLoading = true;
        RetrofitCilent.getApiService().getProjectList(param)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ProjectList<Project>>(getActivity(), true) {
                    @Override
                    public void onSuccess(ProjectList<Project> baseEntity) {
                        mIsLoading = false;
                        onProjectList(baseEntity);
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

    /**
     * 获得项目列表
     */
    public void getProjectList(String cityId, String projectId, String projectName, int currentPage) {
        mCityId = cityId;
        mCurrentPage = currentPage;
        mProjectName = projectName;
        Map<String, Object> param = new HashMap<>();
        param.put("cityId", cityId);
        param.put("type", String.valueOf(type));
        param.put("currentPage", currentPage);
        param.put("pageSize", PAGE_SIZE);

        if (!TextUtils.isEmpty(projectId)) {
            param.put("projectId", projectId);
        }
        if (!TextUtils.isEmpty(projectName)) {
            param.put("projectName", projectName);
        }
        mIsLoading = true;
        RetrofitCilent.getApiService().getProjectList(param)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ProjectList<Project>>(getActivity(), true) {
                    @Override
                    public void onSuccess(ProjectList<Project> baseEntity) {
                        mIsLoading = false;
                        onProjectList(baseEntity);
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

    private void onProjectList(ProjectList<Project> baseEntity) {
        // Results that arrive after the fragment has left its activity are only logged, because
        // the views and adapter may no longer be usable.
        if (isAdded() && !isDetached()) {
            //请求到数据
            if (baseEntity == null || baseEntity.getItems() == null || baseEntity.getItems().size() == 0) {
                mHasMoreData = false;
                if (adapter != null && mCurrentPage == 1) {
                    adapter.setData(new ArrayList<>());
                }
                if (!TextUtils.isEmpty(mProjectName) && mCurrentPage == 1) {
                    mSearchEmpty.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                }
            } else {
                // For example, 7 items on any page is fewer than 20, so no further page is
                // requested.
                if (baseEntity.getItems().size() < PAGE_SIZE) {//不满页
                    mHasMoreData = false;
                }
                mSearchEmpty.setVisibility(View.GONE);
                mRvList.setVisibility(View.VISIBLE);
                // The first result creates the adapter from that page's list; later page-1 results
                // replace the data, and later pages are appended.
                if (adapter == null) {
                    if (baseEntity.getItems().size() == PAGE_SIZE) {
                        mHasMoreData = true;
                    }
                    adapter = new ProjectAdapter(getActivity(), baseEntity.getItems());
                    mRvList.setAdapter(adapter);
                } else {
                    if (mCurrentPage == 1) {
                        if (baseEntity.getItems().size() == PAGE_SIZE) {
                            mHasMoreData = true;
                        }
                        adapter.setData(baseEntity.getItems());
                    } else {
                        adapter.addData(baseEntity.getItems());
                    }
                }
                //设置默认项目
                if (!TextUtils.isEmpty(mProjectId)) {
                    for (Project item : baseEntity.getItems()) {
                        if (TextUtils.equals(mProjectId,item.getId())) {
                            adapter.setSelectItem(item);
                            LogUtils.e("设置选中的项目");
                            RxBus.getInstance().send(SELECTPROJECT);

                        }
                    }

                }
            }
        } else {
            LogUtil.i("test", "请求到数据,但是frafragment未添加或已销毁");
        }
    }
}
