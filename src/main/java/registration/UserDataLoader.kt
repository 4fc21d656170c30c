/*
 * Loads the current user's registration data from the session service for the resource id stored
 * in preferences. The controller object is converted with createFromController(false), all inside
 * a trace section.
 */
package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.createFromController

/**
 * Загрузка данных по пользователю.
 *
 * @return Данные по пользователю.
 */
internal class UserDataLoader(private val repository: RegistrationRepository) {
	suspend operator fun invoke(): UserRegistrationData {
		Trace.beginSection("RegistrationRepository#getUserData")
		try {
			val data = RegSessionMobile.instance()
					.getMyUserData(repository.prefs.currentResId)
					.createFromController(false)
			// The converted value is nullable; a null result throws here rather than being
			// returned.
			return data!!
		} finally {
			Trace.endSection()
		}
	}
}
