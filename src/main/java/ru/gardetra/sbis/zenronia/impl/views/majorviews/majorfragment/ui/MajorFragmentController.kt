/*
 * Wires the major screen's view, store and router together for one fragment. The store is created
 * lazily. Each time a new view lifecycle reaches ON_CREATE, store states are mapped to view models
 * and view events to intents, and the two are bound until that view is destroyed. Store labels are
 * collected separately on the fragment's own lifecycle and handed to the label processor, which by
 * default shares the router attached to a navigator here.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import ru.gardetra.sbis.mvi_extension.provideStore

import com.arkivanov.mvikotlin.extensions.coroutines.events
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentView.Event
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Constructing this requires the fragment to be attached to a context, because the default
 * labelProcessor calls requireContext, which throws otherwise.
 */
internal class MajorFragmentController(
    internal val fragment: MajorFragment,
    viewFactory: (View) -> MajorFragmentView,
    storeFactory: MajorFragmentStoreFactory,
    toaster: Toaster,
    internal val adminService: ZenroNiaService,
    internal val loginProvider: FeatureProvider<LoginInterface.Provider>? = null,
    private val router: MajorFragmentRouter = MajorFragmentRouterImpl(),
    internal val labelProcessor: LabelProcessor =
        LabelProcessor(fragment.lifecycleScope, fragment.requireContext(), toaster, router)
) {
    /**
     * Creation waits until first read, which happens in the view binding or the label collection;
     * the factory lambda passes provideStore's argument along with the service and login provider.
     */
    internal val store: MajorFragmentStore by lazy {
        fragment.provideStore(MajorFragmentStore::class) { storeFactory.create(it, adminService, loginProvider) }
    }

    init {
        ZenroNiaPlugin.component.inject(this)
        // Binds the store to a new view each time the fragment's view lifecycle is created
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // By ON_CREATE the fragment's view exists, so requireView returns it,
                            // and a fresh view wrapper and binding are built for each view.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                ModelFlow(store.states) bindTo view
                                IntentFlow(view.events, this@MajorFragmentController) bindTo store
                            }.attachTo(owner.lifecycle, LIFECYCLE_MODE)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Detaching here keeps this observer from outliving the view lifecycle
                            // it was added to; each later view lifecycle gets its own observer
                            // from the live data callback.
                            owner.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }

        // The default labelProcessor is built with this same router, so navigation driven by
        // labels goes through the navigator attached here.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel("MajorFragmentControllerRouter", fragment)
            )
        )

        fragment.lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts on the
            // next start, so labels are only processed while the fragment is at least started.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.labels.collect { label -> labelProcessor.processLabel(label) }
            }
        }
    }

    companion object {
        /**
         * CREATE_DESTROY starts each binding when the view lifecycle is created and stops it when
         * that lifecycle is destroyed.
         */
        private val LIFECYCLE_MODE = BinderLifecycleMode.CREATE_DESTROY
    }

    /**
     * The when has no else branch, so an Event without a branch here fails to compile; names do
     * not always match, e.g. PopupClickEvent becomes ShowPermissionPopupIntent.
     */
    internal fun eventToIntent(event: Event): MajorFragmentStore.Intent {
        return when (event) {
            Event.AuthClickedEvent -> MajorFragmentStore.Intent.AuthClickedIntent
            Event.AccountClickedEvent -> MajorFragmentStore.Intent.AccountClickedIntent
            Event.MenuEvent -> MajorFragmentStore.Intent.MenuIntent
            Event.PopupClickEvent -> MajorFragmentStore.Intent.ShowPermissionPopupIntent
            Event.HidePopupEvent -> MajorFragmentStore.Intent.HidePermissionPopupIntent
            Event.OpenOnboardingEvent -> MajorFragmentStore.Intent.OpenOnboardingIntent
            Event.OpenOperatorsConnectionEvent -> MajorFragmentStore.Intent.OpenOperatorsConnectionIntent
            Event.OpenConnectionsHistoryEvent -> MajorFragmentStore.Intent.OpenConnectionsHistoryIntent
            Event.OpenWorkingDevicesEvent -> MajorFragmentStore.Intent.OpenWorkingDevicesIntent
            Event.OpenKnowledgeBaseEvent -> MajorFragmentStore.Intent.OpenKnowledgeBaseIntent
            Event.CancelReconnectEvent -> MajorFragmentStore.Intent.CancelReconnectIntent
            Event.ShowServerStateEvent -> MajorFragmentStore.Intent.ShowServerStateIntent
        }
    }
}
