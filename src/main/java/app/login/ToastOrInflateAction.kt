/*
 * Does one of two actions with a stored resource id. Kind 0 shows a toast. Any other kind inflates
 * a layout into a container.
 */
package app.login

import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class ToastOrInflateAction(
    private val resId: Int,
    private val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> {
                // p1 must be the SSO fragment, and its context must be present for requireContext
                // to succeed. The resId is the toast message, and the result is Unit.
                SbisPopupNotification.pushToast((p1 as SsoPanelFragment).requireContext(), resId)
                Unit
            }

            else -> (p1 as LayoutInflater).inflate(resId, p2 as FrameLayout, true)
        }
    }
}
