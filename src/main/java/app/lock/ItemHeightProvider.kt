package app.lock

import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl

/**
 * User item height provider
 *
 * @param view view use as a dimension resources' source
 *
 * @see R.dimen.auth_lock_user_item_height
 */
internal class ItemHeightProvider(private val view: MainLockViewImpl) : () -> Int {
    /**
     * Resolved to whole pixels on every call, never cached at construction.
     */
    override fun invoke(): Int = view.binding.root.resources
        .getDimensionPixelSize(R.dimen.auth_lock_user_item_height)
}
