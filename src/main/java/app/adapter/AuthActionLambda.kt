/*
 * Runs one of many two-argument callbacks chosen by kind: each branch casts the captured target
 * and the arguments p1 and p2 to the types that branch needs, so any mismatched combination throws
 * ClassCastException. Most branches return Unit, but some return a value: a View, an Int width or
 * countdown, a Boolean comparison, or null from the emitter branch. The branches route dialogs,
 * fragment results, stream writes, emitter events and DiffUtil-style checks between the login
 * screens. The companion function sends a PIN panel event to the resumed fragments that consume
 * it.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import app.login.routing.AuthPinCustomLinkHandler
import app.login.routing.AuthPinPanelClosedHandler
import app.login.routing.AuthPinResultHandler
import deferred.DeferredAction
import io.reactivex.ObservableEmitter
import java.io.BufferedOutputStream
import java.nio.ByteBuffer
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import login.invite.InvitationStepCoroutine
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeConfirmationListener
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.NavListView
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.data.PinResultConsumer
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment
import switchaccount.ui.FunctionObserver

// Each kind is a separate two-argument action; target holds the value that action captured.
class AuthActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            (target as LoginSettingsRouter).confirmationDialog?.close(p2 as FragmentManager)
            Unit
        }

        1 -> (p1 as ContainerViewModel).let { vm ->
            if (p2 == ConfirmationButtonId.OK) (target as Function0<*>).invoke()
            vm.closeContainer()
            Unit
        }

        2 -> {
            (target as SettingsVersionUpdateDebugFragment).viewModel
                .onVersionChanged(p2 as String)
            Unit
        }

        // Builds a view from p1's Context through the captured factory; a result that is not a
        // View throws ClassCastException.
        3 -> (target as Function1<Context, *>).invoke(p1 as Context) as View

        4 -> {
            val fragment = p1 as BiometrySetupFragment
            val manager = p2 as FragmentManager
            (target as BiometrySetupRouter).dependency.lockFeature?.biometryController
                ?.showBioEnrollDialog(fragment.requireContext(), manager)
            Unit
        }

        5 -> {
            val flag = p1 as Boolean
            val value = (p2 as Number).toLong()
            val emitter = target as ObservableEmitter<Pair<Boolean, Long>>
            // Returns null without emitting once the emitter is disposed; otherwise emits the
            // pair, e.g. p1 true and p2 3 (an Int widened to Long) give (true, 3L).
            if (emitter.isDisposed) {
                null
            } else {
                emitter.onNext(flag to value)
                Unit
            }
        }

        6 -> {
            val preview = p1 as LinkPreview
            val handle = target as InvitationHandle
            // The invitation step runs on the handle's own scope and continues after this call
            // returns; p2 is unused.
            handle.scope.launch(block = InvitationStepCoroutine(handle, preview))
            Unit
        }

        7 -> {
            val fragment = p1 as AdfsFragment
            val intent = Intent().putExtra("ADFS_RESPONSE", target as AdfsResponse)
            val activity: Activity? = fragment.activity
            // If the fragment is no longer attached, activity is null and the ADFS response is
            // dropped without setting a result.
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            Unit
        }

        // Seconds left: with p1 = 60 and 15 seconds elapsed this returns 45, and it goes negative
        // once elapsed exceeds p1.
        8 -> (p1 as Int) - (target as SecondsTimer).elapsedSeconds.toInt()

        9 -> {
            (target as InverseBindingListener).onChange()
            Unit
        }

        10 -> {
            val fragment = p1 as SsoPanelFragment
            val bundle = SsoPanelPacker.pack(target as SocialAuthData)
            // Kinds 10 and 11 post under this same result key, so what the listener receives
            // differs only in the bundle SsoPanelPacker builds.
            fragment.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", bundle)
            Unit
        }

        11 -> {
            val fragment = p1 as SsoPanelFragment
            val bundle = SsoPanelPacker.pack(target as SsoResult)
            fragment.parentFragmentManager.setFragmentResult("SSO_PANEL_RESULT", bundle)
            Unit
        }

        12 -> {
            val fragment = p1 as HostFragment
            val manager = p2 as FragmentManager
            val params = target as AuthDialogParams
            // Title is null when no titleRes is set; a messageRes, when present, takes precedence
            // over the plain message.
            val title = params.titleRes?.let { fragment.getString(it) }
            val message = params.messageRes?.let { fragment.getString(it) } ?: params.message
            val tag = params.tag
            val provider = BaseContentProvider(title, message)
            ConfirmationDialog(provider, DeferredAction(params, 24), params.style, tag).show(manager)
            Unit
        }

        13 -> {
            (target as LockScreenFeature).createPinFragment.show(p2 as FragmentManager, "PIN_CREATION_TAG")
            Unit
        }

        14 -> {
            val fragment = p1 as HostFragment
            val manager = p2 as FragmentManager
            val feature = (target as HostRouter).pinCodeFeature
            // All three observers are bound to the fragment's view lifecycle, so they stop when
            // its view is destroyed and have to be registered again for a new view.
            feature.onRequestCheckCodeResult.observe(
                fragment.viewLifecycleOwner,
                FunctionObserver(9, AuthPinResultHandler(manager, fragment))
            )
            feature.onCanceled.observe(
                fragment.viewLifecycleOwner,
                FunctionObserver(9, AuthPinPanelClosedHandler(manager, fragment))
            )
            feature.onCustomLinkButtonAction.observe(
                fragment.viewLifecycleOwner,
                FunctionObserver(9, AuthPinCustomLinkHandler(manager, fragment))
            )
            Unit
        }

        15 -> {
            val buffer = p1 as ByteBuffer
            val size = (p2 as Number).toInt()
            (target as ScreenCapturer).debugDecoder?.putBuffer(buffer, size)
            Unit
        }

        16 -> {
            val data = p1 as ByteArray
            val length = (p2 as Number).toInt()
            (target as BufferedOutputStream).write(data, 0, length)
            Unit
        }

        // Inflates the item's content view with p2 as parent, using an inflater built from p1's
        // context.
        17 -> (target as NavigationItemContent).createContentView(
            LayoutInflater.from(p1 as Context),
            p2 as ViewGroup
        )

        18 -> {
            (target as RequestCodeRouter).confirmationDialog?.close(p2 as FragmentManager)
            Unit
        }

        19 -> (target as DateChangeObserver).isTheSameDay(p1 as Calendar, p2 as Calendar)

        20 -> {
            val flag = (p1 as Number).toInt()
            // Widest view; throws NoSuchElementException for an empty list.
            val maxWidth = (p2 as List<View>).maxOf { it.measuredWidth }
            // With flag 1, widths [40, 72] and extraWidth 8 this returns 80; any non-zero flag
            // adds the extra width, zero adds none.
            maxWidth + if (flag != 0) (target as NavListView).extraWidth else 0
        }

        // Settings are looked up from the first item only, and that item's checker compares both
        // items.
        21 -> (target as ViewModelAdapter).getItemSettings(p1).itemChecker.areItemsTheSame(p1, p2)

        else -> {
            // Any kind not matched above, negatives included, ends here; without a
            // CodeConfirmationListener parent nothing happens, otherwise confirmation is reported
            // before navigating back.
            val fragment = p1 as CodeHostFragment
            val listener = fragment.parentFragment as? CodeConfirmationListener
            if (listener != null) {
                listener.onCodeConfirmed()
                (target as CodeHostRouter).navigateBack()
            }
            Unit
        }
    }

    companion object {
        @JvmStatic
        fun notifyPinResult(fm: FragmentManager, host: HostFragment, result: AuthPinEvent) {
            // Only resumed fragments that implement PinResultConsumer receive the event.
            val consumers = fm.fragments.filter { it.isResumed }.filterIsInstance<PinResultConsumer>()
            for (consumer in consumers) {
                // case must be non-null whenever at least one consumer exists, or the !! throws
                // NullPointerException.
                consumer.onPinPanelResult(host.pinCodeRepo.case!!, result)
            }
        }
    }
}
