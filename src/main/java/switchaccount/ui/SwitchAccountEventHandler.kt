package switchaccount.ui

import android.content.Intent
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * Обработчик событий экрана [SwitchAccountFragment].
 *
 * @property fragment фрагмент экрана списка аккаунтов.
 * @property event вид события: 0 — ошибка, 1 — переход на главный экран, иначе — загрузка.
 */
internal class SwitchAccountEventHandler(
    private val fragment: SwitchAccountFragment,
    private val event: Int
) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        when (event) {
            // Error mode requires a non-null String message; a null or non-String value throws
            // ClassCastException.
            0 -> onError(message as String)
            1 -> {
                val action = AuthSettingsPlugin.mainActivityProvider.get().getMainActivityIntent()
                action.apply {
                    // CLEAR_TASK only takes effect together with NEW_TASK; together they replace
                    // the whole task, so Back cannot return to the account list.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Launched from the fragment's context, so the fragment must still be attached.
                fragment.requireContext().startActivity(action)
            }
            else -> onLoading(message as String?)
        }
    }

    /**
     * Показать сообщение об ошибке.
     *
     * @param errorMessage текст ошибки.
     *
     * @see SbisPopupNotification
     */
    private fun onError(errorMessage: String) {
        SbisPopupNotification.pushToast(fragment.requireContext(), errorMessage)
    }

    /**
     * Показать/скрыть диалог с индикатором загрузки и текстом сообщения.
     *
     * @param loadingMessage текст сообщения, либо `null` если диалог необходимо скрыть.
     *
     * [DialogButtonsProvider.emptyListProvider] - передается, чтобы обозначить отсутствие кнопки.
     *
     * @see ConfirmationDialog
     * @see DialogButtonsProvider.emptyListProvider
     */
    private fun onLoading(loadingMessage: String?) {
        if (loadingMessage == null) {
            // A null message only closes the stored dialog; nothing happens if none was shown.
            fragment.progressDialog?.close(fragment.childFragmentManager)
            return
        }
        ConfirmationDialog(
            contentProvider = ProgressContentProvider(loadingMessage),
            buttonsProvider = DialogButtonsProvider.emptyListProvider
        ).also {
            it.show(fragment.childFragmentManager)
            // Stored on the fragment so that a later null message can close this dialog.
            fragment.progressDialog = it
        }
    }
}
