/*
 * Feeds the controller's store labels into its label processor while the major fragment is at
 * least created.
 */
package app.zenronia.major

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentController

internal class LifecycleLabelCollector(
    private val fragment: MajorFragment,
    private val controller: MajorFragmentController
) {
    suspend fun collect() {
        // Suspends the caller until the fragment is destroyed, and cancels the label collection at
        // that point.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            controller.store.labels.onEach(controller.labelProcessor::processLabel).collect()
        }
    }
}
