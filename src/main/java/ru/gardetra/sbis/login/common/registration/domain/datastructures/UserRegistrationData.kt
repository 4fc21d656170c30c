package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Данные о пользователе, вводимые при регистрации.
 *
 * @property surname фамилия пользователя
 * @property name имя пользователя
 * @property patronymic отчество пользователя
 * @property login логин пользователя
 * @property password пароль пользователя
 * @property isRegister признак необходимости регистрации
 * @property noLoginNeeded признак отсутствия необходимости запрашивать логин
 * @property mobile мобильный телефон пользователя
 * @property isMobileConfirmed признак подтверждения номера телефона
 * @property pictureLink ссылка на аватар пользователя
 * @property gender пол
 * @property birthday дата рождения
 * @property isPublicBirthday доступность даты рождения другим пользователям организации
 * @property email адрес электронной почты пользователя
 * @property isEditAllowed разрешено ли редактирование аккаунта
 */
@Parcelize
data class UserRegistrationData(
    var surname: String = "",
    var name: String = "",
    var patronymic: String = "",
    val login: String? = null,
    val password: String? = null,
    var isRegister: Boolean = false,
    var noLoginNeeded: Boolean = false,
    var mobile: String = "",
    var isMobileConfirmed: Boolean = false,
    var pictureLink: String = "",
    val gender: UserGender = UserGender.UNKNOWN,
    val birthday: Date? = null,
    val isPublicBirthday: Boolean? = null,
    var email: String ="",
    val isEditAllowed: Boolean = true
) : Parcelable
