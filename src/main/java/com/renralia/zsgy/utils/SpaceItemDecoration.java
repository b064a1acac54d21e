/*
 * Adds fixed pixel spacing around RecyclerView items: left, right and bottom on every item, top
 * only on the item at adapter position 0.
 */
package com.renralia.zsgy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel offsets fixed at construction.
     */
    int left;
    int top;
    int right;
    int bottom;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        // Add top margin only for the first item to avoid double space between items
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = top;
        }
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * e.g. SpaceItemDecoration(16) gives the first item 16 px on every side, and later items are
     * separated by 16 px from the bottom offset alone.
     */
    public SpaceItemDecoration(int sides){
        this.left = sides;
        this.top = sides;
        this.right = sides;
        this.bottom = sides;
    }

}
