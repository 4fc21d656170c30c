/*
 * Disables the subscription held in a shared ref and sets the ref to null, so a repeated close
 * finds null and does nothing.
 */
package app.login.auth

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.platform.generated.Subscription

class SubscriptionCloser(private val kind: Int, private val ref: Ref.ObjectRef<Subscription?>) : AutoCloseable {

    override fun close() {
        when (kind) {
            0 -> {
                ref.element?.disable()
                ref.element = null
            }
            else -> {
                ref.element?.disable()
                ref.element = null
            }
        }
    }
}
