package utils

import kotlin.math.roundToInt

/** Округлить [value] до ближайшего целого. */
fun roundToInt(value: Float): Int = value.roundToInt()
