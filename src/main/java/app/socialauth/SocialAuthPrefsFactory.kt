/*
 * Builds a new SocialAuthPrefs from the app context of the manager's fragment on every call.
 * Nothing is cached here.
 */
package app.socialauth

import ru.gardetra.sbis.auth_social.manager.SocialAuthPrefs
import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.common.util.getAppContext

internal class SocialAuthPrefsFactory(
    private val manager: VeldenixManagerImpl
) : () -> SocialAuthPrefs {

    override fun invoke() = SocialAuthPrefs(manager.fragment.getAppContext())

}
