/*
 * Implements recovery navigation by wrapping each request in a command object and passing it to
 * the inherited execute, so each method returns whatever execute returns. Screen swaps go through
 * FragmentReplacer with a fragment factory, panels through shower commands, and results for the
 * host through result senders. showMovablePanel and closeMovablePanel pair MovablePanelShower with
 * ContainerCloser.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import app.recovery.ChangeRecoveryTypeShower
import app.recovery.ErrorDialogShower
import app.recovery.FragmentReplacer
import app.recovery.InputFragmentFactory
import app.recovery.LoginsFragmentFactory
import app.recovery.ContainerCloser
import app.recovery.MovablePanelShower
import app.recovery.NoContactsFragmentFactory
import app.recovery.RecoveryClarifyShower
import app.recovery.RecoveryPasswordFragmentFactory
import app.recovery.RequestCodePanelShower
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

/**
 * pinCodeFeature is only stored here. All routing below depends on the inherited execute.
 */
internal class RecoveryHostRouterImpl(
    val pinCodeFeature: PinCodeFeature<Any?>
) : FragmentRouter(), RecoveryHostRouter {

    /**
     * EnterResultSetter and NavigateBackResultSender are referenced as objects, so they carry no
     * per-call data and each call hands over the same instance.
     */
    override fun enter() = execute(EnterResultSetter)

    override fun navigateBack() = execute(NavigateBackResultSender)

    /**
     * The router passes itself to this command, as it also does for the clarify and request code
     * panels.
     */
    override fun showChangeRecoveryTypePanel() = execute(ChangeRecoveryTypeShower(this))

    /**
     * RecoveryClarifyShower takes isPhone first and the contact text last, unlike this method's
     * parameter order, so keep the arguments aligned when editing.
     */
    override fun showClarifyRecoveryTypePanel(phoneOrEmail: String, isPhone: Boolean) =
        execute(RecoveryClarifyShower(isPhone, this, phoneOrEmail))

    override fun showNoContactsFragment() =
        execute(FragmentReplacer(NoContactsFragmentFactory))

    /**
     * A null message is forwarded to ErrorDialogShower as is. The controller sends an empty string
     * instead of null when a user message is missing.
     */
    override fun showErrorMessage(errorMessage: String?) =
        execute(ErrorDialogShower(errorMessage))

    override fun showRequestCodePanel(config: RestoreCodeConfig) =
        execute(RequestCodePanelShower(this, config))

    override fun showInputFragment(userInfo: UserInfo) =
        execute(FragmentReplacer((InputFragmentFactory(userInfo))))

    override fun showChangeLoginFragment(loginList: ArrayList<UserInfo>) =
        execute(FragmentReplacer(LoginsFragmentFactory(loginList)))

    override fun showEnterFragment(initLoginOrPhone: String?) =
        execute(FragmentReplacer(RecoveryPasswordFragmentFactory(initLoginOrPhone)))

    /**
     * availableApps and userDomain go into the result sender unchanged; userDomain may be null.
     */
    override fun showBlockedScreen(availableApps: HashSet<String>, userDomain: String?) =
        execute(ShowBlockedScreenResultSender(availableApps, userDomain))

    override fun showTwoAuthPanel(phone: String) =
        execute(ShowTwoAuthPanelResultSender(phone))

    override fun showPhoneFillingScreen() =
        execute(ShowTwoAuthPhoneFillingResultSender)

    /** Closes the movable panel that showMovablePanel opened. */
    override fun closeMovablePanel() = execute(ContainerCloser)

    /** Internal so that commands in this module can open movable panels through the router. */
    internal fun showMovablePanel(
        typeTitle: String,
        byEmailText: String,
        byPhoneText: String,
        type: ChangeRecoveryTypeFragment.Type,
        extra: String?
    ) = execute(MovablePanelShower(typeTitle, byEmailText, byPhoneText, type, extra))

}
