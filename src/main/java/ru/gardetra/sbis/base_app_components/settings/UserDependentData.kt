/*
 * Holds account-dependent display data, with a default for every field so it can be built empty.
 */
package ru.gardetra.sbis.base_app_components.settings

data class UserDependentData(
    val moreThenOneAccount: Boolean = false,
    val screenTitle: String? = null,
    val companyName: String? = null,
    val photoUrl: String? = null
)
