/*
 * Binds message-notification summaries to RecyclerView rows, each with an icon, a title, content
 * text, an unread badge and a divider. The caller owns the list, keeps it non-null and calls
 * notifyData after changing it. A row click goes to the optional CallBack with the row position.
 * Each visual choice is set in both branches of its if, because a recycled holder keeps whatever
 * the row it showed before left on it.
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
import com.renralia.zsgy.bean.MessageNotificationBean;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.utils.GlideUtils;

import java.util.List;

public class MessageNotificationAdapter extends RecyclerView.Adapter {
    private Context context;
    List<MessageNotificationBean> list;
    private CallBack mCallBack;

    public void notifyData() {
        notifyDataSetChanged();
    }

    public MessageNotificationAdapter(Context context, List<MessageNotificationBean> list, CallBack callBack) {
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
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notification, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        MessageNotificationBean messageNotificationBean = list.get(position);

        // The icon value goes to GlideUtils as it is, with no IMG_HOST prefix, unlike the cover
        // images in the other adapters.
        GlideUtils.display(messageNotificationBean.getIcon(), viewHolder.mIv_icon, context);
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if (mCallBack != null)
                    mCallBack.itemClick(position);
            }
        });
        // Only the last row hides its divider; with 4 items, position 3 hides it and positions 0
        // to 2 show it.
        if (position == list.size() - 1)
            viewHolder.mLine.setVisibility(View.GONE);
        else
            viewHolder.mLine.setVisibility(View.VISIBLE);
        viewHolder.mTv_content.setText(messageNotificationBean.getContent());
        // Zero or a negative count hides the badge and switches the content to the _999999 color,
        // so read and unread rows differ in both badge and text color.
        if (messageNotificationBean.getUnread() > 0) {
            viewHolder.mTv_counts.setVisibility(View.VISIBLE);
            // Counts above 9 use the shape_conner_f01b1b_8 background and counts from 1 to 9 use
            // red_radius; an unread value of 12 shows "12" on the first, and 5 shows "5" on the
            // second.
            if (messageNotificationBean.getUnread() > 9) {
                viewHolder.mTv_counts.setBackgroundResource(R.drawable.shape_conner_f01b1b_8);
            } else {
                viewHolder.mTv_counts.setBackgroundResource(R.drawable.red_radius);
            }
            viewHolder.mTv_counts.setText(String.valueOf(messageNotificationBean.getUnread()));
            viewHolder.mTv_content.setTextColor(context.getResources().getColor(R.color._197054));
        } else {
            viewHolder.mTv_content.setTextColor(context.getResources().getColor(R.color._999999));
            viewHolder.mTv_counts.setVisibility(View.GONE);
        }
        viewHolder.mTv_title.setText(messageNotificationBean.getTitle());
        viewHolder.itemView.setTag(Integer.valueOf(position));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv_icon;
        private TextView mTv_content;
        private TextView mTv_title;
        private TextView mTv_counts;
        private View mLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv_icon = itemView.findViewById(R.id.iv_icon);
            mTv_content = itemView.findViewById(R.id.tv_content);
            mTv_title = itemView.findViewById(R.id.tv_title);
            mTv_counts = itemView.findViewById(R.id.tv_counts);
            mLine = itemView.findViewById(R.id.line);
        }
    }

    public interface CallBack {
        void itemClick(int p);
    }
}
