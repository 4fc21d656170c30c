/*
 * Connects the client-connection screen's view to its MVI store and turns the store's labels into
 * actions. Each time the fragment gets a new view lifecycle, a fresh view wrapper and binder are
 * built at ON_CREATE. The binder feeds store states to the view through toModel and view events to
 * the store through toIntent. Store labels are collected once for the whole fragment lifetime.
 * Each label launches one action in the current view's lifecycle scope, passing this controller.
 * The store is created lazily through provideStore the first time the binding or the label
 * collection touches it.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import ru.gardetra.sbis.mvi_extension.provideStore

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import clientconnect.CancelConnectionAction
import clientconnect.ConnectByCodeAction
import clientconnect.UnauthorizedToastAction
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Контроллер экрана подключения к клиенту.
 * Связывает [ConnectionToClientView] и [ConnectionToClientStore] и обрабатывает лейблы стора.
 */
internal class ConnectToClientController @AssistedInject constructor(
    @Assisted internal val fragment: ConnectionToClientFragment,
    @Assisted viewFactory: (View) -> ConnectionToClientView,
    @Assisted storeFactory: ConnectionToClientStoreFactory,
    val loginInterface: FeatureProvider<LoginInterface.Provider>? = null,
    val adminService: ZenroNiaService,
    val toaster: Toaster
) {

    /**
     * Built on first access. The factory receives the fragment-supplied argument, adminService and
     * the optional loginInterface, which may be null.
     */
    internal val store: ConnectionToClientStore by lazy {
        fragment.provideStore(ConnectionToClientStore::class) { storeFactory.create(it, adminService, loginInterface) }
    }

    init {
        // CREATE_DESTROY is the MVIKotlin mode that keeps a binder active from create to destroy.
        // Here it is applied to each view lifecycle through attachTo.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Биндинг создаётся заново для каждого жизненного цикла view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The view lifecycle reaches ON_CREATE only after the fragment's view exists,
                    // so requireView succeeds here. Every new view gets its own wrapper and
                    // binder.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // Every emitted store state is converted with toModel before it
                            // reaches the view.
                            store.states.map { it.toModel() } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaching at ON_DESTROY drops the observer for the dead view lifecycle.
                        // The next view lifecycle emitted by the LiveData gets a new observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        // Подписка на лейблы из стора
        fragment.lifecycleScope.launch {
            // This collection runs in the fragment's scope, not the view's, so it survives view
            // recreation while the actions it triggers are tied to the current view.
            store.labels.collect { processLabel(it) }
        }
    }

    /**
     * Maps each label to exactly one action, launched in the view lifecycle scope so that it is
     * cancelled when the view is destroyed. The connect and cancel labels pass the label itself to
     * their actions; the toast label passes only the controller.
     */
    internal fun processLabel(label: ConnectionToClientStore.Label) {
        when (label) {
            is ConnectionToClientStore.Label.ConnectionToClientLabel ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    ConnectByCodeAction(this@ConnectToClientController, label).run()
                }
            ConnectionToClientStore.Label.ShowToastInformerLabel ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    UnauthorizedToastAction(this@ConnectToClientController).run()
                }
            is ConnectionToClientStore.Label.CancelConnectLabel ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    CancelConnectionAction(this@ConnectToClientController, label).run()
                }
        }
    }

    /**
     * A one-to-one mapping; only ConnectEvent carries data, its code, into ConnectIntent.
     */
    private fun toIntent(event: ConnectionToClientView.Event): ConnectionToClientStore.Intent =
        when (event) {
            is ConnectionToClientView.Event.ConnectEvent -> {
                ConnectionToClientStore.Intent.ConnectIntent(event.code)
            }
            ConnectionToClientView.Event.ShowToastInformerEvent -> ConnectionToClientStore.Intent.ShowToastInformerIntent
            ConnectionToClientView.Event.CancelConnectEvent -> {
                ConnectionToClientStore.Intent.CancelConnectIntent
            }
        }
}
