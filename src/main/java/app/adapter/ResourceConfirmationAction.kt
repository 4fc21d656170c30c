/*
 * Shows a confirmation dialog on the login settings screen with a resource-string title, the OK
 * and CANCEL buttons from ConfirmationButtonsProvider, and no message.
 */
package app.adapter

import androidx.fragment.app.FragmentManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

class ResourceConfirmationAction(title: PlatformSbisString.Res, onConfirm: Function0<*>) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val title = title
    private val onConfirm = onConfirm
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as LoginSettingsFragment).let { frag ->
        ConfirmationDialog(
            ResourceStringContentProvider(title, null),
            ConfirmationButtonsProvider,
            onButtonClicked = AuthActionLambda(onConfirm, 1)
        ).show(p2 as FragmentManager)
        Unit
    }
}
