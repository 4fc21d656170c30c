/*
 * Wraps the executor as a no-argument function that returns its login interface, so callers can
 * fetch it on demand without holding the store.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class LoginInterfaceProvider(private val store: MajorFragmentExecutor) : () -> LoginInterface? {
    /**
     * Each call re-reads featureProvider, so a provider set later is picked up.
     */
    override fun invoke(): LoginInterface? {
        // Null when no feature provider is set.
        return store.featureProvider?.get()
            ?.loginInterface
    }
}
