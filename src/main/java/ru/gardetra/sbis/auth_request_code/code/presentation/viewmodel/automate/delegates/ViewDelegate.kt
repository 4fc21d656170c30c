/*
 * Lists the calls that drive the request-code screen, and each returns Unit. The toggles take a
 * Boolean, so one method both shows and hides or enables and disables. initLabels receives the
 * whole RequestCodeConfig, and showCheckCodeDialog takes an untyped result.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates

import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig

/**
 * Представление экрана запроса кода, которым управляет автомат.
 */
interface ViewDelegate {
    fun initLabels(config: RequestCodeConfig)
    fun clearRecipientError()
    fun disableRecipientInputForever()
    fun error(throwable: Throwable)
    fun showRecipientSendingProgress(visible: Boolean)
    fun recipientInputEnabled(enable: Boolean)
    fun recipientInputPhoneVisibility(visible: Boolean)
    fun recipientInputVisibility(visible: Boolean)
    fun socialButtonsEnability(enable: Boolean)
    fun sendRecipientEnability(enable: Boolean)
    fun sendRecipientVisibility(visible: Boolean)
    fun showCheckCodeDialog(result: Any)
    fun onCodeConfirmed()
    fun showGetTheCode()
}
