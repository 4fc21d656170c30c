/*
 * Wraps KPP validation, checked together with its INN and legal entity type, as a suspend call
 * that returns the validator's verdict.
 */
package registration

import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.login.common.BillingValidator

internal class ValidateKppAsync(
    private val inn: String,
    private val kpp: String,
    private val ulType: UlType
) {

    suspend operator fun invoke(): Boolean = BillingValidator.validateKpp(inn, kpp, ulType)
}
