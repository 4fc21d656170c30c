/*
 * Keeps weak keys and values in parallel atomic arrays, probing downward from a hashed slot. put
 * reserves room against the load counter, claims the key slot by compare-and-set, then swaps the
 * value, returning REHASH when the table is full or the slot is marked. rehash marks each value to
 * freeze it and copies live pairs into a larger table.
 */
package app.debug.weakmap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.REHASH
import kotlinx.coroutines.debug.internal.mark

internal class HashTable(val map: ConcurrentWeakMap<Any, Any>, val capacity: Int) {
    /**
     * For capacity 16 the shift is 28, so the hash keeps 4 bits, giving an index in 0..15.
     */
    val shift = Integer.numberOfLeadingZeros(capacity) + 1
    /**
     * New keys stop at two thirds of the slots: 10 of 16.
     */
    val threshold = capacity * 2 / 3
    /**
     * Counts reserved key slots; key slots are never emptied in this class, so the count only
     * drops when put finds its key after reserving.
     */
    @Volatile
    private var `load$volatile`: Int = 0
    val keys: AtomicReferenceArray<HashedWeakRef<Any>?> = AtomicReferenceArray(capacity)
    val values: AtomicReferenceArray<Any?> = AtomicReferenceArray(capacity)

    fun put(key: Any, value: Any?, keyRef: HashedWeakRef<Any>?): Any? {
        var index = (key.hashCode() * -0x61c88647).ushr(shift)
        var weInsertedSlot = false
        var savedRef = keyRef
        keysLookup@while (true) {
            val keyRef = keys[index]
            if (keyRef == null) {
                // Storing null removes, and an empty slot means the key is absent, so there is
                // nothing to do.
                if (value == null) return null
                if (!weInsertedSlot) {
                    do {
                        val oldSize = sizeUpdater.get(this)
                        if (oldSize >= threshold) return REHASH // overflow
                    } while (!sizeUpdater.compareAndSet(this, oldSize, oldSize + 1))
                    weInsertedSlot = true
                }
                val newRef = savedRef ?: HashedWeakRef(key, map.weakRefQueue)
                while (true) {
                    if (keys.compareAndSet(index, null, newRef)) break
                    if (keys[index] == null) continue
                    // Another thread took the slot; keep the weak reference and recheck this
                    // index, which may now hold the same key.
                    savedRef = newRef
                    continue@keysLookup
                }
                break
            }
            val oldKey = keyRef.get()
            if (key == oldKey) {
                if (weInsertedSlot) sizeUpdater.decrementAndGet(this)
                break
            }
            // the key was collected, so clear its value here
            if (oldKey == null) expungeSlot(index)
            if (index == 0) index = capacity
            index--
        }
        // Now we've found a slot for the key. Do CAS values[index] to run our replacement
        valuesCas@while (true) {
            val oldValue = values[index]
            // A marked value belongs to rehash, so the caller must retry in the new table.
            if (oldValue is Marked<*>) return REHASH
            while (true) {
                if (values.compareAndSet(index, oldValue, value)) return oldValue
                if (values[index] !== oldValue) continue@valuesCas
            }
        }
    }

    fun rehash(): HashTable {
        while (true) {
            // Four times the highest power of two not above the size, with a size below 4 taken as
            // 4: size 10 gives 32.
            val newTable = HashTable(map, Integer.highestOneBit(map.size.coerceAtLeast(4)) * 4)
            var breakToRehashInNewTable = false
            for (index in 0 until capacity) {
                val keyRef = keys[index]
                val key = keyRef?.get()
                if (keyRef != null && key == null) expungeSlot(index)
                var value: Any? = null
                valuesCas@while (true) {
                    val oldValue = values[index]
                    // A slot marked by an earlier pass keeps its value inside the mark; otherwise
                    // mark it so put on this slot returns REHASH.
                    if (oldValue is Marked<*>) {
                        value = oldValue.value
                        break
                    }
                    val marked = oldValue.mark()
                    while (true) {
                        if (values.compareAndSet(index, oldValue, marked)) {
                            value = oldValue
                            break@valuesCas
                        }
                        if (values[index] !== oldValue) continue@valuesCas
                    }
                }
                // On overflow the new table is dropped and another is sized from the current map
                // size.
                if (key != null && value != null && newTable.put(key, value, keyRef) === REHASH) {
                    breakToRehashInNewTable = true
                    break
                }
            }
            if (!breakToRehashInNewTable) return newTable
        }
    }

    fun expungeSlot(index: Int) {
        expungeSlotLoop@ while (true) {
            val oldValue = values[index]
            // Only the thread whose compare-and-set clears a live value decrements the map size.
            if (oldValue == null || oldValue is Marked<*>) return
            while (true) {
                if (values.compareAndSet(index, oldValue, null)) break@expungeSlotLoop
                if (values[index] !== oldValue) continue@expungeSlotLoop
            }
        }
        map.decrementSize()
    }

    companion object {
        /**
         * Bound to the field by name, so renaming that field breaks this updater.
         */
        private val sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(HashTable::class.java, "load\$volatile")
    }
}
