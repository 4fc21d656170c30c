/*
 * Holds one user's account and profile values; login, personId, position, the three name parts and
 * photoId are required, and the rest have defaults.
 */
package ru.gardetra.sbis.login.common.data

/**
 * Equality and hashCode use every field and all fields are var, so changing an instance used as a
 * hash key breaks lookups.
 */
data class UserData(
    var token: String? = null,
    var login: String,
    var userId: Int = 0,
    var personId: String,
    var isPersonal: Boolean = false,
    var position: String,
    var name: String,
    var patronymic: String,
    var surname: String,
    var clientId: Int = 0,
    var photoId: String,
    var id: String? = null,
    var photo: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var guest: Boolean = false,
    var isDemo: Boolean = false,
    var isUserOnlyPhysic: Boolean = true
)
