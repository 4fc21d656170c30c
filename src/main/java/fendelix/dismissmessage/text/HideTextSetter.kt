package fendelix.dismissmessage.text

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

/**
 * Делегат для скрытия текста на текстовом слое
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal object HideTextSetter : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // This object holds no state, so one shared instance serves every caller, including
        // LayoutSizeConfigurer.
        params.isVisible = false
    }
}
