/*
 * Proxy store message carrying whether proxy settings may currently be changed.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class GetStatusChangeProxtSettingsMessage(val canChangeSettings: Boolean) : ProxyStoreMessage
