/*
 * Signals the auth procedure sends to screens: where to navigate next, plus progress and error
 * dialogs for external-token login, nested under ExternalToken so they can be matched as one
 * group.
 */
package ru.gardetra.sbis.login.host.vms

interface EntryEvent {
    object Enter : EntryEvent
    object ShowPhoneConfirmFragment : EntryEvent
    object ShowAuthByPhonePanel : EntryEvent
    object ShowTwoFactorPhoneFillingPanel : EntryEvent
    data class ShowTwoFactorAuthPanel(val phone: String) : EntryEvent
    data class ShowBlockedScreen(val avApps: HashSet<String>, val userDomain: String) : EntryEvent
    interface ExternalToken : EntryEvent {
        data class IsInprogress(val value: Boolean) : ExternalToken
        data class ShowErrorDialog(val message: String?) : ExternalToken
    }
}
