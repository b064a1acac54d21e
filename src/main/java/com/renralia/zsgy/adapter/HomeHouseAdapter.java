/*
 * Lists hot houses on the home screen. Each card shows a status flag, project name, room-type
 * title, an area and room summary, the minimum rent and the project cover. The flag image and its
 * width depend on which of three status strings the row carries, and the layout params are written
 * back on every bind. A tap reports the row's position to the CallBack given to the constructor.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.ScreenUtils;

import java.util.List;

public class HomeHouseAdapter extends RecyclerView.Adapter {

    private List<HomeBean.HotHouseBean> list;
    private Context context;
    private CallBack mCallBack;

    public void notifyData() {
        notifyDataSetChanged();
    }

    public HomeHouseAdapter(Context context, List<HomeBean.HotHouseBean> list, CallBack callBack) {
        this.context = context;
        this.list = list;
        this.mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_house, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeBean.HotHouseBean bean = list.get(position);

        // The position captured here is the bind-time one, and it goes to the callback unchanged.
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if (mCallBack != null) {
                    mCallBack.itemClick(position);
                }
            }
        });
        // These params are edited in place by the status branches, then applied with
        // setLayoutParams, which makes a width change take effect.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.mIv_flag.getLayoutParams();
        // A null or unknown status shows no flag image; the width stays as it was.
        viewHolder.mIv_flag.setImageDrawable(null);
        if (bean.getStatus() != null) {
            // Example: the first status string sets the width to 52dp, and the second and third
            // use 41dp, converted to pixels by ScreenUtils.dp2px.
            if (bean.getStatus().equals(context.getString(R.string.house_flag_1))) {
                params.width = ScreenUtils.dp2px(context, 52);
                viewHolder.mIv_flag.setImageResource(R.mipmap.house_flag_1);
            } else if (bean.getStatus().equals(context.getString(R.string.house_flag_2))) {
                params.width = ScreenUtils.dp2px(context, 41);
                viewHolder.mIv_flag.setImageResource(R.mipmap.house_flag_2);
            } else if (bean.getStatus().equals(context.getString(R.string.house_flag_3))) {
                params.width = ScreenUtils.dp2px(context, 41);
                viewHolder.mIv_flag.setImageResource(R.mipmap.house_flag_3);
            }
        }
        // Visibility is set on each bind, so a recycled card always shows the project name.
        viewHolder.mTvSecoundTitle.setVisibility(View.VISIBLE);
        viewHolder.mTvSecoundTitle.setText(bean.getProjectName());
        viewHolder.mIv_flag.setLayoutParams(params);
        viewHolder.mTv_title.setText(bean.getRoomTypeTitle());
        // The summary reads min~max area with its unit, then the number of room types, then the
        // number of rooms to rent, each followed by its string resource, e.g. 30~45 area_unit / 2
        // type_number / 3 to_rent_number.
        viewHolder.mTv_des.setText(bean.getMinJzArea() + "~" + bean.getMaxJzArea() + context.getString(R.string.area_unit) + "/"
                + bean.getRoomTypeNum() + context.getString(R.string.type_number) + "/" + bean.getToRentRoom() + context.getString(R.string.to_rent_number));
        // Price is the minimum monthly rent followed by the rent_type string.
        viewHolder.mTv_price.setText(bean.getMinMonthRent() + context.getString(R.string.rent_type));
        CoverFile projectCoverFile = bean.getProjectCoverFile();
        if (projectCoverFile != null) {
            // Loaded only when a cover exists, and cleared otherwise. The URL is IMG_HOST plus the
            // file id.
            GlideUtils.displayWithConner(NetConfig.IMG_HOST+projectCoverFile.getFileId(), viewHolder.mIv_icon, context, 13);
        } else {
            viewHolder.mIv_icon.setImageDrawable(null);
        }

        // The tag records the bind-time position on the item view.
        viewHolder.itemView.setTag(position);
    }


    /**
     * Looks up each card view once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_flag;
        private final ImageView mIv_icon;
        private final TextView mTv_title;
        private final TextView mTv_des;
        private final TextView mTv_price;
        private final TextView mTvSecoundTitle;

        public ViewHolder(View view) {
            super(view);
            mIv_icon = view.findViewById(R.id.iv_icon);
            mIv_flag = view.findViewById(R.id.iv_flag);
            mTv_title = view.findViewById(R.id.tv_title);
            mTv_des = view.findViewById(R.id.tv_des);
            mTv_price = view.findViewById(R.id.tv_price);
            mTvSecoundTitle = view.findViewById(R.id.tv_secound_title);
        }
    }

    public interface CallBack {
        void itemClick(int position);
    }
}
