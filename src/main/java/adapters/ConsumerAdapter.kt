package adapters

import io.reactivex.functions.Consumer

/**
 * Rx [Consumer] that hands each value to [callback]; [kind] names the subscription it serves.
 */
class ConsumerAdapter(private val callback: (Any?) -> Unit, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) = callback(value)
}
