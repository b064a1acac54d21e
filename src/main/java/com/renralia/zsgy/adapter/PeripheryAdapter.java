/*
 * Supplies rows for a ListView-style widget from a list of Periphery items, showing each item's
 * value as the title and its content as the text. getView reuses convertView and keeps the
 * looked-up TextViews in a ViewHolder stored as the view's tag, so only new rows are inflated and
 * searched.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.Periphery;

import java.util.List;

public class PeripheryAdapter extends BaseAdapter {

    private List<Periphery> items;
    private Context mContext;

    public PeripheryAdapter(Context context, List<Periphery> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Periphery getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.layout_periphery_pop_item, null);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tvContent = convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder that was set when it was inflated above.
            holder = (ViewHolder) convertView.getTag();
        }
        Periphery periphery = getItem(position);
        holder.tvTitle.setText(periphery.getValue());
        holder.tvContent.setText(periphery.getContent());
        return convertView;
    }

    static class ViewHolder {
        public TextView tvTitle, tvContent;
    }
}
