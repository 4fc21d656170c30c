/*
 * Turns the auth service's logout-complete notifications into a producer by subscribing a callback
 * bound to this scope, keeping the subscription until the channel closes.
 */
package login.lock

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.lock.screens.main.store.data.LogoutCallback
import app.language.SubscriptionDisabler

/**
 * Подписывается на завершение разлогина и ожидает закрытия канала, после чего отключает подписку.
 */
internal suspend fun ProducerScope<Unit>.logoutCallbackFlow() {
    val logoutSubscriber = LogoutCallback(this)
    val publisher = AuthService.instance().logoutComplete()
    val subscription = publisher.subscribe(logoutSubscriber)
    // Suspends until the channel closes or the collector cancels, then runs the disabler built
    // from the subscription.
    awaitClose(SubscriptionDisabler(subscription))
}
