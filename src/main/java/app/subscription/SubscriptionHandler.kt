/*
 * Acts on an EventServiceSubscriber according to kind. With kind 0 it takes a BindingEventSpec,
 * subscribes or unsubscribes its event names and publishes the resulting state on
 * subscriptionStates. With any other kind it takes EventData and pushes it into subscriber.events.
 */
package app.subscription

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber
import timber.log.Timber

class SubscriptionHandler(private val kind: Int, private val subscriber: EventServiceSubscriber) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here.
                val spec = value as BindingEventSpec
                val state = spec.bindingKeys
                val names = spec.eventNames
                // Only SUBSCRIBING leads to subscribing; every other state, UNSUBSCRIBING
                // included, goes to unsubscribe. The SUBSCRIBED or UNSUBSCRIBED state published
                // afterwards does not pass SubscriptionPredicate.subscribingFilter.
                if (state === SubscriptionState.SUBSCRIBING) {
                    subscriber.subscribeOnEvents(*names)
                    subscriber.subscriptionStates.onNext(
                            BindingEventSpec(
                                    SubscriptionState.SUBSCRIBED,
                                    *names
                            )
                    )
                } else {
                    subscriber.unsubscribeFromEvents(*names)
                    subscriber.subscriptionStates.onNext(
                            BindingEventSpec(
                                    SubscriptionState.UNSUBSCRIBED,
                                    *names
                            )
                    )
                }

                if (subscriber.isDisposed()) {
                    subscriber.dispose()
                }
            }
            else -> {
                val data = value as EventData

                try {
                    // Exceptions from onNext are logged and swallowed, so a failing consumer never
                    // reaches the caller.
                    subscriber.events.onNext(data)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
