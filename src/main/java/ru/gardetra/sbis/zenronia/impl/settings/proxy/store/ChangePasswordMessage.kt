/*
 * Proxy store message carrying a new password as a string.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class ChangePasswordMessage(val password: String) : ProxyStoreMessage
