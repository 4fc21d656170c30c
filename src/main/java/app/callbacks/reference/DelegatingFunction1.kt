/*
 * Packs many one-argument callbacks into one Kotlin function-reference class. Each instance holds
 * a bound receiver and an integer kind. invoke uses the kind to cast the receiver and the argument
 * to fixed types and to call one method on them. Store-factory kinds and the digest kind return
 * the call's result, and all other kinds return Unit. The kind also takes part in equals, while
 * the reflective metadata comes from whichever constructor built the instance.
 */
package app.callbacks.reference

import android.content.pm.Signature
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.vk.id.internal.auth.app.SilentAuthInfoUtils
import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.gardetra.sbis.app_file_browser.presentation.AppFileBrowserViewModel
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common.util.statemachine.StateMachineImpl
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogContent
import ru.gardetra.sbis.design.profile_decl.person.PersonCollageClickListener
import ru.gardetra.sbis.design.utils.shadow_clipper.ViewShadow
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM
import ru.gardetra.sbis.mfb.generated.FileInfo
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod

class DelegatingFunction1 : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Chooses the branch in invoke and is set once by either constructor. Values 0 to 28 have
     * their own branches, and any other value falls through to the AuthCommandRunner branch.
     */
    @JvmField
    val kind: Int

    /**
     * Passes arity, owner, name, signature and flags straight to FunctionReferenceImpl, so this
     * metadata is whatever the caller supplies and need not match the method that kind selects in
     * invoke.
     */
    constructor(arity: Int, receiverObj: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : super(arity, receiverObj, owner, name, signature, flags) {
        this.kind = kind
    }

    // Bound reference whose owner, name and signature are picked by kind
    constructor(receiverObj: Any?, kind: Int) : super(
        1,
        receiverObj,
        when (kind) {
            // Only kinds 4 and 22 get their own owner, name and signature. Every other kind
            // reports the setOutline metadata, and Kotlin uses that metadata, with the bound
            // receiver, for equals and hashCode of function references; equals here also compares kind.
            4 -> LoginSettingsViewModel::class.java
            22 -> HostRepository::class.java
            else -> ViewShadow::class.java
        },
        when (kind) {
            4 -> "changeSettingsType"
            22 -> "switchToAvailableHost"
            else -> "setOutline"
        },
        when (kind) {
            4 -> "changeSettingsType(Lru/gardetra/sbis/auth_settings/loginsettings/feature/presentatioin/utils/LoginType;)V"
            22 -> "switchToAvailableHost(Z)V"
            else -> "setOutline(Landroid/graphics/Outline;)V"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * The base comparison of receiver and metadata must hold, and when the other side is also a
     * DelegatingFunction1 the kinds must match too. For example, kinds 0 and 1 built on the same
     * ViewShadow share the setOutline metadata and pass the base check, but 0 != 1 makes them
     * unequal. Any other reference type is judged by the base check alone.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && (other !is DelegatingFunction1 || other.kind == kind)

    /**
     * Leaves kind out of the hash, which still agrees with equals because equal objects already
     * share receiver and metadata; differing kinds with the same hash only collide.
     */
    override fun hashCode(): Int = super.hashCode()

    /**
     * Each branch casts without checking, so a receiver or argument of the wrong type for the kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 make the same call and differ only through the kind check in equals.
            0 -> (receiver as ViewShadow).setOutline(p1 as Outline?)
            1 -> (receiver as ViewShadow).setOutline(p1 as Outline?)
            2 -> (receiver as View.OnClickListener).onClick(p1 as View?)
            // This is a non-null cast, so a null argument throws before updateSettings runs, while
            // nullable branches such as 14 or 26 pass null through.
            3 -> (receiver as LoginSettingsViewModel).updateSettings(p1 as LoginSettingsInfo)
            4 -> (receiver as LoginSettingsViewModel).changeSettingsType(p1 as LoginType)
            // Factory kinds return the created object directly and skip the Unit return at the
            // end.
            5 -> return (receiver as SetPinStoreFactory).create(p1 as StateKeeper)
            6 -> return (receiver as BillingStoreFactory).create(p1 as StateKeeper)
            7 -> (receiver as ChangePasswordViewModel).processPassLevel(p1 as PasswordSecureLevel)
            8 -> return (receiver as OnboardingTourStoreFactory).create(p1 as StateKeeper)
            9 -> (receiver as PersonCollageClickListener).onPersonClick(p1 as UUID)
            // The element type is erased here; List<Nothing> fits any List parameter
            10 -> (receiver as SwitchAccountViewModel).onAccountsLoaded(p1 as List<Nothing>)
            11 -> (receiver as SwitchAccountViewModel).onAccountsLoaded(p1 as List<Nothing>)
            12 -> return (receiver as LockSettingsStoreFactory).create(p1 as StateKeeper)
            13 -> return (receiver as CredsStoreFactory).create(p1 as StateKeeper)
            14 -> (receiver as ConfirmationDialogContent).setMatchParentSize(p1 as ViewGroup.LayoutParams?)
            15 -> (receiver as ConfirmationDialogContent).setOldSize(p1 as ViewGroup.LayoutParams?)
            16 -> return (receiver as PhoneConfirmStoreFactory).create(p1 as StateKeeper)
            17 -> (receiver as StateMachineImpl).invokeEvent(p1 as SessionEvent?)
            18 -> (receiver as PinCodeFragment).showPeriodPicker(p1 as PinCodePeriod?)
            19 -> return (receiver as SelectOrgStoreFactory).create(p1 as StateKeeper)
            20 -> return (receiver as BlockedStoreFactory).create(p1 as StateKeeper)
            21 -> return (receiver as SocInputStoreFactory).create(p1 as StateKeeper)
            // This is a non-null cast, so a null argument throws here and switchToAvailableHost is
            // never reached.
            22 -> (receiver as HostRepository).switchToAvailableHost(p1 as Boolean)
            // Returns whatever calculateDigestHex produces for the given Signature.
            23 -> return (receiver as SilentAuthInfoUtils).calculateDigestHex(p1 as Signature)
            24 -> (receiver as SsoPanelFragment).processPanelState(p1 as MovablePanelPeekHeight?)
            25 -> (receiver as SsoVM).clickAction(p1 as SsoProvider?)
            26 -> (receiver as AppFileBrowserViewModel).onSelectionChanged(p1 as FileInfo?)
            27 -> (receiver as AppFileBrowserViewModel).onShowItemSize(p1 as FileInfo?)
            28 -> (receiver as AppFileBrowserViewModel).onDeleteItem(p1 as FileInfo?)
            else -> (receiver as AuthCommandRunner).manageBy(p1 as Fragment?)
        }
        // Every branch that does not return on its own ends here, including the fallback for kinds
        // outside 0 to 28, so those callers get Unit.
        return Unit
    }

}
