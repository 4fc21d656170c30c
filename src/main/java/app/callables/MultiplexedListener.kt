/*
 * Implements many listener and callback interfaces on one class. Each override casts the shared
 * target to the type that callback needs and forwards the call to it. Only the one-argument test,
 * apply and subscribe read kind; every other override ignores it. A target that does not match the
 * callback in use fails with a ClassCastException when the callback is called. The class holds no
 * state that changes; state lives in the target it drives, such as a Recorder, a DrawerLayout or a
 * repository.
 */
package app.callables

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentResultListener
import androidx.tracing.Trace

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Predicate

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Call
import okhttp3.EventListener

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.ObserveSettingUpdatesSubscription
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountListChangedSubscription
import ru.gardetra.sbis.common.data.DependencyCreator
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.style.StyleConsumer
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.login.common.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.SyncPersonalAccountsSubscription

import app.datastore.internal.SwitchFunction1
import app.callbacks.AudioSourceTask
import app.animation.alpha.ActionHolder
import app.rx.mapping.RxContainerSelector
import app.dorrolia.CounterStep
import app.dorrolia.EqualsTenPredicate
import permission.mapping.PermissionScopeFilter
import ui.bindings.CombinedUiAction
import common.scroll.compare.ScrollEventComparator
import app.selection.SelectorPredicate
import app.accessibility.AccessibilityHelper

// Dispatches to one of several callbacks, selected by [kind].
class MultiplexedListener(
    val target: Any,
    val kind: Int,
) : Predicate<Any?>, BiPredicate<Any?, Any?>, EventListener.Factory, AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    BiFunction<Any?, Any?, Any?>, DependencyCreator, CallbackToFutureAdapter.Resolver<Any?>, StyleConsumer,
    OnCompleteListener<Any?>, SurfaceRequest.TransformationInfoListener, FragmentResultListener,
    ObservableOnSubscribe<Any?>{
    /**
     * Kinds 6 and 25 take t itself as the answer and throw if t is not a Boolean. Any kind not
     * listed goes to the last branch; kind 3 is one example.
     */
    override fun test(t: Any?): Boolean {
        return when (kind) {
            6 -> t as Boolean
            9 -> (target as Class<*>).isInstance(t)
            10 -> {
                // Returns true at the first class that t is an instance of. An empty array yields
                // false, and a null t matches no class.
                for (c in target as Array<out Class<*>>) {
                    if (c.isInstance(t)) {
                        return true
                    }
                }
                false
            }
            11 -> (target as SwitchFunction1).invoke(t) as Boolean
            13 -> (target as PermissionScopeFilter).invoke(t) as Boolean
            14 -> (target as PermissionScopeFilter).invoke(t) as Boolean
            15 -> (target as PermissionScopeFilter).invoke(t) as Boolean
            16 -> (target as SwitchFunction1).invoke(t) as Boolean
            18 -> (target as RxContainerSelector).invoke(t) as Boolean
            20 -> (target as SelectorPredicate).invoke(t) as Boolean
            21 -> (target as SelectorPredicate).invoke(t) as Boolean
            22 -> (target as SelectorPredicate).invoke(t) as Boolean
            25 -> t as Boolean
            else -> (target as EqualsTenPredicate).invoke(t) as Boolean
        }
    }

    /**
     * Ignores the call and returns the same target listener each time, so events from every call
     * reach one object.
     */
    override fun create(call: Call): EventListener {
        val target2 = target as EventListener
        return target2
    }

    /**
     * Does not read kind: every two-argument test goes to ScrollEventComparator.
     */
    override fun test(t1: Any?, t2: Any?): Boolean = (target as ScrollEventComparator).invoke(t1, t2) as Boolean

    /**
     * Runs an AudioSourceTask holding the completer on the source's own executor. The returned
     * string only labels the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as AudioSource).mExecutor.execute(
            AudioSourceTask(
                22,
                target,
                completer
            )
        )
        return "AudioSource-release"
    }

    /**
     * Kind 24 runs the UI action and returns Unit. Any other kind passes t1 as a nullable Int to
     * CounterStep and returns its Int result.
     */
    override fun apply(t1: Any?, t2: Any?): Any? = when(kind){
        24->(target as CombinedUiAction).invoke(t1,t2) as Unit
        else ->(target as CounterStep).invoke(t1 as Int?,t2) as Int
    }

    override fun create(): Any? {
        return (target as RegSessionMobile.Companion).instance()
    }

    override fun onStyleLoaded(
        iconColors: ColorStateList,
        iconColor: ColorStateList?,
        transparentColors: ColorStateList
    ) {
        val t: AbstractSbisButtonController = (target as SbisRoundButtonController)
        t.styleHolder.setIconColors(iconColors)
        t.styleHolder.setIconTransparentColors(transparentColors)
    }

    /**
     * Acts only when the auto-complete view exists and AccessibilityHelper.isSuitable rejects it.
     * The accessible view is then hidden from accessibility while touch exploration is on, and
     * shown again when it turns off.
     */
    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        val t = (target as ActionHolder)
        t.autoCompleteView?.let{
            if(!AccessibilityHelper.isSuitable(it)){
                ViewCompat.setImportantForAccessibility(
                    t.accessibleView,
                    if (isEnabled) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES,
                )
            }
        }
    }

    /**
     * A non-null exception takes priority and completes the deferred exceptionally. Otherwise a
     * cancelled task cancels the deferred, and any other task completes it with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val target2 = target as CompletableDeferred<Any?>
        if (task.getException() == null) {
            if (task.isCanceled()) {
                target2.cancel()
            } else {
                target2.complete(task.getResult())
            }
            return
        }
        target2.completeExceptionally(task.getException())
    }

    /**
     * Only the latest transformation info is kept; each update overwrites the previous one.
     */
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        (target as Recorder).t = transformationInfo
    }

    /**
     * Forwards the request key and result bundle to the target function unchanged.
     */
    override fun onFragmentResult(x: String, y: Bundle) = (target as Function2<String, Bundle, Unit>).invoke(x, y)

    /**
     * Returns true only after closing the drawer, which requires the drawer to be open and its
     * lock mode not to equal 2. Otherwise nothing changes and false is returned.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val t = (target as DrawerLayout)
        return if (t.isDrawerOpen(view) && t.getDrawerLockMode(view) != 2) {
            t.closeDrawer(view)
            true
        } else {
            false
        }
    }

    /**
     * Each branch sets its listener as the emitter's cancellable, so disposing the observer
     * cancels that listener. Kind 0 uses LoginSettingsRepository, kind 4 uses AccountRepository
     * and any other kind uses SessionRepositoryImpl.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when(kind){
            0->{
                val c = (target as LoginSettingsRepository).personDetailedControllerProvider.get()
                    .dataRefreshed().subscribe(ObserveSettingUpdatesSubscription(target,emitter as ObservableEmitter<Unit>))
                // Kinds 0 and 4 emit nothing here; the emitter is handed to the subscription
                // object instead.
                emitter.setCancellable(SubscriptionCanceller(c, 0))
            }
            4->{
                val target2 = target as AccountRepository
                val sub = target2.userExtControllerProvider
                    .dataRefreshed().subscribe(AccountListChangedSubscription(emitter,target2))
                emitter.setCancellable(SubscriptionCanceller(sub, 1))
            }
            else->{
                val target2 = (target as SessionRepositoryImpl)
                val r = target2.sessionServiceProvider
                val sub = r.setAccountDataRefreshCallback(SyncPersonalAccountsSubscription(target2,
                    emitter
                ))
                // The cancellable is set before enabling and listing, so disposing during the
                // initial load still releases the callback.
                emitter.setCancellable(SubscriptionCanceller(sub, 2))
                Trace.beginSection("SessionRepositoryLite#syncPersonalAccounts#list")
                // If listing throws, finally still closes the trace section, and Observable.create
                // delivers the error to the observer as onError.
                try {
                    sub.enable()
                    val t = target2.prefs.selectedUserId
                    val profiles = r.listAvailableProfiles(t)
                    // Emits one value that processProfiles builds from the profiles listed for the
                    // stored selected user id.
                    emitter.onNext(target2.processProfiles(profiles))
                }finally {
                    Trace.endSection()
                }
            }
        }
    }
}
