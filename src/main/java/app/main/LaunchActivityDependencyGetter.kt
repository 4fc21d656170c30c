/*
 * Returns a value from the activity's application dependency chosen by mode, typed Any?: 0 gives
 * the forced-update intent, 1 the login activity class, anything else (e.g. 7) the login
 * interface.
 */
package app.main

import ru.gardetra.sbis.zenronia.LaunchActivity

internal class LaunchActivityDependencyGetter(
    val activity: LaunchActivity,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.applicationDependency.getForcedUpdateAppActivityIntent(true)
            1 -> activity.applicationDependency.loginInterface.loginActivityClass
            else -> activity.applicationDependency.loginInterface
        }
    }
}
