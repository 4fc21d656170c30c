/*
 * Runs one of five deferred actions chosen by kind, using four untyped slots that are cast only
 * when invoke runs. The actions cover WorkManager enqueueing, stub content, view listener removal,
 * downloads and view-model binding. As a zero-argument Lambda that is also () -> Unit, an instance
 * can go wherever a parameterless Kotlin function is expected. A slot of the wrong type therefore
 * fails at call time, not at construction.
 */
package tasks

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.Observable
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import ui.callbacks.DispatchLambda
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelper
import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.swipeablevm.FendeLixBindingUtils
import ru.gardetra.sbis.fendelix.swipeablevm.SwipeableVm

class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Puts firstValue in third and secondValue in second. Kind 3 swaps them back, so
     * addToDownloads receives firstValue, secondValue, thirdValue in constructor order.
     */
    constructor(helper: DownloadManagerHelper, firstValue: String, secondValue: String, thirdValue: String) :
        this(3, helper, secondValue, firstValue, thirdValue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val requests = listOf(first as WorkRequest)
                // Wraps the single request in a continuation with KEEP policy and runs the enqueue
                // synchronously on the calling thread, reporting through the given OperationImpl.
                val enqueueRunnable = EnqueueRunnable(
                    WorkContinuationImpl(second as WorkManagerImpl, third as String, ExistingWorkPolicy.KEEP, requests),
                    fourth as OperationImpl
                )
                enqueueRunnable.run()
            }
            1 -> {
                (first as StubView).showContent(null, second as CharSequence, third as String, fourth as Map<String, Any?>)
            }
            2 -> {
                val view = first as View
                view.viewTreeObserver.removeOnScrollChangedListener(second as ViewTreeObserver.OnScrollChangedListener)
                view.removeOnLayoutChangeListener(third as View.OnLayoutChangeListener)
                view.removeOnAttachStateChangeListener(fourth as View.OnAttachStateChangeListener)
            }
            3 -> {
                (first as DownloadManagerHelper).addToDownloads(third as String, second as String, fourth as String)
            }
            else -> {
                // Every kind other than 0 to 3, negative values included, lands here.
                FendeLixBindingUtils.applyViewModelState(
                    first as FendeLix,
                    second as DispatchLambda,
                    third as SwipeableVm,
                    fourth as Observable.OnPropertyChangedCallback?
                )
            }
        }
    }
}
