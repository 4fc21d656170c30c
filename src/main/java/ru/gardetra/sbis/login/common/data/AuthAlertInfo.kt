package ru.gardetra.sbis.login.common.data

import java.io.Serializable

/**
 * Данные попапа подтверждения входа на другом устройстве.
 *
 * @property accessData сведения об устройстве
 * @property token токен для привязки входа к пользователю
 * @property eventUuid идентификатор события входа для подтверждения или отклонения
 * @property singleMessage текст, заменяющий все содержимое попапа
 */
data class AuthAlertInfo(
    val accessData: AuthAccessData?,
    val token: String?,
    val eventUuid: String?,
    val singleMessage: String? = null,
    val pushUuid: String? = null
) : Serializable
