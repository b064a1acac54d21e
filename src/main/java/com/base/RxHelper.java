/*
 * Builds reusable RxJava transformers that run a request's subscription and disposal on the io
 * scheduler and deliver its results on the Android main thread, then optionally cut it off at a
 * lifecycle's DESTROY event. Every overload goes through ioToMain; the typed ones go through bind,
 * which applies RxLifecycle's bindUntilEvent after the thread switch. Apply one with compose on
 * the request Observable before subscribing.
 */
package com.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换: the request runs on the io scheduler and the result is delivered on the main thread.
 * When the caller is an RxAppCompatActivity or an RxFragment, the request is also disposed when it
 * is destroyed, so no callback reaches a dead screen.
 */
public class RxHelper {

    private RxHelper() {
    }

    /**
     * A Context that is also an RxAppCompatActivity is bound to its lifecycle; any other Context
     * only switches threads.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = ioToMain(upstream);
                // A null context also fails instanceof, so it gets only the thread switch.
                if (context instanceof RxAppCompatActivity) {
                    return observable.compose(((RxAppCompatActivity) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
                }
                return observable;
            }
        };
    }

    /**
     * Java picks this overload over the Context one when the argument's static type is
     * RxAppCompatActivity, giving the same DESTROY binding without the runtime check.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final RxAppCompatActivity activity) {
        return bind(activity, ActivityEvent.DESTROY);
    }

    public static <T> ObservableTransformer<T, T> observableIO2Main(final RxFragment fragment) {
        return bind(fragment, FragmentEvent.DESTROY);
    }

    private static <T, E> ObservableTransformer<T, T> bind(final LifecycleProvider<E> provider, final E event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = ioToMain(upstream);
                // A null provider makes bind behave like the plain thread switch instead of
                // failing.
                if (provider == null) {
                    return observable;
                }
                return observable.compose(provider.<T>bindUntilEvent(event));
            }
        };
    }

    /**
     * unsubscribeOn sends disposal work to an io thread rather than to the thread that disposes,
     * which is often the main thread. observeOn is last, so only delivery moves to the main
     * thread.
     */
    private static <T> Observable<T> ioToMain(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
