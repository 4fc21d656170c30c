/*
 * Value pair of an optional tag and a required id.
 */
package ru.gardetra.sbis.login.screens.invite.data

data class OnButtonClicked(
    val tag: String?,
    val id: String
)
