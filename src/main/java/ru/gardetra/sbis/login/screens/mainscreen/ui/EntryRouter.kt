/*
 * showMenu and popParent run as actions through FragmentRouter.execute. The other methods forward
 * to HostRouter, some of them filling in a fixed argument or building dialog parameters from a
 * message.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import entryscreen.ShowMenuAction
import javax.inject.Inject
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана входа: меню выполняет над фрагментом экрана, остальные переходы передаёт [HostRouter].
 */
internal class EntryRouter @Inject constructor(private val hostRouter: HostRouter) : FragmentRouter() {

    /**
     * The third ShowMenuAction argument is fixed to true for every menu shown through this method.
     */
    fun showMenu(menu: SbisMenu, anchor: View) = execute(ShowMenuAction(menu, anchor, true))

    fun showAutoDiscoveryFragment(isStationInfo: Boolean) = hostRouter.showDiscoveryScreen(isStationInfo)

    /**
     * Wraps the message, which may be null, in AuthDialogParams with only message set, so error
     * dialogs go through the confirmation dialog path.
     */
    fun showErrorDialog(message: String?) = hostRouter.showConfirmationDialog(AuthDialogParams(message = message))

    fun showConfirmationDialog(params: AuthDialogParams) = hostRouter.showConfirmationDialog(params)

    fun showDemoLanguagePanel(demoAppId: String) = hostRouter.showDemoLanguagePanel(demoAppId)

    fun showToastMessage(message: String?) = hostRouter.showToastMessage(message)

    fun showSsoPanel(case: SsoCase) = hostRouter.showSsoPanel(case)

    fun showAgreement() = hostRouter.showAgreementPanel()

    fun showMergeAccountPanel() = hostRouter.showMergeAccountFragment()

    fun showQrScanner() = hostRouter.showBarcodeFragment()

    fun showRecoveryPassword(loginOrPhone: String) = hostRouter.showRecoveryPasswordFragmentV2(loginOrPhone)

    /**
     * Always passes true to the host, so callers cannot choose the other value.
     */
    fun showSharedLoginFragment() = hostRouter.showSharedLoginFragment(true)

    /**
     * Takes HashSet rather than Set, so callers must build that exact type.
     */
    fun showBlockedFragment(availableApps: HashSet<String>, userDomain: String) =
        hostRouter.showBlockedFragment(availableApps, userDomain)

    fun openLogs() = hostRouter.showLoggingFragment()

    fun navigateBack() = hostRouter.navigateBack()

    /** Снять со стека родительский экран (хост), под которым открыт экран блокировки. */
    fun popParent() = execute { requireParentFragment().parentFragmentManager.popBackStack() }
}
