package ru.gardetra.sbis.login.screens.sso.panel.presentation.utils

import android.util.Patterns

import javax.inject.Inject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider

class SsoProviderValidator @Inject constructor() {

    /**
     * Проверяет работоспособность/корректность провайдера ссо.
     *
     * @param provider  провайдер ссо, который необходимо проверить.
     */
    fun check(provider: SsoProvider): Boolean {
        // MSAL client ids must be real UUIDs: accepted only when validateUuid does not yield
        // NIL_UUID.
        val isValidClientId: Boolean = if (provider.isMsal) {
            UUIDUtils.validateUuid(provider.clientId) != UUIDUtils.NIL_UUID
        } else {
            // не проверяем clientId на формат UUID, если используется отличный от MSAL провайдер
            provider.clientId.isNotEmpty()
        }
        // matches() requires the whole url to match, so an empty url fails.
        val isValidUrl = Patterns.WEB_URL.matcher(provider.url).matches()
        // A blank or whitespace-only name is rejected.
        val isValidInternalName = provider.internalName.isNotBlank()

        return isValidClientId && isValidUrl && isValidInternalName
    }
}
