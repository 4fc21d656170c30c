/*
 * Carries one dialog button click: the optional tag and the button id.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui.utils

internal data class OnButtonClickedEvent(
    val tag: String?,
    val id: String
)
