/*
 * Relays each launcher result and each error-dialog request to the owning fragment's view model,
 * which handles both.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.screens.sso.SsoExternalCallbacks

class SsoLauncherCallbacks(private val fragment: SsoPanelFragment) : SsoExternalCallbacks {
    override fun onResult(result: SsoResult) {
        fragment.viewModel.processResponse(result)
    }

    override fun showErrorDialog(msgRes: Int) {
        fragment.viewModel.showErrorDialog(msgRes)
    }
}
