/*
 * Packs several callbacks into one Function1: first picks the case and second is the object it
 * acts on, with p1 cast to whatever that case expects. A mismatched pair fails with
 * ClassCastException, and any first outside 0 to 7 treats second as a Disposable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import android.os.Message
import android.view.View
import com.google.android.gms.tasks.CancellationTokenSource
import dispatchers.DispatcherDirectScheduler
import dispatchers.DispatcherWorker
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.rx2.`DispatcherScheduler$DispatcherWorker$schedule$lambda$1$$inlined$Runnable$1`
import kotlinx.coroutines.rx2.`DispatcherScheduler$scheduleDirect$lambda$1$$inlined$Runnable$1`
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.DragDirection
import ru.gardetra.sbis.design.utils.DraggableView
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper
import ru.gardetra.sbis.webviewer.DocumentWebView
import java.util.concurrent.CompletableFuture

// first selects which of the shared callbacks this instance performs on second.
internal class DispatchingFunction1(
  val second: Any?,
  val first: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
  override final fun invoke(p1: Any?): Any? {
    val switch = first
    val second = second
    return when (switch) {
      // Cases 7 and 6 return a Runnable wrapper built from p1 and the worker or scheduler.
      7 -> `DispatcherScheduler$DispatcherWorker$schedule$lambda$1$$inlined$Runnable$1`(
          second as DispatcherWorker,
          p1 as (Any?) -> Any?)
      6 -> `DispatcherScheduler$scheduleDirect$lambda$1$$inlined$Runnable$1`(
          second as DispatcherDirectScheduler,
          p1 as (Any?) -> Any?)
      5 -> {
        val throwable = p1 as Throwable?
        val future = second as CompletableFuture<Unit>
        // A null throwable means success: the future completes with Unit, otherwise exceptionally
        // with that throwable.
        if (throwable == null) future.complete(Unit) else future.completeExceptionally(throwable)
        return Unit
      }
      4 -> {
        DocumentWebView.handleMessage(second as DocumentWebView, p1 as Message)
        // Always reports the message as handled.
        true
      }
      3 -> {
        val view = p1 as View?
        val layout = second as SwipeBackLayout
        if (view is DraggableView) {
          val supportedDragDirections = view.supportedDragDirections
          // The drag passes only when the view can move away from the edge, for example edge LEFT
          // needs RIGHT among its directions.
          return layout.dragEdge === SwipeBackLayout.DragEdge.LEFT && supportedDragDirections.contains(DragDirection.RIGHT) || layout.dragEdge === SwipeBackLayout.DragEdge.RIGHT && supportedDragDirections.contains(DragDirection.LEFT) || layout.dragEdge === SwipeBackLayout.DragEdge.TOP && supportedDragDirections.contains(DragDirection.BOTTOM) || layout.dragEdge === SwipeBackLayout.DragEdge.BOTTOM && supportedDragDirections.contains(DragDirection.TOP)
        }
        // Views that are not DraggableView, null included, never pass.
        return false
      }
      2 -> {
        val cause = p1 as Throwable?
        val channels = second as Array<ReceiveChannel<*>>
        var suppressed: Throwable? = null
        for (element in channels) {
          try {
            element.cancelConsumed(cause)
          } catch (e: Throwable) {
            // Every channel is cancelled even if one throws; the first error is kept, later ones
            // are attached to it as suppressed, and it is thrown after the loop.
            if (suppressed === null) suppressed = e else suppressed.addSuppressed(e)
          }
        }
        if (suppressed !== null) throw suppressed
        return Unit
      }
      1 -> {
        val authority = p1 as String
        // Accepts an authority that starts with the region filter for the wrapper's context or
        // that appears exactly in allowedPackages.
        return if (authority.startsWith(prefix =
            ResolverWrapper.getRegionFilter((second as ResolverWrapper).context))
            || authority in ResolverWrapper.allowedPackages) true else false
      }
      0 -> {
        (second as CancellationTokenSource).cancel()
        return Unit
      }
      else -> {
        (second as Disposable).dispose()
        return Unit
      }
    }
  }
}
