/*
 * Moves each invitation call to RegistrationService onto the IO dispatcher with withContext, so
 * callers on the main thread can suspend on it. The email and phone validations each begin with
 * the invite key, and the phone one also takes the number. The finish and complete calls take a
 * resourceId.
 */
package ru.gardetra.sbis.login.screens.invite.reg.data

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.auth_register.generated.StartPhoneValidationResult
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Репозиторий регистрации по приглашению.
 *
 */
class InviteRegRepository @Inject constructor(
    private val dispatchers: DispatcherProvider
) {

    /** @SelfDocumented */
    suspend fun startEmailValidation(inviteKey: String): String =
        withContext(dispatchers.io) { RegistrationService.startEmailValidationByInvitation(inviteKey) }

    /** @SelfDocumented */
    suspend fun endEmailValidation(code: String, resourceId: String) {
        // The service result is dropped, and any exception it throws reaches the caller.
        withContext(dispatchers.io) { RegistrationService.finishValidationByInvitation(code, resourceId) }
    }

    /** @SelfDocumented */
    suspend fun startPhoneValidation(inviteKey: String, phone: String): StartPhoneValidationResult =
        withContext(dispatchers.io) { RegistrationService.startPhoneValidation(phone, inviteKey) }

    /** @SelfDocumented */
    suspend fun endPhoneValidation(code: String, resourceId: String) {
        // This is the same service call as the email finish, so the channel is not sent, only the
        // code and the resourceId.
        withContext(dispatchers.io) { RegistrationService.finishValidationByInvitation(code, resourceId) }
    }

    /** @SelfDocumented */
    suspend fun completeRegistrationByInvitation(
        resourceId: String,
        username: String? = null,
        password: String? = null
    ): String =
        withContext(dispatchers.io) { RegistrationService.completeRegistrationByInvitation(resourceId, null, null, username, password, null) }
}
