/*
 * Forwards each client-change event with no data attached, so the checker learns only that a
 * change happened.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingCallback

/**
 * Колбэк смены клиента: передаёт событие в [PinPolicyBeforeAuthChecker].
 */
internal class BeforeAuthEventCallback(
    private val checker: PinPolicyBeforeAuthChecker,
) : ClientChangingCallback("AuthUI: BeforeAuthEventCallback") {

    override fun onEvent() {
        checker.processClientChangingEvent()
    }
}
