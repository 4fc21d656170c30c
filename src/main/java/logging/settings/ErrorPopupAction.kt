/*
 * Shows the given text as an error-style popup notification each time it is invoked.
 */
package logging.settings

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

internal object ErrorPopupAction : (String) -> Unit {
    override fun invoke(
        errorText: String
    ) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            errorText
        )
    }
}
