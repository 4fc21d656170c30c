/*
 * Outcome of a pin step: either finished, or failed with its throwable.
 */
package ru.gardetra.sbis.login.host.vms

sealed interface AuthPinResult {
    data object Completed : AuthPinResult
    data class Error(val throwable: Throwable) : AuthPinResult
}
