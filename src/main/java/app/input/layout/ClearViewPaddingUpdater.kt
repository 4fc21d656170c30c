package app.input.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Отступы слоя в зависимости от видимости кнопки сброса.
 *
 * @param controller == текущий контроллер
 * @return лямбда-функция настройки.
 */
fun clearViewPaddingUpdater(
    controller: SingleLineInputViewController,
): (params: TextLayout.TextLayoutParams) -> Unit = {
    it.setPadding(
        if (controller.clearView.isVisible) {
            // While the clear button is visible, only end spacing is set. Otherwise innerSpacing
            // is applied on both sides, and this is re-checked on every run.
            TextLayout.TextLayoutPadding(
                end = controller.innerSpacing
            )
        } else {
            TextLayout.TextLayoutPadding(
                start = controller.innerSpacing,
                end = controller.innerSpacing
            )
        }
    )
}
