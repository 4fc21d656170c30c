/*
 * Routes each label emitted by the tour controller's store to its processLabel handler while the
 * fragment is at least CREATED.
 */
package app.onboarding.tour

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.onboarding_tour.ui.TourController

/**
 * Подписывается на события [TourController] на стадии CREATED фрагмента
 */
internal suspend fun collectTourLabels(
    fragment: Fragment,
    controller: TourController
) {
    // Collection is cancelled when the lifecycle drops below CREATED and restarted on return; this
    // call suspends until DESTROYED.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        controller.store.labels
            .onEach(controller::processLabel)
            .collect()
    }
}
