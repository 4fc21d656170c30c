/*
 * Keeps the alert data and the button handler for a login confirmation dialog, and turns a button
 * click into one of two coroutine actions run in viewModelScope. setInfo must be called before
 * onButtonClicked, because a click with no info does nothing. The OK id starts LinkTokenOnIo and
 * every other id starts RejectLoginOnIo, and both receive the info and this view model. onCleared
 * drops only the delegate through reset, so info stays set.
 */
package ru.gardetra.sbis.login.common.utils.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.alert.LinkTokenOnIo
import auth.alert.LoginProviders
import auth.alert.RejectLoginOnIo
import auth.alert.RunCatchingSuspend
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.common.data.AuthAlertInfo
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** ViewModel для обработки выбора логина на другом устройстве. */
@PublishedApi
internal class AlertVM : ViewModel() {

    internal var info:AuthAlertInfo? = null
    internal var delegate: ConfirmationButtonHandler? = null

    fun setInfo(info: AuthAlertInfo?) {
        this.info = info
    }

    fun getInfo() = info

    fun setDelegate(handler: ConfirmationButtonHandler?) {
        this.delegate = handler
    }

    fun getDelegate() = delegate

    /**
     * Resolved on first access by casting the provider's result, so a provider that returns
     * another type fails with ClassCastException at that moment, not at construction.
     */
    internal val loginInterface: LoginInterface by lazy { LoginProviders.loginInterfaceProvider() as LoginInterface }

    internal val sessionInteractor: SessionInteractor by lazy { LoginProviders.sessionInteractorProvider() as SessionInteractor }

    val result = SingleLiveEvent<Exception>()

    fun onButtonClicked(id: String) {
        val info = info ?: return
        // Ids are compared as strings, so any id other than the OK name, including an empty one,
        // counts as a rejection.
        if (id == ConfirmationButtonId.OK.toString()) {
            launchCatching { LinkTokenOnIo(info, this)() }
        } else {
            launchCatching { RejectLoginOnIo(info, this)() }
        }
    }

    /** Запускает действие во viewModelScope, передавая в [result] null при успехе или возникшую ошибку. */
    private inline fun launchCatching(noinline action: suspend () -> Unit) {
        // Errors are not caught.
        viewModelScope.launch { RunCatchingSuspend(action, this@AlertVM)() }
    }

    override fun onCleared() {
        reset()
        super.onCleared()
    }

    fun reset(){
        delegate = null
    }

}
