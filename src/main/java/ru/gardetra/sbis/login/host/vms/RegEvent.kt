/*
 * Defines the closed set of events the registration flow can emit, so a when over RegEvent can be
 * exhaustive without an else branch.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.host.data.AccountType

sealed interface RegEvent {
    data object ShowCredentialsScreen : RegEvent
    data object ShowRegPhoneConfirmationScreen : RegEvent
    data object CloseFlashCall : RegEvent
    data class ShowRegSocInputScreen(val userData: UserRegistrationData?) : RegEvent
    /**
     * Inline value classes must wrap exactly one property, so these two events carry only an email
     * or an account type.
     */
    @JvmInline value class ShowEmailConfirm(val email: String) : RegEvent
    @JvmInline value class ShowBillingScreen(val type: AccountType) : RegEvent
    data class ShowFlashCall(
        val callBackPhone: String,
        val userPhone: String,
        val waitTime: Int
    ) : RegEvent
    data object Enter : RegEvent
    data object ShowSsoTrap : RegEvent
    data object Confirmed : RegEvent
    data object Back : RegEvent
    data object ShowAnotherWay : RegEvent
}
