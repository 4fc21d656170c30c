/*
 * Exposes an enum's constants array as a read-only EnumEntries list and answers membership and
 * index lookups in constant time by using each constant's ordinal as its expected slot.
 * Serialization writes EnumEntriesSerializationProxy in place of this object. The file-level
 * suppression allows use of internal Kotlin members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

/**
 * Список значений [Enum] поверх массива; поиск элемента идёт по его порядковому номеру
 */
class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        // Throws IndexOutOfBoundsException for an index outside 0 until size.
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: E): Boolean {
        // getOrNull guards ordinals beyond the array, and the identity check returns false when
        // that slot holds a different constant.
        val target = entries.getOrNull(element.ordinal)
        return target === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        return if (target === element) ordinal else -1
    }

    // Значения enum уникальны, поэтому последний индекс совпадает с первым
    override fun lastIndexOf(element: E): Int = indexOf(element)

    /**
     * Java serialization calls writeReplace, so the stream holds the proxy built from the array.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
