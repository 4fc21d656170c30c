/*
 * Suspend function object that returns the Boolean verdict of the executor's validator for the
 * phone number fixed at construction.
 */
package login.phone

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.screens.invite.reg.store.Executor

/**
 * Проверяет номер телефона валидатором исполнителя.
 */
internal class PhoneValidationTask(
    private val executor: Executor,
    private val phone: String
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope) = executor.validator.validatePhone(phone)
}
