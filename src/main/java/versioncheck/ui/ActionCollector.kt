/*
 * Runs one of several fixed actions on each value that a flow emits. The action is chosen by the
 * integer id, and first and second are cast to the types that action expects. For example,
 * CriticalVersioningJob builds it with 1, a dispatcher and an activity, and
 * RecommendedVersioningLauncher builds it with 0, a watcher and a fragment. Any id other than 0 to
 * 5 routes to image-loading handling, where first must be a ViewImageLoader and second a List. A
 * mismatched id and objects pair fails with ClassCastException only when a value is emitted, not
 * at construction.
 */
package versioncheck.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.context_menu.SbisMenuContentCreator
import ru.gardetra.sbis.design.utils.image_loading.BitmapResult
import ru.gardetra.sbis.design.utils.image_loading.ImageLoadingResult
import ru.gardetra.sbis.design.utils.image_loading.NotRequested
import ru.gardetra.sbis.design.utils.image_loading.ViewImageLoader
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.version_checker.domain.dispatching.VersionedFragmentLifecycleWatcher
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import scopedflow.ScopedCollector
import timber.log.Timber

/**
 * Коллектор, выполняющий над полученным значением действие с номером [id].
 *
 * @param id номер выполняемого действия.
 * @param first первый объект, с которым работает действие.
 * @param second второй объект, с которым работает действие.
 */
internal class ActionCollector(
    private val id: Int,
    private val first: Any?,
    private val second: Any?
) : FlowCollector<Any?> {

    /** @SelfDocumented */
    override suspend fun emit(value: Any?) {
        // Ids 0, 1 and 3 ignore the emitted value and act only on first and second, so they suit
        // flows already filtered to the wanted state.
        when (id) {
            0 -> (first as VersionedFragmentLifecycleWatcher).versionManager
                .showRecommendedFragment((second as Fragment).parentFragmentManager)
            1 -> (first as VersioningDispatcherImpl).goToCriticalScreen(second as Activity)
            2 -> (first as OnConstraintsStateChangedListener)
                .onConstraintsStateChanged(second as WorkSpec, value as ConstraintsState)
            3 -> (first as SbisMenuContentCreator).menu.closeMenu((second as ViewGroup).context)
            // Id 4 forwards the value only while the scope is still active, so emissions arriving
            // after cancellation are dropped silently.
            4 -> if ((first as CoroutineScope).isActive) {
                (second as ScopedCollector).action(value)
            }
            5 -> {
                // Id 5 expects a Boolean. True creates the floating view and then shows or hides
                // loading depending on whether the session is reconnecting, while false removes
                // the view.
                val shouldShow = value as Boolean
                Timber.i("shouldShowFloatingView... $shouldShow")
                val service = first as FloatingViewSubService
                if (shouldShow) {
                    service.createFloatingView()
                    if ((second as ClientWindowInterface).model.isReconnectingSession) {
                        service.showLoading()
                    } else {
                        service.hideLoading()
                    }
                } else {
                    service.removeFloatingView()
                }
            }
            else -> onImageLoadingResult(value as ImageLoadingResult)
        }
    }

    /**
     * Обновляет результат загрузки изображения и, когда все изображения готовы или не запрашивались,
     * кладёт подготовленный битмап в кэш.
     */
    suspend fun onImageLoadingResult(result: ImageLoadingResult) {
        val loader = first as ViewImageLoader
        loader.updateImageLoadingResult(result)
        loader.log("received result at ${result.index}: $result")
        loader.buildAndDisplayCollageIfPossible()
        // The cache is written only when every entry in second is a BitmapResult or NotRequested;
        // an empty list also passes this check, so it writes the cache too.
        if ((second as List<*>).all { it is BitmapResult || it is NotRequested }) {
            loader.putPreparedBitmapToCache()
        }
    }
}
