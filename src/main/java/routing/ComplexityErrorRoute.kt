/*
 * Shows an error popup saying the new password failed the complexity check, with the minimum
 * length in the text.
 */
package routing

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.R

/**
 * Сообщает, что новый пароль не прошёл проверку сложности (короче [minPassLength] символов).
 */
internal class ComplexityErrorRoute(private val minPassLength: Int) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // minPassLength is the format argument of the localized string, so a value of 8 appears as
        // 8 in the message.
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            fragment.getString(R.string.auth_recovery_password_error_complexity, minPassLength)
        )
    }
}
