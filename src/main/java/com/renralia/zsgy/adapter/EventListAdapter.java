/*
 * Lists activity rows, each showing a cover, title, subtitle, city and, for some rows, a date
 * range. Tapping a row that has details builds a URL in jumpToWeb and opens it in WebViewActivity.
 * A row without details shows a short toast instead. Clicks go through OnDelayClickListener rather
 * than a plain listener.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.ActivityBean;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter {

    private List<ActivityBean.RowsBean> list;
    private Context context;
    private CallBack mCallBack;

    public void notifyData() {
        // Forwards to notifyDataSetChanged, which redraws every row.
        notifyDataSetChanged();
    }

    public EventListAdapter(Context context, List<ActivityBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_list, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ActivityBean.RowsBean rowsBean = list.get(position);

        // A new listener is set on each bind and captures this row's bean, so a recycled view
        // always opens the row it currently shows.
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if (rowsBean.isVoidDetail()) {
                    jumpToWeb(rowsBean.getDetailType(), rowsBean.getDetailUrl(), rowsBean.getId());
                } else {
                    Toast.makeText(context, "没有详情", Toast.LENGTH_SHORT).show();
                }
            }
        });


        CoverFile coverFile = rowsBean.getCoverFile();
        // With no cover the image is cleared, so a recycled view does not keep the previous row's
        // picture.
        if (coverFile != null) {
            GlideUtils.disPlayFromOSSWithBg(coverFile.getFileId(), viewHolder.mIvIcon, context, 8);
        } else {
            viewHolder.mIvIcon.setImageDrawable(null);
        }

        viewHolder.mTvTitle.setText(rowsBean.getShareTitle());
        // TextUtils.isEmpty treats null and empty alike, so either one shows the placeholder text.
        viewHolder.mTvDes.setText(TextUtils.isEmpty(rowsBean.getShareSubTitle()) ? "暂无介绍" : rowsBean.getShareSubTitle());
        viewHolder.mTvZone.setText(rowsBean.getCityName());
        // The time row appears only for rows that have details and whose type is not "2".
        // INVISIBLE keeps its space, so the card layout does not shift. For example, a type "1"
        // row with details shows the begin date, " 至 ", then the end date.
        if (!"2".equals(rowsBean.getDetailType()) && rowsBean.isVoidDetail()) {
            viewHolder.mLlTime.setVisibility(View.VISIBLE);
            viewHolder.mTvTime.setText(rowsBean.getActivityBeginDate() + " 至 " + rowsBean.getActivityEndDate());
        } else {
            viewHolder.mLlTime.setVisibility(View.INVISIBLE);
        }


        viewHolder.itemView.setTag(position);
    }

    public void jumpToWeb(String detailType, String detailUrl, String id) {
        // Types "1" and "3" build the same notice page from H5_HOST and the id: id 42 gives
        // H5_HOST plus h5/#/message/noticesDetail?type=2&mover=1&id=42. Type "2" uses detailUrl as
        // given. Any other type leaves the URL empty but still starts the web view.
        String url = "";
        //跳转站内消息详情
        if ("1".equals(detailType)) {
            url = NetConfig.H5_HOST + "h5/#/message/noticesDetail?type=2&mover=1&id=" + id;
            //跳转为自定义链接
        } else if ("2".equals(detailType)) {
            url = detailUrl;
            //跳转为文章链接，等同于自定义链接
        } else if ("3".equals(detailType)) {
            url = NetConfig.H5_HOST + "h5/#/message/noticesDetail?type=2&mover=1&id=" + id;
        }
        WebViewActivity.startWebViewActivity(context, url, true, "活动详情");
    }

    /**
     * Looks up every view once when the holder is created, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvIcon;
        private final TextView mTvTitle;
        private final TextView mTvDes;
        private final TextView mTvTime;
        private final LinearLayout mLlTime;
        private final TextView mTvZone;

        public ViewHolder(View view) {
            super(view);
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDes = view.findViewById(R.id.tv_des);
            mTvZone = view.findViewById(R.id.tv_zone);
            mTvTime = view.findViewById(R.id.tv_time);
            mLlTime = view.findViewById(R.id.ll_time);

        }
    }

    public interface CallBack {
        void itemClick(int position);

        void callBack(int position);
    }
}
