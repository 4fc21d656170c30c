/*
 * Watches the host view model's login-screen flag while the fragment is resumed and, on each true
 * value, logs an auth-open event and navigates the nested nav host to the auth screen.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

object LoginScreenLauncher {
    /**
     * Does not return until the fragment's lifecycle is destroyed, so callers should start it in
     * its own coroutine.
     */
    suspend fun launch(f: ZenroNiaHostFragment) {
        // Collection is cancelled whenever the fragment drops below RESUMED and restarts on each
        // resume.
        f.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            f.hostViewModel.showLoginScreen.collect { show ->
                if (!show) return@collect
                sendAnalyticsEvent(AnalyticsEvents.openAuth())
                // Navigation and the analytics event happen only when show is true.
                // The cast throws if that container holds no NavHostFragment.
                f.childFragmentManager.findFragmentById(R.id.zenronia_nav_host_fragment)
                    .let { it as NavHostFragment }
                    .apply {
                        navController.navigate(R.id.zenroNiaAuthFragment)
                    }
            }
        }
    }
}
