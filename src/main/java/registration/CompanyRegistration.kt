package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.BillingInfo
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.FinishRegistrationException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

/**
 * Регистрация клиента - юридического лица.
 *
 * @param data Данные по пользователю.
 * @param billing Данные по организации.
 * @throws Регистрация может завершиться ошибкой из-за исключения, возникшего при взаимодействии с удаленным сервисом.
 */
internal class CompanyRegistration(private val repository: RegistrationRepository,
                                   private val data: UserRegistrationData,
                                   private val billing: RegBillingOutput) {
	suspend operator fun invoke() {
		Trace.beginSection("RegistrationRepository#registerCompany")
		try {
			// Prefers the id from the last result and falls back to preferences when it is empty.
			// A null id falls back to preferences as well.
			val resourceId = repository.registrationResult.resourceId
					.takeIf { !it.isNullOrEmpty() } ?: repository.prefs.currentResId
			val userInfo = repository.userRegistrDataMapper.convertForCompany(resourceId, data)
			val regMobile = RegSessionMobile.instance()
			// The organisation fields are copied one to one from billing.
			val billingInfo = BillingInfo().apply {
				formType = billing.type
				orgName = billing.companyName
				inn = billing.inn
				kpp = billing.kpp
			}
			val result = regMobile.completeBillingRegistration(userInfo, billingInfo)
			// A result without userId counts as a failure, even though the call itself returned.
			if (result.userId == null)
				throw FinishRegistrationException()
		} finally {
			// The section is closed even when registration or the userId check throws.
			Trace.endSection()
		}
	}
}
