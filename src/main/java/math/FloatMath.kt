@file:JvmName("FloatMathKt")

package math

import kotlin.math.roundToInt as roundFloat

/** [value], округлённое до ближайшего целого (половина - вверх); NaN недопустим. */
fun roundToInt(value: Float): Int = value.roundFloat()
