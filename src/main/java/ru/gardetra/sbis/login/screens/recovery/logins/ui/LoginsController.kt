/*
 * Connects the logins fragment, its view, its store and its router. The store comes from the
 * fragment through provideStore, and the router is given a navigator wrapping the fragment. Each
 * time the fragment creates a view, a new binding maps view events to store intents and store
 * labels to router calls. Each binding lives only as long as that view's lifecycle, so views that
 * are recreated never share a stale binding.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStore
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Класс управления представлением [LoginsFragment].
 */
internal class LoginsController @AssistedInject constructor(
    @Assisted fragment: LoginsFragment,
    @Assisted viewFactory: (View) -> LoginsView,
    private val storeFactory: LoginsStoreFactory,
    private val router: LoginsRouter,
) {

    /**
     * The lambda passes whatever provideStore supplies on to LoginsStoreFactory.create, which
     * expects a StateKeeper.
     */
    private val store: LoginsStore = fragment.provideStore(LoginsStore::class) { storeFactory.create(it) }

    init {
        // The navigator must be attached before any label can reach router.showInputFragment.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // With CREATE_DESTROY, the binding starts at the view lifecycle's ON_CREATE and stops at
        // its ON_DESTROY.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Для каждого жизненного цикла представления фрагмента создаётся своя привязка к хранилищу.
        fragment.viewLifecycleOwnerLiveData
            .observeForever { owner ->
                owner?.lifecycle?.addObserver(
                    object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            // ON_CREATE comes once per view lifecycle, so each new view gets
                            // exactly one fresh view wrapper and binding.
                            if (event == Lifecycle.Event.ON_CREATE) {
                                val view = viewFactory(fragment.requireView())
                                bind {
                                    view.events.map { toIntent(it) } bindTo store
                                    store.labels bindTo { consume(it) }
                                }.attachTo(source.lifecycle, mode)
                            } else if (event == Lifecycle.Event.ON_DESTROY) {
                                // This drops the observer from a finished view lifecycle; the next
                                // view lifecycle gets its own observer through the LiveData
                                // callback.
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    }
                )
            }
    }

    /**
     * A LoginChanged label opens the code-input screen for that user.
     */
    private fun consume(label: LoginsStore.Label) = when (label) {
        is LoginsStore.Label.LoginChanged -> router.showInputFragment(label.user)
    }

    private fun toIntent(event: LoginsView.Event): LoginsStore.Intent = when (event) {
        is LoginsView.Event.ChangeLoginClick -> LoginsStore.Intent.LoginChangedClicked(event.user)
    }
}
