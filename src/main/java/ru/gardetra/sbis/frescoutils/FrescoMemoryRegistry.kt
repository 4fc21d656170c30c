/*
 * Keeps the set of Fresco memory trimmables that get registered and unregistered, and on trim
 * passes the given level to each one in the order they were added.
 */
package ru.gardetra.sbis.frescoutils

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.Collections

class FrescoMemoryRegistry : MemoryTrimmableRegistry {

    private val trimmables: MutableSet<MemoryTrimmable> = Collections.synchronizedSet(LinkedHashSet())

    val trimmableItemCount: Int
        get() = trimmables.size

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable?) {
        // Null is ignored; a repeat registration changes nothing.
        when (trimmable) {
            null -> Unit
            else -> trimmables.add(trimmable)
        }
    }

    /**
     * Уменьшить объём памяти.
     * Работаем только с теми классами, которые зарегистрированы в реестре.
     *
     * @param level Тип очистки памяти.
     */
    fun trim(level: MemoryTrimType) {
        // The set's own lock must be held while iterating, otherwise a concurrent register or
        // unregister could throw ConcurrentModificationException mid-loop.
        synchronized(trimmables) {
            for (trimmable in trimmables) {
                trimmable.trim(level)
            }
        }
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable?) {
        when (trimmable) {
            null -> Unit
            else -> trimmables.remove(trimmable)
        }
    }
}
