package ru.gardetra.sbis.language.presentation

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.language.R

/**
 * Fixed tag set on the restart dialog as its customTag.
 */
const val RESTART_DIALOG_TAG = "RESTART_DIALOG_TAG"

/**
 * Процедура создания диалогового окна с кнопками "Перезапустить" и "Отмена".
 *
 * @param context Context Контекст, который будет использоваться диалоговым окном
 * для получения ресурсов.
 * @param callback ConfirmationButtonCallback<ConfirmationButtonId> Обьект, описывающий реакции на
 * нажатия на кнопки. Необязательный аргумент. По умолчанию null.
 * @return [ConfirmationDialog] Диалоговое окно, предупреждающее пользователя о необходимости
 * перезапуска приложения.
 */
fun createRestartDialog(
    context: Context,
    callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null
): ConfirmationDialog {
    // NO is listed first and YES second, with the primary style and a margin. With a null callback
    // the dialog is created without a button handler.
    return ConfirmationDialog.UseCase.YesNoDialogCustom(
        message = context.getString(R.string.language_restart_message),
        buttons = listOf(
            ButtonModel(
                id = ConfirmationButtonId.NO,
                textId = R.string.language_restart_button_cancel
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                textId = R.string.language_restart_button_restart,
                style = primaryButtonStyle,
                withMargin = true
            ),
        ),
        customTag = RESTART_DIALOG_TAG,
        callback = callback
    )
}
