/*
 * Binds room types into a selectable grid whose selection lives in the list inherited from
 * ContentAdapter. Each bind shows the name and cover, and sets the overlay and check mark from
 * whether the item is in that list. A tap flips the image view's selected flag, updates the list
 * to match, then reports the list and the all-selected result to the callback. setSelectItem
 * changes the same list from code without touching any view.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.RoomType;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;

import java.util.List;

public class ApartmentLayoutAdapter extends ContentAdapter<RoomType> {
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated item view.
     */
    private View lastInflatedView;

    public ApartmentLayoutAdapter(Context context, List<RoomType> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastInflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_project, parent, false);
        return new ViewHolder(lastInflatedView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The ViewHolder caches no views, so each bind looks them up again with findViewById.
        ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        final ImageView ivItemSelected = holder.itemView.findViewById(R.id.iv_item_selected);

        final RoomType item = mItems.get(position);
        // A null entry is logged, and the bind returns before any view or click listener is set
        // for this position.
        if (item == null) {
            LogUtil.w("test", "item is null");
            return;
        }
        tvName.setText(item.getRoomTypeName());
        CoverFile roomTypeCoverFile = item.getRoomTypeCoverFile();
        if (roomTypeCoverFile != null) {
            // The cover is loaded only when present. Without one, the image is cleared and a
            // warning is logged.
            GlideUtils.disPlayFromOSSWithBg(roomTypeCoverFile.getFileId(), ivImg, context, 8);
        } else {
            ivImg.setImageDrawable(null);
            LogUtil.w("test", "projectCoverFile is null");
        }
        //初始化时，为图片添加蒙层
        if (mSelectedIndex.contains(item)) {
            ivImg.setSelected(true);
            ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            ivImg.setSelected(false);
            ivItemSelected.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView ivImg1 = v.findViewById(R.id.iv_img);
                //选中状态取反
                boolean resultSelectedState = !ivImg1.isSelected();
                //设置选中状态
                ivImg1.setSelected(resultSelectedState);
                if (resultSelectedState) {
                    ivItemSelected.setVisibility(View.VISIBLE);
                } else {
                    ivItemSelected.setVisibility(View.GONE);
                }
                // Adds only when the new state is selected and the item is absent; every other
                // case removes, and List.remove drops at most one equal element.
                if (resultSelectedState && !mSelectedIndex.contains(item)) {
                    mSelectedIndex.add(item);
                } else {
                    mSelectedIndex.remove(item);
                }
                if (mCallBack != null) {
                    // The callback receives the live selection list, not a copy, and the
                    // all-selected flag is computed after the change.
                    mCallBack.onSelectedChange(mSelectedIndex, isAllSelected());
                }
            }
        });
        // The tag records the position this view was bound to.
        viewHolder.itemView.setTag(position);

    }

    /**
     * Toggles the item's membership and notifies the callback, but calls no notify method, so
     * views already on screen show the new state only when they are rebound.
     */
    public void setSelectItem(RoomType type) {
        if (!mSelectedIndex.contains(type)) {
            mSelectedIndex.add(type);
        } else {
            mSelectedIndex.remove(type);
        }
        if (mCallBack != null) {
            mCallBack.onSelectedChange(mSelectedIndex, isAllSelected());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);

        }
    }


}
