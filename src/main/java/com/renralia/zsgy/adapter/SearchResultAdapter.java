/*
 * Shows project search results in a RecyclerView, each row with the name, distance and a brand
 * icon, plus a divider that the last row hides. Tapping a row goes through OnDelayClickListener
 * and opens ProjectDetailActivity with that project's id. The adapter reads the list reference the
 * caller passed in, so a caller that changes that list calls notifyData to redraw.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.bean.ProjectDetail;
import com.renralia.zsgy.common.OnDelayClickListener;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's own list object rather than a copy, so the item count and rows follow
     * its current contents.
     */
    List<ProjectDetail> list;
    private Context context;
    private CallBack mCallBack;

    /**
     * Lets callers refresh every row after they change the shared list.
     */
    public void notifyData(){
        notifyDataSetChanged();
    }

    public SearchResultAdapter(Context context, CallBack callBack, List<ProjectDetail> datas) {
        super();
        this.context = context;
        mCallBack = callBack;
        list = datas;
    }

    /**
     * Position-based click hook supplied through the constructor and stored in mCallBack.
     */
    public interface CallBack {
        void itemClick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new SearchResultAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchResultAdapter.ViewHolder viewHolder = (SearchResultAdapter.ViewHolder) holder;

        final ProjectDetail itemsBean = list.get(position);

        // The tap is handled in onDelayClick of OnDelayClickListener, which opens the detail
        // screen for the project this row was last bound to.
        viewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                Intent intent =new Intent(context, ProjectDetailActivity.class);
                intent.putExtra("projectId",itemsBean.getId());
                context.startActivity(intent);
            }
        });

        // Only the final row hides its divider; for example, with 3 results position 2 hides it.
        // The VISIBLE branch matters because a recycled row that used to be last would otherwise
        // keep its divider gone.
        if (position==list.size()-1){
            viewHolder.mLine.setVisibility(View.GONE);
        }else {
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }

        viewHolder.mTv_content.setText(itemsBean.getName());
        viewHolder.mTv_distance.setText(itemsBean.getDistance());
        // The brand string is compared against five fixed keys; a brand matching none of them sets
        // no background here.
        if (itemsBean.getBrand().equals("brandSheQu")){
            viewHolder.mIv_icon.setBackgroundResource(R.mipmap.shequ);
        }else if (itemsBean.getBrand().equals("brandYiJian")){
            viewHolder.mIv_icon.setBackgroundResource(R.mipmap.yijian);
        }else if (itemsBean.getBrand().equals("brandYiTang")){
            viewHolder.mIv_icon.setBackgroundResource(R.mipmap.yitang);
        }else if (itemsBean.getBrand().equals("brandYiZhan")){
            viewHolder.mIv_icon.setBackgroundResource(R.mipmap.yizhan);
        }else if (itemsBean.getBrand().equals("brandjingshan")){
            viewHolder.mIv_icon.setBackgroundResource(R.mipmap.jinshanbieshu);
        }


        viewHolder.itemView.setTag(position);
    }

    /**
     * Looks up the four child views once per inflated row so later binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mLine;
        private final TextView mTv_distance;
        private final ImageView mIv_icon;
        private final TextView mTv_content;

        public ViewHolder(View view) {
            super(view);
            mIv_icon = view.findViewById(R.id.iv_icon);
            mTv_content=view.findViewById(R.id.tv_content);
            mLine = view.findViewById(R.id.line);
            mTv_distance = view.findViewById(R.id.tv_distance);
        }
    }
}
