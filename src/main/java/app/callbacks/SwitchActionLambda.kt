/*
 * Packs a target object and an integer kind into a no-argument function. invoke casts the target
 * to the type that kind expects, does one piece of work with it, and returns the result, or Unit
 * for actions. Branches cover service creation, storage paths, drawers and view helpers, fragment
 * argument reads, certificate lists and error reporting. Each branch is independent and shares no
 * state beyond the target. A target that does not match its kind throws ClassCastException at
 * invoke time. Any kind above 28, or below 0, is treated as a MoneyInputViewController, and its
 * text watcher is returned.
 */
package app.callbacks

import android.graphics.Rect
import android.os.Build
import android.os.ParcelUuid
import android.widget.ImageView
import androidx.datastore.core.okio.OkioStorage
import androidx.fragment.app.Fragment
import app.login.args.BundleArgs
import app.ui.callbacks.NoInternetProducer
import io.appmetrica.analytics.AppMetrica
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import okhttp3.internal.connection.RealConnection
import okio.Path
import ru.gardetra.sbis.auth_social.manager.SocialAuthPrefs
import ru.gardetra.sbis.design.buttons.base.utils.drawers.CounterDrawer
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.checkbox.drawers.IconDrawableContentDrawer
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile.person.controller.PersonViewControllerImpl
import ru.gardetra.sbis.design.profile.personcollage.controller.CollageGridViewControllerImpl
import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer as CollageCounterDrawer
import ru.gardetra.sbis.design.profile.personcollagelist.util.FontSizeForBoundsSize
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile.titleview.utils.SbisAppBarTitleViewHelper
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.view.input.mask.ip.IpInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.ip.api.IpInputViewController
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewController
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService
import ru.gardetra.sbis.entrypoint_guard.service.enhanced.EntryPointEnhancedService
import ru.gardetra.sbis.entrypoint_guard.service.intent.EntryPointIntentService
import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository
import ru.gardetra.sbis.onboarding_tour.databinding.OnboardingTourFragmentBinding
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator
import ru.gardetra.sbis.permission.service.`PermissionServiceDecorator$subscription$2$1`
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherDialogFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaAdapter
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.data.Version

class SwitchActionLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 3, 6 and 10 call the onCreate accessor of the matching entry-point service
        // class and discard its result.
        0 -> {
            EntryPointService.`_access$onCreate$s_646160747`(target as EntryPointService)
            Unit
        }
        1 -> {
            val storage = target as OkioStorage<*>
            // producePath is called again on every invoke, so the path is never cached here.
            val path: Path = storage.producePath.invoke()
            // Only absolute paths pass. A relative result such as data/prefs throws
            // IllegalStateException, and the message quotes both the producer and the path.
            if (!path.isAbsolute) {
                throw IllegalStateException(
                    "OkioStorage requires absolute paths, but did not get an absolute path from producePath = " +
                        "${storage.producePath}, instead got $path"
                )
            }
            // okio resolves dot segments here, so /a/./b/../c is returned as /a/c.
            path.normalized()
        }
        2 -> {
            val controller = target as SbisRoundButtonController
            // A new drawer is built for the button on each invoke and seeded with the counter
            // value current at that moment.
            val drawer = CounterDrawer(controller.button)
            drawer.counter = controller.counter
            drawer
        }
        3 -> {
            EntryPointBoundService.`_access$onCreate$s_646160747`(target as EntryPointBoundService)
            Unit
        }
        4 -> (target as ZenroNiaHostViewModel).clientWindowProvider.clientWindowInterface
        5 -> {
            ZenroNiaViewModel.`_access$performCompleteAllButtonClick`(target as ZenroNiaViewModel)
            Unit
        }
        6 -> {
            EntryPointEnhancedService.`_access$onCreate$s_646160747`(target as EntryPointEnhancedService)
            Unit
        }
        // Yields true only when arguments exist and the start_from_saby_app flag is true. Missing
        // arguments or a missing key give false.
        7 -> (target as ZenroNiaHostFragment).arguments?.getBoolean("start_from_saby_app") == true
        // Kinds 8 and 13 hand back the target itself.
        8 -> target as ImageView
        9 -> {
            val controller = target as PersonViewControllerImpl
            // The factory gets the controller's context and params. Its result must be a
            // PersonImageView or the cast throws.
            controller.imageViewFactory.invoke(controller.imageViewContext(), controller.imageViewParams) as PersonImageView
        }
        10 -> {
            EntryPointIntentService.`_access$onCreate$s_646160747`(target as EntryPointIntentService)
            Unit
        }
        // Wraps the settings holder's app version in a new Version on each call.
        11 -> Version(VersionManager.`_access$getSettingsHolder`(target as VersionManager).appVersion)
        12 -> (target as OnboardingTourFragmentBinding).onboardingTourBlurShapes
        13 -> target as PinRepository
        14 -> {
            val controller = target as CollageGridViewControllerImpl
            // Unlike kind 9, this factory receives only the view's context.
            controller.imageViewFactory.invoke(controller.view.context) as PersonImageView
        }
        15 -> {
            val controller = target as LauncherController
            // Every subscription is disabled before the list is cleared, so no disabled entry
            // stays behind and no live one is dropped.
            for (subscription in LauncherController.`access$getSubscriptions$p`(controller)) {
                subscription.disable()
            }
            LauncherController.`access$getSubscriptions$p`(controller).clear()
            Unit
        }
        16 -> {
            val fragment: Fragment = target as LauncherDialogFragment
            // From API 33 the user id is read through BundleArgs. Older releases read the
            // "zenronia_user_id" parcelable directly. Both yield null when the fragment has no
            // arguments.
            if (Build.VERSION.SDK_INT >= 33) {
                // The value from readUserId is cast to ParcelUuid?, so a non-null value of another
                // type throws ClassCastException.
                fragment.arguments?.let { BundleArgs.readUserId(it) as ParcelUuid? }
            } else {
                fragment.arguments?.getParcelable<ParcelUuid>("zenronia_user_id")
            }
        }
        17 -> {
            val scope = target as ProducerScope<*>
            // The producer coroutine is launched inside the scope itself, so it is cancelled
            // together with that scope.
            scope.launch(block = NoInternetProducer(scope, null))
            Unit
        }
        18 -> {
            // The !! throws NullPointerException for a connection without a TLS handshake. Each
            // peer certificate is then cast to X509Certificate.
            val handshake = (target as RealConnection).handshake()!!
            handshake.peerCertificates.map { it as X509Certificate }
        }
        19 -> {
            val drawer = target as CollageCounterDrawer
            // Every PhotoSize except UNSPECIFIED yields one pair of bounds size and counter text
            // size for the drawer's context, sorted by ascending bounds size. For example, bounds
            // of 96, 24 and 48 px come out as 24, 48, 96. A size missing either dimension throws
            // NullPointerException through !!.
            PhotoSize.values()
                .filter { it != PhotoSize.UNSPECIFIED }
                .map { size ->
                    FontSizeForBoundsSize(
                        size.photoImageSize!!.getDimenPx(drawer.context),
                        size.collageCounterTextSize!!.getScaleOffDimen(drawer.context)
                    )
                }
                .sortedBy { it.boundsSize }
        }
        20 -> SbisAppBarTitleViewHelper((target as SbisTitleView).binding)
        21 -> {
            val drawer = target as IconDrawableContentDrawer
            val drawable = drawer.drawable
            // The bounds form a square at the origin, so iconSize 24 gives Rect(0, 0, 24, 24). The
            // same drawable obtained from the drawer is returned.
            drawable.setBounds(Rect(0, 0, drawer.iconSize, drawer.iconSize))
            drawable
        }
        // Kinds 22 and 24 build a new watcher per call. The phone watcher also gets the
        // controller's value-changed watcher.
        22 -> IpInputViewTextWatcher((target as IpInputViewController).baseInputView)
        // Subscribes a new subscriber to dataRefreshed and returns whatever subscribe yields.
        23 -> PermissionServiceDecorator.`_access$getService`(target as PermissionServiceDecorator)
            .dataRefreshed()
            .subscribe(`PermissionServiceDecorator$subscription$2$1`())
        24 -> {
            val controller = target as PhoneInputViewController
            PhoneInputViewTextWatcher(controller.baseInputView, controller.valueChangedWatcher)
        }
        25 -> EvvaNiaAdapter(target as CoroutineScope)
        26 -> SocialAuthPrefs.`_access$getSharedPreferences`(target as SocialAuthPrefs)
        27 -> {
            val repository = target as SelectOrgRepository
            // The repository's current items are mapped at invoke time, so later changes to items
            // are not reflected in the result.
            SelectOrgRepository.`_access$map`(repository, repository.items)
        }
        28 -> {
            val throwable = target as Throwable
            // A throwable without a message is reported with empty message text, alongside the
            // throwable itself.
            AppMetrica.reportError(throwable.message ?: "", throwable)
            Unit
        }
        else -> (target as MoneyInputViewController).moneyTextWatcher
    }
}
