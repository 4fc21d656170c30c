package ru.gardetra.sbis.onboarding_tour.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.onboarding.tour.collectTourLabels
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.onboarding_tour.data.BannerRuntime
import ru.gardetra.sbis.onboarding_tour.data.PageRuntime
import ru.gardetra.sbis.onboarding_tour.data.TourRuntime
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Label
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.PageButtonType

/**
 * Контроллер экрана тура: связывает стор с view и выполняет команды страниц.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class TourController(
    private val fragment: TourFragment,
    viewFactory: (View) -> TourView,
    private val router: TourRouter,
    storeFactory: OnboardingTourStoreFactory,
) {

    internal val store: OnboardingTourStore = fragment.provideStore(OnboardingTourStore::class, storeFactory::create)

    /** Живая часть показанного тура (действия, баннеры, команды страниц из его описания). */
    private var runtime: TourRuntime? = null
    private var runtimePosition = -1
    private var finished = false

    private val runtimeHost = object : TourRuntime.Host {
        override fun positionOf(page: PageRuntime): Int = store.state.passages.indexOfFirst { it.runtime === page }

        override fun moveNext(position: Int): Boolean {
            val state = store.state
            if (state.pagePosition != position || state.isInLastPassage) return false
            store.accept(Intent.OnPageChanged(position + 1))
            return true
        }
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        fragment.lifecycleScope.launch { collectTourLabels(fragment, this@TourController) }
        fragment.lifecycleScope.launch { store.states.collect(::syncRuntime) }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Пересоздание экрана только отключает тур; иначе тур закрыт (например, назад)
                if (fragment.activity?.isChangingConfigurations == true) runtime?.detach() else finishRuntime()
            }
        })
        // Для каждого жизненного цикла view фрагмента создаётся MVI view и привязывается к store
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory.invoke(fragment.requireView())
                            bind {
                                store.states.flatMapLatest { state ->
                                    (state.tourRuntime()?.activeBanner ?: flowOf(null)).map { state.toModel(it) }
                                } bindTo view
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
                val state = store.state
                val page = state.passages.getOrNull(event.position)?.runtime
                if (page?.buttonType == PageButtonType.RUN_ACTION) {
                    // Кнопка действия: итог решает команда страницы, WAIT ждёт поток действия
                    when (page.runAction()) {
                        PageCommand.ResultantAction.GO_AHEAD ->
                            if (state.isInLastPassage) close() else store.accept(Intent.OnPageChanged(event.position + 1))
                        PageCommand.ResultantAction.UPDATE_AND_GO ->
                            store.accept(Intent.OnCommandPerformed(event.position, PageCommand.ResultantAction.UPDATE_AND_GO))
                        PageCommand.ResultantAction.NOTHING, PageCommand.ResultantAction.WAIT -> Unit
                    }
                    return
                }
                val command = state.passages.getOrNull(event.position)?.transitionCommand
                when {
                    // Кнопка страницы с командой запускает команду, дальше ведёт её результат
                    command != null -> store.accept(Intent.InitDeferredCommand(event.position, command, state.isInLastPassage))
                    state.isInLastPassage -> close()
                    else -> store.accept(Intent.OnPageChanged(event.position + 1))
                }
            }
            TourView.Event.OnCloseClick -> close()
        }
    }

    private fun close() {
        finishRuntime()
        store.accept(Intent.OnCloseTour)
        router.close()
    }

    /** Подключить живую часть загруженного тура и сообщить ей об открытой странице. */
    private fun syncRuntime(state: OnboardingTourStore.State) {
        if (finished) return
        val current = state.tourRuntime()
        if (current !== runtime) {
            // Тур перестроен (восстановление, обновление страниц): прежнее построение закрывается
            runtime?.finish(null)
            runtime = current
            runtimePosition = -1
            current?.attach(runtimeHost)
        }
        if (current != null && state.pagePosition != runtimePosition) {
            runtimePosition = state.pagePosition
            state.passages.getOrNull(state.pagePosition)?.runtime?.let(current::onPageChanged)
        }
    }

    private fun finishRuntime() {
        if (finished) return
        finished = true
        val state = store.state
        runtime?.finish(state.passages.getOrNull(state.pagePosition)?.runtime)
    }

    private fun OnboardingTourStore.State.tourRuntime(): TourRuntime? = passages.firstNotNullOfOrNull { it.runtime }?.tour

    private fun OnboardingTourStore.State.toModel(banner: BannerRuntime?) = TourView.Model(
        position = pagePosition,
        passages = passages,
        isSwipeEnabled = isSwipeEnabled,
        backgroundEffect = backgroundEffect,
        banner = banner,
    )
}
