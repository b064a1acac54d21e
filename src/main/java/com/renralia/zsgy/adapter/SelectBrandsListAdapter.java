/*
 * Shows brands with a check icon, where position 0 acts as the "all" entry and its taps go to the
 * inherited allSelectedSwitch. Tapping any other row flips its icon at once and adds the brand to,
 * or removes it from, the inherited selection. Entry 0 stays in the selection only while
 * isAllSelected returns true, and row 0 is redrawn whenever that can change. The callback receives
 * the selection after each tap on rows other than row 0. setSelectedIndex replaces the selection
 * from outside and rebinds every row.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.BrandsKeyListBean;

import java.util.List;

public class SelectBrandsListAdapter extends ContentAdapter<BrandsKeyListBean> {

    public SelectBrandsListAdapter(Context context, List<BrandsKeyListBean> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selecr_brands_list, parent, false);
        return new SelectBrandsListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SelectBrandsListAdapter.ViewHolder viewHolder = (SelectBrandsListAdapter.ViewHolder) holder;
        final BrandsKeyListBean item = mItems.get(position);

        // The icon's selected flag and image both come from membership; both branches set them
        // because a recycled row may hold another brand's state.
        if (mSelectedIndex.contains(item)) {
            viewHolder.mIv_agree.setSelected(true);
            viewHolder.mIv_agree.setImageResource(R.mipmap.agree);
        } else {
            viewHolder.mIv_agree.setSelected(false);
            viewHolder.mIv_agree.setImageResource(R.mipmap.unagree);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //position == 0 全部
                if (position == 0) {
                    allSelectedSwitch();
                } else {
                    // The new state comes from the icon's own selected flag, and only this row's
                    // icon is changed here, without a rebind.
                    boolean selected = !viewHolder.mIv_agree.isSelected();
                    viewHolder.mIv_agree.setSelected(selected);
                    if (selected) {
                        viewHolder.mIv_agree.setImageResource(R.mipmap.agree);
                    } else {
                        viewHolder.mIv_agree.setImageResource(R.mipmap.unagree);
                    }
                    // Entry 0 is added before isAllSelected is asked, so the check sees it in the
                    // selection. When the answer is false it is taken back out, and row 0 is
                    // redrawn either way.
                    if (selected && !mSelectedIndex.contains(item)) {
                        mSelectedIndex.add(item);
                        if (!mSelectedIndex.contains(mItems.get(0))){
                            mSelectedIndex.add(mItems.get(0));
                        }
                        //判断是否添加的品牌覆盖全部品牌
                        if (isAllSelected() ){
                            // 修改item0的样式
                            notifyItemChanged(0);
                        }else {
                            //修改全部我的选择
                            mSelectedIndex.remove(mItems.get(0));
                            notifyItemChanged(0);
                        }
                    } else {
                        // Removing entry 0 whenever any brand is dropped keeps "all" unchecked,
                        // and redrawing row 0 updates its icon.
                        mSelectedIndex.remove(item);
                        //去掉点击中的 部分item0 方便下次计算是否所有品牌
                        if (mSelectedIndex.contains(mItems.get(0))){
                            mSelectedIndex.remove(mItems.get(0));
                            notifyItemChanged(0);
                        }
                    }
                    // Reports the selection after either path, including the current isAllSelected
                    // result.
                    if (mCallBack != null)
                        mCallBack.onSelectedChange(mSelectedIndex, isAllSelected());
                }
            }
        });
        // getImgId is used directly as a drawable resource id.
        viewHolder.mIv_icon.setBackgroundResource(item.getImgId());
        viewHolder.mTv_title.setText(item.getName());
        // The shop count is concatenated with the shop_count string, so 12 becomes 12 followed by
        // that text.
        viewHolder.mTv_des.setText(item.getShopCount()+context.getString(R.string.shop_count));

        viewHolder.itemView.setTag(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIv_icon;
        private final TextView mTv_title;
        private final TextView mTv_des;
        private final ImageView mIv_agree;

        public ViewHolder(View view) {
            super(view);
            mIv_icon = view.findViewById(R.id.iv_icon);
            mTv_title = view.findViewById(R.id.tv_title);
            mTv_des = view.findViewById(R.id.tv_des);
            mIv_agree = view.findViewById(R.id.iv_agree);

        }
    }

    /**
     * Copies the given brands into the selection after clearing it, so an empty list deselects
     * everything, and then rebinds all rows so the icons match.
     */
    public void setSelectedIndex(List<BrandsKeyListBean> list) {
        mSelectedIndex.clear();
        mSelectedIndex.addAll(list);
        notifyDataSetChanged();
    }

}
