/*
 * Wraps INN validation for the given legal entity type as a suspend call that returns the
 * validator's verdict.
 */
package registration

import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.login.common.BillingValidator

internal class ValidateInnAsync(private val inn: String, private val ulType: UlType) {

    suspend operator fun invoke(): Boolean = BillingValidator.validateInn(inn, ulType)
}
