package com.renralia.zsgy.bottom;

import com.renralia.zsgy.base.BaseFrament;

/**
 * 底部导航页面的基类,拥有BaseFrament的全部功能
 */
public abstract class BottomItemFragment extends BaseFrament {
}
