package app.logpackage

import android.view.View

import ru.gardetra.sbis.logging.log_packages.presentation.SendLogDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation.DialogYesNoWithTextListener

/**
 * Слушатель нажатия отменить и отправить диалога отправки логов.
 */
internal class SendLogDialogClickListener(
    private val dialog: SendLogDialogFragment,
    private val variant: Int
) : View.OnClickListener {

    /**
     * Обрабатывает нажатие кнопок "отменить" и "отправить" в компоненте.
     */
    override fun onClick(v: View) {
        // Variant 0 is the send path, which calls onYes and then dismisses. Any other variant only
        // dismisses.
        when (variant) {
            // The listener is searched in order: outer listener, target fragment, parent fragment,
            // activity. The first one that implements the interface is used.
            0 -> {
                /*
                Ищет получателя событий в хостящих фрагментах
                наличие стандартных реализаций самого фрагмента, а так же его отцов
                и тех фрагментов в которых он находится
                */
                val listener = dialog.outerListenerOrNull as? DialogYesNoWithTextListener
                    ?: dialog.targetFragment as? DialogYesNoWithTextListener
                    ?: dialog.parentFragment as? DialogYesNoWithTextListener
                    ?: dialog.activity as? DialogYesNoWithTextListener
                // If none of them implements it, nothing is notified and the dialog is just
                // dismissed.
                listener?.onYes(
                    500,
                    null
                )
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
