/*
 * Wraps many small zero-argument actions behind one function type. The constructor stores a target
 * object and an integer kind, and invoke casts the target to the type that kind expects and runs
 * the matching step. Branches run for their side effects return Unit, while the others return a
 * built object, an iterator, a flag or a looked-up value. The kind must match the target's runtime
 * type, because a mismatched pair fails with ClassCastException only when invoke runs. Every kind
 * outside 0 to 28 falls into the last branch.
 */
package deferred

import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.application_tools.leak.deployLeakCanary
import ru.gardetra.sbis.base_app_components.multiprocess.steps.DefaultEntryPointInitStep
import ru.gardetra.sbis.base_app_initializers.initializers.BlockingInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.controller_utils.loading.StartupExposer
import ru.gardetra.sbis.crud3.SectionMapperWrapper
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.design.list_utils.util.ListHeaderElevationHelper
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.adapter.SbisAdapter
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebViewVM
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.vms.AuthPinRepo
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvi_extension.internal.AndroidStore
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter
import ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity
import ru.gardetra.sbis.zenronia.impl.input.InputService
import ru.gardetra.sbis.zenronia.impl.input.ZenroNiaAccessibilityService

/**
 * target is held in a val for the wrapper's whole lifetime, so the wrapped fragment, activity,
 * service or view stays reachable until the wrapper itself is dropped.
 */
class DeferredAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch returns directly, and the side-effect branches return Unit explicitly, so a
        // caller expecting a value gets Unit rather than null.
        when (kind) {
            0 -> {
                (target as AuthWebViewVM).refresh()
                return Unit
            }
            1 -> {
                (target as ContainerMovableFragment).supportFragmentManager.popBackStack()
                return Unit
            }
            2 -> {
                // A new object is built from the launcher on each call and nothing is cached, so
                // two invokes give two separate instances.
                return `ActivityResultCallerLauncher$resultContract$2$1`(target as ActivityResultCallerLauncher)
            }
            3 -> {
                // launch only schedules the block on StartupExposer.scope and returns at once, so
                // returning Unit here does not mean the block for this string has run yet.
                StartupExposer.scope.launch(block = StartupSignalEmitter(target as String))
                return Unit
            }
            4 -> {
                // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context.
                // The provider obtained from featureProvider must be a MainActivityProvider, or
                // the cast throws.
                return ((target as MainActivityRouter).featureProvider.get() as MainActivityProvider).getMainActivityIntent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            5 -> {
                (target as SbisList).pendingAction = null
                return Unit
            }
            6 -> {
                (target as AndroidStore<*, *, *>).labelBuffer.clear()
                return Unit
            }
            7 -> {
                deployLeakCanary((target as Application))
                return Unit
            }
            8 -> {
                val f = (target as DefaultEntryPointInitStep)
                // Both values come from the same step, so doAfterInit receives that step's own
                // plugin manager.
                f.baseSabyApp.doAfterInit(f.pluginManager)
                return Unit
            }
            9 -> {
                // Reading value forces the lazy mapper at this point, so the cost of creating it
                // falls on the first invoke of this kind.
                return SectionMapperWrapper(((target as Lazy<ItemInSectionMapper>)).value)
            }
            // The position is fixed, so this kind only ever reports removal of the first item.
            10 -> {
                (target as SbisAdapter).notifyItemRemoved(0)
                return Unit
            }
            11 -> {
                // The caller gets whatever setValue returns, not the event object.
                return ((target as FlashCallFragment).popPhoneEvent).setValue(Unit)
            }
            12 -> {
                // The default separator color is resolved against the provider's own context, so
                // that context's theme decides the result.
                return SeparatorColor.DEFAULT.getValue((target as ColorProvider).context)
            }
            13 -> {
                val f = (target as ShareFileActivity)
                // Each call creates a new factory and manager bound to this activity instance.
                return f.shareFileManagerFactoryFactory.create(f).createShareFileManager()
            }
            14 -> {
                // Kinds 14 to 18 and 28 only adapt an array or char sequence into an Iterator; an
                // empty input gives an iterator whose hasNext is false at once.
                return (target as Array<*>).iterator()
            }
            15 -> {
                return (target as FloatArray).iterator()
            }
            16 -> {
                return (target as DoubleArray).iterator()
            }
            17 -> {
                return (target as BooleanArray).iterator()
            }
            18 -> {
                return (target as CharArray).iterator()
            }
            19 -> {
                // the clipboard detector is only created on API 29 and newer
                return if (Build.VERSION.SDK_INT >= 29) {
                    // Below API 29 the target is never cast, so any object is accepted there and
                    // the result is null, which callers must handle.
                    val f = (target as InputService)
                    f.clipboardChangedDetectorFactory.create(f.clipboardStateManager)
                } else {
                    null
                }
            }
            // onCreate is called directly, outside the system lifecycle, so it runs again on every
            // invoke of this kind.
            20 -> {
                (target as ZenroNiaAccessibilityService).onCreate()
                return Unit
            }
            // Only stops listening; nothing in this class starts the listener again.
            21 -> {
                (target as CollectionViewModelImpl<*>).collectionWrapper.stopListenToCollection()
                return Unit
            }
            22 -> {
                val f = (target as ListHeaderElevationHelper)
                // The non-null assertion throws NullPointerException while headerView is unset.
                // Otherwise getDimension returns pixels, so a 4dp resource on a density-2 screen
                // yields 8.0f.
                return f.headerView!!.resources.getDimension(f.elevationRes)
            }
            23 -> {
                // Returns true on phones and false on tablets. requireContext throws
                // IllegalStateException if the fragment is not attached.
                return (!DeviceConfigurationUtils.isTablet((target as HostFragment).requireContext()))
            }
            24 -> {
                return ((target as AuthDialogParams).getButtons())
            }
            25 -> {
                val f = (target as BlockingInitializer)
                val z = f.delayedControllerInitialization
                val action = f.doAfterControllerAction
                // Wraps f.initStatus together with the name and getter signature of
                // MutableStateFlow.value. The invoker receives this object, not a status value
                // read at this point.
                val initStatusGetter = StylePropertyReference(
                    0,
                    f.initStatus,
                    MutableStateFlow::class.java,
                    "value",
                    "getValue()Ljava/lang/Object;",
                    5,
                )
                // Each call builds a fresh invoker from the initializer's field values as they are
                // now.
                return PostSyncActionInvoker(z, initStatusGetter, action)
            }
            26 -> {
                // Same assembly as kind 25, but for the concurrent initializer; only the receiver
                // type and the last constructor argument differ.
                val f = (target as ConcurrentBlockingInitializer)
                val z = f.delayedControllerInitialization
                val action = f.doAfterControllerAction
                val initStatusGetter = StylePropertyReference(
                    0,
                    f.initStatus,
                    MutableStateFlow::class.java,
                    "value",
                    "getValue()Ljava/lang/Object;",
                    7,
                )
                return PostSyncActionInvoker(z, initStatusGetter, action)
            }
            27 -> {
                // Returns the repository itself; the cast only checks its type.
                return (target as AuthPinRepo)
            }
            28 -> {
                return (target as CharSequence).iterator()
            }
            else -> {
                // Any kind not listed, including negatives, ends here. It returns the runtime
                // class's name, so a subclass reports its own name rather than
                // TrackingEntryPointActivity.
                return (target as TrackingEntryPointActivity).javaClass.name
            }
        }
    }
}
