package ru.gardetra.sbis.design.topNavigation.api.footer

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage

/**
 * Возможные варианты содержимого области Footer.
 */
sealed class SbisTopNavigationFooterContent {

    /**
     * Заголовок.
     *
     * @param title заголовок.
     * @param image изображение.
     */
    class Title(
            val title: PlatformSbisString = createString(""),
            val image: SbisTopNavigationImage? = null,
            val contentConfigurator: (TitleContent) -> Unit = {}
    ) : SbisTopNavigationFooterContent() {

        /**
         * Содержимое составного заголовка для дополнительной конфигурации.
         *
         * @param root контейнер для заголовка.
         * @param title заголовок.
         */
        data class TitleContent(
                val root: LinearLayout,
                val title: SbisTextView,
        )
    }

    /**
     * Строка поиска.
     */
    object SearchInput: SbisTopNavigationFooterContent()

    /**
     * Поиск.
     *
     */
    class Search(
            val configurator: (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) -> Unit = {},
    ): SbisTopNavigationFooterContent()

    /**
     * Табы.
     */
    class Tabs(
            val configurator: (SbisTabsView) -> Unit = {},
    ) : SbisTopNavigationFooterContent()

    /**
     * Кастомное содержимое Footer области или элементов [SbisTopNavigationFooterItem].
     *
     * @param viewFactory фабрика, создающая содержимое.
     */
    class Custom(
            val viewFactory: (Context) -> View
    ) : SbisTopNavigationFooterContent()

}
