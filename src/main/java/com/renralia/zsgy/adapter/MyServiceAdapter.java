/*
 * RecyclerView adapter for a grid of service tiles. Each item_service tile shows its entry's icon
 * and title, and a tap reports the tile's position to the CallBack. The adapter reads the caller's
 * list on every bind, so the grid shows whatever the list holds at that moment.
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
import com.renralia.zsgy.bean.MyServiceBean;
import com.renralia.zsgy.common.OnDelayClickListener;

import java.util.List;

/**
 * 我的服务 grid. Each item's id is its icon resource and its title the service name. The list is
 * held by reference: MyFragment adds or removes the optional entries (入住登记, 邀请访客) itself and
 * then calls showLiveRegisre/showVisitor, which rebind the grid.
 */
public class MyServiceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MyServiceBean> list;
    private CallBack mCallBack;

    public MyServiceAdapter(Context context, List<MyServiceBean> list, CallBack callBack) {
        this.context = context;
        this.list = list;
        this.mCallBack = callBack;
    }

    /**
     * 是否显示邀请访客
     */
    public void showVisitor(boolean show) {
        // This only notifies; what the grid shows depends entirely on the list.
        notifyDataSetChanged();
    }

    /**
     * 是否显示入住登记
     */
    public void showLiveRegisre(boolean show) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's own size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MyServiceBean bean = list.get(position);
        // The bean's id must be a drawable resource id, because it goes straight to
        // setImageResource.
        viewHolder.mIvIcon.setImageResource(bean.getId());
        viewHolder.mTvName.setText(bean.getTitle());
        // A new listener replaces the old one on every bind, so a recycled tile reports its
        // current position. After a list change, notifyDataSetChanged rebinds all tiles and so
        // refreshes these captured positions.
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // With no CallBack, taps are ignored.
                if (mCallBack != null) {
                    mCallBack.itemClick(position);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvIcon;
        private final TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvName = view.findViewById(R.id.tv_name);
        }
    }

    public interface CallBack {
        void itemClick(int position);
    }
}
