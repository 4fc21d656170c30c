/*
 * Starts a registration session by building begin-registration parameters from the held RegParams
 * and repository state and calling the session service. The raw result is stored back in the
 * repository for later steps. A trace section wraps the call, and the finally block closes it even
 * when the service throws.
 */
package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.BeginRegistrationParams
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.auth_register.generated.UserInfo
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.BeginRegistrationResult
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegParams

internal class BeginRegistrationAction(private val params: RegParams,
                                       private val repository: RegistrationRepository) {

	suspend operator fun invoke(): BeginRegistrationResult {
		Trace.beginSection("RegistrationRepository#beginRegistration")
		try {
			var resourceId: String? = null
			// A previous resource id is reused only when requested. The session's id is preferred,
			// and the stored preference is the fallback when that id is null or empty.
			if (params.isUsePrevResId) {
				resourceId = repository.registrationResult.resourceId
				if (resourceId.isNullOrEmpty()) resourceId = repository.prefs.currentResId
			}
			// User info is sent only when a full name was given; otherwise userData stays null.
			val userDataController = params.fio?.let {
				UserInfo().apply {
					lastName = it.lastName
					firstName = it.firstName
					patronymic = it.patronymic
				}
			}
			val beginParams = BeginRegistrationParams().apply {
				phone = this@BeginRegistrationAction.params.phone
				email = this@BeginRegistrationAction.params.email
				veldenix = repository.socialAuthDataMapper.toController(this@BeginRegistrationAction.params.socialData)
				this.resourceId = resourceId
				userData = userDataController
				accountId = this@BeginRegistrationAction.params.clientId
			}
			val result = RegSessionMobile.instance().beginRegistration(beginParams)
			val beginResult = BeginRegistrationResult(result)
			// Later steps, such as phone confirmation and company registration, read their
			// resourceId from this stored result.
			repository.registrationResult = result
			return beginResult
		} finally {
			Trace.endSection()
		}
	}
}
