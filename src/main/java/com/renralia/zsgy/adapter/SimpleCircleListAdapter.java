/*
 * Binds share rows to cards that show an image loaded through GlideUtils by file id with an 8-unit
 * corner value, a title and a creation date. The list is held by reference, and callers refresh it
 * through notifyData. Taps pass the bound position to an optional CallBack through
 * OnDelayClickListener.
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
import com.renralia.zsgy.bean.SimpleCircleListBean;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.utils.GlideUtils;

import java.util.List;

/*
* 简讯圈列表适配器
* */
public class SimpleCircleListAdapter extends RecyclerView.Adapter {
    private Context context;
    List<SimpleCircleListBean.RowsBean> list;
    /**
     * 每次加载更新
     * */
    public void notifyData(){
        notifyDataSetChanged();
    }

    public SimpleCircleListAdapter(Context context, List<SimpleCircleListBean.RowsBean> list,CallBack callBack) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_circle_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        SimpleCircleListBean.RowsBean item = list.get(position);
        // The listener is replaced on each bind and keeps the position from that bind. A null
        // callback makes taps do nothing.
        h.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if(mCallBack!=null)mCallBack.itemClick(position);
            }
        });

        // Each bind loads the image again, so a recycled card gets the new row's picture.
        GlideUtils.disPlayFromOSSWithBg(item.getFileId(), h.mIv_icon, context,8);
        h.mIv_title.setText(item.getShareTitle());
        h.mTv_time.setText(item.getCreationDate());
        // Stores the bound position as a tag for code that reads the item view.
        h.itemView.setTag(position);
    }

    /**
     * Being static, the holder keeps no reference to the adapter. It caches the three child views
     * it sets.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_icon;
        private final TextView mIv_title;
        private final TextView mTv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv_icon = itemView.findViewById(R.id.iv_icon);
            mIv_title = itemView.findViewById(R.id.iv_title);
            mTv_time = itemView.findViewById(R.id.tv_time);
        }

    }
    public interface CallBack{
        void itemClick(int position);
    }
    private CallBack mCallBack;

}
