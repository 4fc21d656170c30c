package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Сущность оператора
 *
 * @property uuid Уникальный идентификатор оператора
 * @property imageUrl Ссылка на фото онлайн консультанта
 * @property lastName Фамилия онлайн консультанта
 * @property firstName Имя онлайн консультанта
 *
 */
@Parcelize
internal data class Operator(
    val uuid: UUID,
    val imageUrl: String?,
    val lastName: String,
    val firstName: String,
) : Parcelable
