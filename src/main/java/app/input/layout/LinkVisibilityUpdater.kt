package app.input.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Отображение ссылки.
 *
 * @property controller  == текущий контроллер
 * @property isDesignMode является ли дизайн модом окружения
 *
 * @return лямбда-функция настройки.
 */
fun linkVisibilityUpdater(
    controller: SingleLineInputViewController,
    isDesignMode: Boolean
): (params: TextLayout.TextLayoutParams) -> Unit = {
    it.isVisible =
        !isDesignMode && controller.isLinkVisible && controller.linkText.isNotEmpty()
    it.setPadding(controller.linkViewPadding)
}
