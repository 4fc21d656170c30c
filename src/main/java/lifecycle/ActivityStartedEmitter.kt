/*
 * Tells the shared lifecycle watcher that the activity has started by emitting true.
 */
package lifecycle

import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher

internal class ActivityStartedEmitter(private val watcher: ActivityLifecycleWatcher) {

    suspend fun emit() {
        watcher.activityIsStarted.emit(true)
    }
}
