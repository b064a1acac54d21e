/*
 * Listener that the adapters call after each selection change, passing the selected items and the
 * current isAllSelected result.
 */
package com.renralia.zsgy.adapter;

import java.util.List;

public interface SelectedCallBack {

    <T> void onSelectedChange(List<T> selectedIndex, boolean allSelected);
}
