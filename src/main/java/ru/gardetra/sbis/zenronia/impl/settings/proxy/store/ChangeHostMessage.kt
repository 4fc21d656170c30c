/*
 * Proxy store message carrying a new host value as a string.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class ChangeHostMessage(val host: String) : ProxyStoreMessage
