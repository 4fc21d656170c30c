// Stand-in for the native core's ContractorsValidators: checks the INN/KPP of a contractor by their check digits.
package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class ContractorsValidators private constructor() {

    companion object {
        /** Проверка ИНН (и КПП) по контрольным цифрам. */
        @JvmStatic
        fun validate(contractor: Contractor): ValidationResult {
            val inn = contractor.inn.orEmpty()
            val innOk = when (contractor.type) {
                ContractorType.ORGANIZATION -> inn.length == 10 && innDigitOk(inn, intArrayOf(2, 4, 10, 3, 5, 9, 4, 6, 8), 9)
                else -> inn.length == 12 &&
                    innDigitOk(inn, intArrayOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8), 10) &&
                    innDigitOk(inn, intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8), 11)
            }
            val kpp = contractor.kpp
            val kppOk = kpp == null || kpp.matches(Regex("^[0-9]{4}[0-9A-Z]{2}[0-9]{3}$"))
            return ValidationResult(innOk && kppOk)
        }

        private fun innDigitOk(inn: String, weights: IntArray, index: Int): Boolean {
            if (!inn.all { it.isDigit() }) return false
            val sum = weights.indices.sumOf { weights[it] * (inn[it] - '0') }
            return sum % 11 % 10 == inn[index] - '0'
        }
    }
}
