/*
 * Completes registration of a merged account for the resource stored in preferences, inside a
 * trace section. It throws FinishRegistrationException when the user data or the resulting user id
 * is missing.
 */
package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.FinishRegistrationException

internal class RegisterMergedAccount(private val repository: RegistrationRepository) {

    @Throws(FinishRegistrationException::class)
    suspend operator fun invoke() {
        // The section is closed in finally, so it ends even when an exception escapes.
        Trace.beginSection(TRACE_METHOD_NAME)
        try {
            val mobile = RegSessionMobile.instance()
            // User data is looked up by the resource id from preferences. If there is no data, the
            // method stops before it tries to complete registration.
            val myUserData = mobile.getMyUserData(repository.prefs.currentResId)
                ?: throw FinishRegistrationException()
            // A completion result that has no userId counts as a failure.
            mobile.completeRegistration(myUserData).takeIf { it.userId != null }
                ?: throw FinishRegistrationException()
        } finally {
            Trace.endSection()
        }
    }

    companion object {
        /** Название метода для трейсировки. */
        private const val TRACE_METHOD_NAME = "RegistrationRepository#registerMergedAccount"
    }
}
