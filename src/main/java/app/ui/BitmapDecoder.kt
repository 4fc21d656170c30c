/*
 * Two-argument function object that decodes a drawable resource into a Bitmap with BitmapFactory.
 */
package app.ui

import android.content.res.Resources
import android.graphics.BitmapFactory
import kotlin.jvm.internal.Lambda

class BitmapDecoder(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Wrong argument types throw ClassCastException. The id may be any Number.
        return BitmapFactory.decodeResource(p1 as Resources, (p2 as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = BitmapDecoder(2)
    }
}
