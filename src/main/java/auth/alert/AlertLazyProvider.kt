/*
 * Lazily supplies, chosen by kind, either the alert's event UUID or the activity's AlertVM.
 */
package auth.alert

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.common.utils.alert.AlertVM
import ru.gardetra.sbis.login.common.utils.alert.AuthAlertActivity

internal class AlertLazyProvider(
    private val activity: AuthAlertActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // This is null when no alert info was set or the info carries no UUID.
            0 -> activity.viewModel.info?.eventUuid
            else -> ViewModelProvider(activity).get(AlertVM::class.java)
        }

}
