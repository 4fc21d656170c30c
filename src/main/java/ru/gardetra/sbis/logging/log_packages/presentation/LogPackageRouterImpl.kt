package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature

/**
 * Переходы экрана пакетов логов [fragment]: диалог подтверждения отправки (ответ приходит во фрагмент) и
 * просмотр файлов.
 */
internal class LogPackageRouterImpl(
    private val fragment: Fragment,
    private val fileBrowserFeature: AppFileBrowserFeature
) : LogPackageRouter {

    override fun showSendLogConfirmation(totalSize: String) {
        SendLogDialogFragment.newInstance(totalSize).show(fragment.childFragmentManager, SEND_LOG_DIALOG_TAG)
    }

    override fun openFileBrowser() = fileBrowserFeature.showFileBrowser()

    private companion object {
        const val SEND_LOG_DIALOG_TAG = "SEND_LOG_DIALOG"
    }
}
