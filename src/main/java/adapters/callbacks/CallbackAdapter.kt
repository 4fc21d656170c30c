/*
 * Routes callbacks from many Android, CameraX, RxJava and app interfaces to one stored target
 * object, casting it to whatever type the called interface needs. Methods with several branches
 * (two-argument apply, attachCompleter, create, one-argument test) choose one by kind. All other
 * methods ignore kind and always cast target to a single type. Callers must therefore pair the
 * target's type with both the kind and the interface method they invoke, or a ClassCastException
 * is thrown at call time.
 */
package adapters.callbacks

import android.animation.AnimatorSet
import android.content.ClipData
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.c_2
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession
import androidx.camera.camera2.internal.i
import androidx.camera.camera2.internal.n_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.video.internal.encoder.p_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.animation.AnimatableView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate
import java.util.Objects
import q.E_2
import q.G0_2
import q.G_2
import q.K_2
import q.L_2
import q.O_2
import q.Q_2
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.common.data.DependencyCreator
import ru.gardetra.sbis.design.container.locator.ScreenLocator
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.icon.NavigationIconViewModelImpl
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import camera2.a_2

/**
 * Общий адаптер обратных вызовов, конкретное поведение выбирается по [kind]
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    private val target: Any?,
    private val kind: Int
) : BiFunction<Any, Any, Any>,
    CallbackToFutureAdapter.Resolver<Any?>,
    CameraCharacteristicsProvider,
    ForceCloseCaptureSession.OnConfigured,
    Function3<Any, Any, Any, Any>,
    DependencyCreator<Any?>,
    FragmentResultListener,
    BiPredicate<Any, Any>,
    Toolbar.OnMenuItemClickListener,
    CompletableOnSubscribe,
    Predicate<Any>,
    InputConnectionCompat.OnCommitContentListener,
    CanvasCompat.CanvasOperation,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AnimatableView.Listener {

    /**
     * Fixes kind at 5 with the capture config builder as target, so attachCompleter registers a
     * capture callback on that builder.
     */
    constructor(owner: L_2, builder: CaptureConfig.Builder) : this(builder, 5)

    /**
     * Kind 0 casts both arguments to Boolean before calling target; every other kind treats target
     * as a two-argument lambda producing a NavigationItemLabel.
     */
    override fun apply(first: Any, second: Any): Any = when (kind) {
        0 -> (target as BooleanAndOperator).invoke(first as Boolean, second as Boolean)
        else -> (target as (Any, Any) -> NavigationItemLabel).invoke(first, second)
    }

    /**
     * Each branch hands the completer on or completes it, then returns a string that
     * CallbackToFutureAdapter uses only as a debug tag for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        1 -> {
            val control = target as Camera2CameraControlImpl
            // The completer goes into the task, and the task runs on control's executor b, so this
            // branch never completes the future itself.
            val task = p_2(23, control, completer)
            control.b.execute(task)
            "updateSessionConfigAsync"
        }
        3 -> {
            val task = target as E_2
            // The completer is handed to the focus metering control before the AE precapture start
            // is reported on b, keeping that order.
            task.a.focusMeteringControl.f(completer)
            task.b.onAePrecaptureStarted()
            "AePreCapture"
        }
        4 -> {
            (target as G_2).b.i.c()
            // The future completes immediately with null, right after c() on the target's nested i
            // returns.
            completer.set(null)
            "invokePostCaptureFuture"
        }
        5 -> {
            // The future is left pending here; only the K_2 wrapper, once added to the builder,
            // holds the completer.
            val callback = K_2(completer)
            (target as CaptureConfig.Builder).addCameraCaptureCallback(callback)
            "submitStillCapture"
        }
        // Stores the completer on the target's field a and returns without completing it.
        6 -> {
            (target as c_2).a = completer
            "waitFor3AResult"
        }
        7 -> {
            val task = target as O_2
            // Both paths complete with null. For example, when shouldUseFlashModeTorch() is true,
            // a.c(true) runs first and only then is null set.
            if (!task.e.shouldUseFlashModeTorch()) {
                completer.set(null)
            } else {
                Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                task.a.c(true)
                completer.set(null)
            }
            "EnableTorchInternal"
        }
        // The torch control receives the completer together with true, and the future is not
        // completed in this branch.
        8 -> {
            (target as Q_2).a.torchControl.a(completer, true)
            "TorchOn"
        }
        else -> {
            // Reached for any kind not listed above, such as 0 or 2; it stores the completer on
            // the listener's field b, and the tag embeds the listener's toString().
            val listener = target as a_2
            listener.b = completer
            "RequestCompleteListener[$listener]"
        }
    }

    /**
     * Kinds 11, 26 and 27 pick their companion; any other kind falls back to AuthService.
     */
    override fun create(): Any? = when (kind) {
        11 -> (target as ILockScreen.Companion).instance()
        26 -> (target as PersonDetailedController.Companion).instance()
        27 -> (target as IUserService.Companion).instance()
        else -> (target as AuthService.Companion).instance()
    }

    /**
     * Kind is ignored; lookup is delegated unchanged to the wrapped characteristics.
     */
    override fun <T> get(key: CameraCharacteristics.Key<T>): T? =
        (target as CameraCharacteristicsCompat).get(key)

    /**
     * Starts the target AnimatorSet each time the animatable view reports that its animation
     * ended.
     */
    override fun onAnimationEnd() {
        (target as AnimatorSet).start()
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Holds the caller's bundle, or a copy of it once permission info must be added.
        var extras = opts
        // Флаг 1 - IME передаёт право чтения URI контента
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            // On API 25+ with flag bit 1 set, failing to obtain read permission aborts with false,
            // so nothing reaches the view.
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = inputContentInfo.unwrap() as Parcelable
            // Copies the bundle instead of writing into the caller's opts; a null opts becomes a
            // fresh bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // Источник 2 - метод ввода
        val payload = ContentInfoCompat.Builder(clip, 2).setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras).build()
        // performReceiveContent returns the part the view did not handle, so true means all of the
        // payload was consumed.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as LockHostDialogFragment
        // A result without a lock action maps to null and is ignored.
        when (val action = result.getKeySpec(mainLockActionKeySpec)) {
            is LockAction.ShowAuthScreen -> {
                // When back is available, the auth screen is pushed on the back stack so back
                // returns to the previous child; otherwise it simply replaces it.
                val backAvailable = action.isBackAvailable
                val hostFragment = (AuthLockPlugin.loginSingletonComponent.get() as BaseLoginSingletonComponent)
                    .loginInterface.getHostFragment(true, backAvailable)
                val transaction = fragment.childFragmentManager.beginTransaction()
                    .replace(R.id.auth_lock_host_container_id, hostFragment, "MAIN_AUTH_TAG")
                if (backAvailable) {
                    transaction.addToBackStack("MAIN_AUTH_TAG")
                }
                transaction.commit()
            }
            // Uses add rather than replace, and always records a back stack entry, so popping
            // reveals the fragment underneath.
            LockAction.ShowAllUsersScreen -> {
                val allUsersFragment = AllUsersFragment.create(AllUsersCase.INTERNAL)
                fragment.childFragmentManager.beginTransaction()
                    .add(R.id.auth_lock_host_container_id, allUsersFragment, "AllUsersFragment")
                    .addToBackStack("AllUsersFragment").commit()
            }
            LockAction.Unlocked -> fragment.onAccountLogin()
            null -> Unit
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean =
        (target as Fragment).onOptionsItemSelected(item)

    /**
     * The search bar is focusable in touch mode exactly while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = enabled
    }

    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }

    /**
     * Calculates the position, pushes it to offsetSubject, and only after onNext returns completes
     * the emitter.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val locator = target as ScreenLocator
        locator.offsetSubject.onNext(locator.positionCalculator.calculate(locator.positionParams))
        emitter.onComplete()
    }

    /**
     * Kind 18 delegates to a predicate lambda; kind 22 and all others cast the value to Boolean,
     * which throws for non-Boolean input.
     */
    override fun test(value: Any): Boolean = when (kind) {
        18 -> (target as (Any) -> Boolean).invoke(value)
        22 -> value as Boolean
        else -> value as Boolean
    }

    override fun run(session: SynchronizedCaptureSession) {
        val sessionImpl: n_2 = target as G0_2
        // Fails with a NullPointerException before any repository state changes if f is missing.
        Objects.requireNonNull(sessionImpl.f)
        val repository: i = sessionImpl.b
        // Under the lock on repository.b, the session moves into collection c and out of
        // collection e.
        synchronized(repository.b) {
            repository.c.add(sessionImpl)
            repository.e.remove(sessionImpl)
        }
        // Закрываем сессии, созданные раньше текущей
        for (other in repository.b() as List<SynchronizedCaptureSession>) {
            if (other === sessionImpl) {
                break
            }
            other.finishClose()
        }
        // The configured session reaches f.c only after earlier sessions were asked to finish
        // closing.
        sessionImpl.f.c(session)
    }

    /**
     * Kind is ignored; always treats target as a three-argument lambda building an IconModel.
     */
    override fun apply(first: Any, second: Any, third: Any): Any =
        (target as (Any, Any, Any) -> NavigationIconViewModelImpl.IconModel).invoke(first, second, third)

    /**
     * Kind is ignored; always treats target as a two-argument predicate lambda.
     */
    override fun test(first: Any, second: Any): Boolean =
        (target as (Any, Any) -> Boolean).invoke(first, second)
}
