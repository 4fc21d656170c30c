package app.input.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Настройка слоя ссылки внутри поля ввода.
 *
 * @param controller == текущий контроллер
 * @return лямбда-функция настройки.
 */
fun linkLayoutFactory(
    controller: SingleLineInputViewController
): () -> TextLayout {
    // Each call builds a new TextLayout and reads style.fontIcon at that moment, not when the
    // factory is created.
    return {
        TextLayout(
            linkParamsConfigurer(
                controller,
                isLinkFontIcon = controller.styleHolder.style.fontIcon
            )
        ).apply {
            id = R.id.input_view_link
        }
    }
}
