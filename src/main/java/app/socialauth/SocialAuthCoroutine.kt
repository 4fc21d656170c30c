/*
 * Starts authentication through the contract that the manager's contracts hold for the given
 * provider.
 */
package app.socialauth

import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

internal class SocialAuthCoroutine(
    private val manager: VeldenixManagerImpl,
    private val provider: SocialProvider
) {

    suspend operator fun invoke() {
        // requireNotNull throws IllegalArgumentException if no contract exists for the provider.
        requireNotNull(manager.contracts[provider]).auth()
    }

}
