package ru.gardetra.sbis.modalwindows.dialogalert

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.gardetra.sbis.modalwindows.R

/**
 * Диалог подтверждения: наследник кладёт своё содержимое в [R.id.modalwindows_alert_content_container].
 */
abstract class PopupConfirmation : BaseAlertDialogFragment() {

    /** Добавить содержимое в разметку диалога [container]. */
    abstract fun addContent(container: View)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.modalwindows_sbis_alert_dialog, null)
        addContent(view)
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    /**
     * Получатель ответа на подтверждение.
     */
    interface DialogYesNoWithTextListener {

        /** Подтверждено; [text] - введённый текст, если он был. */
        fun onYes(requestCode: Int, text: String?)

        /** Отклонено. */
        fun onNo(requestCode: Int, obj: String?) = Unit
    }
}
