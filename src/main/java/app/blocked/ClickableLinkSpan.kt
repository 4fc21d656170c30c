package app.blocked

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController

internal class ClickableLinkSpan(
    private val color: Int,
    private val kind:Int,
    private val target:Any,
):ClickableSpan() {

    /**
     * Builds a kind 0 span, whose click opens the user domain from the controller's arguments.
     */
    constructor(controller: BlockedController, color: Int):this(color,0, controller)

    /**
     * Handle action on [View] click
     *
     * @param widget clicked [View]
     */
    override fun onClick(widget: View) {
        // The kind decides how target is cast: 0 BlockedController, 1 URL string, otherwise the click action. A
        // mismatched target throws ClassCastException.
        when(kind) {
            0 -> {
                val controller = target as BlockedController
                controller.router.open(controller.args.userDomain)
            }
            1 -> openInBrowserApp(widget.context, target as String)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }

    /**
     * Handle drawing state for [TextPaint] object.
     *
     * @param paint [TextPaint]
     */
    override fun updateDrawState(paint: TextPaint) {
        // Only kind 1 links are underlined; every kind uses the given color.
        when(kind) {
            1 -> {
                paint.isUnderlineText = true
                paint.color = color
            }
            else -> {
                paint.isUnderlineText = false
                paint.color = color
            }
        }
    }
}
