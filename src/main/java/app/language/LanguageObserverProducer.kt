/*
 * Feeds profile locale refreshes into a producer channel. It first resolves the last authorized
 * user's person id and registers it for observation. It then subscribes a callback bound to that
 * id, the service and the scope.
 */
package app.language

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.gardetra.sbis.language_impl.ControllerLanguageServiceImpl
import ru.gardetra.sbis.language_impl.ProfileLocaleEventCallback

class LanguageObserverProducer(private val service: ControllerLanguageServiceImpl) {

  suspend fun produce(producerScope: ProducerScope<String>) {
    val uuid = service.authService.lastAuthUserOrThrow
    val s = service.userService.readOrThrow(uuid).personId.toString()
    service.profileLocaleController.addProfilesToObserve(s)
    val subscription = service.profileLocaleController.dataRefreshed()
        .subscribe (ProfileLocaleEventCallback(s, service, producerScope))
    subscription.enable()
    // Suspends until the channel closes, then disables the subscription so that no further events
    // arrive.
    producerScope.awaitClose(SubscriptionDisabler(subscription))
  }
}
