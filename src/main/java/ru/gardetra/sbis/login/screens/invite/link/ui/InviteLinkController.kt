/*
 * Owns the invite-link store and router for one fragment, and reconnects them to every new view
 * the fragment creates. The store and the navigator are set up once, in the constructor. At each
 * view lifecycle's ON_CREATE, a fresh view is built, the fragment's button events are collected,
 * and bindings are attached. The store's labels then come back through consume and become router
 * calls, so the same store state lasts across view recreation.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import invitelink.ButtonEventsHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class InviteLinkController @AssistedInject constructor(
    @Assisted fragment: InviteLinkFragment,
    @Assisted viewFactory: (View) -> InviteLinkView,
    storeFactory: InviteLinkStoreFactory,
    val router: InviteLinkRouter
) {

    /**
     * Created once per controller rather than per view, so its state survives the fragment's view
     * being destroyed and rebuilt.
     */
    val store: InviteLinkStore = storeFactory.create()

    init {
        // Attached once here, with the fragment rather than a view, so it is not redone for each
        // view lifecycle.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Every new view lifecycle of the fragment gets its own view and bindings.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A view lifecycle reaches ON_CREATE only after the fragment has its
                            // view, so requireView returns the new root here.
                            val view: InviteLinkView = viewFactory.invoke(fragment.requireView())
                            // Button events are collected only while this view is at least
                            // STARTED, and the job runs in the view's lifecycleScope, so it ends
                            // when that view is destroyed.
                            fragment.buttonEvents
                                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                                .onEach(ButtonEventsHandler(this@InviteLinkController))
                                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                            // The binder is tied to this view lifecycle in CREATE_DESTROY mode, so
                            // store and view are linked only between its create and destroy
                            // events.
                            bind(builder = InviteLinkBindings(view = view, controller = this@InviteLinkController))
                                .attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer releases the finished lifecycle; a later view
                            // gets its own observer through the LiveData callback.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Receives every store label through the bindings. Each label case maps to one router call.
     */
    fun consume(label: InviteLinkStore.Label) {
        when (label) {
            is InviteLinkStore.Label.ShowConfirmDialog -> router.showLoginDialog(label.companyName)
            is InviteLinkStore.Label.Close -> router.close()
            is InviteLinkStore.Label.Error -> router.showError(label.error.errorUserMessage)
        }
    }

}
