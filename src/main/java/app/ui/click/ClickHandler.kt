/*
 * Routes view clicks to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction and applied to the target object stored alongside it. Because each instance carries
 * both the receiver and the action code, one listener class can serve fragments, view
 * implementations, bindings and layouts. Most branches go back, close, dismiss or dispatch an
 * event into a view. Two branches instead end the process with a message built from the fragment's
 * error text.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.arkivanov.mvikotlin.timetravel.controller.timeTravelController
import ru.gardetra.sbis.application_tools.fontcheck.SettingsFontCheckFragment
import ru.gardetra.sbis.application_tools.logcrashesinfo.LogAndCrashesFragment
import ru.gardetra.sbis.application_tools.logcrashesinfo.logandcrasheslist.LogAndCrashesListFragment
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderViewModel
import ru.gardetra.sbis.design.toolbar.SbisButtonToolbarView
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design_dialogs.BottomSelectionPane
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBinding
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersView
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersViewImpl
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostViewImpl
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsView
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsViewImpl
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeViewImpl
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionFragment
import ru.gardetra.sbis.zenronia.impl.settings.debugfragments.BaseSettingsOptionsFragment
import ru.gardetra.sbis.zenronia.impl.settings.debugfragments.EmulationCheckerFragment
import ru.gardetra.sbis.zenronia.impl.settings.debugfragments.InputCheckingFragment
import ru.gardetra.sbis.zenronia.impl.settings.proxy.ui.ProxyView
import ru.gardetra.sbis.zenronia.impl.settings.proxy.ui.ProxyViewImpl
import ru.gardetra.sbis.webviewer.DocumentViewerHolder
import timetravel.TimeTravelEventHolder

/**
 * Shared click listener; [kind] selects which action is performed on [target].
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by kinds 7 and 16, which pass it on; every other branch
     * depends solely on kind and target.
     */
    override fun onClick(view: View) {
        // target must be of the type its branch casts to, or the cast throws ClassCastException.
        // Any kind outside 0 to 24, negative values included, falls to the last branch, which
        // treats target as AccountTypeViewImpl.
        when (kind) {
            0 -> (target as SettingsFontCheckFragment).requireActivity().onBackPressed()
            1 -> (target as LeftCustomContent.BackArrowContent).clickListener()
            2 -> (target as TabletContainerDialogFragment).closeContainer()
            3 -> (target as LogAndCrashesFragment).requireActivity().onBackPressed()
            4 -> (target as LogAndCrashesListFragment).requireActivity().onBackPressed()
            5 -> (target as NavigationHeaderViewModel).onClicked()
            6 -> (target as SbisButtonToolbarView).closeButtonListener?.onClickClose()
            7 -> ToolbarTabLayout.onViewClicked(target as ToolbarTabLayout, view)
            8 -> (target as BottomSelectionPane).dismiss()
            9 -> MultiSelectionFragment.handleClick(target as MultiSelectionFragment)
            10 -> (target as DocumentViewerHolder).activity.finish()
            // The bound event's id is read when the click happens, not when the listener is
            // created.
            11 -> timeTravelController.debugEvent((target as TimeTravelEventHolder).boundEvent.id)
            12 -> (target as RecoveryHostViewImpl).dispatch(RecoveryHostView.Event.ClickOnBack)
            13 -> (target as BaseSettingsOptionsFragment).requireActivity()
                .onBackPressedDispatcher.onBackPressed()

            // The safe calls make this branch do nothing when the fragment has no activity,
            // whereas requireActivity in kind 13 would throw in that case.
            14 -> (target as EmulationCheckerFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            15 -> (target as InputCheckingFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            16 -> (target as SbisTopNavigationIconButton).action.invoke(view)
            17 -> (target as LogPackagesFragment).screenViewModel.onSendLog()
            // After the cast, target is smart-cast to the binding. The success button is enabled
            // only while the confirmation checkbox is CHECKED, and any other checkbox value
            // disables it, so each click re-syncs the button with the checkbox.
            18 -> (target as LoggingSendLogDialogBinding).loggingSuccessButton.state =
                if (target.loggingConfirmationCheckbox.value == SbisCheckboxValue.CHECKED)
                    SbisButtonState.ENABLED
                else SbisButtonState.DISABLED

            19 -> (target as AllUsersViewImpl).dispatch(AllUsersView.Event.OnAnotherUserClicked)
            // Toggles the start drawer: if it is open, all drawers are closed; otherwise the start
            // drawer opens with animation.
            20 -> (target as DrawerLayout)
                .apply { if (isDrawerOpen(Gravity.START)) closeDrawers() else openDrawer(Gravity.START, true) }
            // selectedUser is read at click time and carried inside the dispatched event.
            21 -> (target as LoginsViewImpl).dispatch(LoginsView.Event.ChangeLoginClick(target.selectedUser))
            22 -> (target as ProxyViewImpl).dispatch(ProxyView.Event.OnBackPressedClick)
            23 -> JalroZo.exitProcess("Init failure: ${(target as ErrorFragment).errorMessage}. User tap kill button")
            24 -> (target as MemoryOverflowFragment).apply {
                val context: Context = requireActivity()
                // The internal storage settings screen is tried first, and NEW_TASK is set on
                // whichever intent is finally started.
                var internalSettingsIntent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                internalSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // If no activity resolves the storage settings action, the code falls back to the
                // general settings screen so that startActivity has a handler to launch.
                if (internalSettingsIntent.resolveActivity(context.packageManager) == null) {
                    internalSettingsIntent = Intent(Settings.ACTION_SETTINGS)
                    internalSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(internalSettingsIntent)
                // The exit request is made only after settings has been started, and its message
                // has the same format as in kind 23, using this fragment's errorMessage.
                JalroZo.exitProcess("Init failure: ${this.errorMessage}. User tap kill button")
            }

            else -> (target as AccountTypeViewImpl).dispatch(AccountTypeView.Event.OnClickBackButton)
        }
    }
}
