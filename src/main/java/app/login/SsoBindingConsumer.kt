/*
 * Applies a value from the SSO panel to its content binding. The kind number chooses what is set.
 */
package app.login

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBinding
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm

internal class SsoBindingConsumer(
    private val binding: AuthSsoPanelContentBinding,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean: true shows the progress view, and false hides it and
                // takes it out of layout with GONE.
                val visibility = if (value as Boolean) View.VISIBLE else View.GONE
                binding.authSocialProgress.visibility = visibility
            }

            else -> {
                // Every other kind needs an SsoItemVm. The cast fails on any other type before the
                // stub is touched.
                value as SsoItemVm
                // The ?. call skips inflation when the proxy's viewStub is null.
                binding.authSocialLastProviderStub.viewStub?.inflate()
            }
        }
    }
}
