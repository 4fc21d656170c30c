/*
 * Pairs an appId with a keyHash, both mutable strings that start empty, and prints them on one
 * line.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class ApplicationHashAuthParams(var appId: String = "",var keyHash: String = "") {
    override fun toString(): String {
        return "ApplicationHashAuthParams{" +
            "appId=" + appId +
            ",keyHash=" + keyHash +
            "}"
    }
}
