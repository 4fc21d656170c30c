/*
 * Limits a text layout to a single line; the shared instance holds no state, so callers can reuse
 * it.
 */
package notificationtext

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

class SingleLineLambda : Function1<TextLayoutParams, Unit> {

    companion object {
        val instance = SingleLineLambda()
    }

    override fun invoke(params: TextLayoutParams) {
        params.maxLines = 1
    }
}
