// Part of the stand-in for the native core: the callbacks subscribed to one event, and their Subscription handles.
package standin.core

import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.Subscription

class Listeners<C : Any> {
    private val entries = CopyOnWriteArrayList<Entry>()

    private inner class Entry(val callback: C?) : Subscription() {
        @Volatile
        var enabled = true

        override fun disable() {
            enabled = false
            entries.remove(this)
        }

        override fun enable() {
            enabled = true
            if (callback != null) entries.addIfAbsent(this)
        }
    }

    /** Registers [callback]; a null callback gets a handle that receives nothing. */
    fun add(callback: C?): Subscription {
        val entry = Entry(callback)
        if (callback != null) entries.add(entry)
        return entry
    }

    /** The face the core's events show the app: subscribe a callback, get its handle. */
    fun subscribe(callback: C?): Subscription = add(callback)

    fun isNotEmpty(): Boolean = entries.isNotEmpty()

    /** Drops every callback (a fresh start of the stand-in core). */
    fun clear() = entries.clear()

    /** Calls [block] for every enabled callback, in subscription order. */
    fun fire(block: (C) -> Unit) {
        for (entry in entries) {
            val callback = entry.callback
            if (entry.enabled && callback != null) block(callback)
        }
    }
}
