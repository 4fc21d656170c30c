/*
 * Payload-free proxy store action; one shared singleton instance serves every use.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreAction

object GetProxyData : ProxyStoreAction
