/*
 * Returns an empty list on every call, as a zero-argument function.
 */
package app.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyListProvider : Lambda<List<Any>>(0), Function0<List<Any>> {
    override fun invoke() = emptyList<Any>()
}
