/*
 * Hosts the proxy settings screen. onCreate builds a ProxyController from this fragment, a factory
 * that binds the inflated layout to ProxyViewImpl, and a store factory backed by the settings
 * interactor. onViewCreated caches the four text inputs. onPause reads their current text and
 * passes it to saveProxySettings, so edits are saved whenever the screen leaves the foreground.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaProxySettingsLayoutBinding
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.settings.proxy.store.ProxyStoreFactory

internal class ZenroniaProxySettingsFragment:
        Fragment(R.layout.zenronia_proxy_settings_layout) {

    private var proxyController: ProxyController? = null
    /**
     * Resolves the interactor from the plugin component on first access, which happens in
     * onCreate.
     */
    private val interactorLazy: Lazy<ZenroNiaSettingsInteractor> = lazy {
        ZenroNiaPlugin.component.zenroNiaSettingsInteractor()
    }
    private var hostInput: EditText? = null
    private var portInput: EditText? = null
    private var passwordInput: EditText? = null
    private var loginInput: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyController =
            ProxyController(
                this, { ProxyViewImpl(ZenroniaProxySettingsLayoutBinding.bind(it)) },
                ProxyStoreFactory(DefaultStoreFactory(), interactorLazy.value)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        proxyController = null
    }

    override fun onPause() {
        super.onPause()
        // Saves only while a controller exists, which is between onCreate and onDestroy.
        proxyController?.apply {
            saveProxySettings(
                valueLogin = loginInput?.text.toString(),
                valuePass = passwordInput?.text.toString(),
                valuePort = portInput?.text.toString(),
                valueHost = hostInput?.text.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inputs are looked up here because the view exists only from this point, and onPause
        // relies on them having been set.
        hostInput = view.findViewById<EditText>(R.id.zenronia_edit_text_host_description)
        portInput = view.findViewById<EditText>(R.id.zenronia_edit_text_port_description)
        loginInput = view.findViewById<EditText>(R.id.zenronia_login_description)
        passwordInput = view.findViewById<EditText>(R.id.zenronia_password_description)
    }

    companion object {

        fun instance(): ZenroniaProxySettingsFragment =
            ZenroniaProxySettingsFragment()
    }

}
