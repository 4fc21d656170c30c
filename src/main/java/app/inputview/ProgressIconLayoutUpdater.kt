/*
 * Updates the right icon layout from controller state and keeps its padding in step with whether
 * the clear view is showing.
 */
package app.inputview

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutPadding
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController

/** Актуализирует видимость и отступы правой иконки. */
private class ProgressIconLayoutUpdater(
  private val controller: MultiLineInputViewController
) : (TextLayoutParams) -> Unit {
  override fun invoke(it: TextLayoutParams) {
    // The icon is hidden during progress and whenever rightIconView is null.
    it.isVisible = !controller.isProgressVisible && controller.rightIconView != null
    // With the clear view visible only end padding is set; otherwise the first constructor
    // argument also gets innerSpacing.
    it.padding =
      if (controller.clearView.isVisible) {
        TextLayoutPadding(
          end = controller.innerSpacing
        )
      } else {
        TextLayoutPadding(
          controller.innerSpacing,
          end = controller.innerSpacing
        )
      }
  }
}
