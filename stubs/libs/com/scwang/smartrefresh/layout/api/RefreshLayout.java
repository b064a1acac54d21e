package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
 * the v1 layout type handed to the refresh/load-more listeners, written from the app's callers,
 * which use it only as a parameter type.
 */
public interface RefreshLayout {
}
