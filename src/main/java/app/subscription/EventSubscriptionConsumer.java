/*
 * RxJava consumer whose behavior is fixed by the action code given at construction. With code 0 it
 * takes SubscriptionChange events for a DefaultEventManagerServiceSubscriber. A change with code 1
 * creates or re-enables an EventManagerService subscription per event name, and any other code
 * disables the subscriptions that exist. Each pass then reports back on the subscriber's
 * subscriptionRequests as a new SubscriptionChange with code 2 or 4. Any other action code treats
 * the target as a BaseCommand and calls onStartCommand.
 */
package app.subscription;

import com.google.android.material.internal.x_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.platform.generated.EventManagerService;
import ru.gardetra.sbis.platform.generated.Subscription;

/** Consumer to enable/disable subscription. */
public final class EventSubscriptionConsumer implements Consumer {

    public final int action;
    public final Object target;

    public EventSubscriptionConsumer(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void accept(Object event) {
        switch (action) {
            case 0:
                {
                    /*
                     * Проверим подписан ли клиент на данное событие.Если нет, добавляем обработчик,
                     * который  будет запускаться при возникновения события EventManagerService, если необходимо активируем подписку.
                     */
                    SubscriptionChange change = (SubscriptionChange) event;
                    DefaultEventManagerServiceSubscriber target = (DefaultEventManagerServiceSubscriber) this.target;
                    String[] events = change.eventNames;
                    if (change.action == 1) {
                        // getClass() makes a null target fail here with NullPointerException.
                        target.getClass();
                        int length = events.length;
                        for (int i = 0; i < length; ++i) {
                            String eventName = events[i];
                            ConcurrentHashMap subscriptions = target.subscriptions;
                            // Subscriptions are kept by event name, so a repeated request
                            // re-enables the stored one instead of registering a second callback.
                            Subscription subscription = (Subscription) subscriptions.get(eventName);
                            if (subscription == null) {
                                EventManagerService eventManagerService = ((EventManagerService) target.dependencyProvider.get());
                                Subscription subscription1 = eventManagerService.addEventCallback(
                                        eventName, new x_2(target, 13));
                                subscriptions.put(eventName, subscription1);
                            } else {
                                subscription.enable();
                            }
                        }
                        SubscriptionChange change1 = new SubscriptionChange(2, events);
                        target.subscriptionRequests.onNext(change1);
                    } else {
                        target.getClass();
                        int length = events.length;
                        for (int i = 0; i < length; ++i) {
                            String eventName = events[i];
                            Subscription subscription = (Subscription) target.subscriptions.get(eventName);
                            // Names without a stored subscription are skipped, so disabling an
                            // event that was never enabled only produces the report below.
                            if (subscription != null) {
                                subscription.disable();
                            }
                        }
                        SubscriptionChange change2 = new SubscriptionChange(4, events);
                        target.subscriptionRequests.onNext(change2);
                    }
                    if (target.isDisposed()) {
                        target.dispose();
                    }
                    return;
                }
            default:
                {
                    // For this action the target must be a BaseCommand and the event a Disposable,
                    // or the casts throw ClassCastException.
                    Disposable disposable = (Disposable) event;
                    ((BaseCommand) this.target).onStartCommand();
                }
        }
    }
}
