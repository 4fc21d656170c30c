/*
 * Accepts a code only if it is non-null and exactly four characters, e.g. "1234".
 */
package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject

class SendCodeValidator @Inject constructor() {
    companion object {
        const val CODE_LENGTH = 4
    }
    fun validate(code: String?): Boolean = !code.isNullOrEmpty() && code.length == CODE_LENGTH
}
