/*
 * Runs the phone-confirmation screen's store logic by turning user intents and the initialize
 * action into state messages and one-off labels. On continue, a coroutine in the executor's scope
 * first turns progress on, then checks the phone in a fixed order: a single-space value, then an
 * empty value, then repository validation. Only a valid number reaches the injected case, together
 * with the registration and auth procedures.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

internal class Executor @Inject constructor(
    internal val regProcedure: RegistrationProcedure,
    internal val authProcedure: AuthProcedureV2,
    internal val validationRepository: ValidationRepository,
    internal val dispatchers: DispatcherProvider,
    internal val phoneCase: PhoneConfirmCase
) : CoroutineExecutor<PhoneConfirmStore.Intent, PhoneConfirmStore.InitializeAction, PhoneConfirmStore.State, Msg, PhoneConfirmStore.Label>() {
    override fun executeIntent(intent: PhoneConfirmStore.Intent, getState: () -> PhoneConfirmStore.State) {
        when (intent) {
            is PhoneConfirmStore.Intent.OnContinueClicked -> {
                // Checks the entered phone and hands the normalized number on to the procedures
                val checkPhone: suspend () -> Unit = {
                    if (intent.phone == " ") {
                        dispatch(Msg.PhoneError)
                        dispatch(Msg.InProgress(false))
                    } else {
                        if (intent.phone.isEmpty()) {
                            dispatch(Msg.PhoneIsEmpty)
                            dispatch(Msg.InProgress(false))
                        } else {
                            // Only other non-empty input is validated; an invalid number
                            // dispatches PhoneError, a failure of the case publishes an Error
                            // label and clears progress.
                            if (!validationRepository.validatePhone(intent.phone)) {
                                dispatch(Msg.PhoneError)
                                dispatch(Msg.InProgress(false))
                            } else {
                                // When the case succeeds, nothing is dispatched here, so progress
                                // stays on unless something outside this executor clears it.
                                runCatching { phoneCase.process(intent.phone, regProcedure, authProcedure) }
                                    .onFailure {
                                        publish(PhoneConfirmStore.Label.Error(it))
                                        dispatch(Msg.InProgress(false))
                                    }
                            }
                        }
                    }
                }
                // Progress is set to true before any check. Every failing branch then resets it to
                // false.
                scope.launch {
                    dispatch(Msg.InProgress(true))
                    checkPhone()
                }
            }
            // Back navigation is handled at once, with no coroutine and no change to progress.
            PhoneConfirmStore.Intent.NavigateBack -> publish(PhoneConfirmStore.Label.NavigateBack)
            PhoneConfirmStore.Intent.OnPhoneValueChanged -> dispatch(Msg.PhoneValueChanged)
        }
    }

    override fun executeAction(action: PhoneConfirmStore.InitializeAction, getState: () -> PhoneConfirmStore.State) {
        // The current state is not read. The case itself is passed to the reducer in the message.
        dispatch(Msg.OnInitialized(phoneCase))
    }
}
