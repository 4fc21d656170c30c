package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Shows a movable panel with [ChangeRecoveryTypeFragment] content.
 *
 * @property typeTitle title of the panel.
 * @property byEmailText value for displaying when connect with email.
 * @property byPhoneText value for displaying when connect with phone.
 * @property type enum with displays state on call.
 * @property extra for fixing email/phone.
 */
internal class MovablePanelShower(
    private val typeTitle: String,
    private val byEmailText: String,
    private val byPhoneText: String,
    private val type: ChangeRecoveryTypeFragment.Type,
    private val extra: String?,
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        val creator = ChangeRecoveryTypeFragment.Creator(typeTitle, byEmailText, byPhoneText, type, extra)
        // The panel opens instantly, fits its height to content, can close itself, and uses
        // centred half width in landscape.
        val panel = ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setAutoCloseable(true)
            .setContentCreator(creator)
            .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
            .build()
        with(fragment.childFragmentManager.beginTransaction()) {
            // The class-name tag lets ContainerCloser find the panel. Add, not replace, means
            // repeated calls stack several panels in the container.
            add(R.id.auth_recovery_movable_panel_container, panel, panel::class.java.name)
            commit()
        }
    }
}
