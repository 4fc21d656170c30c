package ru.gardetra.sbis.design.header.data

import androidx.annotation.StringRes
import java.util.LinkedHashMap
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout

/**
 * Настройки отображения заголовка.
 */
internal sealed class HeaderTitleSettings {

    /**
     * Таб бар.
     */
    class TabsTitle(
            /**
             * Список вкладок, ключ - айдишник вкладки, значение - вью вкладки.
             */
            internal val tabs: LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>,
            /**
             * Позиция активной вкладки.
             */
            internal val selectedTab: Int
    ) : HeaderTitleSettings()

    /**
     * Текст.
     */
    class TextTitle(
            /**
             * Текст заголовка.
             */
            internal val text: String
    ) : HeaderTitleSettings()

    /**
     * Текст, загруженный по id строкового ресурса.
     */
    class TextResTitle(
            /**
             * Ресурс текста для заголовка.
             */
            @StringRes internal val textRes: Int
    ) : HeaderTitleSettings()

    /**
     * Не показывать.
     */
    object NoneTitle : HeaderTitleSettings()

    companion object {

        /**
         * Отображение заголовка, как текст.
         * @param titleString текст для заголовка.
         */
        fun withText(
                titleString: String? = null,
                @StringRes titleRes: Int? = null
        ): HeaderTitleSettings {
            // titleString takes priority when both are given, and any non-null string is used as
            // is. titleRes is used only when titleString is null, and NoneTitle results only when
            // both are null.
            return when {
                titleString != null -> TextTitle(titleString)
                titleRes != null -> TextResTitle(titleRes)
                else -> NoneTitle
            }
        }
    }
}
