/*
 * Proxy store message carrying a new login value in logign.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class ChangeLoginMessage(val logign: String) : ProxyStoreMessage
