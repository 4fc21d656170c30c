/*
 * Delivers the Apple sign-in outcome through the fragment result API and shows error popups.
 * setResult packs the code and state, either of which may be null, into a bundle under the request
 * key SF_APPLE_RESULT. runCommandSticky on the AuthCommandRunner supplies the fragment that sets
 * the result.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner

/**
 * Роутер окна авторизации через Apple.
 */
@FragmentScope
class AppleRouter @Inject constructor(private val commandRunner: AuthCommandRunner<Fragment>) {

    fun setResult(code: String?, state: String?) {
        commandRunner.runCommandSticky { fragment ->
            fragment.setFragmentResult(
                SF_APPLE_RESULT,
                bundleOf(APPLE_SIGN_IN_RESULT_CODE to code, APPLE_SIGN_IN_STATE to state)
            )
        }
    }

    /**
     * Показать нотификацию об ошибке
     */
    fun showNotification(message: String) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            message
        )
    }

    companion object {
        /**
         * A listener registered for SF_APPLE_RESULT uses these two keys to read the code and state
         * from the bundle.
         */
        const val APPLE_SIGN_IN_RESULT_CODE = "APPLE_SIGN_IN_RESULT_CODE"
        const val APPLE_SIGN_IN_STATE = "APPLE_SIGN_IN_STATE"
        const val SF_APPLE_RESULT = "SF_APPLE_RESULT"
    }
}
