/*
 * Callable that refreshes the analytics profile for the launch activity it was built with.
 */
package app.main

import ru.gardetra.sbis.zenronia.AnaliticsTracker
import ru.gardetra.sbis.zenronia.LaunchActivity

internal class ActivityProfileUpdater(private val activity: LaunchActivity) : () -> Unit {

    override fun invoke() {
        AnaliticsTracker.updateProfile(activity)
    }
}
