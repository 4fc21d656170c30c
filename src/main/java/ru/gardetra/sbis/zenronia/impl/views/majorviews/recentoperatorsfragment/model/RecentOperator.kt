package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Класс для отображения сессий с операторами
 *
 * @param imageUrl - url для аватара
 * @param lastName - фамилия
 * @param firstName - имя
 * @param companyTitle - компания
 * @param sessionDuration - длительность сессии
 */
@Parcelize
data class RecentOperator(
    val imageUrl: String?,
    val lastName: String,
    val firstName: String,
    val companyTitle: String,
    val sessionDuration: Long
) : Parcelable
