package ru.gardetra.sbis.toolbox_decl.share.content

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Пункт меню для отображения в разделе "Шаринг".
 *
 * @param id уникальный идентификатор пункта.
 * @param icon иконка для шаринга.
 * @param title идентификатор строкового ресурса заголовка.
 * @param canBeSelected признак, что пункт можно выбрать.
 * @param order позиция в списке шаринга, определяет последовательность отображения.
 */
@Parcelize
data class ShareMenuItem(
    val id: String,
    val icon: SbisMobileIcon.Icon,
    @StringRes val title: Int,
    val order: Int,
    val canBeSelected: Boolean = true
): Parcelable
