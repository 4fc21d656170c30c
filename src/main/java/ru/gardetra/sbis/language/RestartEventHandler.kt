/*
 * Handles a restart event in one of two ways. A forced event passes the reason's name to
 * JalroZo.restartApp. Otherwise a restart dialog is shown, but only if
 * lifecycleCallback.foundRestartDialog allows it. The dialog uses the event's own callback, or a
 * default handler built from the reason's name.
 */
package ru.gardetra.sbis.language

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.presentation.createRestartDialog

internal class RestartEventHandler(
    private val lifecycleCallback: LanguageListenerLifecycleCallback,
    private val activity: Activity
) : Function1<RestartInteractor.RestartEvent, Unit> {
    override fun invoke(event: RestartInteractor.RestartEvent) {
        if (event.forceRestart) {
            JalroZo.restartApp(event.reason.name)
        } else {
            // This cast throws ClassCastException for any other Activity, and it smart-casts
            // activity so that supportFragmentManager is available below.
            activity as FragmentActivity
            if (!lifecycleCallback.foundRestartDialog(activity)) return

            val callback = (event.dialogCallback
                ?: LanguageListenerLifecycleCallback.RestartDialogCallbackHandler(event.reason.name))
            createRestartDialog(activity, callback)
                .show(activity.supportFragmentManager)
        }
    }
}
