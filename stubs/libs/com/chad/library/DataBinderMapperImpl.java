// Replaces the mapper that the data-binding compiler generates for BaseRecyclerViewAdapterHelper (the served 3.0.14 has none);
// com.renralia.zsgy.DataBinderMapperImpl.collectDependencies() creates it.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Empty mapper: this module has no data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Gives null for every id, whereas a generated mapper returns the name of each BR id it knows,
     * such as "_all" for 0.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
