package ru.gardetra.sbis.login.host.vms

import app.login.auth.AuthByPhoneFinishLambda
import app.login.auth.AuthByPhoneSendSuspendLambda
import app.login.auth.EndEmailValidation
import app.login.auth.EndPhoneValidation
import app.login.auth.LoginWithPhoneValidation
import app.login.auth.LoginWithValidation
import app.login.auth.RegistrationCodeEntered
import app.login.auth.RegistrationCodeEnteredAgain
import app.login.auth.RegistrationEmailRetry
import app.login.auth.RegistrationPhoneCallOrSmsRetry
import app.login.auth.ResendPhoneValidCode
import app.login.auth.ResendSmsCode
import app.login.auth.RetryEmailValidation
import app.login.auth.RetryPhoneValidation
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Сценарий панели ввода кода: какой процедуре передать введённый код и как запросить код повторно.
 * Панель вызывает [onCodeEntered] и [onRetry] вне главного потока и ждёт результата.
 */
enum class EntryPinCase(
    private val enter: (String, AuthProcedureV2, RegistrationProcedure, InviteProcedure) -> suspend () -> Unit,
    private val retry: (AuthProcedureV2, RegistrationProcedure, InviteProcedure) -> suspend () -> Unit
) {
    AUTH_BY_PHONE({ code, auth, _, _ -> { AuthByPhoneFinishLambda(auth, code)() } }, { auth, _, _ -> { AuthByPhoneSendSuspendLambda(auth)() } }),
    TWO_FACTOR_WITH_PHONE({ code, auth, _, _ -> { LoginWithValidation(auth, code)() } }, { auth, _, _ -> { ResendSmsCode(auth)() } }),
    TWO_FACTOR_PHONE_FILLING({ code, auth, _, _ -> { LoginWithPhoneValidation(auth, code)() } }, { auth, _, _ -> { ResendPhoneValidCode(auth)() } }),
    REG_BY_PHONE({ code, _, reg, _ -> { RegistrationCodeEntered(reg, code)() } }, { _, reg, _ -> { RegistrationPhoneCallOrSmsRetry(reg)() } }),
    REG_BY_EMAIL({ code, _, reg, _ -> { RegistrationCodeEnteredAgain(reg, code)() } }, { _, reg, _ -> { RegistrationEmailRetry(reg)() } }),
    INVITE_VALIDATE_PHONE({ code, _, _, inv -> { EndPhoneValidation(inv, code)() } }, { _, _, inv -> { RetryPhoneValidation(inv)() } }),
    INVITE_VALIDATE_EMAIL({ code, _, _, inv -> { EndEmailValidation(inv, code)() } }, { _, _, inv -> { RetryEmailValidation(inv)() } });

    internal fun onCodeEntered(
        digits: String,
        authProcedure: AuthProcedureV2,
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure
    ): AuthPinResult = try {
        runBlocking { enter(digits, authProcedure, regProcedure, inviteProcedure)() }
        AuthPinResult.Completed
    } catch (e: Exception) {
        // The invitation's screen takes no pin result: its refusal stays on the panel, which shows it.
        if (this == INVITE_VALIDATE_PHONE || this == INVITE_VALIDATE_EMAIL) throw e
        AuthPinResult.Error(e)
    }

    internal fun onRetry(authProcedure: AuthProcedureV2, regProcedure: RegistrationProcedure, inviteProcedure: InviteProcedure) {
        runCatching { runBlocking { retry(authProcedure, regProcedure, inviteProcedure)() } }
            .onFailure { Timber.w(it, "EntryPinCase $name: retry failed") }
    }
}
