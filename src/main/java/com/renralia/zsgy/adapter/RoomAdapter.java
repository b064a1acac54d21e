/*
 * Shows rooms in a RecyclerView, each row with building info, room number and monthly rent.
 * Selection is kept in the list inherited from ContentAdapter and toggles on tap: tapping the
 * selected room deselects it, and tapping any other room replaces the selection. After each tap
 * the callback receives the selection and isAllSelected, and every row is rebound so the selected
 * room's layout and check mark update.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.RoomTree;

import java.util.List;

public class RoomAdapter extends ContentAdapter<RoomTree> {

    public RoomAdapter(Context context, List<RoomTree> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Child views are looked up on every bind, since the ViewHolder here caches none of them.
        RelativeLayout layout = holder.itemView.findViewById(R.id.rl_item);
        TextView tvStoriedBuilding = holder.itemView.findViewById(R.id.tv_storied_building);
        TextView tvRoom = holder.itemView.findViewById(R.id.tv_room);
        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        ImageView ivItemSelected = holder.itemView.findViewById(R.id.iv_item_selected);

        final RoomTree item = mItems.get(position);
        // A null entry returns before anything is set, so a recycled row keeps its previous room's
        // text and selection look.
        if (item == null) {
            return;
        }

        tvStoriedBuilding.setText(item.getBuildingInfo());
        tvRoom.setText(item.getNumber());
        // The rent is concatenated with the month_rent string resource, so 1500 becomes 1500
        // followed by that text.
        tvPrice.setText(item.getMonthRent() + context.getString(R.string.month_rent));
        // The selected state on the layout drives any state-based background it has; both branches
        // reset state and visibility so recycled rows do not keep another room's look.
        if (mSelectedIndex.contains(item)) {
            layout.setSelected(true);
            ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            layout.setSelected(false);
            ivItemSelected.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle example: with selection [R1], tapping R1 leaves [], while tapping R2
                // clears R1 and leaves [R2].
                if (mSelectedIndex.contains(item)) {
                    mSelectedIndex.remove(item);
                } else {
                    mSelectedIndex.clear();
                    mSelectedIndex.add(item);
                }
                if (mCallBack != null) mCallBack.onSelectedChange(mSelectedIndex, isAllSelected());
                // The whole list is rebound because the row that was selected before must also
                // lose its mark.
                notifyDataSetChanged();
            }
        });

        viewHolder.itemView.setTag(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

}
