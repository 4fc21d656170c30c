package app.activity.setup

import android.widget.FrameLayout

/**
 * Вспомогательный класс для предоставления ссылки на общий layout.
 *
 * @param layout общий layout.
 * @param kind вид действия, для любого значения возвращается [layout].
 */
class LayoutSupplier(
    private val layout: FrameLayout,
    private val kind: Int
) : Function0<FrameLayout?> {
    /**
     * Both branches return the same layout, so kind never changes the result.
     */
    override fun invoke(): FrameLayout? = when (kind) {
        0 -> layout
        else -> layout
    }
}
