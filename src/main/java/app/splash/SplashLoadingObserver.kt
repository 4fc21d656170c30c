/*
 * Shows and hides the splash loading indicator as events arrive on a shared flow.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.design_splash.SplashLoadingIndicator

class SplashLoadingObserver(
    private val owner: LifecycleOwner,
    private val flow: SharedFlow<SplashLoading>,
    private val indicator: SplashLoadingIndicator,
) {

    /**
     * Collection runs only while the owner is at least RESUMED. It restarts on each resume and is
     * cancelled when the owner drops below RESUMED. The call suspends until the owner is
     * destroyed.
     */
    suspend fun observe() = owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow.collect {
            when (it) {
                SplashLoading.Show -> indicator.show()
                SplashLoading.Hide -> indicator.hide()
            }
        }
    }
}
