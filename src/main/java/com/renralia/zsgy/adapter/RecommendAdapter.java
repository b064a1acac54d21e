/*
 * Fills a ListView with recommended rooms, showing each room's number, its rent with a per-month
 * suffix and its area in square metres. The row's book button starts LeaseInformationActivity,
 * passing the room's project id and room id as extras. Row views are reused through a ViewHolder
 * kept in the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.LeaseInformationActivity;
import com.renralia.zsgy.bean.Recommend;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {

    private List<Recommend> list;
    private Context context;
    private boolean show = false;

    public RecommendAdapter(Context context, List<Recommend> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Recommend getItem(int position) {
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

        // With no recycled row, the layout is inflated and its child views are cached in a holder
        // stored as the tag; a recycled row returns that holder from its tag instead.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_recommend, null);
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvPrice = view.findViewById(R.id.tv_price);
            holder.tvArea = view.findViewById(R.id.tv_area);
            holder.btnBook = view.findViewById(R.id.btn_book);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Declared final because the button's click listener captures it and reads its ids when
        // pressed.
        final Recommend item = getItem(position);

        holder.tvName.setText(item.getRoomNumber());
        // The value is joined to the suffix by string concatenation, so a rent of 2000 shows as
        // "2000元/月".
        holder.tvPrice.setText(item.getOldRent() + "元/月");
        holder.tvArea.setText(item.getJzArea() + "㎡");
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // the button always books the room the row currently shows.
        holder.btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LeaseInformationActivity.class);
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("roomId", item.getRoomId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    public void switchShowStatus() {
        this.show = !this.show;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvArea;
        Button btnBook;
    }
}
