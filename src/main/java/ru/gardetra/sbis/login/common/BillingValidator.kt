/*
 * Validates INN and KPP values. It maps the registration UlType onto a ContractorType, builds a
 * Contractor and returns the result flag from ContractorsValidators.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.auth_register.generated.UlType
import ru.gardetra.sbis.contractors.validators.generated.Contractor
import ru.gardetra.sbis.contractors.validators.generated.ContractorType
import ru.gardetra.sbis.contractors.validators.generated.ContractorsValidators

internal object BillingValidator {

    /**
     * Passes null for KPP, so only the INN and its mapped type are checked.
     */
    fun validateInn(inn: String, type: UlType): Boolean =
        ContractorsValidators.validate(Contractor(inn, null, type.toContractorType(), null))
            .result

    /**
     * Checks the KPP together with its INN, since both go into the same Contractor.
     */
    fun validateKpp(kpp: String, inn: String, type: UlType): Boolean =
        ContractorsValidators.validate(Contractor(inn, kpp, type.toContractorType(), null))
            .result

    /**
     * The names do not line up: INDIVIDUAL becomes ENTREPRENEUR and PERSONAL becomes INDIVIDUAL.
     * With no else branch, the when must cover every UlType value.
     */
    private fun UlType.toContractorType(): ContractorType =
        when (this) {
            UlType.INDIVIDUAL -> ContractorType.ENTREPRENEUR
            UlType.COMPANY -> ContractorType.ORGANIZATION
            UlType.PERSONAL -> ContractorType.INDIVIDUAL
        }
}
