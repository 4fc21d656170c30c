/*
 * Applied as a function to text layout parameters, it sets the paint's text size to view.dp(24) as
 * a Float.
 */
package ellelin

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.stubview.data_loading_error.DataLoadingErrorStubView

/**
 * Устанавливает в параметры текстового макета размер текста 24dp относительно [view].
 */
internal class StubTitleSizer(
    val view: DataLoadingErrorStubView,
) : (TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(params: TextLayout.TextLayoutParams) {
        // Any text size set earlier on this paint is overwritten; other parameters stay as they
        // are.
        params.paint.textSize = view.dp(24).toFloat()
    }
}
