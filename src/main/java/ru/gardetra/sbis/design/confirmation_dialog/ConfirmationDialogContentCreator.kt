package ru.gardetra.sbis.design.confirmation_dialog

import android.os.Parcelable

import androidx.annotation.DimenRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.design_confirmation.R

/**
 * Регистратор контента диалогового окна подтверждения.
 *
 * @property confirmation дилоговое окно подтверждения.
 * @property customWidth ширина диалогового окна (необязательный параметр).
 */
@Parcelize
internal class ConfirmationDialogContentCreator(
    private val confirmation: ConfirmationDialog,
    @DimenRes private val customWidth: Int = R.dimen.design_confirmation_dialog_width
) : ContentCreator<ViewContent>, Parcelable {

    override fun createContent(): ConfirmationDialogContent =
        ConfirmationDialogContent(confirmation, customWidth)
}
