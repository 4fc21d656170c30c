/*
 * Implements a double-ended queue that is also a Buffer by forwarding every call to one
 * LinkedList, so all order, null and empty-queue behaviour is that of LinkedList. Elements enter
 * at the tail through add or offer and at the head through push or addFirst, and leave from
 * whichever end the caller picks.
 */
package app.buffer

import java.util.Deque
import java.util.LinkedList

import ru.gardetra.sbis.mvi_extension.router.buffer.Buffer

internal class LinkedBuffer : Deque<Any>, Buffer<Any> {

    /**
     * Sole storage for the buffer; it is not private, so code that changes it directly changes
     * what every method here sees.
     */
    val list = LinkedList<Any>()

    override fun add(element: Any): Boolean {
        return list.add(element)
    }

    override fun addAll(elements: Collection<Any>): Boolean {
        return list.addAll(elements)
    }

    override fun addFirst(e: Any) {
        list.addFirst(e)
    }

    override fun addLast(e: Any) {
        list.addLast(e)
    }

    override fun clear() {
        list.clear()
    }

    override fun contains(element: Any): Boolean {
        return list.contains(element)
    }

    override fun containsAll(elements: Collection<Any>): Boolean {
        return list.containsAll(elements)
    }

    override fun descendingIterator(): MutableIterator<Any> {
        return list.descendingIterator()
    }

    /**
     * Throws NoSuchElementException when the buffer is empty, while peek returns null instead.
     */
    override fun element(): Any {
        return list.element()
    }

    override fun getFirst(): Any {
        return list.first
    }

    override fun getLast(): Any {
        return list.last
    }

    override val size: Int
        get() = list.size

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    override fun iterator(): MutableIterator<Any> {
        return list.iterator()
    }

    /**
     * Appends at the tail, so offer(a), offer(b), then poll() returns a.
     */
    override fun offer(e: Any?): Boolean {
        return list.offer(e)
    }

    override fun offerFirst(e: Any?): Boolean {
        return list.offerFirst(e)
    }

    override fun offerLast(e: Any?): Boolean {
        return list.offerLast(e)
    }

    override fun peek(): Any? {
        return list.peek()
    }

    override fun peekFirst(): Any? {
        return list.peekFirst()
    }

    override fun peekLast(): Any? {
        return list.peekLast()
    }

    override fun poll(): Any? {
        return list.poll()
    }

    override fun pollFirst(): Any? {
        return list.pollFirst()
    }

    override fun pollLast(): Any? {
        return list.pollLast()
    }

    /**
     * Works on the head, as push does, so push(a), push(b), then pop() returns b; it throws when
     * the buffer is empty.
     */
    override fun pop(): Any {
        return list.pop()
    }

    override fun push(e: Any?) {
        list.push(e)
    }

    override fun remove(): Any {
        return list.remove()
    }

    /**
     * Removes only the first equal element, so a buffer of [a, b, a] becomes [b, a].
     */
    override fun remove(element: Any): Boolean {
        return list.remove(element)
    }

    override fun removeAll(elements: Collection<Any>): Boolean {
        return list.removeAll(elements)
    }

    override fun removeFirst(): Any {
        return list.removeFirst()
    }

    override fun removeFirstOccurrence(o: Any?): Boolean {
        return list.removeFirstOccurrence(o)
    }

    override fun removeLast(): Any {
        return list.removeLast()
    }

    override fun removeLastOccurrence(o: Any?): Boolean {
        return list.removeLastOccurrence(o)
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        return list.retainAll(elements)
    }

}
