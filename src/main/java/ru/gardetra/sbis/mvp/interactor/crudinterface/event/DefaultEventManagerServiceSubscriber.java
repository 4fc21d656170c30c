/*
 * Queues subscribe and unsubscribe requests for named events on one PublishSubject and exposes
 * event data from another on the main thread. Requests are handed to an EventSubscriptionConsumer
 * on a single background thread, so callers can use waitForSubscription to learn when a matching
 * request has passed through. dispose completes both subjects and ends the request pipeline.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.event;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.g_2;

import app.util.Dispatcher;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ConcurrentHashMap;

import app.subscription.EventSubscriptionConsumer;
import app.subscription.SubscriptionChange;

import com.google.firebase.crashlytics.c_2;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer;

/**
 * Стандартная реализация {@link ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber}
 */
@Deprecated
public class DefaultEventManagerServiceSubscriber implements EventManagerServiceSubscriber {

    @NonNull
    public final PublishSubject<EventData> eventSubject = PublishSubject.create();
    @NonNull
    public final PublishSubject<SubscriptionChange> subscriptionRequests = PublishSubject.create();
    @NonNull
    public final ConcurrentHashMap subscriptions = new ConcurrentHashMap<>();

    public final DependencyProvider dependencyProvider = DependencyProvider.create(new Dispatcher(11));

    @Nullable
    public Disposable requestDisposable;

    public DefaultEventManagerServiceSubscriber(@NonNull final Context context) {
        // Schedulers.single() handles requests one at a time, in emission order, off the caller's
        // thread; the kept Disposable backs dispose and isDisposed.
        requestDisposable = subscriptionRequests
                .observeOn(Schedulers.single())
                .filter(new c_2(14))
                .subscribe(new EventSubscriptionConsumer(this, 0),
                        FallbackErrorConsumer.DEFAULT);
    }

    @Override
    public void dispose() {
        // Completing the subjects first ends event observers and any pending waitForSubscription
        // before the pipeline is disposed.
        subscriptionRequests.onComplete();
        eventSubject.onComplete();
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        subscriptions.clear();
    }

    @NonNull
    @Override
    public Observable<EventData> getEventDataObservable() {
        return eventSubject.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isDisposed() {
        // A null Disposable counts as disposed, the state dispose leaves.
        return requestDisposable == null || requestDisposable.isDisposed();
    }

    /**
     * Only queues the request, so this returns before the consumer handles it; code 1 here versus
     * 3 in unsubscribe tells the two apart.
     */
    @Override
    public void subscribe(@NonNull String... eventNames) {

        //noinspection unchecked
        subscriptionRequests.onNext(new SubscriptionChange(1, eventNames));
    }

    @Override
    public void unsubscribe(@NonNull String... eventNames) {

        //noinspection unchecked
        subscriptionRequests.onNext(new SubscriptionChange(3, eventNames));
    }

    @NonNull
    @Override
    public Completable waitForSubscription(@NonNull String eventName) {
        // PublishSubject keeps no history, so subscribe to this before calling subscribe or the
        // request is missed; it completes on the first request passing both filters, or without a
        // match once dispose completes the subject.
        return subscriptionRequests
                .filter(new c_2(15))
                .filter(new g_2(eventName))
                .take(1)
                .ignoreElements()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
