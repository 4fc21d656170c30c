/*
 * Runs one of many single-argument callbacks, chosen by the integer kind given at construction,
 * against the captured receiver. A caller builds the object with a receiver and a kind, then each
 * invoke(p1) casts both the receiver and p1 to the types that kind expects and either performs a
 * side effect and returns Unit or returns a newly built object or computed value. The receiver is
 * the only state and is never reassigned. A receiver or argument of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.datastore.internal

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.camera.core.CameraX
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.MultiProcessCoordinator
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.work.JobListenableFuture
import androidx.work.impl.utils.futures.SettableFuture
import app.login.args.BundleArgs
import app.versioncheck.HostEventHandler
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.assertionsEnabled
import okhttp3.internal.cache.DiskLruCache
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountItem
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper
import ru.gardetra.sbis.common.util.shakedetection.ShakeDetector
import ru.gardetra.sbis.common.util.shakedetection.XEvent
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageWithSeparatorBuilder
import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer
import ru.gardetra.sbis.design.utils.extentions.setMargins
import ru.gardetra.sbis.design.utils.image_loading.ViewImageLoader
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService
import ru.gardetra.sbis.entrypoint_guard.service.enhanced.EntryPointEnhancedService
import ru.gardetra.sbis.entrypoint_guard.service.intent.EntryPointIntentService
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.databinding.AuthLockSetPinFragmentBinding
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinViewImpl
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsRouter
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.onboarding_tour.ui.TourViewImpl
import ru.gardetra.sbis.permission.ScopePermissionMediator
import ru.gardetra.sbis.permission.data.DataPermissionInfo
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaLauncherDialogFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherDialogFragment
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherViewImpl
import ru.gardetra.sbis.zenronia.impl.views.sbismenu.SbisMenuItem
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker

/** Single-argument callback whose behaviour is selected by [kind]; [receiver] is the captured owner. */
class SwitchFunction1(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Casts to generic types such as DataStoreImpl<Any?> and ArrayList<Nothing> are unchecked, so
     * a wrong type argument is not caught here. Plain casts still throw ClassCastException on a
     * mismatched receiver or argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 28, including negatives, falls through to the else branch.
        return when (kind) {
            0 -> {
                val e = p1 as Throwable?
                val store = receiver as DataStoreImpl<Any?>
                // A null argument means completion without an error, so only a real throwable is
                // wrapped in Final and passed to tryUpdate.
                if (e != null) {
                    store.g.tryUpdate(Final<Any?>(e))
                }
                // This check runs whether or not there was an error, and close is reached only
                // when store.i reports initialized.
                if (store.i.isInitialized()) {
                    store.`getStorageConnection$datastore_core_release`().close()
                }
                Unit
            }
            1 -> {
                val file = p1 as File
                val coroutineContext = (receiver as CoroutineScope).coroutineContext
                // A new coordinator is built on every call from the receiver scope's context and
                // the given file. Nothing is cached between calls.
                MultiProcessCoordinator(coroutineContext, file)
            }
            2 -> {
                val context = p1 as Context
                // Kinds 2, 5 and 7 do the same thing for three service types, forwarding the base
                // context through each class's accessor.
                EntryPointService.`_access$attachBaseContext$s_646160747`(receiver as EntryPointService, context)
                Unit
            }
            3 -> {
                val canvas = p1 as Canvas
                (receiver as CounterDrawer).draw(canvas)
                Unit
            }
            4 -> {
                // The logo settings are read from the fragment at call time, so they must be
                // available once the view exists.
                val binding = AuthLockSetPinFragmentBinding.bind(p1 as View)
                val fragment = receiver as SetPinFragment
                val logoType: SbisLogoType = fragment.logoType
                val logoConfigData: LogoConfigData = fragment.logoConfigData
                SetPinViewImpl(binding, logoType, logoConfigData)
            }
            5 -> {
                val context = p1 as Context
                EntryPointEnhancedService.`_access$attachBaseContext$s_646160747`(
                    receiver as EntryPointEnhancedService,
                    context,
                )
                Unit
            }
            6 -> {
                val item = p1 as SbisMenuItem
                // Passes the chosen menu item to the fragment's popup click handler.
                ZenroNiaMainFragment.`_access$onPopupMenuItemClick`(receiver as ZenroNiaMainFragment, item)
                Unit
            }
            7 -> {
                val context = p1 as Context
                EntryPointIntentService.`_access$attachBaseContext$s_646160747`(
                    receiver as EntryPointIntentService,
                    context,
                )
                Unit
            }
            8 -> {
                val message = p1 as String
                // Shows the message as a toast using the router's context.
                SbisPopupNotification.pushToast((receiver as ChangePasswordRouter).context, message)
                Unit
            }
            9 -> {
                val event = p1 as HostEvent
                val manager = receiver as VersionManager
                // Handling is asynchronous: HostEventHandler is launched in the manager's scope
                // and Unit returns before the event has been processed.
                manager.scope.launch(block = HostEventHandler(event, manager, null))
                Unit
            }
            10 -> {
                val view = p1 as View
                val fragment = receiver as TourFragment
                val bundle: Bundle = fragment.requireArguments()
                // On API 33 and above the effect comes from BundleArgs. Below that, the raw
                // Serializable under "ARG_TOUR_BG" is read, and anything that is not a
                // BackgroundEffect becomes null, so the effect may be null on either path.
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleArgs.getBackgroundEffect(bundle)
                } else {
                    val value = bundle.getSerializable("ARG_TOUR_BG")
                    value as? BackgroundEffect
                }
                val effect = serializable as BackgroundEffect?
                fragment.tourViewImpl = TourViewImpl(view, effect)
                // The view impl must be stored on the fragment before getTourView is called, and
                // the result of getTourView is returned.
                fragment.getTourView()
            }
            11 -> {
                val calendar = p1 as Calendar
                val key = VersioningLocalCache.TIMESTAMP_KEY
                // A missing key yields 0L, which sets the calendar to the epoch. For example, a
                // stored 86400000 sets it one day after the epoch.
                calendar.timeInMillis = (receiver as SharedPreferences).getLong(key, 0L)
                Unit
            }
            // Changes the passed calendar in place by adding config.recommendedInterval days and
            // returns Unit, not the calendar. For example, day 28 of a 30-day month plus 7 becomes
            // day 5 of the next month.
            12 -> {
                (p1 as Calendar).add(Calendar.DAY_OF_MONTH, (receiver as VersioningLocalCache).config.recommendedInterval)
                Unit
            }
            13 -> {
                // The boolean is cast but otherwise ignored, so the item's action runs with its
                // data whatever the value.
                p1 as Boolean
                val item = receiver as AccountItem
                item.action.run(item.data)
                Unit
            }
            14 -> {
                val e = p1 as Throwable?
                val future = receiver as JobListenableFuture<*>
                // With a null error, future.b must already be done or require throws
                // IllegalArgumentException. A cancellation cancels it with interruption. Any other
                // error sets its cause if present, otherwise the error itself.
                if (e == null) {
                    require(future.b.isDone)
                } else if (e is CancellationException) {
                    future.b.cancel(true)
                } else {
                    val settable: SettableFuture<*> = future.b
                    val cause = e.cause
                    // For example, an ExecutionException wrapping an IOException sets the
                    // IOException.
                    settable.setException(cause ?: e)
                }
                Unit
            }
            15 -> {
                p1 as IOException
                // The IOException is only type-checked. When assertions are enabled, the calling
                // thread must hold the cache's monitor, or an AssertionError naming that thread is
                // thrown before m_3 is set.
                val enabled = assertionsEnabled
                val cache = receiver as DiskLruCache
                if (enabled && !Thread.holdsLock(cache)) {
                    val message = "Thread " + Thread.currentThread().name + " MUST hold lock on " + cache
                    throw AssertionError(message)
                }
                cache.m_3 = true
                Unit
            }
            16 -> {
                // Any Number is accepted and truncated by toInt, so 2.9 becomes index 2.
                val index = (p1 as Number).toInt()
                val builder = receiver as PersonCollageWithSeparatorBuilder
                ViewImageLoader(builder, index)
            }
            17 -> {
                val info = receiver as PermissionInfo
                // Pairs the captured info with the argument exactly as given; p1 is not cast.
                DataPermissionInfo(info, p1)
            }
            18 -> {
                val info = p1 as PermissionInfo
                val mediator = receiver as ScopePermissionMediator
                // A scope with no entry in dataByScope yields an empty Observable that completes
                // without emitting, instead of calling the accessor.
                if (mediator.dataByScope.containsKey(info.scope)) {
                    ScopePermissionMediator.`_access$getDataObservable`(mediator, info)
                } else {
                    Observable.empty<Any>()
                }
            }
            19 -> {
                val view = p1 as View
                val dialog: Dialog? = (receiver as LauncherDialogFragment).dialog
                if (dialog != null) {
                    val window: Window? = dialog.window
                    // A ColorDrawable of color 0 is fully transparent, so the dialog window draws
                    // no background of its own.
                    window?.setBackgroundDrawable(ColorDrawable(0))
                }
                // Margins are applied to the root view before it is bound, with the same value on
                // all four sides.
                view.setMargins(8, 8, 8, 8)
                val binding = ZenroniaLauncherDialogFragmentBinding.bind(view)
                LauncherViewImpl(binding)
            }
            20 -> {
                val value = p1 as Boolean
                val enabled = (receiver as VersionServiceChecker).enabled.get()
                // The non-short-circuit and reads the enabled flag even when value is false. The
                // result is true only when both are true.
                value and enabled
            }
            21 -> {
                // Only a null owner clears the disposables; a non-null owner leaves them
                // untouched.
                if ((p1 as LifecycleOwner?) == null) {
                    (receiver as AccountToolbarHelper).disposables.clear()
                }
                Unit
            }
            22 -> {
                // The focus value is ignored, so every change triggers onChange.
                p1 as Boolean
                (receiver as BaseInputViewController).updateFocusCallback.onChange()
                Unit
            }
            23 -> {
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // dialog is shown through the fragment's child manager.
                val fragment = p1 as Fragment
                (receiver as LockSettingsRouter).bioEnrollHelper
                    .showBioEnrollDialog(fragment.requireContext(), fragment.childFragmentManager)
                Unit
            }
            24 -> {
                // The list's contents are ignored, and the interactor's currentPersonalAccount is
                // returned.
                p1 as List<*>
                (receiver as SessionInteractor).currentPersonalAccount
            }
            // True only when the info's scope equals the captured scope.
            25 -> (p1 as PermissionInfo).scope == (receiver as PermissionScope)
            // Compares levels through compareTo and is true when the info's level is at or above
            // the captured one.
            26 -> (p1 as PermissionInfo).level >= (receiver as PermissionLevel)
            27 -> {
                val list = p1 as ArrayList<Nothing>
                // Delegates to the service obtained through the decorator's accessor and returns
                // its result for the given list.
                PermissionServiceDecorator.`_access$getService`(receiver as PermissionServiceDecorator)
                    .getPermissions(list)
            }
            28 -> {
                // The argument only passes through a Void cast, and CameraX's initializeFuture is
                // returned.
                p1 as Void?
                (receiver as CameraX).initializeFuture
            }
            else -> {
                // Reads the second element, so a list shorter than two throws
                // IndexOutOfBoundsException, and that element must be an XEvent. Its timestamp is
                // then passed to convertToSeconds through the detector's accessor.
                val timestamp = ((p1 as List<*>)[1] as XEvent).timestamp
                ShakeDetector.`_access$convertToSeconds`(receiver as ShakeDetector, timestamp)
            }
        }
    }
}
