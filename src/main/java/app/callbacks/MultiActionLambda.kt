/*
 * Holds a target, an argument and a callback, and on invoke runs one of twelve actions chosen by
 * kind, casting the three stored values to the types that action needs. Kinds 0 to 10 each have
 * their own branch, and any other value falls to the last branch. The caller must pair each kind
 * with values of matching types, or invoke fails with a ClassCastException. Nothing runs at
 * construction; all work happens on each invoke call. Kinds 1, 2, 3 and 7 return a computed value,
 * and the rest return Unit.
 */
package app.callbacks

import android.app.Service
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.h_2
import app.adapter.ScreenActionLambda
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.logging.store.LoggingExecutor
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController
import ru.gardetra.sbis.design_dialogs.movablepanel.LockableBehaviorImpl
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.entrypoint_guard.service.ServiceAssistant
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl
import ru.gardetra.sbis.fendelix.swipeablevm.FendeLixBindingUtils

/** Deferred action chosen by [kind]; the other values are its inputs. */
@Suppress("UNCHECKED_CAST")
class MultiActionLambda(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
    val callback: Any?,
) : Function0<Any?> {

    /**
     * Builds a kind 7 action: the factory becomes target, the store name becomes argument and the
     * function becomes callback, so invoke can later wrap what the function returns.
     */
    constructor(
        function: Function0<*>,
        factory: LoggingStoreFactory,
        storeName: String,
    ) : this(factory, storeName, 7, function)

    override fun invoke(): Any? = when (kind) {
        // The supplied callback runs after the post-initialize action and before the
        // creation-finished report, which is always sent with false.
        0 -> {
            val assistant = target as ServiceAssistant
            val service = argument as Service
            assistant.postInitializeAction(service)
            (callback as Function0<*>).invoke()
            assistant.diagnosticMonitor.reportServiceCreateFinished(service, false)
            Unit
        }

        // When the pinner has no chain cleaner, the certificate list passes through unchanged;
        // either way every entry must be an X509Certificate or the cast inside map fails.
        1 -> {
            val certificates = argument as List<Certificate>
            ((target as CertificatePinner).certificateChainCleaner?.clean(certificates, callback as String)
                ?: certificates).map { it as X509Certificate }
        }

        // Unlike kind 1, this branch needs a chain cleaner to be set, and cleans the handshake's
        // peer certificates against the host taken from the address URL.
        2 -> (target as CertificatePinner).certificateChainCleaner!!.clean(
            (argument as Handshake).peerCertificates,
            (callback as Address).url.host,
        )

        // The argument and callback are the two strings passed to authByLogin, and its result is
        // returned as is.
        3 -> ((target as AuthenticationService).authService.get() as AuthService)
            .authByLogin(argument as String, callback as String)

        // The callback is passed through to beginDelayedTransition without a cast.
        4 -> {
            (target as h_2).f.beginDelayedTransition(argument as ViewGroup, callback)
            Unit
        }

        5 -> {
            val onRequestCheckCodeResult = (target as PinCodeFeatureImpl).onRequestCheckCodeResult
            val result = argument as PinCodeSuccessResult
            // The result is stored on the feature before the optional callback receives it, so a
            // callback that reads the stored value sees the new result; a null callback is
            // skipped.
            onRequestCheckCodeResult.value = result
            (callback as ((PinCodeSuccessResult) -> Any?)?)?.invoke(result)
            Unit
        }

        6 -> {
            val editText = target as MaskEditText
            val inLayout = editText.isInLayout
            val action = argument as Runnable
            // While the edit text is in layout, any already posted copy of the action is removed
            // and the action is posted again, so it runs once after layout; otherwise it runs
            // right away. The controller's layout listener is cleared in both cases.
            if (inLayout) {
                editText.removeCallbacks(action)
                editText.post(action)
            } else {
                action.run()
            }
            (callback as MultiLineInputViewController).layoutChangeListener = null
            Unit
        }

        // The stored function is invoked on each call, so every invoke builds a new
        // LoggingExecutor around whatever executor the function returns, labelled with the stored
        // store name.
        7 -> LoggingExecutor(
            (callback as Function0<*>).invoke() as Executor<Nothing, Nothing, Nothing, Nothing, Nothing>,
            (target as LoggingStoreFactory).b,
            argument as String,
        )

        8 -> {
            val viewHolder = target as DataBindingViewHolder
            // Pending bindings run first, so the helper callback receives a view holder whose data
            // is already bound.
            viewHolder.executePendingBindings()
            (argument as DataBindingViewHolderHelper).callback.afterBindToViewHolder(
                callback,
                viewHolder,
            )
            Unit
        }

        // The style and string are packed into a ScreenActionLambda of kind 4 and handed to the
        // router's command runner to run sticky.
        9 -> {
            (target as HostRouter).commandRunner.runCommandSticky(
                ScreenActionLambda(4, argument as SbisPopupNotificationStyle, callback as String)
            )
            Unit
        }

        10 -> {
            // Here the view comes from argument and the peek height from callback, the reverse of
            // what the field names suggest.
            val peekHeight = callback as MovablePanelPeekHeight
            (target as LockableBehaviorImpl).applyPeekHeight(
                argument as View,
                peekHeight,
            )
            Unit
        }

        else -> {
            // Every kind not matched above lands here, including negative values; the function
            // taken from argument may be null and is passed on with the runnable and the view.
            val view = callback as View
            FendeLixBindingUtils.onClick(
                target as Runnable,
                argument as Function1<Any, Unit>?,
                view,
            )
            Unit
        }
    }
}
