/*
 * Factory function that builds a new SsoProviderValidator on every call, though the companion
 * shares one factory.
 */
package app.login.sso

import ru.gardetra.sbis.login.screens.sso.panel.presentation.utils.SsoProviderValidator

internal class SsoProviderValidatorFactory : () -> SsoProviderValidator {
    override fun invoke(): SsoProviderValidator {
        return SsoProviderValidator()
    }

    companion object {
        val instance = SsoProviderValidatorFactory()
    }
}
