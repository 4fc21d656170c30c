package ru.gardetra.sbis.login.host.vms

import host.HostViewModel

internal interface RepoEvents {
    /**
     * Default body is empty, so implementers override it only where a retry must act.
     */
    fun onRetry(
        hostVM: HostViewModel,
        authProcedure: AuthProcedureV2,
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure
    ) {
        /* Do Nothing */
    }
}
