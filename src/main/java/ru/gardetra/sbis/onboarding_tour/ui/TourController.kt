/*
 * Connects the tour store with the fragment's screen. On construction it obtains the store, gives
 * the router a navigator and starts label collection. For every view lifecycle it builds a
 * TourView, binds store states to it and routes its events back. View events become store intents
 * or a close, and store labels become page commands whose results return as intents.
 */
package ru.gardetra.sbis.onboarding_tour.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.onboarding.tour2.collectTourLabels
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Label
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory

/**
 * Контроллер экрана тура: связывает стор с view и выполняет команды страниц.
 */
internal class TourController(
    private val fragment: TourFragment,
    viewFactory: (View) -> TourView,
    private val router: TourRouter,
    storeFactory: OnboardingTourStoreFactory,
) {

    internal val store: OnboardingTourStore = fragment.provideStore(OnboardingTourStore::class, storeFactory::create)

    init {
        // The router wraps the fragment in this navigator, which close() later uses to pop the
        // screen.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // This runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when only its view goes away.
        fragment.lifecycleScope.launch { collectTourLabels(fragment, this@TourController) }
        // Для каждого жизненного цикла view фрагмента создаётся MVI view и привязывается к store
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // A newly added lifecycle observer is brought up to the current state, so
                // ON_CREATE still reaches it if the view lifecycle has already passed it.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory.invoke(fragment.requireView())
                            // Maps each store State to a TourView.Model and sends view events to
                            // onViewEvent. CREATE_DESTROY ties the binding to this view lifecycle.
                            bind {
                                store.states.map { it.toModel() } bindTo view
                                view.events bindTo { onViewEvent(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /** Обработать событие стора. */
    fun processLabel(label: Label) {
        when (label) {
            is Label.InitiateCommand -> {
                // The page command runs with the fragment and true, and the flow it returns goes
                // to the store with the page position and the last-page flag.
                val flow = label.command.command(fragment, true)
                store.accept(Intent.ObserveDeferredCommand(label.position, label.isLastPage, flow))
            }
            is Label.PageCommandResult -> store.accept(Intent.OnCommandPerformed(label.position, label.action))
        }
    }

    private fun onViewEvent(event: TourView.Event) {
        when (event) {
            is TourView.Event.OnPageChanged -> store.accept(Intent.OnPageChanged(event.position))
            is TourView.Event.OnButtonClick -> {
                // Reads the current state synchronously. getOrNull gives no command for a position
                // outside passages, so such a click falls through to the branches below.
                val state = store.state
                val command = state.passages.getOrNull(event.position)?.transitionCommand
                when {
                    // Кнопка страницы с командой запускает команду, дальше ведёт её результат
                    command != null -> store.accept(Intent.InitDeferredCommand(event.position, command, state.isInLastPassage))
                    // Without a command, the last passage closes the tour and any other page opens
                    // the next one, so a click on page 1 of 3 sends OnPageChanged(2).
                    state.isInLastPassage -> close()
                    else -> store.accept(Intent.OnPageChanged(event.position + 1))
                }
            }
            TourView.Event.OnCloseClick -> close()
        }
    }

    /**
     * The store is told about the close before the router pops the fragment.
     */
    private fun close() {
        store.accept(Intent.OnCloseTour)
        router.close()
    }

    private fun OnboardingTourStore.State.toModel() = TourView.Model(
        position = pagePosition,
        passages = passages,
        isSwipeEnabled = isSwipeEnabled,
        backgroundEffect = backgroundEffect,
    )
}
