/*
 * Turns service settings-change events into values sent on a coroutine producer. Each event is
 * logged and pushed into the channel. If delivery fails, the subscription held in the shared
 * reference is disabled.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.mobile.zenronia.generated.SettingsChangedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

internal class ZenroNiaSettingsChangedCallback(
    private val scope: ProducerScope<SettingsModel>,
    private val subscriptionRef: Ref.ObjectRef<Subscription?>
) : SettingsChangedCallback("ZenroNiaSettingsInteractor-SettingsChangedCallback") {

    override fun onEvent(settings: SettingsModel) {
        Timber.d("SettingsChangedCallback.onEvent, settings = $settings")
        // trySendBlocking blocks this callback's thread while the channel is full. It returns a
        // failed result once the channel is closed, for example after the collector cancels.
        val r = scope.trySendBlocking(settings)
        if (r.isFailure) {
            r.exceptionOrNull()
            // The reference is filled only after subscribe() returns, so it may still be null
            // here; the safe call covers that case.
            subscriptionRef.element?.disable()
        }
    }
}
