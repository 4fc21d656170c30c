package ru.gardetra.sbis.design.design_menu

import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Пункт меню быстрых действий.
 *
 * @property title заголовок
 * @property image иконка
 * @property titleColor цвет заголовка (иначе - цвет стиля)
 * @property imageColor цвет иконки (иначе - цвет стиля)
 * @property handler действие по нажатию
 */
class QuickActionMenuItem(
    val title: PlatformSbisString,
    val image: IIcon? = null,
    val titleColor: SbisColor? = null,
    val imageColor: SbisColor? = null,
    val handler: (() -> Unit)? = null
)
