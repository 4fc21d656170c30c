/*
 * Subscribes every created FragmentActivity to the restart interactor's language-change event,
 * tied to that activity's lifecycle. It also supplies a parcelable confirmation-button handler
 * that restarts the app on YES.
 */
package ru.gardetra.sbis.language

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentActivity

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.language.domain.RestartInteractor

import timber.log.Timber

/**
 * Реализация коллбека для activity, выводящего на экран сообщение с подтверждением перезапуска приложения при смене языка.
 *
 */
internal class LanguageListenerLifecycleCallback(private val interactor: RestartInteractor) : AbstractActivityLifecycleCallbacks() {

    /**
     * @SelfDocumented
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing the activity as owner ties the subscription to its lifecycle, and each
            // activity gets its own RestartEventHandler.
            interactor.languageChangeEvent.observe(activity, RestartEventHandler(this, activity))
        } else {
            // Any other activity only gets a warning log and never sees language changes.
            Timber.w("${activity.javaClass.simpleName} не наследуется от FragmentActivity. Подписка на изменение языка недоступна.")
        }
    }

    /**
     * Возвращает true, если диалог перезапуска ещё не добавлен в activity.
     */
    internal fun foundRestartDialog(activity: FragmentActivity): Boolean =
        activity.supportFragmentManager.findFragmentByTag("RESTART_DIALOG_TAG") == null

    /**
     * Parcelize writes reason into the parcel, so the handler can be restored from a Parcel
     * together with its restart reason.
     */
    @Parcelize
    class RestartDialogCallbackHandler(private val reason: String) : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {

            if (id == ConfirmationButtonId.YES) {
                JalroZo.restartApp(reason)
            }
            // Runs for every button, so the container closes on NO too, and on YES after the
            // restart call.
            container.viewModel.closeContainer()
        }
    }
}
