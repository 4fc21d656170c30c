package app.lock

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl

/**
 * User item background provider
 *
 * @param view view use as a resources' source
 *
 * @see R.drawable.auth_lock_user_background
 */
internal class ItemBackgroundProvider(private val view: MainLockViewImpl) : () -> Drawable? {
    /**
     * Alpha 40 of 255 leaves the background about 16% opaque; a missing drawable yields null
     * instead of failing.
     */
    override fun invoke(): Drawable? =
        view.binding.root.context.getCompatDrawable(R.drawable.auth_lock_user_background)?.apply { alpha = 40 }
}
