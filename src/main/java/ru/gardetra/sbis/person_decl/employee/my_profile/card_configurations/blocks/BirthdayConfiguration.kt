package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для блока даты рождения.
 *
 * @property birthdayEditIsAvailable признак доступности редактирования информации.
 * @property editBirthdayVisibilityTypeAndFormatIsAvailable признак доступности редактирования видимости и формата.
 */
@Parcelize
data class BirthdayConfiguration(
    val birthdayEditIsAvailable: Boolean = false,
    val editBirthdayVisibilityTypeAndFormatIsAvailable: Boolean = false
): Parcelable
