/*
 * Binds each Periphery item through BaseQuickAdapter, writing its value to tv_title and its
 * content to tv_text; the layout passed to the constructor must contain both ids.
 */
package com.renralia.zsgy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renralia.zsgy.R;
import com.renralia.zsgy.bean.Periphery;

import java.util.List;

public class PeripheryRecycleAdapter extends BaseQuickAdapter<Periphery, BaseViewHolder> {

    public PeripheryRecycleAdapter(int layoutResId, List<Periphery> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Periphery item) {
        helper.setText(R.id.tv_title, item.getValue())
                .setText(R.id.tv_text, item.getContent());
    }
}
