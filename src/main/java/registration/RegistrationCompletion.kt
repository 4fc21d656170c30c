/*
 * Finishes registration by mapping the supplied user data with a resource id and submitting it to
 * the registration session. It throws FinishRegistrationException when the response carries no
 * user id.
 */
package registration

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.FinishRegistrationException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

/**
 * Завершает регистрацию.
 */
internal class RegistrationCompletion(
    private val repository: RegistrationRepository,
    private val registrationData: UserRegistrationData
) : (() -> Unit) {

    @Throws(FinishRegistrationException::class)
    override operator fun invoke() {
        // The resource id from the latest registration result is used first. If that id is empty,
        // the one stored in preferences is used instead, so "" falls back to prefs.currentResId.
        val resourceId: String = repository.registrationResult.resourceId
            .takeIf { it.isNotEmpty() } ?: repository.prefs.currentResId
        val info = repository.userRegistrDataMapper.convert(resourceId, registrationData)
        RegSessionMobile.instance().completeRegistration(info)
            .takeIf { it.userId != null } ?: throw FinishRegistrationException()
    }
}
