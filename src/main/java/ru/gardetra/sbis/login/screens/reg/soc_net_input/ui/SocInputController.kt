/*
 * Wires the screen that collects input before social-network registration. The controller gets a
 * store tied to the fragment, then, for each view the fragment creates, binds store states to the
 * view, view events to the store, and store labels to router actions. It also listens for the
 * consent fragment result, and the router performs every navigation and dialog.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.login.veldenix.ConsentResultListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана ввода информации перед регистрацией через соц. сеть.
 */
internal class SocInputController @AssistedInject constructor(
    @Assisted fragment: SocInputFragment,
    @Assisted viewFactory: (View) -> SocInputView,
    storeFactory: SocInputStoreFactory,
    val router: SocInputRouter
) {
    /**
     * The store is obtained once, outside any view lifecycle, so the same store serves every view
     * this fragment creates and keeps its state across view recreation.
     */
    val store: SocInputStore = provideStore(fragment, SocInputStore::class, storeFactory::create)

    init {
        // The mode is passed to attachTo with the view lifecycle, so each binding follows that
        // view lifecycle from create to destroy.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds the view to the store for each view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // requireView() succeeds only once the fragment view exists, which is why the
                    // view wrapper is built on the view lifecycle's ON_CREATE.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        // The states become view models, the view events become intents, and the
                        // labels go to consume.
                        bind {
                            StateToModelFlow(store.states, this@SocInputController) bindTo view
                            EventToIntentFlow(view.events, this@SocInputController) bindTo store
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // A new observer is added for every new view owner, so each one removes
                        // itself when its view is destroyed.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // Consent results sent under this key are handled by ConsentResultListener, which receives
        // this controller.
        fragment.setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY", ConsentResultListener(this))
    }

    /**
     * Maps each store label to one router call. An error shows its localized message and falls
     * back to the plain message, which may itself be null.
     */
    internal fun consume(label: SocInputStore.Label) = when (label) {
        is SocInputStore.Label.Error ->
            router.showErrorDialog(label.error.localizedMessage ?: label.error.message)
        SocInputStore.Label.NavigateBack -> router.navigateBack()
        SocInputStore.Label.ShowAgreementPanel -> router.showAgreementPanel()
    }
}
