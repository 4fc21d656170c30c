/*
 * Function object that writes a captured maximum width into the TextLayout params it receives.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MaxWidthApplier(val maxWidth: Int) : Lambda<Unit>(1), (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        p1.maxWidth = maxWidth
    }
}
