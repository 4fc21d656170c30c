/*
 * Runs a launcher dialog fragment. For each new view of the fragment it builds the view, binds it
 * to a store-backed LauncherBinder, and subscribes to platform service events: two network id
 * subscriptions feed the connection code and server status, and a session state change leads to
 * the main activity. Dependencies are injected in init, before the lazy store is first read. All
 * platform subscriptions go into one shared list, which a handler set up by unsubscribe disables
 * and clears. stateToModel, eventToIntent and consume translate between view types and store
 * types.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import ru.gardetra.sbis.mvi_extension.provideStore

import app.launcher.ConnectionStatusObserver
import app.launcher.NewCodeObserver
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkIdChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.subscribe
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.viewmodel.AuthUserProvider
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStore
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStoreFactory
import timber.log.Timber
import java.util.UUID

/**
 * Контроллер экрана лаунчера.
 */
internal class LauncherController(
    internal val fragment: LauncherDialogFragment,
    internal val userId: UUID? = null,
    viewFactory: (View) -> LauncherView,
    private val storeFactory: LauncherStoreFactory,
) {

    /**
     * Filled by the inject call in init. The store factory, all three subscriptions and the auth
     * call go through it.
     */
    @Inject
    internal lateinit var adminService: ZenroNiaService

    /**
     * Consulted only when no userId was passed in, to choose the user for the auto-filled auth
     * parameters.
     */
    @Inject
    internal lateinit var authUserProvider: AuthUserProvider

    /**
     * Supplies the intent for the main activity, which is started after a session state change.
     */
    @Inject
    internal lateinit var mainActivityRouter: MainActivityRouter

    /** Владелец жизненного цикла текущего view фрагмента. */
    internal val lifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    /**
     * Collects the subscriptions made by the three subscribe methods. The onDestroy handler
     * registered by unsubscribe disables and empties it.
     */
    private val subscriptions =
        ArrayList<Subscription>()

    /**
     * lazy defers provideStore until first access. That comes after init has injected
     * adminService, which the factory lambda passes on.
     */
    internal val store: LauncherStore by lazy { fragment.provideStore(LauncherStore::class) { storeFactory.create(it, adminService) } }

    init {
        // Must run before anything reads the lateinit fields, which stay unset until this call.
        ZenroNiaPlugin.component.inject(this)
        // observeForever needs no owner, so it fires for every new view of the fragment. owner is
        // null while no view exists, and then no observer is added.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // At ON_CREATE of the view lifecycle the view exists, so requireView succeeds.
                    // Subscriptions and listeners are set up before the binder, and unsubscribe
                    // only registers the teardown here, so nothing is disabled yet.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory.invoke(fragment.requireView())
                        subscribeUpdateCodeConnection()
                        subscibeStatusConnection()
                        processBackAndMissClick()
                        startMainActivity()
                        unsubscribe()

                        bind {
                            LauncherBinder(this@LauncherController, view).invoke(this)
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle carries its own observer, which removes itself when
                        // that view is destroyed.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

    }

    internal fun stateToModel(value: LauncherStore.LauncherState): LauncherView.LauncherModel {
        // Passes only the connection code and the server availability flag into the view model.
        return LauncherView.LauncherModel(value.connectionCode, value.isServerConnectionAvailable)
    }

    internal fun eventToIntent(value: LauncherView.Event): LauncherStore.Intent {
        // This when is an expression with no else branch, so each new Event case needs a branch
        // here or compilation fails.
        return when(value){
            LauncherView.Event.ShareConnectionCodeClick -> LauncherStore.Intent.ShareConnectionCodeClick
            LauncherView.Event.UpdateConnectionCodeClick -> LauncherStore.Intent.UpdateConnectionCodeClick
        }
    }

    internal fun consume(label: LauncherStore.Label) {
        when (label) {
               // The code is read from the store's state at launch time, not from the label. The
               // coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
               // destroyed first.
               LauncherStore.Label.ShareConnectionCodeClick -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                   shareConnectionCode(store.stateFlow.value.connectionCode)
               }
        }
    }

    private fun processBackAndMissClick() {
        // fragment.dialog is null when no dialog exists, and then neither listener is set. The key
        // action isn't checked, so both the down and the up event of a back press reach
        // unsubscribe.
        fragment.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK
            ) {
                Timber.i("processBackAndMissClick: closed")
                unsubscribe()
            }
            // Returning false leaves the key unconsumed, so the dialog still handles back itself.
            false
        })

        fragment.dialog?.setOnCancelListener { unsubscribe() }
    }

    internal fun shareConnectionCode(code: String?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // A null code gives a null text extra.
            putExtra(Intent.EXTRA_TEXT, code)
            type = "text/plain"
        }
        val shareIntentChoose = Intent.createChooser(shareIntent, null)
        // The flag is assigned rather than added, replacing any flags already on the chooser
        // intent.
        shareIntentChoose.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        fragment.startActivity(shareIntentChoose)
    }

    private fun startMainActivity() {
        val subscription = adminService.clientWindowInterface.onSessionStateChange()
            .subscribe(object : OnSessionStateChangeCallback() {
                override fun onEvent(data: ClientWindowModel) {
                    // Two independent coroutines run on the activity's scope, which outlives the
                    // dismissed dialog. The IO one fills auth params and only logs the result. The
                    // Main one navigates without waiting for it.
                    fragment.requireActivity().lifecycleScope.launch(Dispatchers.IO) {
                        // An explicit userId takes precedence over the provider.
                        val uuid = userId ?: authUserProvider.getUserUUID()
                        val response = adminService.authService.autoFillAuthParams(uuid)

                        if (!response.getError().hasError()) {
                            Timber.i("startMainActivity: ok!")
                        } else {
                            Timber.e("startMainActivity: error")
                        }
                    }

                    fragment.requireActivity().lifecycleScope.launch(Dispatchers.Main) {
                        Timber.i("startMainActivity:")
                        // The order is: dismiss the dialog, start the main activity, then finish
                        // the host activity.
                        fragment.dismiss()

                        val mainActivityIntent = mainActivityRouter.getActivityIntent()
                        fragment.startActivity(mainActivityIntent)

                        fragment.requireActivity().finish()
                    }
                }
            })

        subscriptions.add(subscription)
    }

    /**
     * This and subscribeUpdateCodeConnection listen to the same event; this one drives the server
     * status shown in the dialog.
     */
    private fun subscibeStatusConnection() {
        val subscription = adminService.clientWindowInterface.onNetworkIdChange()
            .subscribe(object : OnNetworkIdChangeCallback("ZenroNiaViewModel-OnNetworkIdChangeCallback") {
                override fun onEvent(data: String?) {
                    Timber.i("onNetworkIdChange: $data")

                    // If the fragment has no view at this moment, value is null and the event is
                    // dropped. Unlike the code subscription, a null id is passed on.
                    fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                        ConnectionStatusObserver(this@LauncherController, data)()
                    }
                }
            })

        subscriptions.add(subscription)
    }

    private fun subscribeUpdateCodeConnection() {
        val subscription = adminService.clientWindowInterface.onNetworkIdChange()
            .subscribe(object : OnNetworkIdChangeCallback("LauncherController-OnNetworkIdChangeCallback") {
                override fun onEvent(data: String?) {
                    // A new network id is the new connection code shown in the dialog.
                    data ?: return
                    // Launched in the current view's scope, so a pending update is cancelled
                    // together with that view. With no view, the id is ignored.
                    fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                        NewCodeObserver(this@LauncherController, data)()
                    }
                }
            })

        subscriptions.add(subscription)
    }

    /**
     * Nothing is disabled at call time. The block is handed to the fragment's own lifecycle, not
     * the view's, as its onDestroy handler. It is called on every view creation, every back key
     * event and every cancel, so several handlers can build up.
     */
    private fun unsubscribe() {
        // Each subscription is disabled, then the list is cleared, so a
        // repeated run finds it empty and does nothing.
        fragment.lifecycle.subscribe(onDestroy = {
            @Suppress("DuplicatedCode")
            if (subscriptions.isNotEmpty()) {
                Timber.i("unsubscribe: ")
                subscriptions.forEach { subscription ->
                    subscription.disable()
                }

                subscriptions.clear()
            }
        })
    }
}
