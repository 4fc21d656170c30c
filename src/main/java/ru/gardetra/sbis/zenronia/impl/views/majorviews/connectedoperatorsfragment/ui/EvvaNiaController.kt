/*
 * Connects the connected-operators page to its MVI store. When the fragment's view is created,
 * store states are mapped by toModel into the view, and view events are mapped by toIntent into
 * the store; both go through EvvaNiaModelFlow and EvvaNiaIntentFlow. Store labels go to consume,
 * which opens a movable panel, shows a yes/no confirmation dialog or pops the back stack. The
 * dialog tags are companion constants that the fragment matches when the answer comes back.
 * Injection in init has to come before the store is first read, because the store factory takes
 * adminService.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import ru.gardetra.sbis.mvi_extension.provideStore

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.MovablePanelInformerFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStoreFactory

/**
 * Контроллер страницы подключенных операторов поддержки.
 * @param fragment              фрагмент.
 * @param viewFactory           фабрика для создания вьюхи страницы подключенных операторов поддержки.
 * @param storeFactory          фабрика store.
 */
internal class EvvaNiaController(
        internal val fragment: EvvaNiaFragment,
        viewFactory: (View) -> EvvaNiaView,
        private val storeFactory: EvvaNiaStoreFactory,
) {

    /** Сервис с данными для ZenroNia. */
    @Inject
    internal lateinit var adminService: ZenroNiaService

    /**
     * Lazy, so the store is built on first read, which is after init has injected adminService.
     * The store is obtained through provideStore, keyed by the store class.
     */
    internal val store: EvvaNiaStore by lazy { fragment.provideStore(EvvaNiaStore::class) { storeFactory.create(it, adminService) } }

    init {
        // Fills adminService; reading that lateinit field before this call would throw
        // UninitializedPropertyAccessException.
        ZenroNiaPlugin.component.inject(this)
        // Each non-null view lifecycle owner gets its own observer, so a recreated view is bound
        // again. The null value emitted when the view goes away is skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // On the view's ON_CREATE the fragment view already exists, so
                            // requireView does not throw here.
                            val view = viewFactory(fragment.requireView())
                            // The binder runs from create to destroy of the view lifecycle, so
                            // bindings never outlive the view they write to.
                            bind {
                                EvvaNiaModelFlow(store.states, this@EvvaNiaController) bindTo view
                                EvvaNiaIntentFlow(view.events, this@EvvaNiaController) bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // The view lifecycle emits nothing after ON_DESTROY, so the observer
                            // detaches itself; the next view gets a fresh one from the LiveData
                            // callback.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> { /* other events are ignored */ }
                    }
                }
            })
        }
    }

    /** Обработка событий store: открытие панели, диалоги подтверждения и возврат назад. */
    internal fun consume(label: EvvaNiaStore.Label) {
        when (label) {
            is EvvaNiaStore.Label.ConnectedOperatorDataClickLabel -> {
                // The label's value is passed as the panel content, shown in the child fragment
                // manager.
                MovablePanelInformerFragment.showMovablePanel(fragment.childFragmentManager, label.value)
            }
            EvvaNiaStore.Label.DisablingOperatorLabel -> {
                // Only a title is given and the message is null. The tag lets the fragment's
                // onButtonClick tell which confirmation was answered.
                ConfirmationDialog.UseCase.YesNoDialog(
                        fragment.requireContext().resources
                                .getString(R.string.zenronia_confirmation_dialog_disable_operator_title),
                        null,
                        tag = DISABLING_OPERATOR_CONFIRMATION_DIALOG_TAG,
                ).show(fragment.childFragmentManager)
            }
            EvvaNiaStore.Label.OnBackPressedLabel -> {
                // Returns to the previous navigation destination.
                fragment.findNavController().popBackStack()
            }
            EvvaNiaStore.Label.DisablingAllOperatorsLabel -> {
                // Same dialog as for one operator but with its own tag, so a YES here becomes
                // ConfirmDisablingAllOperatorsIntent.
                ConfirmationDialog.UseCase.YesNoDialog(
                        fragment.requireContext().resources
                                .getString(R.string.zenronia_confirmation_dialog_disable_all_operators_title),
                        null,
                        tag = DISABLING_ALL_OPERATORS_CONFIRMATION_DIALOG_TAG,
                ).show(fragment.childFragmentManager)
            }
        }
    }

    /** Преобразование события View в интент store. */
    internal fun toIntent(event: EvvaNiaView.Event): EvvaNiaStore.Intent = when (event) {
        // Exhaustive mapping, one intent for each of the four events. Only the single-operator
        // event carries data, its uuid.
        EvvaNiaView.Event.DisablingAllOperatorsEvent ->
            EvvaNiaStore.Intent.DisablingAllOperatorsIntent
        is EvvaNiaView.Event.DisablingOperatorEvent ->
            EvvaNiaStore.Intent.DisablingOperatorIntent(event.uuid)
        EvvaNiaView.Event.OnBackPressedEvent ->
            EvvaNiaStore.Intent.OnBackPressedClickIntent
        is EvvaNiaView.Event.ConnectedOperatorDataClickLEvent ->
            EvvaNiaStore.Intent.ConnectedOperatorDataClickLIntent(event.value)
    }

    /** Преобразование состояния store в модель View. */
    internal fun toModel(state: EvvaNiaStore.EvvaNiaState) =
            EvvaNiaView.EvvaNiaModel(state.listOperators)

    /** @SelfDocumented */
    internal companion object {

        /** Тэг диалога подтверждения отключения операторов поддержки. */
        const val DISABLING_OPERATOR_CONFIRMATION_DIALOG_TAG = "disabling_operator_confirmation"

        /** Тэг диалога подтверждения отключения всех операторов поддержки. */
        const val DISABLING_ALL_OPERATORS_CONFIRMATION_DIALOG_TAG = "disabling_all_operators_confirmation"
    }
}
