/*
 * Expandable list adapter over two parallel lists: groupList gives each header's name, and the
 * childList entry at the same index gives that group's rows. Group and child views come from
 * item_fee_item and item_fee_child, with holders stored in the view tags for reuse. getGroupView
 * derives each header's preview text and arrow angle from the expanded flag the list passes in, so
 * expanding or collapsing needs no state here.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renralia.zsgy.R;

import java.util.List;

/**
 * 收费标准: one group per fee item, its child rows are the parts of the item's unit text. Group i
 * owns childList entry i. A collapsed group previews its first row next to the name; the arrow
 * turns when the group opens.
 */
public class ChargingStandardAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupList;
    private List<List<String>> childList;

    public ChargingStandardAdapter(Context context, List<String> groupList, List<List<String>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        // Only a null groupList is handled. A non-null groupList needs childList to have at least
        // as many entries, because getChildrenCount indexes it directly.
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null entry gives its group no rows, so that header also shows no preview.
        List<String> childs = childList.get(groupPosition);
        return childs == null ? 0 : childs.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; because hasStableIds is false, the list doesn't rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_fee_item, null);
            holder = new GroupHolder();
            holder.tvName = view.findViewById(R.id.item_fee_name);
            holder.tvPrice = view.findViewById(R.id.item_fee_price);
            holder.ivIcon = view.findViewById(R.id.iv_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupHolder) view.getTag();
        }
        holder.tvName.setText(getGroup(groupPosition));
        // The preview is hidden while the rows themselves are shown below.
        if (!isExpanded && getChildrenCount(groupPosition) > 0) {
            holder.tvPrice.setText(getChild(groupPosition, 0));
        } else {
            // Clearing also matters for recycled headers, which would otherwise keep another
            // group's preview.
            holder.tvPrice.setText("");
        }
        // Turning the arrow 180 degrees flips it for an open group. It is set on every bind, so a
        // recycled header never keeps an old angle.
        holder.ivIcon.setRotation(isExpanded ? 180 : 0);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_fee_child, null);
            holder = new ChildHolder();
            holder.tvName = view.findViewById(R.id.item_fee_child_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildHolder) view.getTag();
        }
        holder.tvName.setText(getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are for display only, so the list reports no child clicks.
        return false;
    }

    static class GroupHolder {
        TextView tvName;
        TextView tvPrice;
        ImageView ivIcon;
    }

    static class ChildHolder {
        TextView tvName;
    }
}
