/*
 * Turns core settings-change events into Unit signals for a ProducerScope and disables its own
 * subscription once the channel rejects a send.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.mobile.zenronia.generated.SettingsChangedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Сообщает в [scope] о каждом изменении настроек ядра; при закрытом канале отключает подписку.
 */
class SettingsChangedCallBack(
    private val scope: ProducerScope<Unit?>,
    private val subscriptionRef: Ref.ObjectRef<Any?>
) : SettingsChangedCallback("ZenroNiaSettingsInteractor-SettingsChangedCallBack") {

    override fun onEvent(settings: SettingsModel) {
        // trySendBlocking can block this thread until the channel has room. The SettingsModel
        // payload is dropped; only the fact of a change is sent. If the ref holds no Subscription
        // yet, nothing is disabled.
        if (scope.trySendBlocking(Unit).isFailure) {
            (subscriptionRef.element as? Subscription)?.disable()
        }
    }
}
