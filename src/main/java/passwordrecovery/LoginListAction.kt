/*
 * Fetches the logins tied to the current confirmation id and maps them through a
 * DelegateListMapper built on LoginUserInfoMapper.
 */
package passwordrecovery

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.LoginUserInfoMapper

class LoginListAction(
        private val repository: PasswordRecoveryRepository
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        // An empty list fails takeIf and becomes null, so the elvis throws
        // PasswordRecoveryMissingLoginException; a list with one or more entries is mapped and
        // returned.
        return PwdRecoveryService.getLoginList(
                confirmationId = repository.prefs.currentConfirmationId
        )
                .takeIf { it.size >= 1 }
                ?.let { DelegateListMapper(LoginUserInfoMapper()).apply(it) }
                ?: throw PasswordRecoveryMissingLoginException()
    }
}
