/*
 * Returns an empty list each time it is invoked, with no state of its own.
 */
package requestcode

import kotlin.collections.emptyList
import kotlin.jvm.internal.Lambda

object EmptyListProvider : Lambda<List<Any>>(0), Function0<List<Any>> {
    public override fun invoke(): List<Any> {
        return emptyList()
    }
}
