package ru.gardetra.sbis.fendelix

import androidx.annotation.AttrRes

/**
 * Иконка пункта свайп-меню, символ и цвет которой задаются атрибутами темы.
 *
 * @property iconAttr атрибут темы с символом иконки
 * @property colorAttr атрибут темы с цветом иконки
 */
internal abstract class ColorfulMenuItemIcon(@AttrRes val iconAttr: Int, @AttrRes val colorAttr: Int)
