/*
 * Backs a channel property that reopens itself: a read swaps a channel that is closed for send for
 * a new rendezvous Channel, then returns the current one.
 */
package ru.gardetra.sbis.login.host.vms

import kotlinx.coroutines.channels.Channel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Позволяет переоткрывать закрытые каналы.
 * Что бы опять всё работало.
 */
internal class ChannelDelegate : ReadOnlyProperty<PinPolicyBeforeAuthChecker, Channel<Any>> {

    /**
     * Must be assigned before the first read, or lateinit throws on access.
     */
    lateinit var channel: Channel<Any>

    override fun getValue(thisRef: PinPolicyBeforeAuthChecker, property: KProperty<*>): Channel<Any> {
        if (channel.isClosedForSend) {
            channel = Channel()
            return channel
        }
        return channel
    }

}
