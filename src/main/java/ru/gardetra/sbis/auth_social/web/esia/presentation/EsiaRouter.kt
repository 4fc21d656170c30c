/*
 * Passes the ESIA result back to any listener for SF_ESIA_RESULT and shows errors as popup
 * notifications.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner

@FragmentScope
internal class EsiaRouter @Inject constructor(
        private val commandRunner: AuthCommandRunner<Fragment>
) {

    internal companion object {

        const val SF_ESIA_RESULT = "SF_ESIA_RESULT"

        const val ESIA_AUTH_DATA = "ESIA_AUTH_DATA"
    }

    fun setResult(authData: String) {
        // The redirect string is stored under ESIA_AUTH_DATA and sent with the fragment the
        // command runner passes to the lambda, so the router itself holds no fragment reference.
        commandRunner.runCommandSticky { it.setFragmentResult(SF_ESIA_RESULT, bundleOf(ESIA_AUTH_DATA to authData)) }
    }

    fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }
}
