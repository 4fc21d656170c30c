package math

/** Округление для разметки текста. */
object MathUtils {

    /** [value], округлённое до ближайшего целого (половина - вверх). */
    @JvmStatic
    fun roundToInt(value: Float): Int = math.roundToInt(value)
}
