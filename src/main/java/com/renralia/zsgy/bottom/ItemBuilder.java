/*
 * Accumulates tab entries over one or more addItems calls and hands back the combined map.
 */
package com.renralia.zsgy.bottom;

import java.util.LinkedHashMap;

/**
 * Collects the tab/fragment pairs of a BaseBottomFragment, keeping their insertion order (the
 * on-screen tab order).
 */
public final class ItemBuilder {
    /**
     * A key added twice keeps its first position but takes the newer fragment, because putAll
     * replaces the values of existing keys.
     */
    private final LinkedHashMap<BottomTabBean, BottomItemFragment> ITEMS = new LinkedHashMap<>();

    /**
     * Package-private, so only code in this package can start a builder.
     */
    static ItemBuilder builder() {
        return new ItemBuilder();
    }

    public final ItemBuilder addItems(LinkedHashMap<BottomTabBean, BottomItemFragment> items) {
        ITEMS.putAll(items);
        return this;
    }

    public final LinkedHashMap<BottomTabBean, BottomItemFragment> build() {
        // Returns the live map, not a copy, so later addItems calls also change maps returned
        // earlier.
        return ITEMS;
    }
}
