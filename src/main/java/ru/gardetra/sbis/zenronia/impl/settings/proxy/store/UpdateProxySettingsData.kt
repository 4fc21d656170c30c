/*
 * Proxy store message wrapping generated ProxySettings, which may be null, so absent settings can
 * be sent.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import proxystore.ProxyStoreMessage
import ru.gardetra.sbis.mobile.zenronia.generated.ProxySettings

@JvmInline
value class UpdateProxySettingsData(val proxySettings: ProxySettings?) : ProxyStoreMessage
