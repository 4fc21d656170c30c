/*
 * Proxy store message carrying the proxy switch state in checkProxy.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class ChangeProxyToggle(val checkProxy: Boolean) : ProxyStoreMessage
