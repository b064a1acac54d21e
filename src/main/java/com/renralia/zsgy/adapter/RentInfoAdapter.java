/*
 * Fills a ListView with rental notes, each shown as a title and a description. Row views are
 * recycled through a ViewHolder kept in the view's tag. A note whose title is null or empty has
 * its title view hidden, leaving the description to fill the row.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.RentInfo;

import java.util.List;

public class RentInfoAdapter extends BaseAdapter {

    private List<RentInfo> list;
    private Context context;

    private boolean show = false;

    public RentInfoAdapter(Context context, List<RentInfo> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RentInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        // Inflates and caches the two text views only for a new row; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_rentinfo, null);
            holder.tvTitle = view.findViewById(R.id.tv_title);
            holder.tvContent = view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        RentInfo item = getItem(position);
        // TextUtils.isEmpty treats both null and "" as empty, and the visible branch resets
        // visibility because a recycled row may have been hidden for an earlier note.
        if (TextUtils.isEmpty(item.getNotesTitle())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getNotesTitle());
        }
        // The description is set whether or not a title is shown.
        holder.tvContent.setText(item.getNotesDesc());

        return view;
    }

    public void switchShowStatus() {
        this.show = !this.show;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
    }
}
