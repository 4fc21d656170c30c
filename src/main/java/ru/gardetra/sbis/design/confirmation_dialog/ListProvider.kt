/*
 * Serializable supplier that returns the same button list it was given.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import java.io.Serializable

internal class ListProvider(private val list: List<ButtonFactory>) : () -> List<ButtonFactory>, Serializable {

    override fun invoke(): List<ButtonFactory> = list
}
