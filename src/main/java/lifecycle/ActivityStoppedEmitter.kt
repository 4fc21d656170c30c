/*
 * Tells the shared lifecycle watcher that the activity has stopped by emitting false.
 */
package lifecycle

import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher

internal class ActivityStoppedEmitter(private val watcher: ActivityLifecycleWatcher) {

    suspend fun emit() {
        watcher.activityIsStarted.emit(false)
    }
}
