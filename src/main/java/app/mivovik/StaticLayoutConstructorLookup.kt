/*
 * Looks up StaticLayout's public 13-parameter constructor by reflection; the singleton doubles as
 * a function, returning that constructor marked accessible on each call.
 */
package app.mivovik

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import java.lang.reflect.AccessibleObject

object StaticLayoutConstructorLookup : () -> AccessibleObject {
    /**
     * Kotlin Int, Float and Boolean give primitive classes here; if no constructor matches,
     * NoSuchMethodException is thrown.
     */
    override fun invoke() = StaticLayout::class.java.getConstructor(
        CharSequence::class.java,
        Int::class.java,
        Int::class.java,
        TextPaint::class.java,
        Int::class.java,
        Layout.Alignment::class.java,
        TextDirectionHeuristic::class.java,
        Float::class.java,
        Float::class.java,
        Boolean::class.java,
        TextUtils.TruncateAt::class.java,
        Int::class.java,
        Int::class.java
    ).apply { isAccessible = true }
}
