package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_register.generated.UlType

/**
 * Данные результата биллинга при регистрации.
 *
 * @property type тип юридического лица.
 * @property companyName наименование юридического лица.
 * @property inn ИНН юридического лица.
 * @property kpp КПП юридического лица.
 */
@Parcelize
data class RegBillingOutput(
    val type: UlType,
    val companyName: String,
    val inn: String?,
    val kpp: String?,
) : Parcelable
