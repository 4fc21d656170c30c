/*
 * Reads the state once and passes the entered name to the registration procedure. It then starts
 * phone or email confirmation, chosen by the isPhone flag that UpdateCreds stored.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

/**
 * Запуск процесса подтверждения телефона или почты.
 */
internal suspend fun confirmationStarter(stateProvider: () -> SocInputStore.State, executor: Executor) {
    val state = stateProvider()
    executor.registrationProcedure.onEntryFioInserted(state.fioValue)
    if (state.isPhone) {
        executor.registrationProcedure.beginAdditionalPhoneConfirmation(state.phoneOrEmailValue)
    } else {
        executor.registrationProcedure.beginAdditionalEmailConfirmation(state.phoneOrEmailValue)
    }
}
