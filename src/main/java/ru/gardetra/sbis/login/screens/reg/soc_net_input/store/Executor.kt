/*
 * Drives the social-network registration input screen. On start it seeds state from the screen
 * args. On continue it validates the full name and the phone or email, stores the accepted values
 * and asks the view to show the agreement panel. After agreement it starts registration with those
 * stored values. Each coroutine goes through launchInScope, which wraps the work in a progress
 * flag and turns failures into Error labels.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs

/**
 * Исполнитель для [SocInputStore].
 * Обрабатывает действия [SocInputStore.Intent] и отвечает за логику.
 *
 * @param registrationProcedure  процедура регистрации.
 * @param validator              сервис валидации пользовательских данных.
 * @param dispatcherProvider     провайдер корутин-диспатчеров.
 * @param screenArgs             список аргументов, переданных в стор.
 */
internal class Executor @Inject constructor(
    internal val registrationProcedure: RegistrationProcedure,
    internal val validator: Validator,
    internal val dispatcherProvider: DispatcherProvider,
    private val screenArgs: SocInputScreenArgs
) : CoroutineExecutor<SocInputStore.Intent, Initialize, SocInputStore.State, Msg, SocInputStore.Label>() {

    override fun executeAction(action: Initialize, getState: () -> SocInputStore.State) {
        // State is seeded only while it still equals a default State(), so a non-default state is
        // left as it is.
        if (getState() == SocInputStore.State()) {
            dispatch(Msg.Initialize(screenArgs))
        }
    }

    override fun executeIntent(intent: SocInputStore.Intent, getState: () -> SocInputStore.State) {
        when (intent) {
            is SocInputStore.Intent.RegCredentialsChanged -> dispatch(Msg.ResetValidation)
            is SocInputStore.Intent.OnContinueClicked -> {
                launchInScope {
                    val phoneOrEmailValidator = validator.regPhoneOrEmailValidator
                    // Checks run in order and stop at the first failure, so a blank name gives
                    // RegFioEmpty even when the phone or email is also blank.
                    when {
                        intent.fio.isBlank() -> dispatch(Msg.RegFioEmpty)
                        intent.phoneOrEmail.isBlank() -> dispatch(Msg.RegPhoneOrEmailEmpty)
                        !phoneOrEmailValidator.isValid(intent.phoneOrEmail) -> dispatch(Msg.RegPhoneOrEmailError)
                        else -> {
                            // isPhone comes from the same validator, so the later registration
                            // call knows which kind of contact was entered.
                            dispatch(
                                Msg.UpdateCreds(
                                    intent.fio,
                                    intent.phoneOrEmail,
                                    phoneOrEmailValidator.isPhone(intent.phoneOrEmail)
                                )
                            )
                            publish(SocInputStore.Label.ShowAgreementPanel)
                        }
                    }
                }
            }
            SocInputStore.Intent.NavigateBack -> {
                publish(SocInputStore.Label.NavigateBack)
            }
            SocInputStore.Intent.AgreementGiven -> {
                launchInScope {
                    // The state is read when the block runs, so registration uses the credentials
                    // that UpdateCreds stored.
                    val state = getState()
                    registrationProcedure.proceedRegistration(state.fioValue, state.phoneOrEmailValue, state.isPhone)
                }
            }
        }
    }

    /**
     * Запускает [block] в скоупе исполнителя, отображая прогресс и публикуя ошибки.
     */
    internal fun launchInScope(block: suspend () -> Unit) {
        scope.launch {
            dispatch(Msg.InProgress(true))
            // Any failure other than cancellation becomes an Error label instead of propagating.
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as an
                // error.
                throw e
            } catch (e: Throwable) {
                publish(SocInputStore.Label.Error(e))
            }
            // This is reached after success or after a caught failure, so the progress flag is
            // cleared in both cases.
            dispatch(Msg.InProgress(false))
        }
    }
}
