/*
 * Shows service names in a ListView, each with an icon decoded from assets at "icon/<name>.png"
 * through AssetsUtil. The show flag starts true, so the full list is shown. switchShowStatus
 * toggles between the full list and at most the first five names, and it redraws so getCount is
 * read again.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.utils.AssetsUtil;

public class ServiceAdapter extends BaseAdapter {

    private String[] names;
    private Context context;
    private boolean show = true;

    public ServiceAdapter(Context context, String[] names) {
        super();
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        // Example: with 8 names the count is 8 when expanded and 5 when collapsed; with 3 names it
        // is 3 either way.
        return show ? names.length : Math.min(5, names.length);
    }

    @Override
    public String getItem(int position) {
        // The modulo maps positions at or past the array length back to the start, so 9 with 8
        // names returns names[1].
        return names[position % names.length];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_service, null);
            holder.ivIcon = view.findViewById(R.id.iv_icon);
            holder.tvName = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        String item = getItem(position);
        // The icon bitmap is decoded from assets on every bind; this class does not cache it.
        Bitmap bitmap = AssetsUtil.getImageFromAssetsFile(context, "icon/"+item+".png");
        holder.tvName.setText(item);
        holder.ivIcon.setImageBitmap(bitmap);

        return view;
    }

    /**
     * Flipping show changes what getCount returns, and notifyDataSetChanged makes the list ask for
     * the count and rows again.
     */
    public void switchShowStatus() {
        this.show = !this.show;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
    }
}
