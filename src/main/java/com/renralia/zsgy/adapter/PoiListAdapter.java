/*
 * Lists points of interest near one given location, showing each one's name and address as
 * HTML-styled text and its distance from that location with an m suffix, in no more than three
 * rows. The location and list are passed once at construction and held by reference. getView
 * reuses convertView through a ViewHolder stored as its tag.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.renralia.zsgy.R;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {
    private Context mcontext;
    private LatLng latLng;
    private List<PoiInfo> mPoilist;

    public PoiListAdapter(Context context, LatLng latLng, List<PoiInfo> poiList) {
        this.mcontext = context;
        this.latLng = latLng;
        this.mPoilist = poiList;
    }

    @Override
    public int getCount() {
        // Caps the row count at three; 5 POIs give 3 rows and 2 give 2, while getItem still
        // indexes the full list.
        return Math.min(3, mPoilist.size());
    }

    @Override
    public Object getItem(int i) {
        return mPoilist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        PoiListAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new PoiListAdapter.ViewHolder();
            convertView = View.inflate(mcontext, R.layout.poi_item, null);
            holder.poiName = convertView.findViewById(R.id.poi_name);
            holder.poiDistance = convertView.findViewById(R.id.poi_distance);
            convertView.setTag(holder);
        } else {
            holder = (PoiListAdapter.ViewHolder) convertView.getTag();
        }
        String poiNameHtmlSnippet = "<font \"color=\"#333333\">" + mPoilist.get(i).name + "</font>(" + mPoilist.get(i).getAddress() + ")";
        Spanned spanned;
        // fromHtml with a flags argument exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(poiNameHtmlSnippet, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(poiNameHtmlSnippet);
        }
        holder.poiName.setText(spanned);
        int distance = getDistance(mPoilist.get(i).getLocation());
        holder.poiDistance.setText(distance + "m");

        return convertView;
    }

    private int getDistance(LatLng poiLocation) {
        // The double distance is cut down by the int cast; 152.8 becomes 152, and the row shows
        // 152m.
        return (int) DistanceUtil.getDistance(latLng, poiLocation);
    }

    private static class ViewHolder {
        TextView poiName;
        TextView poiDistance;
    }
}
