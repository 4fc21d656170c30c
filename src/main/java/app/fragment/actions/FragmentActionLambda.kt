/*
 * Maps an integer action code to one operation built around the fixed string resourceName, applied
 * to the argument of each invoke. Codes 0–8 treat the argument as a Fragment and show a dialog,
 * open the string, show a toast or start a dial intent. Codes 9 and 10 combine it with a String
 * argument, 11 tests a BindingEventSpec, 12 attaches a time-travel store, and any other code
 * pushes an error notification. Side-effect branches return Unit, so the caller must know which
 * result type its code yields.
 */
package app.fragment.actions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.subscription.BindingEventSpec
import com.arkivanov.mvikotlin.timetravel.controller.TimeTravelControllerHolder
import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStore
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Универсальная лямбда над строкой [resourceName], выполняемое действие выбирается по [action].
 */
class FragmentActionLambda(val resourceName: String, val action: Int) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (action) {
            0 -> {
                // A wrong argument type throws ClassCastException here, as in every branch that
                // casts p1.
                val fragment = p1 as Fragment
                ConfirmationDialog(
                    BaseContentProvider(resourceName, null),
                    ConfirmationButtonsProvider.DEFAULT_BUTTONS,
                    ConfirmationDialogStyle.PRIMARY,
                    "LOCK_CODE_SET_COMPLETE_TAG",
                    isCancelable = false
                ).also {
                    // Tap-outside dismissal is turned off on a copy of the container parameters,
                    // and it is assigned before show.
                    it.containerParameters = it.containerParameters.copy(shouldDismissByTapOutside = false)
                    // Showing through childFragmentManager ties the dialog to this fragment rather
                    // than to its activity.
                    it.show(fragment.childFragmentManager)
                }
                Unit
            }
            1, 4 -> {
                val context = (p1 as Fragment).requireContext()
                context.openInBrowserApp(resourceName)
                Unit
            }
            2, 3, 5, 6, 8 -> {
                val context = (p1 as Fragment).requireContext()
                SbisPopupNotification.pushToast(context, resourceName)
                Unit
            }
            7 -> {
                val fragment = p1 as Fragment
                val intent = Intent(Intent.ACTION_DIAL)
                // With the tel: scheme, ACTION_DIAL opens a dialer with resourceName filled in;
                // nothing is dialed automatically.
                intent.data = Uri.parse("tel:$resourceName")
                // Отсутствие приложения для звонков не должно приводить к падению
                runCatching { fragment.startActivity(intent) }
                Unit
            }
            9 -> {
                val line = p1 as String
                // Prefix join: resourceName "ab" with line "cd" gives "abcd".
                resourceName + line
            }
            10 -> {
                val line = p1 as String
                // For a blank line the longer string wins, line on a tie: with resourceName "abc",
                // line "  " gives "abc" and line "    " gives the blank line itself.
                if (line.isBlank()) {
                    if (line.length < resourceName.length) resourceName else line
                } else {
                    resourceName + line
                }
            }
            11 -> {
                val event = p1 as BindingEventSpec
                // Boolean result, true when resourceName is among the event's names.
                event.eventNames.contains(resourceName)
            }
            12 -> {
                val store = p1 as TimeTravelStore<*, *, *>
                // resourceName serves as the name under which the store is attached.
                TimeTravelControllerHolder.impl
                    .attachStore(store, resourceName)
                Unit
            }
            else -> {
                SbisPopupNotification.push(
                    SbisInfoNotificationFactory(SbisPopupNotificationStyle.ERROR, resourceName, null)
                )
                Unit
            }
        }
    }
}
