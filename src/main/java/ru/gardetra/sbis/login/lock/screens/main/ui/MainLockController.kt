/*
 * Drives the main lock screen. It gets the screen's store through the fragment and attaches the
 * router to the fragment. Each time a view lifecycle is created, it builds the view and wires it
 * to the store: states become view models, view events become store intents, and labels become
 * router calls or a biometry run. Biometry results, dialog button clicks and user selection from
 * the all-users screen are fed in too, each scoped to that view lifecycle.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.lock.BiometryResultHandler
import app.lock.UserSelectedHandler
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
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.LockDataContract
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Контроллер экрана блокировки
 *
 * @param fragment - фрагмент экрана блоикровки
 * @param viewFactory - фабрика отображений главного экрана блокировки
 * @param storeFactory - фабрика стора главного экрана блокировки
 * @param singleUserMode  - флаг режима работы с текущим пользователем
 * @param router - роутер экрана блоикровки
 * @param biometryController - контроллер биометрии
 */
internal class MainLockController @AssistedInject constructor(
    @Assisted private val fragment: MainLockFragment,
    @Assisted viewFactory: (view: View) -> MainLockView,
    @IsSingleUserMode private val singleUserMode: Boolean,
    storeFactory: MainLockStoreFactory,
    private val router: MainLockRouter,
    private val biometryController: BiometryController,
) {

    /**
     * The store is obtained through the fragment, with storeFactory.create passed only as the
     * creator, so the store is not built inside this controller.
     */
    internal val store: MainLockStore = fragment.provideStore(MainLockStore::class, storeFactory::create)

    init {
        // The navigator is attached here, before any label can reach consume. Labels are bound
        // only later, on the view's ON_CREATE, and most of them go through the router.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Observing the live data instead of a single lifecycle lets the wiring repeat for every
        // new view, such as a view destroyed and recreated while the fragment lives. A null owner,
        // meaning there is no view, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // requireView succeeds here because the view lifecycle reaches
                                // ON_CREATE only after the view exists.
                                val view = viewFactory(fragment.requireView())
                                // These three run before the binding, and each uses
                                // fragment.viewLifecycleOwner, which at this point belongs to the
                                // view that was just created.
                                observeBiometryIfNeeded()
                                observeUserSelectedFromAllUsersScreen()
                                observeDialogClicks()
                                // With CREATE_DESTROY the bindings start on this view lifecycle's
                                // create and stop on its destroy. A recreated view therefore gets
                                // a fresh set, and the old view stops receiving states.
                                bind {
                                    store.states.map { toModel(it) } bindTo view
                                    view.events.map { toIntent(it) } bindTo store
                                    store.labels bindTo { consume(it) }
                                }.attachTo(source.lifecycle, mode)
                            }
                            Lifecycle.Event.ON_DESTROY -> {
                                // Removing itself leaves the next view lifecycle to get its own
                                // observer from the live data callback.
                                source.lifecycle.removeObserver(this)
                            }
                            else -> Unit
                        }
                    }
                }
            )
        }
    }

    internal fun consume(label: MainLockStore.Label) {
        when (label) {
            is MainLockStore.Label.Error -> {
                label.error.run {
                    // The localized text is preferred and the raw message is the fallback. If both
                    // are null, the router shows an empty string.
                    router.showErrorAlert(localizedMessage ?: message)
                }
            }
            is MainLockStore.Label.Completed -> router.unlocked()
            is MainLockStore.Label.ShowSmallMessage -> router.showSmallMessage(label.smallMsg)
            // Biometry is run directly on the fragment. Its result is collected only in
            // single-user mode; see observeBiometryIfNeeded.
            MainLockStore.Label.RunBiometryCheck -> biometryController.runBiometryOn(fragment)
            is MainLockStore.Label.ShowLoginScreen -> router.goToAuthScreen(label.isBackAvailable)
            MainLockStore.Label.ShowAllUsersScreen -> router.showAllUsersScreen()
            MainLockStore.Label.ShowClearPinConfirmation -> router.showPinClearConfirmationDialog()
        }
    }

    private fun observeBiometryIfNeeded() {
        // In multi-user mode no biometry results are collected at all. Collection pauses while the
        // view lifecycle is below STARTED and ends with the view's lifecycleScope.
        if (singleUserMode) {
            biometryController
                .getBioResultFlow()
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(BiometryResultHandler(this))
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun observeDialogClicks() {
        // This uses the same STARTED gating as biometry, so dialog clicks are handled only while
        // the view is at least started.
        fragment.onButtonClickEvent.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleOnButtonClickEvent)
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    internal fun handleOnButtonClickEvent(event: OnButtonClickedEvent) {
        // Only the OK button of the dialog tagged CONFIRM_CLEAR_PIN clears the pin. For example, a
        // cancel click, or an OK click on a dialog with a different tag, does nothing.
        if (event.tag == MainLockRouter.CONFIRM_CLEAR_PIN && event.id == ConfirmationButtonId.OK.toString()) {
            store.accept(MainLockStore.Intent.ClearPin)
        }
    }

    private fun observeUserSelectedFromAllUsersScreen() {
        // UserSelectedHandler receives this controller. The contract is tied to the view lifecycle
        // and to the parent fragment, not to this fragment.
        LockDataContract(
            fragment.viewLifecycleOwner,
            fragment.requireParentFragment(),
            UserSelectedHandler(this)
        )
    }

    internal fun toIntent(event: MainLockView.Event): MainLockStore.Intent = when (event) {
        is MainLockView.Event.OnKeyClicked -> MainLockStore.Intent.OnKeyClicked(event.value)
        MainLockView.Event.ClearAllInput -> MainLockStore.Intent.ClearAllInput
        MainLockView.Event.RemoveOneKey -> MainLockStore.Intent.RemoveOneKey
        MainLockView.Event.EnterByLogin -> MainLockStore.Intent.EnterByLogin
        MainLockView.Event.UnlockInput -> MainLockStore.Intent.UnlockInput
        is MainLockView.Event.UserSelected -> MainLockStore.Intent.UserSelected(event.user)
        // Unlike the other events, this mapping has a side effect: biometry starts before the
        // OnBioRan intent reaches the store.
        MainLockView.Event.OnBioClicked -> {
            biometryController.runBiometryOn(fragment)
            MainLockStore.Intent.OnBioRan
        }
        MainLockView.Event.ForgotPin -> MainLockStore.Intent.ForgotPin
        MainLockView.Event.OnAllUsersClicked -> MainLockStore.Intent.OnShowAllUsers
    }

    /**
     * Only the pin length reaches the view, never the digits. For example, pin "4821" gives
     * pinFilledCount = 4.
     */
    internal fun toModel(state: MainLockStore.State) = MainLockView.Model(
            pinFilledCount = state.pin.length,
            isInputLocked = state.isInputLocked,
            isPinRestoreShown = state.isPinRestoreShown,
            selectedUser = state.selectedUser,
            isAuthByLoginShown = state.isAuthByLoginShown,
            otherUsers = state.otherUsers,
            extraButtonMode = state.extraButtonMode
    )

}
