// Stand-in for the native core's ClientChangingEvent: the subscription point for ClientChangingCallback.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription
import standin.core.Listeners

@Keep
class ClientChangingEvent internal constructor(private val listeners: Listeners<ClientChangingCallback>) {
    fun subscribe(cb: ClientChangingCallback?): Subscription = listeners.add(cb)

    fun subscribeUnmanaged(cb: ClientChangingCallback?) {
        listeners.add(cb)
    }

    fun hasSubscriptions(): Boolean = listeners.isNotEmpty()
}
