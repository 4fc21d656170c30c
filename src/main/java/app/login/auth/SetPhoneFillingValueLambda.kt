/*
 * Writes a stored phone input value, which may be null, into the procedure's phoneFillingValue
 * holder when invoked.
 */
package app.login.auth

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда установки значения ввода телефона
 */
class SetPhoneFillingValueLambda(
    private val authProcedure: AuthProcedureV2,
    private val value: String?
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A null written here makes SendPhoneValidationCodeLambda send an empty string.
        authProcedure.phoneFillingValue.value = value
    }
}
