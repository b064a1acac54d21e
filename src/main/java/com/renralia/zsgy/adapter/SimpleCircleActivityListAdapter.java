/*
 * Binds activity rows to RecyclerView cards showing a cover image, title, status, project name,
 * address, apply and activity time ranges, a sign-up limit line and the places still open. The
 * card image size is worked out once in the constructor from the screen width, and every bind
 * applies it. The status text is matched against three string resources to pick the text color and
 * which badge views show. The list is held by reference, so callers change it and then call
 * notifyData to redraw, and taps reach the CallBack with the bound position.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.SimpleCircleActivityBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.ScreenUtils;

import java.util.List;

/*
 * 简讯圈活动列表适配器
 * */
public class SimpleCircleActivityListAdapter extends RecyclerView.Adapter {
    private Context context;
    List<SimpleCircleActivityBean.RowsBean> list;
    private int cardWidth;
    private int cardHeight;
    /**
     * 每次加载更新
     * */
    public void notifyData(){
        notifyDataSetChanged();
    }


    public SimpleCircleActivityListAdapter(Context context, List<SimpleCircleActivityBean.RowsBean> list,CallBack callBack) {
        this.context = context;
        this.list = list;
        // Card width is the screen width less 32dp. For example, on a 1080px screen where dp2px
        // gives 96px, cardWidth is 984 and cardHeight is 984*412/610 = 664 after integer division.
        this.cardWidth = ScreenUtils.getScreenWidth(context)- ScreenUtils.dp2px(context,32);
        this.cardHeight = cardWidth*412/610;
        this.mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size is read on each call, so rows added by the caller
        // appear after notifyData.
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_circle_activity_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        SimpleCircleActivityBean.RowsBean item = list.get(position);
        // A fresh listener is set on every bind and captures the position of this bind. A null
        // callback makes taps do nothing.
        h.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if(mCallBack!=null)mCallBack.itemClick(position);
            }
        });
        // The cast needs iv_icon's parent in the item layout to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)h.mIv_icon.getLayoutParams();
        layoutParams.width = cardWidth;
        layoutParams.height = cardHeight;
        h.mIv_icon.setLayoutParams(layoutParams);
        // Only the first file's image is shown. Rows with a null or empty file list, or a null
        // first entry, load nothing and show an empty image.
        if(item.getFiles()!=null&&!item.getFiles().isEmpty()&&item.getFiles().get(0)!=null) {
            GlideUtils.disPlayFromOSSWithConner(item.getFiles().get(0).getFileId(), h.mIv_icon, context, 8);
        } else {
            h.mIv_icon.setImageDrawable(null);
        }
        h.mIv_title.setText(item.getActivityTitle());
        // getActivityStatus must not be null or equals throws. Sign-up or running gives orange
        // text, the flag and the right block, with no state image. Ended gives grey text and the
        // state image only. Any other status is grey with the right block only. Each branch sets
        // all four views, so a recycled card never keeps an old badge.
        if(item.getActivityStatus().equals(context.getString(R.string.activity_sigup))
                ||item.getActivityStatus().equals(context.getString(R.string.activity_running))){
            h.mTv_state.setTextColor(ContextCompat.getColor(context, R.color._f0861b));
            h.mIv_flag.setVisibility(View.VISIBLE);
            h.mIv_state.setVisibility(View.GONE);
            h.mLl_right.setVisibility(View.VISIBLE);
        } else if(item.getActivityStatus().equals(context.getString(R.string.activity_end))){
            h.mIv_state.setVisibility(View.VISIBLE);
            h.mLl_right.setVisibility(View.GONE);
            h.mIv_flag.setVisibility(View.GONE);
            h.mTv_state.setTextColor(ContextCompat.getColor(context, R.color._888888));
        }else{
            h.mIv_state.setVisibility(View.GONE);
            h.mLl_right.setVisibility(View.VISIBLE);
            h.mIv_flag.setVisibility(View.GONE);
            h.mTv_state.setTextColor(ContextCompat.getColor(context, R.color._888888));
        }

        h.mTv_state.setText(item.getActivityStatus());
        h.mTv_zone.setText(item.getProjectName());
        h.mTv_address.setText(item.getAddress());
        //报名时间
        if(TextUtils.isEmpty(item.getApplyStartTime())){
            h.mTvApplyTime.setVisibility(View.GONE);
        }else{
            h.mTvApplyTime.setVisibility(View.VISIBLE);
            h.mTvApplyTime.setText("报名时间:"+item.getApplyStartTime()+" 至 "+item.getApplyEndTime());
        }
        h.mTv_time.setText("活动时间: "+item.getStartTime()+"至"+item.getEndTime());
        // The first entry of the global apply-limit dictionary must exist and hold a numeric key,
        // or this throws. If the row's limit equals that key, no suffix is added. Otherwise, for
        // example with userlimit 20 and applyNumLimit 2, the text reads 限报20人 /每人可报名2人.
        String unit = Integer.valueOf(Constants.KEYLIST_BEAN.getActivityApplyNumLimit().get(0).getDicKey())==item.getApplyNumLimit()?"":"/每人可报名"+item.getApplyNumLimit()+"人";
        h.mTv_signup_state.setText("限报"+item.getUserlimit()+"人 "+unit);
        // The places left are userlimit minus joinNum, so 20 and 7 show 13. The leading "" makes
        // this a CharSequence, so setText does not treat the int as a resource id.
        h.mTv_number.setText(""+(item.getUserlimit()-item.getJoinNum()));
        h.itemView.setTag(position);
    }

    /**
     * Looks up the twelve child views once when each card is inflated, so binds do not search the
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_icon;
        private final ImageView mIv_state;
        private final ImageView mIv_flag;
        private final TextView mIv_title;
        private final TextView mTv_state;
        private final TextView mTv_zone;
        private final TextView mTv_address;
        private final TextView mTv_time;
        private final TextView mTv_signup_state;
        private final TextView mTv_number;
        private final LinearLayout mLl_right;
        private final TextView mTvApplyTime;

        public ViewHolder(View v) {
            super(v);
            mIv_icon = v.findViewById(R.id.iv_icon);
            mIv_state = v.findViewById(R.id.iv_state);
            mIv_flag = v.findViewById(R.id.iv_flag);
            mIv_title = v.findViewById(R.id.iv_title);
            mTv_state = v.findViewById(R.id.tv_state);
            mTv_zone = v.findViewById(R.id.tv_zone);
            mTv_address = v.findViewById(R.id.tv_address);
            mTv_time = v.findViewById(R.id.tv_time);
            mTv_signup_state = v.findViewById(R.id.tv_signup_state);
            mTv_number = v.findViewById(R.id.tv_number);
            mLl_right = v.findViewById(R.id.ll_right);
            mTvApplyTime = v.findViewById(R.id.tv_apply_time);
        }
    }
    public interface CallBack{
        void itemClick(int position);
    }
    /**
     * This is set from the constructor and may be null, which every click checks.
     */
    private CallBack mCallBack;

}
