/*
 * Opens the flash-call code screen in a container chosen by device type. On phones it builds a
 * movable panel that fits its content and closes itself, then hands it to the router under
 * FLASH_CALL_TAG. On tablets it shows a centred, cancelable dialog of fixed width directly through
 * the given FragmentManager, under the same tag. Both paths build the same FlashCallFragment
 * creator from the constructor's title, text and code length.
 */
package app.authcode.screens

import android.view.Gravity

import androidx.fragment.app.FragmentManager

import app.callbacks3.DismissFragmentAction
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.pin_code.R

/**
 * Действие, показывающее экран [FlashCallFragment].
 */
internal class ShowFlashCallScreen(
    private val primaryTitle: String,
    private val tabletCancelable: String,
    private val codeLength: Int,
    private val router: CodeHostRouter
): (CodeHostFragment, FragmentManager) -> Unit {

    /**
     * Открывает фрагмент по параметрам конструктора.
     */
    override fun invoke(fragment: CodeHostFragment, fm: FragmentManager) {
        // requireContext throws if the host fragment is not attached, so this action must only run
        // while the fragment is attached.
        if (!DeviceConfigurationUtils.isTablet(fragment.requireContext())) {
            ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setAutoCloseable(true)
                    .setContentCreator(FlashCallFragment.Creator(primaryTitle, tabletCancelable, codeLength))
                    .build()
                    .run {
                        // The phone path does not show the dialog itself. It gives the router a
                        // function that supplies the already built dialog.
                        router.navigateTo(
                                tag = "FLASH_CALL_TAG",
                                fragment = DismissFragmentAction.GetFragment(this)::invoke
                        )
                    }
        } else {
            TabletContainerDialogFragment()
                    .setInstant(true)
                    .setCancelableContainer(true)
                    .setVisualParams(
                            VisualParams().apply {
                                // This is a dimension resource id from R.dimen, not a pixel value.
                                this.fixedWidth = R.dimen.pin_code_tablet_container_width
                                isNeedHorizontalMargin = true
                                gravity = Gravity.CENTER
                            }
                    )
                    .setContentCreator(FlashCallFragment.Creator(primaryTitle, tabletCancelable, codeLength))
                    .show(fm, "FLASH_CALL_TAG")
        }
    }
}
