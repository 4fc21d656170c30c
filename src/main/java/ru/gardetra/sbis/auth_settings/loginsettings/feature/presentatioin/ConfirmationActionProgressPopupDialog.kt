/*
 * Creates a progress dialog that shows a given message.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider

/**
 * Диалог ожидания выполнения действия с текстом [message] и без кнопок.
 */
internal object ConfirmationActionProgressPopupDialog {

    const val TAG = "CONFIRMATION_ACTION_PROGRESS_POPUP_DIALOG"

    /**
     * The actions lambda returns an empty list, and isCancelable is false, so the user is not
     * meant to dismiss the dialog.
     */
    fun create(message: String): ConfirmationDialog =
        ConfirmationDialog(
            ProgressContentProvider(message),
            { emptyList<Any>() },
            ConfirmationDialogStyle.PRIMARY,
            TAG,
            isCancelable = false
        )
}
