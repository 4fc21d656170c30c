package ru.gardetra.sbis.verification_decl.account

import java.io.Serializable

/**
 * Личный кабинет (профиль) пользователя, между которыми он может переключаться.
 */
data class PersonalAccount(
    val isSelected: Boolean = false,
    val isPhysical: Boolean = false,
    val company: String = "",
    val workCompany: String = "",
    val workPosition: String = "",
    val userId: Int = -1,
    val name: String = "",
    val surname: String = "",
    val userPatronymic: String = "",
    val photoUrl: String = "",
    val isPhysicOnly: Boolean = false,
    val isPhotoEmpty: Boolean = true
) : Serializable
