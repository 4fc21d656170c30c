/*
 * Proxy store message carrying the protocol radio button's checked state.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage

@JvmInline
value class ChangeRadioButtonProtocolMessage(val checkProtocol: Boolean) : ProxyStoreMessage
