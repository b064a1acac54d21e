/*
 * Base for data models. It gets the ApiService from RetrofitCilent at construction and collects
 * request subscriptions in one lazily created CompositeDisposable, so onUnsubscribe can cancel
 * them all together.
 */
package com.renralia.zsgy.base;

import com.renralia.zsgy.net.ApiService;
import com.renralia.zsgy.net.RetrofitCilent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseModel {
    protected ApiService apiService;
    private CompositeDisposable mSubscriptions;

    protected ApiSubscriber apiSubscriber;

    public BaseModel() {
        this.apiService = RetrofitCilent.getApiService();
    }

    protected void addSubscription(Observable mObservable, ApiSubscriber mApiSubscriber) {
        // Double-checked creation under the model's lock; this also recreates the container after
        // onUnsubscribe cleared it.
        if (mSubscriptions == null) {
            synchronized (this) {
                if (mSubscriptions == null)
                    mSubscriptions = new CompositeDisposable();
            }

        }
        // The request runs on the IO scheduler and its callbacks arrive on the Android main
        // thread. subscribeWith returns the ApiSubscriber passed in, which is itself a Disposable,
        // hence the cast.
        mSubscriptions.add((Disposable) mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mApiSubscriber));
    }

    protected void onUnsubscribe() {
        if (mSubscriptions != null) {
            //管理所有订阅，退出页面时取消全部网络请求
            mSubscriptions.dispose();
            // A disposed CompositeDisposable disposes anything added to it later, so clearing the
            // field lets the next addSubscription start a fresh one.
            mSubscriptions = null;
        }
    }
}
