package ru.gardetra.sbis.design.tabs.api

import java.util.LinkedList
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Модель вкладки таб контроллера.
 *
 * @property content    содержимое вкладки в порядке отображения
 * @property isMainItem главная (крупная) вкладка
 * @property position   сторона, к которой прижата вкладка
 * @property id         идентификатор вкладки
 * @property navxId     идентификатор навигации, который вкладка отдаёт при выборе
 */
data class SbisTabsViewItem(
    val content: LinkedList<SbisTabViewItemContent>,
    val isMainItem: Boolean = false,
    val position: HorizontalPosition = HorizontalPosition.LEFT,
    val id: String? = null,
    val navxId: NavxIdDecl? = null
)
