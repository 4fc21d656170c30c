/*
 * Holds labels first in, first out, capped at maxSize by dropping the oldest; extractAll drains
 * every label in order.
 */
package ru.gardetra.sbis.mvi_extension.internal

import java.util.LinkedList

internal class DefaultLabelBuffer<Label : Any>(
    private val maxSize: Int = Int.MAX_VALUE
) : LabelBuffer<Label> {
    private val items = LinkedList<Label>()

    override fun add(label: Label) {
        items += label

        // With maxSize 2 and 3 items, one oldest label is polled; zero or a negative value polls
        // none.
        val size = items.size - maxSize

        repeat(size) {
            items.poll()
        }
    }

    override fun extractAll(onExtracted: (Label) -> Unit) {
        while (items.isNotEmpty()) {
            items.poll()?.let(onExtracted)
        }
    }

    override fun poll(): Label? = items.poll()

    override fun size(): Int = items.size

    override fun clear() {
        items.clear()
    }
}
