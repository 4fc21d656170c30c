// Stand-in for the native core's LogoutCompleteEvent: the subscription point for LogoutCompleteCallback.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription
import standin.core.Listeners

@Keep
class LogoutCompleteEvent internal constructor(private val listeners: Listeners<LogoutCompleteCallback>) {
    fun subscribe(cb: LogoutCompleteCallback?): Subscription = listeners.add(cb)

    fun subscribeUnmanaged(cb: LogoutCompleteCallback?) {
        listeners.add(cb)
    }

    fun hasSubscriptions(): Boolean = listeners.isNotEmpty()
}
