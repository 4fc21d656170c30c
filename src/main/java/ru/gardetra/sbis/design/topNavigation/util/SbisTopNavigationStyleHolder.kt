package ru.gardetra.sbis.design.topNavigation.util

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Размеры (px) и цвета частей подвала шапки; размеры подвала с заголовком читает [initFooterResources].
 */
class SbisTopNavigationStyleHolder {

    /** Высота строки поиска в подвале. */
    var footerSearchInputHeight = 0

    /** Отступ строки поиска и вкладок от краёв. */
    var searchInputHorizontalPadding = 0

    /** Отступ заголовка подвала и его изображения. */
    var footerTitlePadding = 0

    /** Высота заголовка подвала. */
    var footerTitleHeight = 0

    /** Сторона изображения у заголовка подвала. */
    var footerTitleImageSize = 0

    /** Размер значка у заголовка подвала, sp. */
    var footerTitleImageIconSize = FOOTER_ICON_SIZE_SP

    /** Цвет заголовка подвала (null - цвет текста по умолчанию). */
    @ColorInt
    var footerTitleImageIconColor: Int? = null

    /** Размер крупного заголовка, sp. */
    var largeTitleFontSize = LARGE_TITLE_SIZE_SP

    /** Прочитать размеры подвала для экрана [context]. */
    fun initFooterResources(context: Context) {
        val density = context.resources.displayMetrics.density
        footerTitlePadding = (FOOTER_TITLE_PADDING_DP * density).toInt()
        footerTitleHeight = (FOOTER_TITLE_HEIGHT_DP * density).toInt()
        footerTitleImageSize = (FOOTER_IMAGE_SIZE_DP * density).toInt()
        footerSearchInputHeight = (SEARCH_HEIGHT_DP * density).toInt()
        searchInputHorizontalPadding = (SEARCH_PADDING_DP * density).toInt()
    }

    private companion object {
        const val FOOTER_ICON_SIZE_SP = 20f
        const val LARGE_TITLE_SIZE_SP = 24f
        const val FOOTER_TITLE_PADDING_DP = 12
        const val FOOTER_TITLE_HEIGHT_DP = 32
        const val FOOTER_IMAGE_SIZE_DP = 32
        const val SEARCH_HEIGHT_DP = 48
        const val SEARCH_PADDING_DP = 12
    }
}
