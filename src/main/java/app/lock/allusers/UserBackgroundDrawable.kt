/*
 * Loads the lock user background drawable and makes it faint by setting its alpha to 40 out of
 * 255.
 */
package app.lock.allusers

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersCaseViews

internal class UserBackgroundDrawable(private val views: AllUsersCaseViews) :
    () -> Drawable? {

    override fun invoke(): Drawable? {
        // Gives null when the drawable can't be loaded. Otherwise apply sets the alpha and returns
        // the same drawable.
        return views.context.getCompatDrawable(R.drawable.auth_lock_user_background)?.apply {
            alpha = BACKGROUND_ALPHA
        }
    }

    private companion object {
        const val BACKGROUND_ALPHA = 40
    }
}
