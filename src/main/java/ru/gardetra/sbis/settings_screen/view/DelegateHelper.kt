/*
 * Implements Delegate for the settings fragment in two ways. Low-level calls (activity results,
 * permission requests, toasts, dialogs, context and child fragment manager access) run directly on
 * the wrapped fragment. Navigation calls go to the SettingsScreenDelegate that the fragment builds
 * from its arguments. Because requests are started through the fragment, their results come back
 * to the fragment's own callbacks, which pass them on to SettingItemList by request code. Most
 * calls use requireContext, so the fragment must be attached when they run.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Хелпер класс для передачи транзитом делегат-функций фрагменту и делегату экрана.
 */
internal class DelegateHelper(settingFragment: SettingsScreenFragment) : Delegate {

    /**
     * The fragment passes itself here from its field initializer, so this helper lives exactly as
     * long as the fragment instance.
     */
    private val fragment = settingFragment

    /**
     * The result comes back to SettingsScreenFragment.onActivityResult, which looks up the item
     * action registered for this request code.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) =
            fragment.startActivityForResult(intent, requestCode)

    /**
     * The result comes back to SettingsScreenFragment.onRequestPermissionsResult, which looks up
     * the permission action registered for this request code.
     */
    override fun requestPermissions(permissions: Array<String>, requestCode: Int) =
            fragment.requestPermissions(permissions, requestCode)

    /**
     * requireContext throws if the fragment is not attached, so toasts can only be shown while the
     * screen is attached.
     */
    override fun showToast(text: String, duration: Int) =
            SbisPopupNotification.pushToast(fragment.requireContext(), text, duration)

    override fun showToast(resId: Int, duration: Int) =
            SbisPopupNotification.pushToast(fragment.requireContext(), resId, duration)

    /**
     * The parameter hides the field, so this.fragment is needed to reach the settings fragment.
     * Dialogs are added to its child fragment manager and follow its lifecycle.
     */
    override fun showDialog(fragment: DialogFragment) =
            fragment.show(this.fragment.childFragmentManager, "")

    override fun runCustomActionWithChildFragmentManager(runAction: (FragmentManager) -> Unit) =
            runAction.invoke(fragment.childFragmentManager)

    override fun runCustomActionWithContext(runAction: (Context) -> Unit) =
            runAction.invoke(fragment.requireContext())

    /**
     * The container type is chosen on every call. Tablets get an anchored dialog and phones get a
     * bottom sheet, and both use the same content creator and instant flag.
     */
    override fun showInContainer(instant: Boolean, anchorTag: String, anchorGravity: AnchorGravity, contentCreator: ContentCreatorWithContext) =
            showDialog(
                    if (DeviceConfigurationUtils.isTablet(fragment.requireContext())) {
                        // The anchor search uses the list's tag string, which is the tag
                        // SettingsScreenFragment gives its SbisList. The dialog has a fixed width,
                        // horizontal margins, can be cancelled, and does not resize for the
                        // keyboard.
                        TabletContainerDialogFragment().setInstant(instant)
                                .setCancelableContainer(true)
                                .setVisualParams(VisualParamsBuilder()
                                        .horizontalMargin()
                                        .fixedWidth(R.dimen.settings_screen_container_dialog_width)
                                        .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                                        .autoAnchor(anchorTag,
                                                anchorGravity,
                                                with(fragment.resources) { this.getString(R.string.settings_screen_list_tag) })
                                        .build())
                                .setContentCreator(contentCreator)
                    } else {
                        // On phones only the instant flag and content are set, with no visual
                        // params.
                        ContainerBottomSheet().instant(instant)
                                .setContentCreator(contentCreator)
                    })

    /**
     * provideDelegate rebuilds the screen delegate from the arguments on every call, so navigation
     * always uses a fresh delegate for this fragment.
     */
    override fun popBackStack() {
        fragment.provideDelegate().popBackStack()
    }

    override fun startActivityWithIntent(getIntent: Context.() -> Intent) {
        fragment.provideDelegate().startActivityWithIntent(getIntent)
    }

    /**
     * Both factories are passed through unchanged. The screen delegate decides whether the
     * full-screen or the detail fragment is used.
     */
    override fun showFragment(getFragmentForFullScreen: Context.() -> Fragment, getFragmentForDetail: Context.() -> Fragment) {
        fragment.provideDelegate().showFragment(getFragmentForFullScreen, getFragmentForDetail)
    }

    override fun showFragment(getFragment: Context.() -> Fragment) {
        fragment.provideDelegate().showFragment(getFragment)
    }
}
