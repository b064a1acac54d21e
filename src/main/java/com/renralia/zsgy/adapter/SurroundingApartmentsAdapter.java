/*
 * Binds nearby apartment projects to home-page cards with a status flag, name, area, room-type and
 * vacancy summary, starting rent and a rounded cover image. The flag image and width come from
 * matching the project status against three string resources. Cover URLs are NetConfig.IMG_HOST
 * followed by the file id, and taps send the bound position to an optional CallBack.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.ScreenUtils;

import java.util.List;

public class SurroundingApartmentsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HomeBean.SurroundingApartmentsBean> list;
    /**
     * 每次加载更新
     * */
    public void notifyData(){
        notifyDataSetChanged();
    }

    public SurroundingApartmentsAdapter(Context context, List<HomeBean.SurroundingApartmentsBean> list,CallBack callBack) {
        this.context = context;
        this.list = list;
        this.mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's live list, which must not be null.
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_house, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        HomeBean.SurroundingApartmentsBean item = list.get(position);
        h.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if(mCallBack!=null)mCallBack.itemClick(position);
            }
        });

        // The cast needs iv_flag's parent to be a ConstraintLayout. The same params object is
        // changed and set back below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)h.mIv_flag.getLayoutParams();
        //显示标识
        h.mIv_flag.setImageDrawable(null);
        // The image is cleared first, so a null or unmatched status shows no flag on a recycled
        // card. Width is then left at whatever the params last held.
        if(item.getProjectStatus()!=null){
            if(item.getProjectStatus().equals(context.getString(R.string.house_flag_1))){
                // The first status uses a 52dp flag and the other two use 41dp.
                layoutParams.width = ScreenUtils.dp2px(context,52);
                h.mIv_flag.setImageResource(R.mipmap.house_flag_1);
            }else if(item.getProjectStatus().equals(context.getString(R.string.house_flag_2))){
                layoutParams.width = ScreenUtils.dp2px(context,41);
                h.mIv_flag.setImageResource(R.mipmap.house_flag_2);
            }else if(item.getProjectStatus().equals(context.getString(R.string.house_flag_3))){
                layoutParams.width = ScreenUtils.dp2px(context,41);
                h.mIv_flag.setImageResource(R.mipmap.house_flag_3);
            }
        }
        h.mIv_flag.setLayoutParams(layoutParams);
        h.mTv_title.setText(item.getProjectName());
        // The parts are joined in this order: min area ~ max area, area unit, slash, room-type
        // count and its label, slash, rooms to rent and their label, with each label taken from
        // string resources.
        h.mTv_des.setText(item.getMinJzArea()+"~"+item.getMaxJzArea()+context.getString(R.string.area_unit)+"/"+item.getRoomTypeNum()+context.getString(R.string.type_number)+"/"+item.getToRentRoom()+context.getString(R.string.to_rent_number));
        h.mTv_price.setText(item.getMinMonthRent()+context.getString(R.string.rent_type));
        // A missing cover file clears the image so a recycled card does not show the previous
        // project's picture. The rounding value passed is 13.
        if(item.getProjectCoverFile()!=null)
        GlideUtils.displayWithConner(NetConfig.IMG_HOST +item.getProjectCoverFile().getFileId(), h.mIv_icon, context,13);
        else
        h.mIv_icon.setImageDrawable(null);
        h.itemView.setTag(position);
    }

     /**
      * Caches the icon, flag and text views once per inflated card.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_icon;
        private final ImageView mIv_flag;
        private final TextView mTv_title;
        private final TextView mTv_des;
        private final TextView mTv_price;

        public ViewHolder(View v) {
            super(v);
            mIv_icon = v.findViewById(R.id.iv_icon);
            mIv_flag = v.findViewById(R.id.iv_flag);
            mTv_title = v.findViewById(R.id.tv_title);
            mTv_des = v.findViewById(R.id.tv_des);
            mTv_price = v.findViewById(R.id.tv_price);
        }
    }
    public interface CallBack{
        void itemClick(int position);
    }
    private CallBack mCallBack;

}
