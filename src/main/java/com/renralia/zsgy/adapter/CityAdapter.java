/*
 * Feeds a ListView of cities, each row showing a name and an icon read from the assets folder. The
 * adapter keeps the full list and a separate shown list, and every count, item and row comes from
 * the shown list. setData narrows the shown list to the cities whose names it is given.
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
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.utils.AssetsUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 描  述 查询城市
 */

public class CityAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> names;
    private int[] icons;
    private List<CityModel> items;
    private List<CityModel> shown;

    public CityAdapter(Context mContext, List<CityModel> items) {
        this.mContext = mContext;
        this.icons = icons;
        this.names = names;
        this.items = items;
        // Until setData runs, shown is the very list passed in, so every city is displayed.
        this.shown = items;
    }


    public void setData(List<String> names) {
        this.names = names;
        shown = new ArrayList<>();
        // Filtering keeps the order of items, not of names: items A, B, C with names C, A shows A
        // then C. Names with no matching city are ignored.
        for (CityModel model : items) {
            if (names.contains(model.getName())) {
                shown.add(model);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public CityModel getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are recycled: a fresh view stores its ViewHolder as its tag, and later reuses read
        // it back instead of calling findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_city, null);
            viewHolder.icon = convertView.findViewById(R.id.city_icon);
            viewHolder.name = convertView.findViewById(R.id.city_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityModel model = getItem(position);


        // The icon is decoded on every bind from an asset path built from the name, so a city
        // named X loads city/X.png.
        Bitmap bitmapFromAssets = AssetsUtil.getImageFromAssetsFile(mContext,"city/"+model.getName()+".png");
        viewHolder.icon.setImageBitmap(bitmapFromAssets);
        viewHolder.name.setText(model.getName());
        return convertView;
    }

    static class ViewHolder {
        public ImageView icon;
        public TextView name;
    }
}
