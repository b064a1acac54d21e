/*
 * Binds a list of home-page circle beans to RecyclerView rows, each showing a cover image loaded
 * from the image host and a share title. The caller owns the list and calls notifyData after
 * changing it so every row is bound again. A row click is passed back through CallBack with the
 * adapter position, and a click does nothing when no callback was given.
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
import com.renralia.zsgy.bean.HomeBean;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.utils.GlideUtils;

import java.util.List;

public class HomeSimpleCircleAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference and never copied, so the caller's edits show once notifyData runs; it must
     * not be null, because getItemCount reads its size.
     */
    private List<HomeBean.SimpleCycleBean> list;
    private CallBack mCallBack;

    public void notifyData() {
        notifyDataSetChanged();
    }

    public HomeSimpleCircleAdapter(Context context, List<HomeBean.SimpleCycleBean> list, CallBack callBack) {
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
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_circle, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HomeBean.SimpleCycleBean simpleCycleBean = list.get(position);

        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if (mCallBack != null) {
                    mCallBack.itemClick(position);
                }
            }
        });
        // The URL is IMG_HOST followed by the cover file id, so getContentCoverFile must not
        // return null here; the last argument, 8, goes to GlideUtils unchanged.
        GlideUtils.displayWithConner(NetConfig.IMG_HOST + simpleCycleBean.getContentCoverFile().getFileId(), viewHolder.mIv_icon, context, 8);
        viewHolder.mTv_title.setText(simpleCycleBean.getShareTitle());

        viewHolder.itemView.setTag(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_icon;
        private final TextView mTv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv_icon = itemView.findViewById(R.id.iv_icon);
            mTv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface CallBack {
        void itemClick(int p);
    }
}
