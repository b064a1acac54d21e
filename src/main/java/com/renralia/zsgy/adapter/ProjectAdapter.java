/*
 * Shows projects in a RecyclerView, each row with the project name and a cover image loaded
 * through GlideUtils. Selection lives in the list inherited from ContentAdapter and works as a
 * toggle: a selected project is removed, and any other project replaces the whole selection. A row
 * tap and setSelectItem apply that same toggle. Each then reports the selection and isAllSelected
 * to the registered callback and rebinds every row, so the check mark follows the selection.
 */
package com.renralia.zsgy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.Project;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;

import java.util.List;

public class ProjectAdapter extends ContentAdapter<Project> {

    /**
     * Holds the check-mark view of whichever row was bound most recently; every bind overwrites
     * it, so it is not tied to any particular project.
     */
    private ImageView ivItemSelected;

    public ProjectAdapter(Context context, List<Project> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ProjectAdapter.ViewHolder viewHolder = (ProjectAdapter.ViewHolder) holder;
        ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // Reassigned on each bind, so after a full rebind it refers to the last row the
        // RecyclerView bound.
        ivItemSelected = holder.itemView.findViewById(R.id.iv_item_selected);

        final Project item = mItems.get(position);
        // A null entry returns before any view is set, so a recycled row keeps the contents of the
        // item it showed before.
        if (item == null) {
            LogUtil.w("test", "item is null");
            return;
        }

        // Membership is checked with contains, so it depends on Project equality; both branches
        // set the mark because a recycled row may carry the state of another project.
        if (mSelectedIndex.contains(item)) {
            ivItemSelected.setSelected(true);
            ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            ivItemSelected.setSelected(false);
            ivItemSelected.setVisibility(View.GONE);
        }

        tvName.setText(item.getProjectName());

        CoverFile projectCoverFile = item.getProjectCoverFile();
        if (projectCoverFile != null) {
            GlideUtils.disPlayFromOSSWithBg(projectCoverFile.getFileId(), ivImg, context, 8);
        } else {
            // Clearing the drawable stops a recycled row from showing the cover of a project it
            // displayed earlier.
            ivImg.setImageDrawable(null);
            LogUtil.w("test", "projectCoverFile is null");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle example: with selection [A], tapping A leaves [], while tapping B clears
                // A and leaves [B].
                if (mSelectedIndex.contains(item)) {
                    mSelectedIndex.remove(item);
                } else {
                    mSelectedIndex.clear();
                    mSelectedIndex.add(item);
                }
                if (mCallBack != null) mCallBack.onSelectedChange(mSelectedIndex, isAllSelected());
                // A full rebind is needed because the row that held the previous selection must
                // drop its mark too, not only the tapped row.
                notifyDataSetChanged();
            }
        });

        viewHolder.itemView.setTag(position);
    }

    /**
     * Applies the row-tap toggle to a project chosen from code, then rebinds all rows so the marks
     * match the new selection.
     */
    public void setSelectItem(Project bean) {
        if (mSelectedIndex.contains(bean)) {
            mSelectedIndex.remove(bean);
        } else {
            mSelectedIndex.clear();
            mSelectedIndex.add(bean);
        }
        if (mCallBack != null) mCallBack.onSelectedChange(mSelectedIndex, isAllSelected());
        if (ivItemSelected != null) {
            ivItemSelected.setSelected(true);
            ivItemSelected.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

}
