package ru.gardetra.sbis.zenronia.impl.views.operators

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Элемент списка операторов
 *
 * @param photoUrl          Url изображения
 * @param operatorLastName  Фамилия оператора
 * @param operatorFirstName Имя оператора
 * @param operatorCompanyTitle Название компании оператора
 */
@Parcelize
internal data class OperatorsItem(
    val photoUrl: String?,
    val operatorLastName: String,
    val operatorFirstName: String,
    val operatorCompanyTitle: String
) : Parcelable
