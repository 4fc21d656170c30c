/*
 * Carries countdown ticks from the executor to the reducer.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

internal sealed interface Message {
    data class TimeChanged(val secondsToEnd: Int) : Message
}
