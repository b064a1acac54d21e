/*
 * Carries one event code and at most one argument; each constructor fills only its own argument,
 * so the other keeps its default, e.g. new LiveDataEvent(18, city) leaves argBoolean false.
 */
package com.renralia.zsgy.live;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Event sent through LiveEventBus (see LiveUtil.kt sendLiveData). event is the code:
 * 17 有租约/邀请访客 (argBoolean), 18 定位城市 (argString), 19 注销账号.
 */
public class LiveDataEvent implements LiveEvent {

    private final int event;
    private boolean argBoolean;
    private String argString;

    public LiveDataEvent(int event) {
        this.event = event;
    }

    public LiveDataEvent(int event, boolean argBoolean) {
        this.event = event;
        this.argBoolean = argBoolean;
    }

    public LiveDataEvent(int event, String argString) {
        this.event = event;
        this.argString = argString;
    }

    public int getEvent() {
        return event;
    }

    public boolean getArgBoolean() {
        return argBoolean;
    }
}
