package app.datastore.internal

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

/**
 * Kind 0 unregisters a file observer callback and stops watching once none are left;
 * any other kind removes a pending callback from a handler.
 */
class ObserverDisposable(
  @JvmField val kind: Int,
  @JvmField val source: Any?,
  @JvmField val callback: Any?,
) : DisposableHandle {

  override fun dispose() {
    when (kind) {
      0 -> {
        val path = source as String?
        val observer = callback as Function1<*, *>
        // Lookup, removal and stopping happen under one lock, so code synchronizing on the same
        // object sees them as a single step.
        synchronized(MulticastFileObserver.c) {
          val companion = MulticastFileObserver.Companion
          val existingObserver =
            companion.`getFileObservers$datastore_core_release`().get(path) as MulticastFileObserver?
          if (existingObserver != null) {
            existingObserver.b.remove(observer)
            // Watching stops only when the last callback is gone. An unknown path or an absent
            // callback changes nothing.
            if (existingObserver.b.isEmpty()) {
              companion.`getFileObservers$datastore_core_release`().remove(path)
              existingObserver.stopWatching()
            }
          }
        }
      }
      else -> (source as HandlerContext).b.removeCallbacks(callback as Runnable)
    }
  }
}
