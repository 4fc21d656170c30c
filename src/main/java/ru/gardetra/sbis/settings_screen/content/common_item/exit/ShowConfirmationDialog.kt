package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.res.Resources
import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Общая реалиция диалога подтверждения.
 *
 * @property titleRes идентификатор строки заголовка
 * @property positiveButtonRes идентификатор строки с текстом положительного ответа
 * @property negativeButtonRes идентификатор строки с текстом отрицательного ответа
 */
class ShowConfirmationDialog(
    @StringRes private val titleRes: Int,
    @StringRes private val positiveButtonRes: Int,
    @StringRes private val negativeButtonRes: Int
) : (Resources, Delegate, ButtonView) -> Unit, Serializable {

    /**
     * Besides being a function, this is Serializable, and its whole state is three string resource
     * ids.
     */
    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        // The dialog is shown in the screen's child fragment manager; its tag brings the "yes"
        // answer back to the screen, which runs the action registered under that tag.
        delegate.runCustomActionWithChildFragmentManager { manager ->
            ConfirmationDialog.UseCase.YesNoDialogCustom(
                resources.getString(titleRes),
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, negativeButtonRes),
                    ButtonModel(ConfirmationButtonId.YES, positiveButtonRes)
                ),
                CONFIRMATION_DIALOG_TAG
            ).show(manager)
        }
    }

    companion object {
        /** Тег диалога подтверждения: по нему экран находит действие на ответ «да». */
        const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
    }
}
