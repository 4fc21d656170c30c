package app.socialauth

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButton
import ru.gardetra.sbis.design.confirmation_dialog.OK

/**
 * Stateless singleton; every call returns the same OK button constant.
 */
internal object OkButtonProvider : () -> ConfirmationButton {

    override fun invoke(): ConfirmationButton = OK

}
