/*
 * Reads the minimum length and complexity for the view model's user from the password recovery
 * service, and turns that complexity into a secure level through the view model's validation
 * repository.
 */
package changepassword

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/** Загрузчик правил сложности и минимальной длины пароля. */
internal class PasswordRulesLoader(private val model: ChangePasswordViewModel) {
    /** Возвращает пару (минимальная длина, вычисленный уровень сложности). */
    fun load(): Pair<Int, PasswordSecureLevel> {
        val minPasswordLength = PwdRecoveryService.getMinPasswordLength(model.userId)
        val serviceRequiredLevel = PwdRecoveryService.getPasswordComplexity(model.userId)
        val requiredLevel = model.validationRepository.getSecureLevelFrom(serviceRequiredLevel)
        // The hint updater destructures this pair as (length, level), so the order must stay the
        // same.
        return Pair(minPasswordLength, requiredLevel)
    }
}
