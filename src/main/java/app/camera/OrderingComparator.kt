/*
 * Each mode casts both arguments, and target where it is used, to the types its rule needs.
 * Passing a mismatched type throws ClassCastException.
 */
package app.camera

import android.content.ComponentName
import android.graphics.Rect
import android.media.MediaCodec
import android.util.Size
import androidx.camera.core.Preview
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import com.vk.id.internal.ipc.IPCClientBaseProvider
import kotlin.math.abs

// Comparator whose ordering rule is chosen by mode and uses target as its context.
internal class OrderingComparator(
    private val target: Any?,
    private val mode: Int,
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        0 -> {
            val first = a as SessionConfig.OutputConfig
            val second = b as SessionConfig.OutputConfig
            val rawA = first.surface
            val rawB = second.surface
            // Preview sorts first, MediaCodec sorts last, and every other container sorts between
            // them.
            fun rank(sf: DeferrableSurface): Int = when {
                sf.containerClass == MediaCodec::class.java -> 2
                sf.containerClass == Preview::class.java -> 0
                else -> 1
            }
            // Ranks only span 0..2, so subtracting them cannot overflow; for example, Preview
            // against MediaCodec gives 0 - 2 = -2.
            rank(rawA) - rank(rawB)
        }
        1 -> {
            val sizeA = a as Size
            val sizeB = b as Size
            // Scores each size by the summed width and height distance from target. Against
            // 640x480, 800x600 scores 280 and 640x360 scores 120, so 640x360 sorts first.
            val rect = target as Rect
            (abs(sizeA.width - rect.width()) + abs(sizeA.height - rect.height())) -
                (abs(sizeB.width - rect.width()) + abs(sizeB.height - rect.height()))
        }
        2 -> {
            val nameA = a as ComponentName?
            val nameB = b as ComponentName?
            val provider = target as IPCClientBaseProvider
            // Compares package names with the provider's b comparator; a null ComponentName passes
            // a null name.
            provider.b.compare(nameA?.packageName, nameB?.packageName)
        }
        else -> {
            // Tries selectors in order and stops at the first one that separates a and b. With no
            // selectors, or all equal, the result is 0.
            var result = 0
            for (selector in target as Array<(Any?) -> Comparable<Any?>?>) {
                // compareValues puts null before any non-null value.
                result = compareValues(selector(a), selector(b))
                if (result != 0) break
            }
            result
        }
    }
}
