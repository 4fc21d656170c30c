package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter

/**
 * Запрос на содержимое дашборда.
 * В качестве параметров задать фильтр выбранных ссылок и размер виджетов.
 * Размер по умолчанию - "extra small".
 * Фильтр по умолчанию - пустой ;)
 */
sealed interface DashboardRequest: Parcelable {
    /** Размер дашборда-контента */
    val size: DashboardSize
    /** [Фильтр] ссылок, наличие которых является условием возвращения от дашборда непустого контента */
    val filter: WidgetFilter

    /**
     * Запрос на содержимое дашборда-контента, задаваемый прямым указанием идентификатора пэйджа.
     *
     * @param id     идентификатор пэйджа
     * @param size   размер дашборда-контента
     * @param filter [Фильтр] ссылок, наличие которых является условием возвращения от дашборда непустого контента
     */
    @Parcelize
    data class PageId(val id: String,
                      override val size: DashboardSize = DashboardSize.XS,
                      override val filter: WidgetFilter = WidgetFilter.empty()): DashboardRequest

    /**
     * Запрос на содержимое дашборда-контента.
     *
     * @param id     идентификатор тулбокса, совпадающий с NavxId
     * @param size   размер дашборда-контента
     * @param filter [Фильтр] ссылок, наличие которых является условием возвращения от дашборда непустого контента
     */
    @Parcelize
    data class NavxId(val id: NavxIdDecl,
                      override val size: DashboardSize = DashboardSize.XS,
                      override val filter: WidgetFilter = WidgetFilter.empty()): DashboardRequest
}
