/*
 * Singleton event bus on a PublishSubject: subscribers get a typed stream from toObservable and
 * receive only what is sent after they subscribe.
 */
package com.renralia.zsgy.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus. send() delivers an event to the current subscribers of its type (no
 * replay); events arrive on the sender's thread unless the subscriber switches threads.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets send be called from several threads at once while onNext calls still reach
     * subscribers one at a time.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        mBus.onNext(event);
    }

    /** Events of the given type (subclasses included). */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
