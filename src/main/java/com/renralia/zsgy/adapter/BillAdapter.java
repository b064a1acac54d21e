/*
 * List adapter that shows each fee entry as a name row and an amount row from item_bill. Row views
 * are reused through a ViewHolder kept in the view's tag.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.FeeListBean;

import java.util.List;

/**
 * Fee lines of the first bill (预估账单): the fee name and its amount due, shown the same way as
 * the bill's total (String.valueOf of ye).
 */
public class BillAdapter extends BaseAdapter {

    private Context context;
    private List<FeeListBean> list;

    public BillAdapter(Context context, List<FeeListBean> list) {
        this.context = context;
        // The list is held, not copied; after changing it, call notifyDataSetChanged so the rows
        // follow.
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public FeeListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated only when there is none to recycle; a recycled row already carries
        // its holder as its tag.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_bill, null);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvValue = view.findViewById(R.id.tv_value);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        FeeListBean bean = getItem(position);
        // Both texts are set on every call, so a recycled row never keeps the previous entry's
        // values.
        holder.tvName.setText(bean.getName());
        holder.tvValue.setText(String.valueOf(bean.getYe()));
        return view;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvValue;
    }
}
