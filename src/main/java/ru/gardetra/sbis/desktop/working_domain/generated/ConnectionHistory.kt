/*
 * Wraps a mutable list of DomainDescription entries, empty by default; toString prints that list
 * through the list's own toString.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

@Keep
class ConnectionHistory (var domains: ArrayList<DomainDescription> = ArrayList()) {
    override fun toString(): String {
        return "ConnectionHistory{" +
                "domains=" + domains +
                '}'
    }
}
