/*
 * Stateless helpers that turn a state code into a name, combine integers arithmetically, build
 * strings, and wrap Android canvas, protobuf size and Kotlin reflection calls. No helper depends
 * on another, and none keeps state between calls. Helpers that take a caller's StringBuilder
 * append to it, so the caller's builder keeps the added text after the call.
 */
package app.stringutil

import android.graphics.Canvas
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object Strings {
    /**
     * Codes 1 to 9 map to names; any other code, including zero and negatives, gives the
     * four-letter text "null", not a Kotlin null.
     */
    fun stateName(state: Int): String {
        return when (state) {
            1 -> "CONFIGURED"
            2 -> "STARTED"
            3 -> "PAUSED"
            4 -> "STOPPING"
            5 -> "PENDING_START"
            6 -> "PENDING_START_PAUSED"
            7 -> "PENDING_RELEASE"
            8 -> "ERROR"
            9 -> "RELEASED"
            else -> "null"
        }
    }

    /**
     * Example: value 7, base 2, factor 3, offset 1 gives (7 - 2) * 3 + 1 = 16.
     */
    fun scaleAndOffset(value: Int, base: Int, factor: Int, offset: Int) = (value - base) * factor + offset
    fun hashAndScale(value: Int, factor: Int, s: String) = (value + s.hashCode()) * factor
    /**
     * Index 1 gives the last element; index 0 or more than the size throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromEnd(index: Int, list: ArrayList<*>) = list[list.size - index]
    /**
     * Example: "abcdef" with start 1 and trim 2 gives "bcd"; it throws if start exceeds length
     * minus trim.
     */
    fun substringTrimmed(trim: Int, start: Int, s: String) = s.substring(start, s.length - trim)
    /**
     * Example: s "a", first 1, s1 "b", second 2 gives "a1b2".
     */
    fun concatWithInts(first: Int, second: Int, s: String, s1: String) = StringBuilder(s).append(first).append(s1).append(second).toString()
    fun concatWithIntsAndSuffix(first: Int, second: Int, s: String, s1: String, s2: String) = StringBuilder(s).append(first).append(s1).append(second).append(s2).toString()
    fun appendInt(i: Int, s: String) = StringBuilder(s).append(i).toString()
    /**
     * Appends the view's x coordinate, a Float, to the given builder.
     */
    fun appendViewState(view: RecyclerView, builder: StringBuilder): String { builder.append(view.x); return builder.toString() }
    @JvmStatic fun appendClass(c: Class<*>, s: String) = StringBuilder(s).append(c).toString()
    fun concatPair(s: String, s1: String) = StringBuilder(s).append(s1).toString()
    @JvmStatic fun concatFour(a: String, b: String, c: String, d: String) = a + b + c + d
    fun appendLongAndString(builder: StringBuilder, l: Long, s: String): String { builder.append(l); builder.append(s); return builder.toString() }
    fun appendIntAndString(builder: StringBuilder, s: String, i: Int): String { builder.append(i); builder.append(s); return builder.toString() }
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String { builder.append(a); builder.append(b); return builder.toString() }
    fun appendUuidAndString(builder: StringBuilder, uuid: UUID, s: String): String { builder.append(uuid); builder.append(s); return builder.toString() }
    /**
     * The first check throws NullPointerException with message s when locale is null; the text is
     * lowered with uuidLocale.
     */
    fun toLowerWithLocale(locale: Locale?, s: String, a: String, uuidLocale: Locale, b: String): String {
        Intrinsics.checkNotNullExpressionValue(locale, s)
        val lowered = a.lowercase(uuidLocale)
        Intrinsics.checkNotNullExpressionValue(lowered, b)
        return lowered
    }
    fun newBuilderWithInt(i: Int, s: String, s1: String) = StringBuilder(s).append(i).append(s1)
    fun newBuilderWithLong(l: Long, s: String, s1: String) = StringBuilder(s).append(l).append(s1)
    fun createProperty1(c: Class<*>, s: String, s1: String, i: Int): KProperty1<*, *> = Reflection.property1(PropertyReference1Impl(c, s, s1, i))
    fun restoreCanvasCount(i: Int, i1: Int, i2: Int, canvas: Canvas) = canvas.restoreToCount(i1)
    /**
     * If k1 equals k2, the key ends up holding i1.
     */
    fun putTwoEntries(i: Int, map: HashMap<String, Int>, k1: String, i1: Int, k2: String) { map[k1] = i; map[k2] = i1 }
    fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) { builder.append(a); builder.append(b); builder.append(c); builder.append(d) }
    /**
     * Multiplies before dividing: 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11.
     */
    fun scaleDivideOffset(i: Int, i1: Int, i2: Int, i3: Int) = i * i1 / i2 + i3
    @JvmStatic fun concatStrings(a: String, b: String) = a + b
    /**
     * Divides first, dropping the remainder: 7, 2, 3, 1 gives 3 * 3 + 1 = 10.
     */
    fun divideScaleOffset(i: Int, i1: Int, i2: Int, i3: Int) = i / i1 * i2 + i3
    /**
     * The varint size treats i as unsigned: 127 takes 1 byte, 128 takes 2, and a negative value
     * takes 5.
     */
    fun sizeWithVarint(i: Int, i1: Int, i2: Int, i3: Int) = i1 + i2 + i3 + CodedOutputStream.computeUInt32SizeNoTag(i)
}
