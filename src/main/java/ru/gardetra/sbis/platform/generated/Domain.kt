/*
 * Holds a pair of domain names, main and preferred, as a mutable value whose equality, hash and
 * text form all depend on both fields.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Домены услуги: главный и предпочтительный.
 */
@Keep
class Domain (
    /** Главный домен. */
    var mainDomain: String,

    /** Предпочтительный домен. */
    var preferredDomain: String
) {

    /**
     * The no-argument constructor sets both domains to empty strings.
     */
    constructor() : this("", "")

    override fun equals(other: Any?): Boolean {
        // Equal only to another Domain with both fields equal; null or any other type gives false.
        var res = other is Domain
        if (res) {
            val otherObj = other as Domain
            res = mainDomain == otherObj.mainDomain && preferredDomain == otherObj.preferredDomain
        }
        return res
    }

    override fun hashCode(): Int {
        // Folds both fields with multiplier 31 from seed 17, so equal domains get equal hashes.
        var hash = 17
        hash = 31 * hash + mainDomain.hashCode()
        hash = 31 * hash + preferredDomain.hashCode()
        return hash
    }

    override fun toString(): String {
        return "Domain{mainDomain=" + mainDomain + ",preferredDomain=" + preferredDomain + "}"
    }
}
