/*
 * Connects the PIN-setting screen to its MVI store and routes the store's output to navigation.
 * Each time the fragment gets a new view lifecycle, a fresh view is built and bound: store states
 * become view models, view events become intents, and store labels become router calls. Back-press
 * handling and dialog button clicks are hooked at that same moment and are scoped to the view
 * lifecycle, so they end with the view. The router gets its navigator in init, before any label
 * can arrive. The mapping helpers read fragment resources, so they need an attached fragment.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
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
import app.fragment.actions.SetPinButtonClickHandler
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер, следит за привязками и обработкой действий на экране установки ПИН кода.
 *
 * @param fragment   - фрагмент
 * @param viewFactory - фабрика получения MVI view
 * @param storeFactory - фабрика получения store
 * @param router - роутер
 * @param pinCase - тип случая когда нужно задать ПИН код
 */
internal class SetPinController @AssistedInject constructor(
    @Assisted private val fragment: SetPinFragment,
    @Assisted viewFactory: (View) -> SetPinView,
    storeFactory: SetPinStoreFactory,
    private val router: SetPinRouter,
    private val pinCase: SetPinCase,
) {

    internal val store = fragment.provideStore(
        SetPinStore::class,
        storeFactory::create
    )

    init {
        // Attached here, before any binding exists, so that consume can navigate as soon as the
        // first label arrives.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Для каждого жизненного цикла view фрагмента создаётся MVI view и привязывается к store
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Each view lifecycle gets its own observer, which removes itself on ON_DESTROY.
                // The next view lifecycle is picked up through the LiveData observer above.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Runs on the view's ON_CREATE, when the fragment view is expected to
                            // exist. requireView throws if it does not.
                            val view = viewFactory.invoke(fragment.requireView())
                            // Both this call and observeDialogResult register against
                            // fragment.viewLifecycleOwner, so they are redone for every recreated
                            // view.
                            restrictBackstackIfNeeded()
                            observeDialogResult()
                            // The binder is attached to this view lifecycle in CREATE_DESTROY
                            // mode, so a recreated view gets a new binder rather than sharing the
                            // old one.
                            bind {
                                store.states.map { it.toModel() } bindTo view
                                view.events.map { it.toIntent() } bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Each label leads to exactly one router call. For Error, localizedMessage falls back to
     * message, which may still be null, and showErrorAlert accepts a nullable string.
     */
    internal fun consume(label: SetPinStore.Label) {
        when (label) {
            is SetPinStore.Label.Error ->
                router.showErrorAlert(label.error.localizedMessage ?: label.error.message)
            is SetPinStore.Label.Completed ->
                router.showSuccessAlert(fragment.getString(label.successMsgRes))
            is SetPinStore.Label.ShowSmallMessage ->
                router.showSmallMessage(fragment.getString(label.smallMsgRes))
            is SetPinStore.Label.PinSet -> router.setResult(label.pin)
            SetPinStore.Label.ShowClearPinConfirmation -> router.showPinClearConfirmationDialog()
            SetPinStore.Label.GoToAuthScreen -> router.goToAuthScreen()
        }
    }

    private fun observeDialogResult() {
        // Clicks are collected only while the view is at least STARTED. Each click goes to a new
        // SetPinButtonClickHandler built around this controller, and collection is cancelled with
        // the view lifecycle scope.
        fragment.onButtonClickEvent
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { SetPinButtonClickHandler(this)(it) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * При создании ПИН кода системная кнопка "назад" обрабатывается store, а не закрывает экран.
     */
    private fun restrictBackstackIfNeeded() {
        // Only the CREATE case intercepts back; other cases keep the default back behaviour.
        if (pinCase == SetPinCase.CREATE) {
            val backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    store.accept(SetPinStore.Intent.OnBackClicked)
                }
            }
            // The callback is bound to the view lifecycle owner, so it is removed when the view is
            // destroyed.
            fragment.findBackDispatcher()
                .addCallback(fragment.viewLifecycleOwner, backPressedCallback)
        }
    }

    /**
     * The when is an expression, so every event type needs a branch that maps it one-to-one to an
     * intent.
     */
    internal fun SetPinView.Event.toIntent(): SetPinStore.Intent =
        when (this) {
            is SetPinView.Event.OnKeyClicked -> SetPinStore.Intent.OnKeyClicked(value)
            SetPinView.Event.ClearAllInput -> SetPinStore.Intent.ClearAllInput
            SetPinView.Event.RemoveOneKey -> SetPinStore.Intent.RemoveOneKey
            SetPinView.Event.FullyResetState -> SetPinStore.Intent.FullyResetState
            SetPinView.Event.UnlockInput -> SetPinStore.Intent.UnlockInput
            SetPinView.Event.ForgotPin -> SetPinStore.Intent.ForgotPin
        }

    /**
     * Example: a revertable case at Step2 shows the back-to-previous-step control, while the same
     * case at Step1 hides it. A currentPin of "12" gives pinFilledCount 2.
     */
    internal fun SetPinStore.State.toModel(): SetPinView.Model {
        val subtitle = case.titleForStep(currentStep)
        return SetPinView.Model(
            isBackToPrevStepShown = case.isRevertable && currentStep is SetPinStep.Step2,
            title = fragment.getString(subtitle),
            pinFilledCount = currentPin.length,
            isInputLocked = isInputLocked,
            isToolbarShown = case.isToolbarShown,
            isRestoreShown = currentStep.isRestoreAvailable
        )
    }
}
