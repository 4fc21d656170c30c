/*
 * Returns the shared OK button list on each call, as a singleton function object for wherever a
 * button-list supplier is expected.
 */
package app.socialauth

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.OK

internal object OkButtonProvider : () -> List<ButtonModel<ConfirmationButtonId>> {

    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> = OK

}
