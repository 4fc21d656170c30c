/*
 * Suspends while forwarding fold changes of the activity's window to the observer's listener,
 * skipping layouts without a folding feature and repeats of the same feature.
 */
package slidingpane

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * Коллектор изменений складывающегося элемента экрана для [FoldingFeatureObserver]
 */
internal suspend fun collectFoldingState(observer: FoldingFeatureObserver, activity: Activity) {
    val stateFlow = observer.windowInfoTracker.windowLayoutInfo(activity)
        .mapNotNull { info -> observer.getFoldingFeature(info) }
        .distinctUntilChanged()

    // collect returns only when the flow ends or the coroutine is cancelled; with a null listener
    // each feature is dropped.
    stateFlow.collect { feature -> observer.onFoldingFeatureChangeListener?.onFoldingFeatureChange(feature) }
}
