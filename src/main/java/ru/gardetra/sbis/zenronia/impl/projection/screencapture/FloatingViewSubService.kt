/*
 * Shows a draggable overlay panel with a session timer, a recording mark and a loading indicator
 * while a session is in progress and the activity watched by activityLifecycleWatcher is not
 * started. start() subscribes to recording and session callbacks and pushes the session state into
 * a replaying shared flow. Combining that flow with the activity state and overlay availability
 * decides whether createFloatingView or removeFloatingView runs. createFloatingView inflates and
 * attaches the panel, caches its child views and starts a periodic job that redraws the timer
 * through spanTimer; removeFloatingView undoes all of it, and destroy calls it.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnRecordingStateChangedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.SubService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher
import ru.gardetra.sbis.zenronia.impl.utills.launchPeriodicAsync

import timber.log.Timber

internal class FloatingViewSubService @AssistedInject constructor(
    @Assisted val context: Context,
    private val adminService: Lazy<ZenroNiaService>,
    private val mainActivityRouter: MainActivityRouter,
    val settingsInteractor: ZenroNiaSettingsInteractor
) : SubService() {

    /**
     * Field-injected, so it must be injected before createFloatingView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var clientWindowInterface: ClientWindowInterface

    @Inject
    internal lateinit var systemActionsManagerAdapter: SystemActionsManagerAdapter

    @Inject
    internal lateinit var activityLifecycleWatcher: ActivityLifecycleWatcher

    /**
     * Used both to inflate the panel and to resolve the contrast text color, so both follow the
     * same dark theme.
     */
    private val themeWrapper = ContextThemeWrapper(context, R.style.ZenroNiaDefaultDarkTheme)

    /**
     * replay = 1 lets collectors started later in start() still receive the latest session state,
     * whether they subscribe before or after the initial emit.
     */
    val sharedFlow = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Non-null once inflated and reset to null only by removeFloatingView; being non-null does not
     * mean it is attached.
     */
    internal var floatingView: ViewGroup? = null
    private var recImage: ImageView? = null
    private var loadingIndicator: SbisLoadingIndicator? = null

    private var timerView: SbisTextView? = null
    private var timerJob: Job? = null
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * Set only in start(); until then, addView and updateViewLayout calls are skipped by the
     * null-safe calls.
     */
    internal var windowManager: WindowManager? = null

    internal fun createFloatingView() {
        // Adding an already attached view to the window manager again would fail, and without
        // overlay permission for parent nothing can be shown.
        if (floatingView?.isAttachedToWindow == true || !Settings.canDrawOverlays(parent)) return
        // An inflated view is reused only when it exists but is detached; after removeFloatingView
        // it is inflated again.
        if (floatingView == null) {
            floatingView =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).cloneInContext(themeWrapper)
                    .inflate(R.layout.zenronia_floating_view, null) as ViewGroup
        }
        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26; older versions use
        // TYPE_PHONE.
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath while the panel still gets
        // its own touches.
        val params = WindowManager.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            type,
            FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // Pinned to the right edge; params.y is then an offset from the vertical center, which the
        // drag handler changes.
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        floatingView?.let {
            windowManager?.addView(it, params)
        }
        floatingView?.let {
            // Looked up on every creation because removeFloatingView clears these references.
            timerView = it.findViewById(R.id.zenronia_floating_view_timer)
            recImage = it.findViewById(R.id.zenronia_floating_view_rec)
            loadingIndicator = it.findViewById(R.id.zenronia_floating_view_loading_indicator)
        }
        // The recording callback reports only changes, so the current state is applied once here.
        if (clientWindowInterface.model.isRecording) showRecImage() else hideRecImage()
        // Read once per creation; each timer tick measures from this value.
        val sessionStartTimeSummary = clientWindowInterface.model.sessionStartTimeSummary?.time
        timerJob = scope.launchPeriodicAsync {
            // Example: a start time 125 000 ms ago gives 125 s and the text "02:05 ". With no
            // start time the text is "00:00 " and the second argument is true, which picks the
            // dimmed color in spanTimer. spanTimer's fixed offsets expect this six-character
            // shape.
            val elapsedSeconds = sessionStartTimeSummary?.let { (System.currentTimeMillis() - it) / 1000 } ?: 0L
            spanTimer(
                String.format(Locale.ROOT, "%02d:%02d ", elapsedSeconds / 60, elapsedSeconds % 60),
                sessionStartTimeSummary == null
            )
        }
        // A confirmed single tap opens the main activity. Dragging does not count as a tap,
        // because the detector confirms only a tap without movement.
        gestureDetector = GestureDetectorCompat(context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    Timber.i("click_panel, allowRemoteControl = ${adminService.get().settings.allowRemoteControl}")
                    mainActivityRouter.startMainActivity(parent)
                    return true
                }
            })

        // Lets the panel be dragged vertically
        floatingView?.setOnTouchListener(object : View.OnTouchListener {
            // This is the same params object passed to addView, so changing y and calling
            // updateViewLayout moves the attached window.
            val floatWindowLayoutUpdateParam: WindowManager.LayoutParams = params
            var y = 0.0
            var py = 0.0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Screen-relative rawY is used because the view moves under the finger.
                        // Example: window y 0, press at rawY 500, move to 620 gives y = 120 px.
                        y = floatWindowLayoutUpdateParam.y.toDouble()
                        py = event.rawY.toDouble()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        floatWindowLayoutUpdateParam.y = (y + event.rawY - py).toInt()
                        windowManager?.updateViewLayout(v, floatWindowLayoutUpdateParam)
                    }
                }

                // Every event also reaches the gesture detector so taps are recognised. Returning
                // true consumes the whole sequence.
                gestureDetector?.onTouchEvent(event)

                return true
            }
        })
    }

    /**
     * Both loading helpers do nothing while the panel is not created, because loadingIndicator is
     * null then.
     */
    internal fun hideLoading() {
        loadingIndicator?.apply {
            isEnabled = false
            visibility = View.GONE
        }
    }

    internal fun showLoading() {
        loadingIndicator?.apply {
            isEnabled = true
            visibility = View.VISIBLE
        }
    }

    /**
     * Characters 0–3 ("MM:") get one size and 3–6 ("SS ") another. When the second argument is
     * false, only "MM:" gets the theme contrast color; when it is true, all six characters get the
     * 40 % white palette color. A string shorter than six characters makes setSpan throw.
     */
    internal fun spanTimer(formattedTimer: String, sessionInProgress: Boolean) {
        val stringBuilder = SpannableString(formattedTimer)
        val sizeTextHours =
            parent.resources.getDimensionPixelSize(R.dimen.zenronia_text_size_14_floating_view_seconds)
        val sizeTextMinutes =
            parent.resources.getDimensionPixelSize(R.dimen.zenronia_text_size_16_floating_view_minutes)
        // Built only while timerView exists; the lambda's context is not used beyond that check.
        val colorSecondTextSecondsForeground = timerView?.context?.let {
            ForegroundColorSpan(
                ThemeUtil.getThemeColorInt(
                    themeWrapper, RDesign.attr.contrastTextColor
                )
            )
        }

        val colorTextFirstSecondsForeground = timerView?.context?.let {
            ContextCompat.getColor(
                context, RDesign.color.palette_alpha_color_white40
            )
        }?.let {
            ForegroundColorSpan(
                it
            )
        }

        stringBuilder.setSpan(AbsoluteSizeSpan(sizeTextMinutes), 0, 3, 0)
        stringBuilder.setSpan(AbsoluteSizeSpan(sizeTextHours), 3, 6, 0)
        if (!sessionInProgress) {
            stringBuilder.setSpan(colorSecondTextSecondsForeground, 0, 3, 0)
        } else {
            stringBuilder.setSpan(colorTextFirstSecondsForeground, 0, 6, 0)
        }
        timerView?.text = stringBuilder
    }

    /**
     * Can be called when nothing is shown, since each step is null-guarded. Clearing the
     * references makes the next createFloatingView inflate fresh views. Cancelling the job stops
     * writes to the detached timer.
     */
    fun removeFloatingView() {
        if (floatingView?.isAttachedToWindow == true) windowManager?.removeView(floatingView)
        recImage = null
        loadingIndicator = null
        timerView = null
        gestureDetector = null
        floatingView = null
        timerJob?.cancel()
        timerJob = null
    }

    override fun destroy() {
        super.destroy()
        timerJob?.cancel()
        timerJob = null
        removeFloatingView()
    }

    internal fun hideRecImage() {
        recImage?.apply {
            isEnabled = false
            visibility = View.GONE
        }
    }

    internal fun showRecImage() {
        recImage?.apply {
            isEnabled = true
            visibility = View.VISIBLE
        }
    }

    override fun start() {
        // Must run before createFloatingView can attach anything.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // This local interface, obtained from the service, receives the subscriptions.
        // createFloatingView reads the injected field instead.
        val adminService = adminService.get()
        val clientWindowInterface = adminService.clientWindowInterface

        subscriptions.add(
            clientWindowInterface.onRecordingStateChanged().subscribe(
                object : OnRecordingStateChangedCallback("FloatingViewSubService-OnRecordingStateChangedCallback") {
                    override fun onEvent(isRecordingNow: Boolean) {
                        // View changes are made inside scope rather than directly in the callback.
                        scope.launch {
                            if (isRecordingNow) showRecImage() else hideRecImage()
                        }
                    }
                }
            )
        )

        subscriptions.add(
            clientWindowInterface.onSessionStateChange().subscribe(
                object : OnSessionStateChangeCallback("FloatingViewSubService-OnSessionStateChangeCallback") {
                    override fun onEvent(model: ClientWindowModel) {
                        // A reconnecting session counts as in progress, so the panel stays during
                        // reconnection.
                        val sessionInProgress =
                            model.isThereSessionInProgress() || model.isReconnectingSession
                        Timber.i("sessionInProgress = $sessionInProgress")
                        scope.launch {
                            sharedFlow.emit(sessionInProgress)
                        }
                    }
                }
            )
        )

        // Seeds the flow with the current state, because the session callback fires only on
        // changes.
        scope.launch {
            val model = clientWindowInterface.model
            sharedFlow.emit(model.isThereSessionInProgress() || model.isReconnectingSession)
        }

        scope.launch {
            // Rebuilds the panel on rotation, only when one exists. The fresh params reset any
            // drag offset.
            systemActionsManagerAdapter.rotateAction.collect {
                if (floatingView != null) {
                    removeFloatingView()
                    createFloatingView()
                }
            }
        }

        scope.launch {
            // Example: while the activity is started, the result is false and the panel is
            // removed. It appears only when the activity is not started, a session is in progress
            // and the settings allow overlays.
            combine(activityLifecycleWatcher.activityIsStarted, sharedFlow) { activityIsStarted, sessionInProgress ->
                !activityIsStarted && sessionInProgress && settingsInteractor.isOverlayAvailable(context)
            }.collect { showFloatingView ->
                if (showFloatingView) createFloatingView() else removeFloatingView()
            }
        }

        // When the session ends, the loading indicator is hidden, whatever the reconnect state
        // was.
        scope.launch {
            sharedFlow.collect { sessionInProgress ->
                if (!sessionInProgress) hideLoading()
            }
        }

        scope.launch {
            // Ignores the emitted value and reads the live model, showing loading only while
            // reconnecting.
            sharedFlow.collect {
                if (clientWindowInterface.model.isReconnectingSession) showLoading() else hideLoading()
            }
        }
    }
}
