/*
 * Serializable singleton supplier that always returns the shared YES button list.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import java.io.Serializable

object YesButtonFactory : () -> List<ButtonFactory>, Serializable {

    override fun invoke(): List<ButtonFactory> = YES
}
