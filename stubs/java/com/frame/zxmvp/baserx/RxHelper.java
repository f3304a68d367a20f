package com.frame.zxmvp.baserx;

import android.app.Activity;

import com.frame.zxmvp.base.IView;
import com.frame.zxmvp.basebean.BaseRespose;

import rx.Observable;
import rx.Subscriber;

/**
 * Stand-in for the zxmvp framework (not served by any registry): unwraps the backend's envelope
 * and keeps results from screens that are gone.
 */
public class RxHelper {

    /** The envelope's data on success; its msg as the error otherwise. */
    public static <T> Observable.Transformer<BaseRespose<T>, T> handleResult() {
        return observable -> observable.flatMap(response -> response.success()
                ? Observable.just(response.data)
                : Observable.<T>error(new RuntimeException(response.msg)));
    }

    /** Results and errors stop reaching the view once it is a destroyed activity. */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(final IView view) {
        return observable -> observable.lift(child -> new Subscriber<T>(child) {
            @Override
            public void onNext(T t) {
                if (alive()) child.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                if (alive()) child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            private boolean alive() {
                return !(view instanceof Activity) || !((Activity) view).isDestroyed();
            }
        });
    }
}
