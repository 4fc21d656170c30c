package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока основной информации
 *
 * @property editIsAvailable признак доступности редактирования информации.
 */
@Parcelize
data class AboutDescriptionConfiguration(
    val editIsAvailable: Boolean = false
): Parcelable
