/*
 * Mutable holder for four text fields about an application, each defaulting to an empty string.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class AppInfo(var systemName: String = "",var appName: String = "",var appIconUrl: String = "",var appUrl: String = "") {
    /**
     * Fields print unquoted, so an empty one shows as a bare name with nothing after the equals
     * sign.
     */
    override fun toString(): String {
        return "AppInfo{" +
            "systemName=" + systemName +
            ",appName=" + appName +
            ",appIconUrl=" + appIconUrl +
            ",appUrl=" + appUrl +
            "}"
    }
}
