/*
 * Shows a flash call confirmation screen built from the phone, session and expected digit count,
 * and picks its container by device type. On tablets, a centered dialog of fixed width is shown
 * directly on the given fragment manager. On phones, a movable panel is built and handed to the
 * router. Both paths share one content creator and the tag FLASH_CALL_TAG.
 */
package app.login.routing

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.pin_code.R

class FlashCallDialog(private val phone: String, private val session: String, private val digits: Int,
                      private val router: HostRouter) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        p1 as HostFragment
        p2 as FragmentManager
        val isTablet = DeviceConfigurationUtils.isTablet(p1.requireContext())
        val creator = FlashCallFragment.Creator(phone, session, digits)
        // Tablet path: the dialog is cancelable, and its width comes from a pin code dimension
        // resource with horizontal margins enabled.
        if (isTablet) {
            TabletContainerDialogFragment()
                .setInstant(true)
                .setCancelableContainer(true)
                .setVisualParams(
                    VisualParams().apply {
                        fixedWidth = R.dimen.pin_code_tablet_container_width
                        isNeedHorizontalMargin = true
                        gravity = Gravity.CENTER
                    }
                )
                .setContentCreator(creator)
                .show(p2, "FLASH_CALL_TAG")
        } else {
            // Phone path: the panel expands to fit its content and is built as auto-closeable.
            val fragment = ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(creator)
                .build()
            // The fragment already exists when navigate is called, and the lambda only returns it,
            // so the router receives this single instance.
            router.navigate(
                tag = "FLASH_CALL_TAG",
                navigation = { fragment }
            )
        }
    }
}
