package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.common.util.ContextUtils
import timber.log.Timber

/**
 * Detector that determine if shared settings process was started.
 */
internal object AuthContentProcessDetector {

    /**
     * Check if shared settings process started.
     */
    fun isSharedSettingsProcess(application: Application): Boolean {
        val suffix = application.getString(R.string.auth_content_process_suffix)
        val isSharedSettingsProcess = ContextUtils.getProcessName(application)?.contains(suffix) ?: false
        Timber.i("isSharedSettingsProcess = $isSharedSettingsProcess")
        return isSharedSettingsProcess
    }
}
