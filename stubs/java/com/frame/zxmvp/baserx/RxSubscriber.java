package com.frame.zxmvp.baserx;

import com.frame.zxmvp.base.IView;

import rx.Subscriber;

/**
 * Stand-in for the zxmvp framework (not served by any registry): hands each result to _onNext and
 * the message of a failure to _onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    public RxSubscriber() {
    }

    /** The view is the screen the call is made for; this stand-in shows no loading state on it. */
    public RxSubscriber(IView view) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e.getMessage());
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
