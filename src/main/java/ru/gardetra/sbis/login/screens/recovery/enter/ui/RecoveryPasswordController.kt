/*
 * Holds the screen's store, obtained through provideStore for the fragment and store class, and
 * connects it to a new view each time the fragment gets a view lifecycle. On that lifecycle's
 * ON_CREATE the view is built from the fragment's root view, and its events are bound to the store
 * through RecoveryPasswordBindings, with the binding attached in CREATE_DESTROY mode. On
 * ON_DESTROY the lifecycle observer removes itself.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

internal class RecoveryPasswordController @AssistedInject constructor(
    @Assisted fragment: RecoveryPasswordFragment,
    @Assisted viewFactory: (View) -> RecoveryPasswordView,
    val storeFactory: RecoveryPasswordStoreFactory
) {
    val store: RecoveryPasswordStore =
        provideStore(fragment, RecoveryPasswordStore::class) { storeFactory.create(it) }

    init {
        // observeForever has no owner, so this LiveData observer is not removed in this code; a
        // null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            bind(builder = RecoveryPasswordBindings(
                                view = view,
                                controller = this@RecoveryPasswordController
                            )).attachTo(
                                source.lifecycle,
                                BinderLifecycleMode.CREATE_DESTROY
                            )
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer here stops the destroyed view lifecycle from
                            // holding a reference to it.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {
                            /* do nothing */
                        }
                    }
                }
            })
        }
    }
}
