/*
 * Serializable singleton supplier that always returns the shared OK_CANCEL button list.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import java.io.Serializable

object OkCancelButtonsFactory : () -> List<ButtonFactory>, Serializable {

    override fun invoke(): List<ButtonFactory> = OK_CANCEL
}
