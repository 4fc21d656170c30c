/*
 * Bridges the admin service's settings-changed subscription into a channel producer. It subscribes
 * a callback tied to the producer scope, stores the subscription in a shared ref, and suspends
 * until the channel closes. The close callback then receives that same ref.
 */
package app.zenronia.settings

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractorImpl
import ru.gardetra.sbis.zenronia.impl.settings.SettingsChangedCallBack

internal class SettingsChangeProducer(private val interactorImpl: ZenroNiaSettingsInteractorImpl) {
    suspend operator fun invoke(scope: ProducerScope<Unit?>) {
        // The ref is created before the callback so the callback and the close handler both see
        // the subscription once it is assigned.
        val subscriptionRef = Ref.ObjectRef<Any?>()
        val callBack: SettingsChangedCallBack = SettingsChangedCallBack(scope, subscriptionRef)
        subscriptionRef.element = interactorImpl.adminService.settingsChanged()
            .subscribe(callBack)
        // awaitClose keeps the producer running until the channel closes; without it the producer
        // would finish at once.
        scope.awaitClose(ChannelCloseCallback(subscriptionRef))
    }
}
