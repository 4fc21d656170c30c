package app.input.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Отображение элемента, зависящего от введённого текста.
 *
 * @property isReadOnly   флаг readOnly
 * @property isDisabled   флаг disabled
 * @property hasFocus     флаг hasFocus
 * @property controller == текущий контроллер
 * @return лямбда-функция настройки.
 */
fun inputVisibilityUpdater(
    isReadOnly: Boolean,
    isDisabled: Boolean,
    hasFocus: Boolean,
    controller: SingleLineInputViewController
): (params: TextLayout.TextLayoutParams) -> Unit =
    { it.isVisible = !isReadOnly && !isDisabled && hasFocus && controller.value.isNotEmpty() }
