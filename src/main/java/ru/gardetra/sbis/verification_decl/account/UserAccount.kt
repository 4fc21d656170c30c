package ru.gardetra.sbis.verification_decl.account

import java.io.Serializable
import java.util.UUID

/**
 * Учётная запись авторизованного пользователя.
 */
data class UserAccount(
    val sid: String = "",
    val cookie: String = "",
    val login: String = "",
    val phone: String? = null,
    val email: String? = null,
    val personId: String = "",
    val userId: Int = 0,
    val clientId: Int = 0,
    val id: UUID? = null,
    val userName: String = "",
    val userSurname: String = "",
    val userPatronymic: String = "",
    val workPosition: String = "",
    val isPhysical: Boolean = false,
    val isPhysicOnly: Boolean = false,
    val isRegisterable: Boolean = false,
    val isProxyable: Boolean = false,
    val isGuest: Boolean = false
) : Serializable
