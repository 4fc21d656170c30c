package themeutils

import java.util.LinkedList

/** [variant] 0 tests whether a map entry's list is empty, any other value accepts every view. */
class EmptyPredicate(private val variant: Int) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return when (variant) {
            // Entry values must be LinkedList; any other value type throws ClassCastException.
            0 -> ((p1 as Map.Entry<*, *>).value as LinkedList<*>).isEmpty()
            else -> true
        }
    }

    companion object {
        @JvmField
        val EMPTY_ENTRY = EmptyPredicate(0)

        @JvmField
        val ALWAYS_TRUE = EmptyPredicate(1)
    }
}
