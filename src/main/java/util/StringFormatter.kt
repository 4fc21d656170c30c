package util

/** String building helpers. */
object StringFormatter {

    /** Joins [parts] as string concatenation does: in order, null as "null". */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
