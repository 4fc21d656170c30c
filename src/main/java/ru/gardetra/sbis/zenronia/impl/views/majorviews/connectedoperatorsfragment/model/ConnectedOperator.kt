package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Модель с данными подключенного оператора
 *
 * @property uuid id авторизации
 * @property imageUrl ссылка на аватарку пользователя
 * @property lastName фамилия пользователя
 * @property firstName имя пользователя
 * @property companyTitle название точки (ТТ) пользователя
 * @property sessionStartTime время начала сессии
 * @property recording запись разговора
 */
@Parcelize
internal data class ConnectedOperator(
    val uuid: UUID,
    val imageUrl: String?,
    val lastName: String,
    val firstName: String,
    val companyTitle: String,
    val sessionStartTime: Long,
    val recording: Boolean
) : Parcelable
