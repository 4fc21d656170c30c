/*
 * Builds the content of the confirmation dialog for sending logs. It inflates its layout into the
 * alert's content container and shows the total size read from the arguments. The send button
 * stays disabled until the confirmation checkbox is checked. newInstance stores that size in the
 * arguments under the same key that addContent reads back. Clicks on the send and dismiss buttons
 * go to SendLogDialogClickListener with indices 0 and 1.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.logpackage.SendLogDialogClickListener
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.logging.R as LoggingResources
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBinding
import ru.gardetra.sbis.modalwindows.R as ModalWindowsResources
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент диалога отправки логов.
 */
internal class SendLogDialogFragment : PopupConfirmation() {

    override fun addContent(container: View) {
        val addView = container.findViewById<FrameLayout>(ModalWindowsResources.id.modalwindows_alert_content_container)
        // The inflater is cloned with DefaultLightTheme, so the dialog views are styled by that
        // theme whatever the activity theme is. Passing true attaches them straight into the
        // content container.
        val dialogLayoutBinding = LoggingSendLogDialogBinding.inflate(
            requireActivity().layoutInflater.cloneInContext(
                ContextThemeWrapper(
                    context,
                    DesignResources.style.DefaultLightTheme
                )
            ),
            addView,
            true
        )
        // Starts disabled, so the user must tick the checkbox before sending.
        dialogLayoutBinding.loggingSuccessButton.state = SbisButtonState.DISABLED
        // If the arguments or the key are missing, the size falls back to an empty string and the
        // text shows the format with no size.
        val totalSize = arguments?.getString("LOGGING_TOTAL_SIZE") ?: ""
        dialogLayoutBinding.loggingTotalSize.text =
            getString(LoggingResources.string.logging_confirmation_total_size_text, totalSize)
        dialogLayoutBinding.loggingSuccessButton.setOnClickListener(SendLogDialogClickListener(this, 0))
        dialogLayoutBinding.loggingDismissButton.setOnClickListener(SendLogDialogClickListener(this, 1))
        dialogLayoutBinding.loggingConfirmationCheckbox.setOnClickListener {
            val checked = dialogLayoutBinding.loggingConfirmationCheckbox.checked
            // Any state other than DISABLED counts as clickable here.
            val isClickable = dialogLayoutBinding.loggingSuccessButton.state != SbisButtonState.DISABLED
            // Checking the box while the button is disabled gives ENABLED, and unchecking it while
            // enabled gives DISABLED. In any other case the button keeps its current state.
            dialogLayoutBinding.loggingSuccessButton.state = when {
                checked && !isClickable -> SbisButtonState.ENABLED
                !checked && isClickable -> SbisButtonState.DISABLED
                else -> dialogLayoutBinding.loggingSuccessButton.state
            }
        }
    }

    companion object {
        /**
         * Создаёт новый экземпляр диалога предложения отправить логи.
         *
         * @param totalSize - общий размер всех логов.
         */
        fun newInstance(totalSize: String): BaseAlertDialogFragment {
            // Dialogs are created here with the size stored in arguments, which survive
            // recreation.
            return SendLogDialogFragment().apply {
                // The key must match the string addContent reads, or the dialog shows an empty
                // size.
                getOrCreateArguments().putString("LOGGING_TOTAL_SIZE", totalSize)
            }
        }
    }
}
