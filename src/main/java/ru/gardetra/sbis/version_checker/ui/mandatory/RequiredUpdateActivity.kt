/*
 * Hosts the mandatory update screen, with its content supplied by RequiredUpdateContentFactory
 * through the base entry point activity.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Экран обязательного обновления: без обновления приложением пользоваться нельзя.
 */
@Suppress("UNCHECKED_CAST")
class RequiredUpdateActivity : FlexibleEntryPointActivity<RequiredUpdateActivity>(
    RequiredUpdateContentFactory() as ActivityContentFactory<in RequiredUpdateActivity>
) {

    /**
     * createIntent combines NEW_TASK with CLEAR_TASK, so opening this screen removes the
     * activities already in the task and back cannot return to them.
     */
    companion object {
        /** Интент экрана обязательного обновления. */
        fun createIntent(context: Context): Intent =
            Intent(context, RequiredUpdateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
