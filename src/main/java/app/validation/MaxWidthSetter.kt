/*
 * Configuration block for TextLayout params that overwrites their maxWidth with the value captured
 * at construction.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MaxWidthSetter(val maxWidth: Int) : Lambda<Unit>(1), Function1<TextLayout.TextLayoutParams, Unit> {
    override fun invoke(it: TextLayout.TextLayoutParams) {
        it.maxWidth = maxWidth
    }
}
