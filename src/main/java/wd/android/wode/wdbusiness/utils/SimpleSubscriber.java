package wd.android.wode.wdbusiness.utils;

import rx.Subscriber;

/**
 * Subscriber for RxBus events: subclasses give onNext; completion is ignored and an error is only
 * printed.
 */
public abstract class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
