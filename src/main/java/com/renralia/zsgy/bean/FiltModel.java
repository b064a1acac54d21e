/*
 * A filter group: a title plus its tabs. Each tab keeps its own selected flag, so choices can be
 * tracked per tab.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * A filter group of the house list: its title and tabs.
 */
public class FiltModel {

    private String typeName;
    private List<TableMode> tabs;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<TableMode> getTabs() {
        return tabs;
    }

    public void setTabs(List<TableMode> tabs) {
        this.tabs = tabs;
    }

    public static class TableMode {

        /**
         * id and name are public and set directly; only select goes through accessors.
         */
        public int id;
        public String name;
        /**
         * false until setSelect is called, so a freshly parsed tab starts unselected.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
