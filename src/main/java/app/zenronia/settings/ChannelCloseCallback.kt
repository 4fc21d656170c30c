package app.zenronia.settings

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Given to awaitClose: once the settings channel closes, disables the subscription the ref holds.
 */
internal class ChannelCloseCallback(private val subscriptionRef: Ref.ObjectRef<Any?>) : () -> Unit {
    override fun invoke() {
        (subscriptionRef.element as? Subscription)?.disable()
    }
}
