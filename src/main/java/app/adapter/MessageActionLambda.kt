/*
 * Picks one two-argument action by kind at construction and delegates invoke to it, and every
 * branch uses message. Kind 0 toasts it, kind 1 returns it as a fragment result from a dialog,
 * kind 2 pushes it as a popup only when it is not blank, and any other kind opens it in a browser
 * on OK.
 */
package app.adapter

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.host.HostFragment

class MessageActionLambda(
    val message: String?, val kind: Int
) : Function2<Any?, Any?, Any?> by when (kind) {
    0 -> { fragment: Any?, manager: Any? ->
        Toast.makeText((fragment as LoginSettingsFragment).context, message, Toast.LENGTH_SHORT).show()
    }
    1 -> { key: Any?, manager: Any? ->
        val args = bundleOf("ESIA_AUTH_DATA" to message)
        // When the first argument is not a DialogFragment, no result is sent, nothing is
        // dismissed, and Unit is returned.
        if (key !is DialogFragment) Unit
        else {
            key.parentFragmentManager.setFragmentResult("SF_ESIA_RESULT", args)
            key.dismiss()
        }
    }
    2 -> { fragment: Any?, manager: Any? ->
        if (!message.isNullOrBlank()) SbisPopupNotification.pushToast((fragment as HostFragment).requireContext(), message)
    }
    else -> { container: Any?, buttonId: Any? ->
        container as SbisContainerImpl
        if (buttonId == ConfirmationButtonId.OK) container.requireContext().openInBrowserApp(message!!)
        // The container closes whatever button was pressed.
        container.viewModel.closeContainer()
    }
}
