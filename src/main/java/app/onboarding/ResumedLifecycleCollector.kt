/*
 * Repeats the accessibility permission check whenever the fragment lifecycle reaches resumed.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Invokes [AccessibilityPermissionChecker.invoke] when the host is [resumed][repeatOnLifecycle].
 */
internal suspend fun OnboardingTourFragment.collectResumedLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // A new checker is built on every resume; pausing cancels an unfinished run.
        AccessibilityPermissionChecker(this@collectResumedLifecycle)()
    }
}
