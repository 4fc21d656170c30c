/*
 * Connects an MVI store for proxy settings to a fragment's screen and saves the result. Each time
 * the fragment gets a new view, the controller builds a ProxyView from that view. It then binds
 * store states to view models, view events to store intents, and store labels to back navigation.
 * Saving combines the store's current toggle and protocol with text values passed in by the
 * caller, and sends them to the settings interactor inside a coroutine tied to the fragment.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.ui

import ru.gardetra.sbis.mobile.zenronia.generated.ProxySettings
import ru.gardetra.sbis.mobile.zenronia.generated.ProxyType
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.settings.proxy.store.ProxyStore
import ru.gardetra.sbis.zenronia.impl.settings.proxy.store.ProxyStoreFactory

internal class ProxyController(
    private val proxyFragment: ZenroniaProxySettingsFragment,
    viewFactory: (View) -> ProxyView,
    storeFactory: ProxyStoreFactory
) {

    /**
     * Created once per controller through provideStore on the fragment, so every view binding
     * below shares this one store and its state.
     */
    internal val store: ProxyStore = proxyFragment.provideStore { storeFactory.create(it) }

    /**
     * Lazy, so the DI component is looked up on first use, which in this class happens only inside
     * the save coroutine.
     */
    private val settingsInteractor: ZenroNiaSettingsInteractor by lazy { ZenroNiaPlugin.component.zenroNiaSettingsInteractor() }

    init {
        // Привязка создаётся заново для каждого жизненного цикла view фрагмента
        proxyFragment.viewLifecycleOwnerLiveData.observeForever(Observer { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = proxyFragment.requireView()
                            val proxyView: ProxyView = viewFactory.invoke(view)
                            // With CREATE_DESTROY the binding runs from the view lifecycle's
                            // create to its destroy, so a recreated view gets a fresh binding and
                            // the old one stops.
                            bind {
                                store.states.map { toModel(it) } bindTo proxyView
                                proxyView.events.map { toIntent(it) } bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Detaches this observer from the finished view lifecycle; the next view
                        // gets its own observer from the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        })
    }

    /**
     * The only label triggers the activity's back dispatcher; requireActivity throws if the
     * fragment is detached.
     */
    private fun consume(label: ProxyStore.ProxyLabel) =
        when (label) {
            ProxyStore.ProxyLabel.OnBackPressedClick ->
                proxyFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    /**
     * A field-for-field copy, except that the state's pass becomes the model's password.
     */
    private fun toModel(state: ProxyStore.ProxyState): ProxyView.ProxyModel {
        with(state) {
            return ProxyView.ProxyModel(
                useProxy = useProxy,
                isSocks = isSocks,
                host = host,
                port = port,
                login = login,
                password = pass,
                stateChangeSettings = stateChangeSettings
            )
        }
    }

    private fun toIntent(event: ProxyView.Event): ProxyStore.Intent =
        when (event) {
            ProxyView.Event.OnBackPressedClick -> ProxyStore.Intent.OnBackPressedClick
            is ProxyView.Event.ClickProtocolRadioButton -> ProxyStore.Intent.ClickRadioButtonProtocol(isSocks = !event.isHttp)
            is ProxyView.Event.SwithProxyToggle -> ProxyStore.Intent.ClickToggleProxy(checkProxy = event.proxyChecked)
            is ProxyView.Event.HostTextChange -> ProxyStore.Intent.HostTextChange(host = event.host)
            is ProxyView.Event.PortTextChange -> ProxyStore.Intent.PortTextChange(port = event.port)
            is ProxyView.Event.PasswordTextChange -> ProxyStore.Intent.PasswordTextChange(password = event.password)
            is ProxyView.Event.LoginTextChange -> ProxyStore.Intent.LoginTextChange(login = event.user)
        }

    /**
     * The parameter order is login, password, port, host, which differs from the order of the
     * ProxySettings fields.
     */
    fun saveProxySettings(
        valueLogin: String,
        valuePass: String,
        valuePort: String,
        valueHost: String
    ) {
        // The store state is read when the coroutine runs. For example, isSocks = true at that
        // moment yields SOCKS5. lifecycleScope cancels the write if the fragment is destroyed
        // first.
        proxyFragment.lifecycleScope.launch {
            // The switch and the protocol come from the screen's state, the texts as entered.
            settingsInteractor.setProxy(
                ProxySettings(
                    useProxy = store.state.useProxy,
                    proxyType = if (store.state.isSocks) ProxyType.SOCKS5 else ProxyType.HTTP,
                    host = valueHost,
                    port = valuePort,
                    login = valueLogin,
                    password = valuePass
                )
            )
        }
    }

}
