/*
 * Binds the invite registration screen's view to its MVI store and turns store labels into router
 * calls. The store comes from provideStore on the fragment, using the factory's create. Each new
 * fragment view lifecycle gets its own view and binding. States pass through toModel to the view,
 * view events pass through toIntent to the store, and labels pass through consume to the router.
 * Dialog button clicks and the consent result go to handlers that receive this controller.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pelrevio.AlreadyExistDialogHandler
import pelrevio.ConsentResultListener
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStore
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер, осуществляющий логику перехода на другие экраны.
 */
internal class PelreVioController @AssistedInject constructor(
    @Assisted private val fragment: PelreVioFragment,
    @Assisted viewFactory: (View) -> PelreVioView,
    storeFactory: PelreVioStoreFactory,
    internal val router: PelreVioRouter
) {

    /**
     * MVI стор для данного окна.
     */
    internal val store: PelreVioStore = fragment.provideStore(PelreVioStore::class, storeFactory::create)

    init {
        // Binding starts when the view lifecycle is created and stops when it is destroyed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка view к стору на время жизни view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A fresh PelreVioView is made for each new fragment view, so a recreated
                        // view is never bound to an old one.
                        val view = viewFactory.invoke(fragment.requireView())
                        // Called here because it reads the fragment's current viewLifecycleOwner,
                        // which exists only while the fragment has a view.
                        observeExternalEvents()

                        bind {
                            store.states.map { toModel(it) } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer on destroy stops the finished view lifecycle from
                        // holding it; the next view lifecycle gets its own observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        fragment.setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY", ConsentResultListener(this))
    }

    /**
     * Обработка событий нажатия на кнопку в диалоге.
     */
    private fun observeExternalEvents() {
        // Clicks are collected only while the view is at least STARTED, and collection ends when
        // the view lifecycle scope is cancelled.
        fragment.buttonEvents.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(AlreadyExistDialogHandler(this@PelreVioController))
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Обработка лейблов стора.
     */
    internal fun consume(label: PelreVioStore.Label) {
        // An error with no localized message falls back to its plain message, which may be null;
        // the router passes it into the dialog params unchanged.
        when (label) {
            is PelreVioStore.Label.Error -> router.showErrorDialog(label.error.localizedMessage ?: label.error.message)
            PelreVioStore.Label.NavigateBack -> router.navigateBack()
            PelreVioStore.Label.ShowAgreementPanel -> router.showAgreementPanel()
        }
    }

    /**
     * Конвектор эвентов [PelreVioView.Event] в интенты сработки обработчика [PelreVioStore.Intent].
     */
    internal fun toIntent(event: PelreVioView.Event): PelreVioStore.Intent =
        when (event) {
            PelreVioView.Event.OnNavigateBack -> PelreVioStore.Intent.NavigateBack
            is PelreVioView.Event.OnContinueClicked -> PelreVioStore.Intent.OnContinueClicked
            is PelreVioView.Event.OnPhoneChanged -> PelreVioStore.Intent.OnPhoneChanged(event.phone)
        }

    /**
     * Маппер состояния в модель отображения.
     */
    internal fun toModel(state: PelreVioStore.State): PelreVioView.Model {
        // requireContext needs the fragment to be attached; the status resource is resolved to
        // text here.
        val errorText = state.phoneStatus.getString(fragment.requireContext())
        // Blank text means no error. For example, the " " set by the reducer after a phone edit
        // gives Default, and any other text gives Error.
        return PelreVioView.Model(
            state.isInProgress,
            if (errorText.isBlank()) ValidationStatus.Default(" ") else ValidationStatus.Error(errorText)
        )
    }
}
