package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** Данные для фото (аватара). */
interface PhotoData

/** Данные персоны для аватара: фото по [avatarUrl], иначе инициалы [initials]. */
@Parcelize
data class PersonData(
    val uuid: UUID? = null,
    val avatarUrl: String? = null,
    val initials: InitialsStubData? = null
) : PhotoData, Parcelable

/** Инициалы [name] на фоне [background] - заглушка аватара без фото. */
@Parcelize
data class InitialsStubData(
    val name: String,
    @ColorInt val background: Int = 0
) : Parcelable {
    /** Построение инициалов. */
    object InitialsHelper {
        /** Инициалы из первых букв фамилии [lastName] и имени [firstName]. */
        @JvmStatic
        fun createByNameParts(lastName: String?, firstName: String?): InitialsStubData =
            InitialsStubData(listOfNotNull(lastName, firstName).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
                .joinToString(""))

        /** Инициалы из первых букв первых двух слов полного имени [fullName]. */
        @JvmStatic
        fun createByFullName(fullName: String?): InitialsStubData {
            val parts = fullName.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            return createByNameParts(parts.getOrNull(0), parts.getOrNull(1))
        }
    }
}

/** Картинка по адресу [loadPath]; пока её нет (или адрес пуст) показывается [defaultImageRes]. */
@Parcelize
data class ImageData(
    val loadPath: String?,
    @DrawableRes val defaultImageRes: Int
) : PhotoData, Parcelable
