/*
 * Maps the native password complexity onto the app's secure level, one value to one value.
 */
package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Маппер уровней надёжности пароля для [ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository].
 */
class PasswordLevelMapper @Inject constructor() {

    /** Уровень надёжности, соответствующий сложности пароля из ядра. */
    fun map(complexity: PasswordComplexity): PasswordSecureLevel = when (complexity) {
        PasswordComplexity.LOW -> PasswordSecureLevel.LOW
        // MEDIUM is the only renamed case and becomes AVERAGE. The when has no else branch, so a
        // new PasswordComplexity value will not compile until a branch is added.
        PasswordComplexity.MEDIUM -> PasswordSecureLevel.AVERAGE
        PasswordComplexity.HIGH -> PasswordSecureLevel.HIGH
    }
}
