/*
 * Shared base for list tabs that show a RecyclerView and an empty-search notice from one layout,
 * with subclasses supplying the selection queries. It binds the two views with ButterKnife in
 * onBindView and unbinds them in onDestroyView, so subclass code that touches mRvList or
 * mSearchEmpty must run between those two calls.
 */
package com.renralia.zsgy.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseFrament;

import java.util.List;

public abstract class ConentFragment extends BaseFrament {

    @BindView(R.id.tv_serch_empty)
    TextView mSearchEmpty;
    @BindView(R.id.rcv_list)
    RecyclerView mRvList;

    Unbinder unbinder;

    @Override
    public void initEvents() {
    }

    public abstract boolean allSelected();

    @Override
    public Object setLayout() {
        return R.layout.fragment_project;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        unbinder = ButterKnife.bind(this, parentView);
    }

    public abstract <T> List<T> getSelectedIndex();



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    public abstract boolean isAllSelected();

}
