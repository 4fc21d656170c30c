/*
 * Offers an onRetry hook that takes the host view model and three procedures, with an empty
 * default implementation.
 */
package ru.gardetra.sbis.login.host.vms


internal interface RepoEvents {
    fun onRetry(
        hostVM: HostVM,
        authProcedure: AuthProcedureV2,
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure
    ) {
        /* Do Nothing */
    }
}
