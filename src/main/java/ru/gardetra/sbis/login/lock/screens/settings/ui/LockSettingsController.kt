/*
 * Wires the settings fragment to its store. It attaches a navigator to the router, then binds each
 * new fragment view: view events pass through EventToIntentFlow into the store, and states pass
 * through StateToModelFlow back to the view. Labels are collected separately and shown as messages
 * through the router. EventToIntentFlow reads the router and biometryController fields.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 *  Контроллер для экрана настроек пин-кода.
 *  Связывает state/label с соответствующими представлениями.
 */
internal class LockSettingsController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    @Assisted val viewFactory: (View) -> LockSettingsView,
    storeFactory: LockSettingsStoreFactory,
    internal val router: LockSettingsRouter,
    internal val biometryController: BiometryController
) {
    val store = fragment.provideStore<LockSettingsStore>(storeFactory::create)

    companion object {
        // Key under which the ViewModel buffer policy keeps the router's buffered navigation
        // state.
        internal const val ROUTER_STATE_KEY = "LockSettingsRouter"
    }

    init {
        router.attachNavigator(
            WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel(ROUTER_STATE_KEY, fragment))
        )
        // Each binding starts when its view lifecycle is created and stops when that lifecycle is
        // destroyed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binds every newly created fragment view to the store for the lifetime of that view.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Each view lifecycle gets its own view wrapper and binder, so a recreated
                    // view never reuses the old binding.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // Null intents from EventToIntentFlow are dropped here and never reach
                            // the store.
                            EventToIntentFlow(view.events, this@LockSettingsController) bindTo { intent ->
                                if (intent != null) store.accept(intent)
                            }
                            StateToModelFlow(store.states) bindTo view
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer on destroy stops it from outliving the destroyed
                        // view lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // launchWhenResumed suspends collection while the fragment is below RESUMED, so labels are
        // handled only while the screen is resumed.
        fragment.lifecycleScope.launchWhenResumed {
            store.labels.collect { processLabel(it) }
        }
    }

    internal fun processLabel(label: LockSettingsStore.Label) {
        if (label is LockSettingsStore.Label.Error) {
            val throwable = label.throwable
            // SbisException supplies its own user text; other errors fall back to
            // localizedMessage, then message, and show nothing if both are null.
            if (throwable is SbisException) {
                router.showMessage(throwable.errorUserMessage)
            } else {
                val message = throwable.localizedMessage ?: throwable.message
                if (message != null) {
                    router.showMessage(message)
                }
            }
        }
        // Checked separately from the error branch; this label carries a string resource id.
        if (label is LockSettingsStore.Label.UserMessage) {
            router.showMessage(label.msgResId)
        }
    }
}
