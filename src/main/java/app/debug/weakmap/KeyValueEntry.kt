/*
 * Pairs a key and value as a map entry; setValue goes to noImpl instead of storing anything.
 */
package app.debug.weakmap

import kotlinx.coroutines.debug.internal.noImpl

internal class KeyValueEntry(
    override val key: Any?,
    override val value: Any?
) : MutableMap.MutableEntry<Any?, Any?> {
    override fun setValue(newValue: Any?) = noImpl()
}
