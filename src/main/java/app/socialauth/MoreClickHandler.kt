/*
 * Forwards a no-argument click to the manager's callbacks as onMoreClicked.
 */
package app.socialauth

import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl

internal class MoreClickHandler(private val manager: VeldenixManagerImpl) : () -> Unit {

    override fun invoke() {
        manager.callbacks.onMoreClicked()
    }

}
