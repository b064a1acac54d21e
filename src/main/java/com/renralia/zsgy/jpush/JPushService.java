/*
 * Empty subclass of the JPush common service; it inherits all behaviour unchanged.
 */
package com.renralia.zsgy.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
