// Stand-in for the native core's ContractorType enum (its library can't be had here).
package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

@Keep
enum class ContractorType {
    ORGANIZATION,
    ENTREPRENEUR,
    INDIVIDUAL
}
