/*
 * Serves the tour screen's domain calls. getContent runs TourContentFilter on the default
 * dispatcher, isAnimated decides whether animations play, markShown deactivates a tour in
 * TourStorage, and tour-close events are forwarded to TourEventsProviderImpl.
 */
package ru.gardetra.sbis.onboarding_tour.domain

import android.os.Looper
import app.onboarding.TourContentFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage
import ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import timber.log.Timber

/**
 * Интерактор интро
 *
 */
internal class TourInteractor @Inject constructor(
    internal val storage: TourStorage,
    private val performanceProvider: DevicePerformanceProvider,
    private val eventsProvider: TourEventsProviderImpl,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : TourEventsEmitter {

    /** @SelfDocumented */
    suspend fun getContent(name: OnboardingTour.Name, pageId: Int? = null): TourContent =
        withContext(defaultDispatcher, {
            // The filter receives this interactor together with the name and the optional pageId.
            // It runs on defaultDispatcher rather than on the caller's thread.
            TourContentFilter(this@TourInteractor, name, pageId).filter()
        })

    /**
     * Включены ли анимации.
     * Отключаются на слабых устройствах или в режиме автотестов.
     */
    fun isAnimated(): Boolean = when {
        // Autotest launches always disable animations, whatever the device's performance.
        DebugTools.isAutoTestLaunch() -> false
        else -> !performanceProvider.isLowPerformanceDevice()
    }
    
    /**
     * Отметить, что тур с заданным именем показан.
     */
    suspend fun markShown(name: OnboardingTour.Name) {
        // A call from the main thread is only logged as an error. The deactivation below still
        // proceeds.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.e(RuntimeException("TourInteractor must be called on the worker thread"))
        }
        // The tour is deactivated in storage by its name.
        storage.deactivateTour(name)
    }

    /** @SelfDocumented */
    override fun onTourClose() = eventsProvider.onTourClose()
}
