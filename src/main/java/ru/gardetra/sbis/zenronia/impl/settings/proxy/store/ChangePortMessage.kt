/*
 * Proxy store message carrying the port as text, not a number.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class ChangePortMessage(val port: String) : ProxyStoreMessage
