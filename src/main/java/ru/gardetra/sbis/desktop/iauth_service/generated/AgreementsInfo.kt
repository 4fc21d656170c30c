/*
 * Mutable holder for an agreement's link, type and name, each defaulting to an empty string,
 * printable on one line.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
class AgreementsInfo(var link: String = "",var agreementType: String = "",var name: String = "") {
    override fun toString(): String {
        return "AgreementsInfo{" +
            "link=" + link +
            ",agreementType=" + agreementType +
            ",name=" + name +
            "}"
    }
}
