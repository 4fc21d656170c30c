/*
 * Sizes the message text layer to the height left after vertical padding and, when it fits, the
 * icon above it. It adds the icon height plus spacing (zero if the icon is hidden) to one line of
 * message text. If both fit, the icon keeps the spacing as bottom padding; otherwise the icon
 * layer is hidden with HideTextSetter. It reads the icon layer's visibility and height, so that
 * layer must already be laid out.
 */
package fendelix.dismissmessage.text

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextHeight
import ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout

/**
 * Делегат для установки значения по конфигурации размера текстового слой
 * [ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout].
 */
internal class LayoutSizeConfigurer(

    /** Слоя с уведомлением. */
    private val layout: SwipeDismissMessageLayout
) : (TextLayoutParams) -> Unit {

    @Suppress("ComplexMethod")
    override fun invoke(params: TextLayoutParams) {
        val viewHeight = layout.viewHeight
        val iconHeight = if (layout.iconLayout.isVisible) layout.iconLayout.height + layout.iconSpacing else 0
        val height = viewHeight - layout.verticalPadding

        // With view height 100 and padding 20, height is 80. An icon of 24 plus spacing 8 gives
        // 32, and one text line of 16 makes 48. That fits, so maxHeight becomes 80 - 32 = 48.
        val swipeMessageHeight = iconHeight + layout.messageLayout.textPaint.getTextHeight()

        // Иконка скрывается, если вместе с сообщением она не помещается по высоте
        val additionalPadding = when {
            height >= swipeMessageHeight -> {
                layout.iconLayout.updatePadding(bottom = if (layout.iconLayout.isVisible) layout.iconSpacing else 0)
                iconHeight
            }
            else -> {
                // Only the icon layer is hidden here, and no icon space is subtracted, so the
                // message gets the whole padded height.
                layout.iconLayout.configure(HideTextSetter)
                0
            }
        }
        val availableHeight = height - additionalPadding

        params.layoutWidth = layout.messageWidth
        params.maxHeight = availableHeight
    }
}
