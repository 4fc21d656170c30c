package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.res.Resources
import androidx.annotation.StringRes
import java.io.Serializable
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
        // Inside the block the child fragment manager is the receiver, so the same manager both
        // builds the dialog and shows it.
        delegate.runCustomActionWithChildFragmentManager {
            ConfirmationDialog
                .NewInstanceBuilder(this)
                .title(titleRes)
                .yesButton(positiveButtonRes)
                .noButton(negativeButtonRes)
                .build()
                .show(this, StateAwareDialogFragment.DIALOG_STATE_COMPATIBLE)
        }
    }
}
