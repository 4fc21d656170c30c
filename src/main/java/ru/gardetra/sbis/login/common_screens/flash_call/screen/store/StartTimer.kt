/*
 * Bootstrap action that gives the executor the countdown length in seconds.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

internal data class StartTimer(
    val waitTime: Int
)
