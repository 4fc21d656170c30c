// Stand-in for the native core's ValidationResult record.
package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

@Keep
class ValidationResult(var result: Boolean) {
    override fun toString(): String = "ValidationResult{result=$result}"
}
