/*
 * Shows buildings as a multi-select list on top of ContentAdapter, using the inherited mItems,
 * mSelectedIndex, mCallBack and isAllSelected. Selection is held as Building objects in
 * mSelectedIndex rather than as positions, and each bind redraws the highlight and check mark from
 * it. A tap flips the row, adds or removes the building, and reports the whole selection and the
 * all-selected flag to the callback.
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
import com.renralia.zsgy.bean.Building;

import java.util.List;

/**
 * 选择楼栋适配器
 * */
public class StoriedBuildingAdapter extends ContentAdapter<Building> {

    public StoriedBuildingAdapter(Context context,List<Building> list) {
        super(context,list);
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storied_building, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // The holder caches no views, so the three children are looked up on every bind.
        RelativeLayout itemLayout = holder.itemView.findViewById(R.id.rl_item);
        TextView name = holder.itemView.findViewById(R.id.tv_name);
        ImageView ivItemSelected = holder.itemView.findViewById(R.id.iv_item_selected);
        final Building item = mItems.get(position);
        // A null row returns early, so a recycled card keeps its earlier text, highlight and click
        // listener.
        if(item==null) return;
        name.setText(item.getName());
        // Selection is drawn from the shared set, not the view, so a recycled card shows the state
        // of its current building. The match uses Building's equals.
        if(mSelectedIndex.contains(item)){
            itemLayout.setSelected(true);
            ivItemSelected.setVisibility(View.VISIBLE);
        }else{
            itemLayout.setSelected(false);
            ivItemSelected.setVisibility(View.GONE);
        }

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout itemLayout = v.findViewById(R.id.rl_item);
                // The new state is the inverse of the view's current selected flag, which the bind
                // step has synced with mSelectedIndex.
                boolean isSelected = !itemLayout.isSelected();
                itemLayout.setSelected(isSelected);
                if(isSelected){
                    ivItemSelected.setVisibility(View.VISIBLE);
                }else{
                    ivItemSelected.setVisibility(View.GONE);
                }
                // The else branch covers deselecting and the case where the item is already
                // present. Removing an absent item does nothing.
                if(isSelected&&!mSelectedIndex.contains(item)){
                    mSelectedIndex.add(item);
                }else{
                    mSelectedIndex.remove(item);
                }
                if(mCallBack!=null){
                    // Passes the live selection list and asks the base class whether every item is
                    // now selected.
                    mCallBack.onSelectedChange(mSelectedIndex,isAllSelected());
                }
            }
        });
        h.itemView.setTag(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }
    }

}
