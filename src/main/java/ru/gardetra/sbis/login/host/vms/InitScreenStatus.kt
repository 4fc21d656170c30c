/*
 * Possible values of the host's initial-screen LiveData.
 */
package ru.gardetra.sbis.login.host.vms

internal sealed interface InitScreenStatus {
    data object NotPlacedYet : InitScreenStatus
    data object SharedUser : InitScreenStatus
    data object MainScreen : InitScreenStatus
}
