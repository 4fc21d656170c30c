/*
 * Walks a byte, int, long or short array, an object array or an AbstractList through one Iterator
 * type. The constructor records a kind tag, and hasNext and next cast the stored container back by
 * that tag. Primitive elements come out as their unsigned counterparts.
 */
package app.melreza

import kotlin.collections.AbstractList

/**
 * Read-only iterator over an array or list; [iterator] selects the kind of [array].
 */
class ArrayIterator : Iterator<Any?> {
    /**
     * The kind tag is 0 for byte, 1 for int, 2 for long, 3 for short, 4 for AbstractList and 5 for
     * object array. Any other value falls to the object-array branch.
     */
    val iterator: Int
    /**
     * Position of the next element. It moves only when an element is actually returned.
     */
    var index: Int = 0
    val array: Any

    constructor(array: Array<Any?>) {
        iterator = 5
        this.array = array
    }

    constructor(array: ByteArray) {
        iterator = 0
        this.array = array
    }

    constructor(array: IntArray) {
        iterator = 1
        this.array = array
    }

    constructor(array: LongArray) {
        iterator = 2
        this.array = array
    }

    constructor(array: ShortArray) {
        iterator = 3
        this.array = array
    }

    constructor(array: AbstractList<*>) {
        iterator = 4
        this.array = array
    }

    /**
     * The size check is read anew on every call, so a list that grows or shrinks changes when
     * iteration stops.
     */
    override operator fun hasNext(): Boolean {
        val b: Boolean
        when (iterator) {
            0 -> b = index < (array as ByteArray).size
            1 -> b = index < (array as IntArray).size
            2 -> b = index < (array as LongArray).size
            3 -> b = index < (array as ShortArray).size
            4 -> b = index < (array as AbstractList<*>).size
            else -> b = index < (array as Array<*>).size
        }
        return b
    }

    override operator fun next(): Any? {
        val element: Any?
        when (iterator) {
            0 -> if (index < (array as ByteArray).size) {
                // The byte is reinterpreted as unsigned, not range-checked, so -1 comes back as
                // 255u. An int of -1 comes back as 4294967295u.
                element = array[index++].toUByte()
            } else {
                throw NoSuchElementException(index.toString())
            }
            1 -> if (index < (array as IntArray).size) {
                element = array[index++].toUInt()
            } else {
                throw NoSuchElementException(index.toString())
            }
            2 -> if (index < (array as LongArray).size) {
                element = array[index++].toULong()
            } else {
                throw NoSuchElementException(index.toString())
            }
            3 -> if (index < (array as ShortArray).size) {
                element = array[index++].toUShort()
            } else {
                throw NoSuchElementException(index.toString())
            }
            4 -> {
                // Lists reuse hasNext for the bounds check, and their exception carries no
                // message.
                if (hasNext()) {
                    element = (array as AbstractList<*>).get(index++)
                } else {
                    throw NoSuchElementException()
                }
            }
            else -> try {
                // index++ moves the index before the access can throw, so the catch below steps it
                // back. A failed next then leaves the position unchanged.
                element = (array as Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                index--
                throw NoSuchElementException(e.message)
            }
        }
        return element
    }
}
