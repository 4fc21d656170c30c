// Stand-in for the native core's AuthentificationCompleteEvent: the subscription point for AuthentificationCompleteCallback.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription
import standin.core.Listeners

@Keep
class AuthentificationCompleteEvent internal constructor(private val listeners: Listeners<AuthentificationCompleteCallback>) {
    fun subscribe(cb: AuthentificationCompleteCallback?): Subscription = listeners.add(cb)

    fun subscribeUnmanaged(cb: AuthentificationCompleteCallback?) {
        listeners.add(cb)
    }

    fun hasSubscriptions(): Boolean = listeners.isNotEmpty()
}
