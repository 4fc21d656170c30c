/*
 * Serializable singleton supplier that always returns the shared OK button list.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import java.io.Serializable

object OkButtonsFactory : () -> List<ButtonFactory>, Serializable {

    override fun invoke(): List<ButtonFactory> = OK
}
