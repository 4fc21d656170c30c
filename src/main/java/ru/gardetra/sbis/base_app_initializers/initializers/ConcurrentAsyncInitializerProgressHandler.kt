/*
 * Maps progress states of ConcurrentAsyncInitializer to UI. On InProgress it replaces the
 * container's content with a LaunchFragment, passing the initializer's withUiStatus flag.
 * NotStarted leaves the UI untouched.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.app_init.LaunchFragment
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

class ConcurrentAsyncInitializerProgressHandler(
    private val initializer: ConcurrentAsyncInitializer
) : AppInitializer.ProgressHandler<ConcurrentAsyncInitializer.ProgressState> {

    override fun handle(
        activity: AppCompatActivity,
        container: FrameLayout,
        state: ConcurrentAsyncInitializer.ProgressState
    ) {
        when (state) {
            ConcurrentAsyncInitializer.ProgressState.InProgress -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                val launchFragment = LaunchFragment.newInstance(withUiStatus = initializer.withUiStatus)
                // commitNow applies the replacement synchronously, so the fragment is attached
                // before handle returns.
                transaction.replace(container.id, launchFragment).commitNow()
            }
            else -> Unit
        }
    }
}
