// Stand-in for the native core's BeforeAuthentificationCompleteEvent: the subscription point for BeforeAuthentificationCompleteCallback.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription
import standin.core.Listeners

@Keep
class BeforeAuthentificationCompleteEvent internal constructor(private val listeners: Listeners<BeforeAuthentificationCompleteCallback>) {
    fun subscribe(cb: BeforeAuthentificationCompleteCallback?): Subscription = listeners.add(cb)

    fun subscribeUnmanaged(cb: BeforeAuthentificationCompleteCallback?) {
        listeners.add(cb)
    }

    fun hasSubscriptions(): Boolean = listeners.isNotEmpty()
}
