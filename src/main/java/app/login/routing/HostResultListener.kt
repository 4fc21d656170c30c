/*
 * Turns fragment results delivered to the host into router calls and state updates, with one
 * listener instance per result channel. The kind passed at construction picks which bundle entry
 * is read and how its event is mapped, and the request key is never consulted. Most branches
 * decode a typed event from the bundle and skip everything when it is absent. The single-profile
 * branch instead runs asynchronously in the registration procedure's view-model scope.
 */
package app.login.routing

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryEvent
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.single.SingleProfileFragment

/**
 * Kinds 0 to 4 each have their own branch in onFragmentResult, and any other value falls through
 * to the biometry result.
 */
class HostResultListener(
    val fragment: HostFragment,
    val kind: Int
) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        when (kind) {
            0 -> {
                // A null result from getKeySpec skips the branch entirely.
                bundle.getKeySpec(RecoveryHostFragment.recoveryEventKeySpec)?.let { event ->
                    when (event) {
                        RecoveryEvent.Enter -> {
                            fragment.hostRouter.enter()
                        }
                        RecoveryEvent.NavigateBack -> {
                            fragment.hostRouter.navigateBack()
                        }
                        is RecoveryEvent.ShowBlockedScreen -> {
                            // Except for Enter, each recovery event navigates back before showing
                            // its follow-up screen. A null user domain is passed on as an empty
                            // string.
                            fragment.hostRouter.navigateBack()
                            fragment.hostRouter.showBlockedFragment(
                                availableApps = event.avApps,
                                userDomain = event.userDomain.orEmpty()
                            )
                        }
                        is RecoveryEvent.ShowTwoAuthPanel -> {
                            fragment.hostRouter.navigateBack()
                            // The pin repository's case is set before the panel opens, so code
                            // reading it during confirmation sees the phone-based two-factor case.
                            fragment.pinCodeRepo.case = EntryPinCase.TWO_FACTOR_WITH_PHONE
                            fragment.hostRouter.showTwoFactorConfirmationPanel(event.phone)
                        }
                        RecoveryEvent.ShowTwoAuthPhoneFillingScreen -> {
                            fragment.hostRouter.navigateBack()
                            fragment.hostRouter.showPhoneConfirmationFragment(
                                PhoneConfirmCase.TWO_AUTH_PHONE_FILLING
                            )
                        }
                    }
                }
            }
            1 -> {
                // Unlike recovery events, shared-user events show their next screen without
                // navigating back first.
                bundle.getKeySpec(sharedUserEventKeyspec)?.let { event ->
                    when (event) {
                        SharedUserEvent.Enter -> {
                            fragment.hostRouter.enter()
                        }
                        SharedUserEvent.BackWithArrow -> {
                            fragment.hostRouter.showMainScreenWithArrow()
                        }
                        is SharedUserEvent.ShowBlockedScreen -> {
                            fragment.hostRouter.showBlockedFragment(
                                availableApps = event.avApps,
                                userDomain = event.userDomain.orEmpty()
                            )
                        }
                        is SharedUserEvent.ShowLockScreen -> {
                            fragment.hostRouter.showLockFragmentFor(event.userUUID)
                        }
                    }
                }
            }
            2 -> {
                // Only ShowAuthScreen and Unlocked are acted on, and any other lock action is
                // ignored.
                bundle.getKeySpec(mainLockActionKeySpec)?.let { item ->
                    when (item) {
                        is LockAction.ShowAuthScreen -> {
                            fragment.hostRouter.navigateBack()
                        }
                        LockAction.Unlocked -> {
                            fragment.hostRouter.enter()
                        }
                        else -> {}
                    }
                }
            }
            3 -> {
                // The suspending onAlreadyInSaby call is launched in the registration procedure's
                // view-model scope, so its lifetime follows that view model rather than this
                // listener.
                fragment.regSharedProcedure.viewModelScope.launch {
                    try {
                        // The !! turns a missing SINGLE_PROFILE_RESULT entry into an exception,
                        // which the catch below reports the same way as a failure from
                        // onAlreadyInSaby.
                        val profile =
                            bundle.getParcelableUniversally(
                                "SINGLE_PROFILE_RESULT",
                                SingleProfileFragment.SingleProfileResult::class.java
                            )!!
                        fragment.regSharedProcedure.onAlreadyInSaby(profile.isAccepted)
                    } catch (e: Exception) {
                        // Any exception is shown as a confirmation dialog. The localized message
                        // is preferred, falling back to the plain message, which may still be
                        // null.
                        fragment.hostRouter.showConfirmationDialog(
                            AuthDialogParams(message = e.localizedMessage ?: e.message)
                        )
                    }
                }
            }
            4 -> {
                // Bundle.getLong returns 0 when LOCK_FEATURE_WRITE_PIN is absent, so a missing
                // value reaches the checker as 0.
                fragment.pinBeforeAuthChecker.onPinSet(
                    bundle.getLong("LOCK_FEATURE_WRITE_PIN")
                )
                // Pin creation closes only after the checker has received the value.
                fragment.hostRouter.closePinCreation()
            }
            else -> {
                // A missing BIO_SETUP_RESULT_IS_SET entry counts as false.
                fragment.pinBeforeAuthChecker.onBiometrySet(
                    bundle.getBoolean("BIO_SETUP_RESULT_IS_SET", false)
                )
            }
        }
    }
}
