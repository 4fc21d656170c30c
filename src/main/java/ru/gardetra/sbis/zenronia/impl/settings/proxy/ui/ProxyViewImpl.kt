/*
 * Connects the proxy settings screen layout to an MVI view in both directions. The toolbar back
 * button, the proxy switch and the SOCKS radio button become events sent through dispatch. Each
 * model field is mapped to its widgets by renderer.diff entries registered once in init. The same
 * init also sets the toolbar title.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaProxySettingsLayoutBinding

internal class ProxyViewImpl(private val binding: ZenroniaProxySettingsLayoutBinding):
    BaseMviView<ProxyView.ProxyModel, ProxyView.Event>(),
    ProxyView {

    override val renderer = ProxyViewDiff()

    init {
        binding.zenroniaProxyToolbar.setContent(
            SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.zenronia_settings_item_proxy)
            )
        )
        // The safe call means no back listener is attached when the toolbar has no back button.
        binding.zenroniaProxyToolbar.backBtn?.setOnClickListener { dispatch(ProxyView.Event.OnBackPressedClick) }
        binding.zenroniaProxySwithcer.setOnCheckedChangeListener { _, isChecked ->
            dispatch(ProxyView.Event.SwithProxyToggle(proxyChecked = isChecked))
        }
        // The HTTP button has no listener of its own. Choosing HTTP in the group unchecks SOCKS,
        // so this dispatches isHttp = true, and checking SOCKS dispatches false.
        binding.zenroniaRadioButtonSocks.setOnCheckedChangeListener { _, isChecked ->
            dispatch(ProxyView.Event.ClickProtocolRadioButton(isHttp = !isChecked))
        }
        // setTextKeepState replaces the text but keeps the cursor and selection.
        renderer.diff(
            set = {
                binding.zenroniaEditTextHostDescription.setTextKeepState(it)
            },
            get = { it.host }
        )
        renderer.diff(
            set = {
                if (it.isNotBlank()) {
                    binding.zenroniaEditTextPortDescription.setTextKeepState(it)
                }
            },
            get = { it.port }
        )
        // The protocol buttons, address fields and credential fields are enabled only when both
        // flags are true. For example, stateChangeSettings true with useProxy false disables them
        // all.
        renderer.diff(
            set = {
                binding.zenroniaRadioButtonHttp.isEnabled = it
                binding.zenroniaRadioButtonSocks.isEnabled = it
                binding.zenroniaEditTextHostDescription.isEnabled = it
                binding.zenroniaEditTextPortDescription.isEnabled = it
                binding.zenroniaPasswordDescription.isEnabled = it
                binding.zenroniaLoginDescription.isEnabled = it
            },
            get = { it.stateChangeSettings && it.useProxy }
        )
        // The switch depends only on stateChangeSettings, so it stays usable while the proxy is
        // off.
        renderer.diff(
            set = {
                binding.zenroniaProxySwithcer.isEnabled = it
            },
            get = { it.stateChangeSettings }
        )
        renderer.diff(
            set = {
                binding.zenroniaLoginDescription.setTextKeepState(it)
            },
            get = { it.login }
        )
        renderer.diff(
            set = {
                binding.zenroniaPasswordDescription.setTextKeepState(it)
            },
            get = { it.password }
        )
        // Changing isChecked here fires the switch listener, which dispatches SwithProxyToggle
        // again.
        renderer.diff(
            set = {
                binding.zenroniaProxySwithcer.isChecked = it
            },
            get = { it.useProxy }
        )
        renderer.diff(
            set = {
                if (it) {
                    // check() changes the SOCKS button's state, which fires its listener and
                    // dispatches ClickProtocolRadioButton.
                    binding.zenroniaRadioGroup.check(R.id.zenronia_radio_button_socks)
                } else {
                    binding.zenroniaRadioGroup.check(R.id.zenronia_radio_button_http)
                }
            },
            get = { it.isSocks }
        )
    }
}
