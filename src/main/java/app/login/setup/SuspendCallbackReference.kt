/*
 * Binds one target object to a suspend handler chosen by index, so a single class can stand in for
 * several one-argument suspend callbacks. Both the target and the argument are cast only when the
 * handler is invoked, so a mismatched pair fails at that call and not at construction.
 */
package app.login.setup

import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor
import ru.gardetra.sbis.login.common.SidView
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Ссылка на suspend-обработчик, привязанный к [first]; [index] выбирает вызываемый обработчик
 */
internal class SuspendCallbackReference(private val first: Any, val index: Int) {

    /**
     * Indexes 0 to 4 select the first five handlers, and any other index, including negative ones,
     * goes to MainLockController. For example, index 2 casts the argument to MsalResponse.
     */
    suspend operator fun invoke(second: Any?) = when (index) {
        0 -> (first as SidView).updateContentDescription(second as String)
        1 -> (first as ListeningLanguageInteractor).processLang(second as String)
        2 -> (first as SsoLauncher).processMsalResponse(second as MsalResponse)
        3 -> (first as AuthLockPlugin).processActivityCollection(second as AuthEvent)
        4 -> (first as AllUsersController).handleOnButtonClickEvent(second as OnButtonClickedEvent)
        else -> (first as MainLockController).handleOnButtonClickEvent(second as OnButtonClickedEvent)
    }
}
