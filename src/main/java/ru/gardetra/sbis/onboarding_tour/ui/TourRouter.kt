package ru.gardetra.sbis.onboarding_tour.ui

import app.onboarding.tour.FragmentPopAction
import javax.inject.Inject
import kotlinx.coroutines.Job
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/** Роутер экрана тура. */
class TourRouter @Inject constructor() : FragmentRouter() {

    /** Ожидание ответа на объяснение перед запросом разрешений. */
    var job: Job? = null

    /** Закрыть тур. */
    fun close() = execute { FragmentPopAction(this) }
}
