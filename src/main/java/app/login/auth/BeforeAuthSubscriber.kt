/*
 * Subscribes a BeforeAuthEventCallback wrapping the checker to the auth service's
 * before-authentication-complete event. It registers a SubscriptionCloser with the checker so the
 * subscription can be disabled later. The provider result is cast to AuthService, so any other
 * type throws.
 */
package app.login.auth

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteEvent
import ru.gardetra.sbis.login.host.vms.BeforeAuthEventCallback
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.platform.generated.Subscription

class BeforeAuthSubscriber(private val checker: PinPolicyBeforeAuthChecker) {

    suspend operator fun invoke() {
        val event: BeforeAuthentificationCompleteEvent = (checker.authServiceProvider.get() as AuthService)
            .beforeAuthentificationCompleteEvent()
        val beforeAuthCallback = BeforeAuthEventCallback(checker)
        // The ref is shared with the closer, which disables and clears the subscription after this
        // method has returned.
        val ref = Ref.ObjectRef<Subscription?>()
        ref.element = event.subscribe(beforeAuthCallback)
        checker.addCloseable(SubscriptionCloser(0, ref))
    }
}
