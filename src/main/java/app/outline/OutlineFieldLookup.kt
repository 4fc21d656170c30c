/*
 * Looks up a declared field of android.graphics.Outline by reflection. Kind 0 selects mRadius and
 * any other kind selects mRect.
 */
package app.outline

import android.graphics.Outline
import java.lang.reflect.Field
import kotlin.jvm.internal.Lambda

class OutlineFieldLookup(arity: Int, val kind: Int) : Lambda<Field?>(arity), Function0<Field?> {
    override operator fun invoke(): Field? {
        return when (this.kind) {
            // A missing field throws NoSuchFieldException rather than returning null.
            0 -> Outline::class.java.getDeclaredField("mRadius")
            else -> Outline::class.java.getDeclaredField("mRect")
        }
    }

    companion object {
        @JvmField
        val RADIUS = OutlineFieldLookup(0, 0)

        @JvmField
        val RECT = OutlineFieldLookup(0, 1)
    }
}
