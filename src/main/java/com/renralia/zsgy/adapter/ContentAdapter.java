/*
 * Base for RecyclerView adapters with multi-select: it holds the items, the selected items and an
 * optional callback. Subclasses bind views and edit the selection list. The callback is taken from
 * the context only when the context implements SelectedCallBack. Each change made by the base is
 * reported with the full selection and the all-selected state.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentAdapter<T> extends RecyclerView.Adapter {
    /**
     * 多选的回调
     */
    protected SelectedCallBack mCallBack;
    /**
     * Holds the selected items themselves, compared with equals; setData and addData leave it
     * unchanged.
     */
    protected List<T> mSelectedIndex = new ArrayList<>();
    protected List<T> mItems = new ArrayList<T>();
    protected android.content.Context context;

    public ContentAdapter(Context context, List<T> items) {
        this.mItems = items;
        this.context = context;
        if (context instanceof SelectedCallBack) {
            this.mCallBack = (SelectedCallBack) context;
            // Reports the still-empty selection once, during construction.
            mCallBack.onSelectedChange(mSelectedIndex, false);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * 返回已选择的Item
     *
     * @return 返回所有的已选择的Item
     */
    public List<T> getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * 全选：全选了之后，再次点击只能会取消全选
     *
     * @return 是否选中：false-取消全选  true-全选
     */
    public boolean allSelectedSwitch() {
        // isAllSelect is the state before the switch. The callback and the return value both get
        // the new state.
        boolean isAllSelect = isAllSelected();
        //切换所有，先清空所有，再将所有的都添加进去
        mSelectedIndex.clear();
        // Example: three items with two selected gives isAllSelect false, so the cleared list is
        // refilled with all three and true is returned. With all three selected, the list stays
        // empty and false is returned.
        if (!isAllSelect) {
            for (int i = 0; i < mItems.size(); i++) {
                mSelectedIndex.add(mItems.get(i));
            }
        }
        notifyDataSetChanged();
        if (mCallBack != null) {
            mCallBack.onSelectedChange(mSelectedIndex, !isAllSelect);
        }
        return !isAllSelect;
    }

    /**
     * 判断是否所有的item都已选中
     *
     * @return true-所有的都被选中  false-有的item还未选中
     */
    public boolean isAllSelected() {
        //判断是所有是否都被选取，true-所有的都被选中  false----有的item还未选中
        boolean isAllSelect = true;
        // With no items the loop never runs and the result is true.
        for (int i = 0; i < mItems.size(); i++) {
            if (mSelectedIndex.size() == 0 || !mSelectedIndex.contains(mItems.get(i))) {
                isAllSelect = false;
                break;
            } else {
                isAllSelect = true;
            }
        }
        return isAllSelect;
    }

    public void setData(List<T> data) {
        mItems = data;
        notifyDataSetChanged();
    }
    public void addData(List<T> data) {
        // mItems is the list that was passed in, so appending here also grows the caller's list.
        mItems.addAll(data);
        notifyDataSetChanged();
    }

}
