/*
 * Tracks one owner's Rx subscriptions and connects it to a bus shared by every RxManager. post
 * sends a tag and some content, and on subscribes to events whose tag equals a name, delivering
 * the content on the main thread. clear unsubscribes everything added so far.
 */
package com.dorrivik.base_libs.baserx;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/** A screen's subscriptions, and its handle on the app-wide event bus (events keyed by tag). */
public class RxManager {
    /**
     * Static so every instance posts to and hears the same stream, and serialized so posts from
     * different threads do not overlap. A PublishSubject does not replay, so events posted before
     * on is called are missed.
     */
    private static final Subject<Object[], Object[]> bus = new SerializedSubject<>(PublishSubject.<Object[]>create());
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public <T> void on(final String eventName, Action1<T> action) {
        add(bus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] event) {
                return eventName.equals(event[0]);
            }
        }).map(new Func1<Object[], T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T call(Object[] event) {
                return (T) event[1];
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(action));
    }

    public void post(Object tag, Object content) {
        bus.onNext(new Object[]{tag, content});
    }

    public void clear() {
        subscriptions.clear();
    }
}
