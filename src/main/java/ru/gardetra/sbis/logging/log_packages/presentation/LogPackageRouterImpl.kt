package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ui.callbacks.DispatchLambda

/**
 * Переходы экрана пакетов логов [fragment]: диалог подтверждения отправки (ответ приходит во фрагмент) и
 * просмотр файлов.
 */
internal class LogPackageRouterImpl(
    private val fragment: Fragment,
    private val fileBrowserFeature: AppFileBrowserFeature
) : LogPackageRouter {

    /** Показан ли диалог подтверждения: пока он открыт, второй (например, по встряхиванию) не показывается. */
    val isShown = MutableStateFlow(false)

    override fun showSendLogConfirmation(totalSize: String) {
        if (isShown.value) return
        isShown.value = true
        val onClosed = DispatchLambda(this, 27)
        SendLogDialogFragment.newInstance(totalSize).apply {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) onClosed(event)
            })
        }.show(fragment.childFragmentManager, SEND_LOG_DIALOG_TAG)
    }

    override fun openFileBrowser() = fileBrowserFeature.showFileBrowser()

    private companion object {
        const val SEND_LOG_DIALOG_TAG = "SEND_LOG_DIALOG"
    }
}
