/*
 * Walks the table's slots in order, prefetching the next pair with a live key and non-null value,
 * unwrapping marked values and passing each pair through transform.
 */
package app.debug.weakmap

import kotlinx.coroutines.debug.internal.noImpl
import java.util.NoSuchElementException

internal class WeakMapIterator(
    private val table: HashTable,
    private val transform: (Any, Any) -> Any?
) : MutableIterator<Any?> {
    private lateinit var key: Any
    private lateinit var value: Any
    private var index: Int = -1

    init {
        advance()
    }

    fun advance() {
        while (++index < table.capacity) {
            val keyRef = table.keys[index] ?: continue
            key = keyRef.get() ?: continue
            value = table.values[index]?.let {
                if (it is Marked<*>) it.value else it
            } ?: continue
            break
        }
    }

    /**
     * advance leaves index at capacity once no live pair remains, which ends iteration.
     */
    override fun hasNext(): Boolean = index < table.capacity

    override fun next(): Any? {
        if (index >= table.capacity) throw NoSuchElementException()
        val nextResult = transform(key, value)
        advance()
        return nextResult
    }

    override fun remove() = noImpl()
}
