/*
 * Drives the credentials step of registration as an MVIKotlin executor, turning store intents and
 * the Initialize action into messages and labels. Most field and lifecycle logic is handed to
 * CredentialsCase together with both procedures, the state getter and references to dispatch or
 * publish. Password edits first compute a strength level on the IO dispatcher and then rerun the
 * shared field checks. The two internal suspend helpers at the end are available to the submit
 * coroutine, which receives this executor.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory.Msg
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

internal class Executor @Inject constructor(
    internal val validationRepository: ValidationRepository,
    internal val registrationProcedure: RegistrationProcedure,
    internal val inviteProcedure: InviteProcedure,
    internal val dispatchers: DispatcherProvider,
    internal val credentialsCase: CredentialsCase,
) : CoroutineExecutor<CredsStore.Intent, CredsStore.Initialize, CredsStore.State, Msg, CredsStore.Label>() {

    /**
     * The whole Initialize action is delegated, with dispatch and publish passed as references so
     * the case can change state and emit labels itself.
     */
    override fun executeAction(action: CredsStore.Initialize, getState: () -> CredsStore.State) {
        credentialsCase.initialize(
            registrationProcedure, inviteProcedure, getState, ::dispatch, ::publish
        )
    }

    override fun executeIntent(intent: CredsStore.Intent, getState: () -> CredsStore.State) {
        when (intent) {

            is CredsStore.Intent.RegButtonClicked -> {
                // Submission runs as a separate coroutine block built from this executor and the
                // state getter.
                scope.launch(block = RegistrationSubmitCoroutine(this, getState))
            }

            is CredsStore.Intent.OnPasswordFieldChanged -> {
                scope.launch {
                    val password = intent.password
                    // The password is captured before switching threads, so the level and the
                    // value dispatched with it always describe the same input.
                    val level = withContext(dispatchers.io) {
                        validationRepository.getPasswordSecureLevel(password)
                    }
                    // Dispatched before onFieldChanged so that getState, passed along below,
                    // already reflects the new password.
                    dispatch(Msg.ShowSecureLevel(level, password))
                    credentialsCase.onFieldChanged(
                        registrationProcedure, inviteProcedure, getState, ::dispatch
                    )
                }
            }

            CredsStore.Intent.NavigatedBack -> {
                publish(CredsStore.Label.NavigateBack)
            }

            is CredsStore.Intent.OnLoginChanged -> {
                // Login and repeat-password edits need no lookup, so they update state
                // synchronously and rerun the checks without launching a coroutine.
                dispatch(Msg.OnLoginChanged(intent.data))
                credentialsCase.onFieldChanged(
                    registrationProcedure, inviteProcedure, getState, ::dispatch
                )
            }

            is CredsStore.Intent.OnRepeatPassChanged -> {
                dispatch(Msg.OnRepeatPassChanged(intent.data))
                credentialsCase.onFieldChanged(
                    registrationProcedure, inviteProcedure, getState, ::dispatch
                )
            }
        }
    }

    internal suspend fun completeRegistration(getState: () -> CredsStore.State) {
        credentialsCase.completeRegistration(registrationProcedure, inviteProcedure, dispatchers, getState)
    }

    // Field validation runs on the IO dispatcher
    internal suspend fun validate(getState: () -> CredsStore.State): Boolean = withContext(dispatchers.io) {
        // All three values come from one state snapshot read when the block starts on IO.
        with(getState().fieldsValues) { validationRepository.validate(login, password, repeatPassword) }
    }
}
