/*
 * Immutable description of one bottom tab: the checked and unchecked drawable resource ids and the
 * title, all set once in the constructor.
 */
package com.renralia.zsgy.bottom;

public final class BottomTabBean {
    /**
     * The ids are boxed as Integer and unboxed again where callers pass them to
     * setBackgroundResource.
     */
    private final Integer ICON_CHECKED;
    private final Integer ICON_UNCHECKED;
    private final CharSequence TITLE;

    public BottomTabBean(int ICON_CHECKED, int ICON_UNCHECKED, CharSequence TITLE) {
        this.ICON_CHECKED = ICON_CHECKED;
        this.ICON_UNCHECKED = ICON_UNCHECKED;
        this.TITLE = TITLE;
    }

    public Integer getIconChecked() {
        return ICON_CHECKED;
    }

    public Integer getIconUnchecked() {
        return ICON_UNCHECKED;
    }

    public CharSequence getTitle() {
        return TITLE;
    }
}
