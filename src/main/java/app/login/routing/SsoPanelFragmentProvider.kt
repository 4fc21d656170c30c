/*
 * Builds an SsoPanelFragment for the SSO case captured at construction and returns it as Any, so
 * the navigation code must cast it.
 */
package app.login.routing

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase

/**
 * SsoPanelFragmentProvider
 *
 * @param ssoCase сценарий использования sso-авторизации
 *
 * Создаёт [SsoPanelFragment].
 */
class SsoPanelFragmentProvider(private val ssoCase: SsoCase) : () -> Any {

    override fun invoke(): Any {
        return SsoPanelFragment.create(ssoCase)
    }
}
