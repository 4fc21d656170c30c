// Stand-in for the native core's Contractor record (checked by ContractorsValidators).
package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

@Keep
class Contractor(var inn: String?, var kpp: String?, var type: ContractorType, var ogrn: String?) {
    override fun toString(): String = "Contractor{inn=$inn,kpp=$kpp,type=$type,ogrn=$ogrn}"
}
