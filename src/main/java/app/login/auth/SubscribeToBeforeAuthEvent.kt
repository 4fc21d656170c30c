/*
 * Subscribes a BeforeAuthEventCallback bound to the checker to the auth router's client-changing
 * event, and has the checker disable that subscription when it closes.
 */
package app.login.auth

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.host.vms.BeforeAuthEventCallback
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker

/**
 * Подписка на before auth event
 */
class SubscribeToBeforeAuthEvent(
    private val checker: PinPolicyBeforeAuthChecker,
) {
    /**
     * Провести подписку
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val event = checker.authRouterProvider.get().clientChanging()
        val callback = BeforeAuthEventCallback(checker)
        // Each invoke creates a new callback and subscription and registers a separate closeable
        // for it.
        var subscription = event.subscribe(callback)
        // Подписка снимается при закрытии checker
        checker.addCloseable { subscription.disable() }
    }
}
