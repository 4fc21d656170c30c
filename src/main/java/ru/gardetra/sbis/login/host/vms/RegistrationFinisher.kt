/*
 * Finishes registration by calling registerMergedAccount when alreadyInSaby is true, or
 * registerPhysicByPhone with the user's data otherwise, and then emits Enter.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

internal class RegistrationFinisher(
    private val procedure: RegistrationProcedure,
    private val userData: UserRegistrationData
) {

    suspend fun finish() {
        // A null alreadyInSaby counts as false and leads to the phone registration.
        if (procedure.alreadyInSaby.value == true) {
            procedure.repository.registerMergedAccount()
        } else {
            procedure.repository.registerPhysicByPhone(userData)
        }
        procedure.mutableEvents.emit(RegEvent.Enter)
    }
}
