/*
 * Holds a user's info together with a mutable list of companies, and builds equality, hashing and
 * text from both fields.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * Структура - класс, содержащий информацию о пользователе.
 */
@Keep
class UserInfoWithCompanies (
    /**
     * Данные пользователя.
     */
    var info: UserIdentificationModel,
    /**
     * Список компаний, к которым привязан пользователь.
     */
    var companies: ArrayList<CompanyInfo>
)
{
    /**
     * The no-argument form starts with a default-built info and an empty companies list.
     */
    constructor() : this(UserIdentificationModel(), ArrayList<CompanyInfo>())

    override fun equals(other: Any?): Boolean {
        if (other !is UserInfoWithCompanies) return false
        // List equality depends on order, so the same companies in a different order compare
        // unequal.
        return info == other.info && companies == other.companies
    }

    override fun hashCode(): Int {
        // 17 * 31 == 527
        var hashCode = 17
        // Example: an info hash of 2 and an empty companies list (hash 1) give (527 + 2) * 31 + 1
        // = 16400; larger values wrap in Int arithmetic.
        hashCode = hashCode * 31 + info.hashCode()
        hashCode = hashCode * 31 + companies.hashCode()
        return hashCode
    }

    override fun toString(): String {
        // The text uses the toString of info and of each company.
        return "UserInfoWithCompanies{info=" + info + ",companies=" + companies + "}"
    }
}
