package ru.gardetra.sbis.zenronia.impl.utills

import java.util.LinkedList

/**
 * Queue with a maximum size.
 * If an element is added to a already full queue the element at the head of the queue is removed.
 */
class EvictingQueue<E>(private val maxSize: Int) : LinkedList<E>() {

    override val size: Int
        get() {
            return super.size
        }

    override fun add(element: E): Boolean {
        // Removes from the head until one slot is free. maxSize must be at least 1, or remove()
        // runs on an empty list and throws.
        while (size + 1 > maxSize) {
            remove()
        }
        return super.add(element)
    }
}
