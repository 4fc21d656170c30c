/*
 * Connects a PhoneConfirmStore to a new view each time the fragment's view is created. Store
 * states become view models, view events become store intents, and store labels become router
 * calls. The store is created once, when the controller is constructed. Bindings are rebuilt for
 * every view lifecycle and attached with CREATE_DESTROY mode, so they end when that view is
 * destroyed. Each view lifecycle gets its own observer, which removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStore
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

internal class PhoneConfirmController @AssistedInject constructor(
    @Assisted private val fragment: PhoneConfirmFragment,
    @Assisted viewFactory: (View) -> PhoneConfirmView,
    storeFactory: PhoneConfirmStoreFactory,
    private val router: PhoneConfirmRouter
) {

    /**
     * Obtained through the fragment by store class and created with storeFactory::create, so a
     * single store serves every view instance bound below.
     */
    internal val store: PhoneConfirmStore =
        fragment.provideStore(PhoneConfirmStore::class, storeFactory::create)

    init {
        // Bindings start at ON_CREATE and stop at ON_DESTROY of the view lifecycle they are
        // attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Connect Store to UI
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The view exists at ON_CREATE, so requireView does not throw here.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // 1. Create new view on each View Lifecycle ON_CREATE
                        val view = viewFactory(fragment.requireView())

                        // 2. Bind Store to view on ON_CREATE and connect them (unbind on ON_DESTROY)
                        bind {
                            // Every state is re-rendered; a blank validation message shows the
                            // default status, and any other text shows as an error.
                            store.states.map { toModel(it) } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removed because the next view lifecycle registers its own observer
                        // through the LiveData above.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Error labels show localizedMessage and fall back to message when it is null.
     */
    internal fun consume(label: PhoneConfirmStore.Label) {
        when (label) {
            PhoneConfirmStore.Label.NavigateBack -> router.navigateBack()
            is PhoneConfirmStore.Label.Error ->
                router.showErrorDialog(label.error.localizedMessage ?: label.error.message)
        }
    }

    // Преобразование событий View в намерения состояния Store.
    internal fun toIntent(event: PhoneConfirmView.Event): PhoneConfirmStore.Intent =
        when (event) {
            // На UI нажата кнопка назад.
            PhoneConfirmView.Event.OnNavigateBack -> PhoneConfirmStore.Intent.NavigateBack
            // На UI подтверждена форма.
            is PhoneConfirmView.Event.OnContinueClicked -> PhoneConfirmStore.Intent.OnContinueClicked(event.phone)
            // Carries no text, unlike OnContinueClicked, so the store only learns that the value
            // changed.
            PhoneConfirmView.Event.OnPhoneValueChanged -> PhoneConfirmStore.Intent.OnPhoneValueChanged
        }

    // Преобразование состояния Store в модель View.
    internal fun toModel(state: PhoneConfirmStore.State): PhoneConfirmView.Model =
        PhoneConfirmView.Model(
            screenTitle = fragment.getString(state.case.titleRes),
            isInProgress = state.isInProgress,
            phoneValidationStatus = if (state.phoneValidationState.isBlank()) ValidationStatus.Default(" ")
            else ValidationStatus.Error(state.phoneValidationState)
        )
}
