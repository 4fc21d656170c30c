/*
 * Serializable singleton supplier that always returns the shared YES_NO button list.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import java.io.Serializable

object YesNoButtonsFactory : () -> List<ButtonFactory>, Serializable {

    override fun invoke(): List<ButtonFactory> = YES_NO
}
