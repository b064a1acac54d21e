/*
 * Shows the room types of one project in a two-column grid and loads them from the server page by
 * page. getRoomTypeList stores its arguments as the current query (project, room type id and name,
 * reservable flag, page), so the scroll listener can ask for page mCurrentPage + 1 with the same
 * filters once the last item is fully visible. onRoomTypeList then creates the adapter or replaces
 * or appends its data, updates mHasMoreData, and marks any item whose id matches mRoomId as
 * selected. mIsLoading is set before each request and cleared in both callbacks, so scrolling
 * cannot start overlapping requests. An event bus subscription reapplies the selection when a
 * selection event arrives.
 */
package com.renralia.zsgy.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseResponse;
import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.adapter.ApartmentLayoutAdapter;
import com.renralia.zsgy.bean.ApartmentSelcetBusBean;
import com.renralia.zsgy.bean.ProjectList;
import com.renralia.zsgy.bean.RoomType;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApartmentLayoutFragment extends ConentFragment {

    private static final int PAGE_SIZE = 20;
    /**
     * Created on the first non-empty response and null until then, which getSelectedIndex and
     * isAllSelected check for.
     */
    protected ApartmentLayoutAdapter adapter;
    private String mRoomTypeId;  //户型id
    private String mProjectId;
    /**
     * Page of the latest request; the scroll listener asks for the one after it.
     */
    private int mCurrentPage;
    /**
     * Cleared when a page returns fewer than PAGE_SIZE items or none at all; set again only when
     * page 1 comes back full while an adapter already exists.
     */
    private boolean mHasMoreData = true;
    /**
     * Replaced only when a page holds fewer than PAGE_SIZE items; the bus handler searches this
     * list.
     */
    private List<RoomType> mItems = new ArrayList<>();
    private String mRoomTypeName;
    private boolean mIsReserve = true;
    /**
     * Room type id from the last request that carried one; later requests without an id leave it
     * set.
     */
    private String mRoomId;
    private boolean mIsLoading;
    private Disposable mBusDisposable;

    @Override
    public void initData() {
        mRvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Example: with 40 items loaded, page mCurrentPage + 1 is requested once item 39
                // is completely visible, more data is expected and no request is in flight.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem == (totalItemCount - 1) && mHasMoreData && !mIsLoading) {
                    getRoomTypeList(mIsReserve, getActivity(), mProjectId, mRoomTypeId, mRoomTypeName, mCurrentPage + 1);
                }
            }
        });
        RxEventThings();
    }

    /**
     * 获取户型列表
     *
     * @param mIsReserve 是否可预定
     */
    public void getRoomTypeList(boolean mIsReserve, Context context, String mProjectId, String mRoomTypeId, String mRoomTypeName, int mCurrentPage) {

        this.mProjectId = mProjectId;
        this.mCurrentPage = mCurrentPage;
        this.mRoomTypeId = mRoomTypeId;
        this.mRoomTypeName = mRoomTypeName;
        this.mIsReserve = mIsReserve;
        mIsLoading = true;

        Map<String, Object> data = new HashMap<>();
        data.put("projectId", mProjectId);      //项目id
        data.put("currentPage", mCurrentPage);    //页数
        data.put("pageSize", PAGE_SIZE);        //每页条数
        data.put("isReserve", mIsReserve);        //是否可预定
        // Room type id and name are sent only when non-empty; a non-empty id also becomes mRoomId
        // for later selection.
        if (!TextUtils.isEmpty(mRoomTypeId)) {
            data.put("roomTypeId", mRoomTypeId);  //户型id
            mRoomId = mRoomTypeId;
        }
        if (!TextUtils.isEmpty(mRoomTypeName)) {
            data.put("roomTypeName", mRoomTypeName);  //户型名
        }

        Observable<BaseResponse<ProjectList<RoomType>>> observable = RetrofitCilent.getApiService()
                .getRoomTypeList(data);

        // Both callbacks clear mIsLoading, so paging can resume after either outcome; the error
        // path also logs and shows the server message in a toast.
        observable.compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<ProjectList<RoomType>>(context, false) {
                    @Override
                    public void onSuccess(ProjectList<RoomType> o) {
                        mIsLoading = false;
                        onRoomTypeList(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mIsLoading = false;
                        LogUtil.e("test", e.getMessage());
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void onRoomTypeList(ProjectList<RoomType> list) {
        // Drops responses that arrive after the fragment is no longer added, since the steps below
        // touch its views and adapter.
        if (!isAdded() || isDetached()) {
            LogUtil.i("test", "请求到数据,但是frafragment未添加或已销毁");
            return;
        }
        // An empty page ends paging; the empty-search notice replaces the grid only when a name
        // search returns nothing on page 1.
        if (list == null || list.getItems() == null || list.getItems().size() == 0) {
            mHasMoreData = false;
            if (!TextUtils.isEmpty(mRoomTypeName) && mCurrentPage == 1) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRvList.setVisibility(View.GONE);
            }

            return;
        }
        // A short page is taken as the last one. Example: 12 items with PAGE_SIZE 20 stops further
        // loads.
        if (list.getItems().size() < PAGE_SIZE) {
            mHasMoreData = false;
            mItems = list.getItems();
        }

        mSearchEmpty.setVisibility(View.GONE);
        mRvList.setVisibility(View.VISIBLE);

        if (adapter == null) {
            adapter = new ApartmentLayoutAdapter(getActivity(), list.getItems());
            mRvList.setAdapter(adapter);
        } else {
            // Page 1 replaces the adapter data and turns paging back on if the page is full; later
            // pages append.
            if (mCurrentPage == 1) {
                if (list.getItems().size() == PAGE_SIZE) {
                    mHasMoreData = true;
                }
                adapter.setData(list.getItems());
            } else {
                adapter.addData(list.getItems());
            }
        }
        // Each item of this page whose id equals mRoomId is passed to setSelectItem; items from
        // earlier pages are not scanned again.
        if (!TextUtils.isEmpty(mRoomId)) {
            for (RoomType roomType : list.getItems()) {
                if (TextUtils.equals(mRoomId, roomType.getRoomTypeId())) {
                    adapter.setSelectItem(roomType);
                    LogUtils.e("选中户型-----------------------------");
                }
            }
        }

    }

    /**
     * 获取已选户型
     */
    @Override
    public List<RoomType> getSelectedIndex() {
        // Returns null until the first data has arrived.
        if (adapter == null) {
            return null;
        } else {
            return adapter.getSelectedIndex();
        }
    }

    /**
     * 全选切换
     */
    @Override
    public boolean allSelected() {
        return adapter.allSelectedSwitch();
    }

    @Override
    public boolean isAllSelected() {
        if (adapter == null) {
            return false;
        } else {
            return adapter.isAllSelected();
        }

    }


    private void RxEventThings() {
        // Disposes any earlier subscription, so repeated initData calls keep only one listener.
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
        RxBus.getInstance().toObservable(ApartmentSelcetBusBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApartmentSelcetBusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBusDisposable = d;
                    }

                    @Override
                    public void onNext(ApartmentSelcetBusBean apartmentSelcetBusBean) {
                        LogUtils.e("选中户型-----------------------------");
                        // Runs only when the event carries a non-empty room id; the items in
                        // mItems whose id equals mRoomId are then marked selected.
                        if (!TextUtils.isEmpty(apartmentSelcetBusBean.getRoomId())) {
                            for (RoomType roomType : mItems) {
                                if (TextUtils.equals(mRoomId, roomType.getRoomTypeId())) {
                                    adapter.setSelectItem(roomType);
                                }
                            }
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
    public void onDestroy() {
        // Disposes the bus subscription when the fragment is destroyed, before the superclass
        // teardown runs.
        if (mBusDisposable != null && !mBusDisposable.isDisposed()) {
            mBusDisposable.dispose();
        }
        super.onDestroy();
    }

}
