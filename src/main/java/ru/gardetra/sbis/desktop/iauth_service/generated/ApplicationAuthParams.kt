/*
 * Holds one optional secretKey, null by default; toString prints a null key as the text null.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class ApplicationAuthParams(var secretKey: String? = null) {
    override fun toString(): String {
        return "ApplicationAuthParams{" +
            "secretKey=" + secretKey +
            "}"
    }
}
