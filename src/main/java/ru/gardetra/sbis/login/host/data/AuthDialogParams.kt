package ru.gardetra.sbis.login.host.data

import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.login.common.R

/**
 * Модель параметров для отображения диалога по различным событиям, происходящим во время входа в аккаунт.
 *
 * @property tag Тег диалога.
 * @property message Текст сообщения.
 * @property messageRes Id строкового ресурса с содержанием сообщения.
 * @property titleRes Id строкового ресурса с заголовком сообщения.
 * @property buttons Список моделей кнопок.
 * @property style Стиль диалога.
 *
 */
data class AuthDialogParams(
    val tag: String? = null,
    val message: String? = null,
    @StringRes val messageRes: Int? = null,
    @StringRes val titleRes: Int? = R.string.auth_common_error,
    val buttons: List<ButtonModel<ConfirmationButtonId>> = OK,
    val style: ConfirmationDialogStyle = ConfirmationDialogStyle.ERROR
) : Serializable
