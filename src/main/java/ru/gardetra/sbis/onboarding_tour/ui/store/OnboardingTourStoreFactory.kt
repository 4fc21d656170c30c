/*
 * Builds the tour store and ties it to an Essenty StateKeeper, so the tour restarts from its saved
 * page after the screen is recreated; create must receive the screen's state keeper.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.consume
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor
import ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Создаёт стор тура [tourName]: новый тур загружается, после пересоздания экрана тур
 * восстанавливается с сохранённой страницы.
 */
internal class OnboardingTourStoreFactory @Inject constructor(
    val tourName: OnboardingTour.Name,
    private val storeFactory: StoreFactory,
    val interactor: TourInteractor,
    @DefaultDispatcher val dispatcher: CoroutineDispatcher,
) {

    fun create(stateKeeper: StateKeeper): OnboardingTourStore {
        // The same key is used to consume and to register, so the saved value written by the
        // register lambda is found on the next create.
        val key = OnboardingTourStore.SavedState::class.toString()
        // consume takes the saved value out of the keeper; null means a first start, and the store
        // loads the tour.
        val saved: OnboardingTourStore.SavedState? = stateKeeper.consume(key = key)
        // The anonymous object delegates every Store member to the created store and only adds the
        // OnboardingTourStore type; autoInit starts it at once with the bootstrap action.
        val store = object : OnboardingTourStore,
            Store<OnboardingTourStore.Intent, OnboardingTourStore.State, OnboardingTourStore.Label> by storeFactory.create(
                name = OnboardingTourStore::class.java.simpleName,
                autoInit = true,
                initialState = OnboardingTourStore.State(),
                bootstrapper = SimpleBootstrapper(saved?.let { Action.RestoreTour(it) } ?: Action.LoadTour),
                executorFactory = TourExecutorProvider(this),
                reducer = TourReducer(),
            ) {}
        // The lambda runs when the keeper saves, so it snapshots the state at that moment, not at
        // creation.
        stateKeeper.register(key = key) { store.state.toSaved() }
        return store
    }
}
