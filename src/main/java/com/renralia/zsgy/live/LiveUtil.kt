/*
 * Single posting point: every LiveDataEvent goes to the one bus channel keyed by its class.
 */
package com.renralia.zsgy.live

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Posts the event to every LiveEventBus observer of LiveDataEvent (main thread delivery; post may
 * be called from any thread). Java callers use LiveUtilKt.sendLiveData.
 */
fun sendLiveData(event: LiveDataEvent) {
    LiveEventBus.get(LiveDataEvent::class.java).post(event)
}
