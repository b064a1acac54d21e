/*
 * Lists houses in one of two card styles picked by type: 1 gives room-type cards with tag chips,
 * and 2 gives project cards with an address. Both styles show a status flag, distance and monthly
 * rent. Each also shows a cover image loaded from IMG_HOST plus the file id, falling back to a
 * default background. A tap reports the row's position to the CallBack passed in, through
 * OnDelayClickListener.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.ProjectDetail;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FindHouseAdapter extends RecyclerView.Adapter {

    private List<ProjectDetail> list;
    /**
     * Set only by the constructor. 1 chooses the room-type layout and fields, and any other value
     * chooses the project layout, though only 2 binds the fields that differ between styles.
     */
    private int type = 2;
    private Context context;
    private CallBack mCallBack;

    public void notifyData() {
        notifyDataSetChanged();
    }

    public FindHouseAdapter(Context context, List<ProjectDetail> list, CallBack callBack, int type) {
        this.mCallBack = callBack;
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = (type == 1) ? R.layout.item_room_type : R.layout.item_find_house;
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProjectDetail projectDetail = list.get(position);

        // The position captured here is the one at bind time, and it goes to the callback
        // unchanged.
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if (mCallBack != null) {
                    mCallBack.itemClick(position);
                }
            }
        });
        // getStatus() must not be null here, since equals is called on it directly. A status
        // matching none of the three strings clears the flag image.
        if (projectDetail.getStatus().equals(context.getString(R.string.house_flag_1))) {
            viewHolder.mIv_flag.setImageResource(R.mipmap.house_flag_1);
        } else if (projectDetail.getStatus().equals(context.getString(R.string.house_flag_2))) {
            viewHolder.mIv_flag.setImageResource(R.mipmap.house_flag_2);
        } else if (projectDetail.getStatus().equals(context.getString(R.string.house_flag_3))) {
            viewHolder.mIv_flag.setImageResource(R.mipmap.house_flag_3);
        } else {
            viewHolder.mIv_flag.setImageDrawable(null);
        }
        viewHolder.mTv_disatance.setText(projectDetail.getDistance());

        // Rent is shown as the minimum value followed by the rent_type string, e.g. 2000 plus that
        // suffix.
        viewHolder.mTv_price.setText(projectDetail.getMinMonthRent() + context.getString(R.string.rent_type));
        viewHolder.itemView.setTag(position);
        if (type == 1) {
            // Room-type text reads min~max area and the unit, then the structure, then the number
            // of rooms to rent, e.g. 30~45 area_unit / structure / 3 to_rent_number.
            viewHolder.mTv_discribe.setText(projectDetail.getMinJzArea() + "~" + projectDetail.getMaxJzArea() + context.getString(R.string.area_unit) + "/"
                    + projectDetail.getHouseStructure() + "/" + projectDetail.getToRentRoom() + context.getString(R.string.to_rent_number));
            viewHolder.mTv_name.setText(projectDetail.getRoomTypeName());
            setTags(viewHolder, projectDetail.getTag());
            // With no cover the drawable is cleared and default_h is set as the background, so the
            // placeholder shows behind the empty image; 13 is passed to the loader along with the
            // URL.
            if (projectDetail.getHouseTypeCoverFile() != null) {
                GlideUtils.displayWithConner(NetConfig.IMG_HOST + projectDetail.getHouseTypeCoverFile().getFileId(), viewHolder.mIv_icon,
                        context, 13);
            } else {
                viewHolder.mIv_icon.setImageDrawable(null);
                viewHolder.mIv_icon.setBackgroundResource(R.mipmap.default_h);
            }
        } else if (type == 2) {
            // Project text swaps the structure for the number of room types, and only this branch
            // sets the address.
            viewHolder.mTv_discribe.setText(projectDetail.getMinJzArea() + "~" + projectDetail.getMaxJzArea() + context.getString(R.string.area_unit) + "/"
                    + projectDetail.getRoomTypeNum() + context.getString(R.string.type_number) + "/" + projectDetail.getToRentRoom() + context.getString(R.string.to_rent_number));
            viewHolder.mTv_name.setText(projectDetail.getName());
            viewHolder.mTv_address.setText(projectDetail.getAddress());

            if (projectDetail.getProjectCoverFile() != null) {
                GlideUtils.displayWithConner(NetConfig.IMG_HOST + projectDetail.getProjectCoverFile().getFileId(), viewHolder.mIv_icon,
                        context, 13);
            } else {
                viewHolder.mIv_icon.setImageDrawable(null);
                viewHolder.mIv_icon.setBackgroundResource(R.mipmap.default_h);
            }
        }


    }


    /**
     * Parses tags as a JSON array of strings and rebuilds the chip row, so ["A","B"] gives two
     * chips. A null or empty tags string parses to null and leaves the row empty. A parse error
     * throws before removeAllViews, so the old chips stay and only the message is logged.
     */
    private void setTags(ViewHolder viewHolder, String tags) {
        try {
            Gson gson = new Gson();
            List<String> tagList = gson.fromJson(tags, new TypeToken<ArrayList<String>>() {
            }.getType());
            viewHolder.mLlTags.removeAllViews();
            if (tagList == null) {
                return;
            }
            for (int i = 0; i < tagList.size(); i++) {
                TextView tv = (TextView) View.inflate(context, R.layout.layout_tag, null);
                tv.setText(tagList.get(i));
                // addView comes first because a view inflated without a parent has no layout
                // params until the LinearLayout assigns its own, and the cast below relies on
                // them.
                viewHolder.mLlTags.addView(tv);
                // Only chips after the first get an 8dp left margin, so each gap falls between two
                // chips and none comes before the row.
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    layoutParams.leftMargin = ScreenUtils.dp2px(context, 8);
                    tv.setLayoutParams(layoutParams);
                }
            }


        } catch (Exception e) {
            LogUtil.e("logInfo", e.getMessage());
        }
    }

    /**
     * Caches the views of either layout once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_flag;
        private final ImageView mIv_icon;
        private final TextView mTv_name;
        private final TextView mTv_discribe;
        private final TextView mTv_address;
        private final TextView mTv_disatance;
        private final TextView mTv_price;
        private final LinearLayout mLlTags;

        public ViewHolder(View view) {
            super(view);
            mIv_flag = view.findViewById(R.id.iv_flag);
            mIv_icon = view.findViewById(R.id.iv_icon);
            mTv_name = view.findViewById(R.id.tv_name);
            mTv_discribe = view.findViewById(R.id.tv_discribe);
            mTv_address = view.findViewById(R.id.tv_address);
            mTv_disatance = view.findViewById(R.id.tv_disatance);
            mTv_price = view.findViewById(R.id.tv_price);
            mLlTags = view.findViewById(R.id.ll_tags);

        }
    }

    public interface CallBack {
        void itemClick(int position);
    }
}
