/*
 * Builds the view layer of an MVI screen that shows a broadcast in a TextureView, turns touches
 * and button clicks into store events and applies model changes to the layout. The constructor
 * sends every root touch to a GestureDetector. Its listener turns a long press into a right-click
 * MouseState and a tap outside an open menu into a motion-layout transition that closes it.
 * Buttons get TranslationClickListener instances with numeric action codes. The renderer diffs the
 * model fields one by one, and the video-size field refits the texture through the matrix shared
 * with ZoomMoveGestureProcessor. editText and job are shared state that is torn down whenever a
 * menu closes.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.zenronia.translation.TranslationClickListener
import motion.applyMotionState
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.mobile.remotecontrol.generated.EMouseButton
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.remotecontrol.generated.Point
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaTranslationFragmentBinding
import ru.gardetra.sbis.zenronia.impl.translation.store.MotionState
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationView.TranslationModel
import ru.gardetra.sbis.zenronia.impl.translation.ui.zoom.ZoomMoveGestureProcessor
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

/**
 * Suppresses the lint check raised by the root's setOnTouchListener in init.
 */
@SuppressLint("ClickableViewAccessibility")
internal class TranslationViewImpl(
    internal val binding: ZenroNiaTranslationFragmentBinding,
) : BaseMviView<TranslationModel, TranslationView.Event>(), TranslationView {

    /**
     * Optional input field; when a tap outside an open menu closes it, onSingleTapUp hides the
     * soft keyboard, removes this view from the motion layout and resets it to null.
     */
    internal var editText: SbisEditText? = null
    /**
     * Cancelled and set to null at the same points where editText is torn down.
     */
    internal var job: Job? = null
    private val gestureDetector = GestureDetector(binding.root.context, InitiatorClickListener())
    /**
     * Reads textureView, a getter over the constructor's binding, so it is already usable during
     * field initialization; its matrix is later overwritten by adjustAspectRatio.
     */
    private val zoomMoveProcessor = ZoomMoveGestureProcessor(textureView)
    /**
     * With one extra slot and DROP_OLDEST, emitting never suspends: a new value replaces an older
     * one that has not been taken yet, so a slow collector sees only the latest text.
     */
    internal val events = MutableSharedFlow<CharSequence>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Lazy, so the system service is looked up only on the first keyboard hide.
     */
    internal val inputMethodManager = lazy {
        binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and work
     * launched here runs on the IO dispatcher rather than the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        //Слушаем все нажатие на экран, чтобы скрыть меню, если нужно
        //То есть мы ждем нажатие вне capture области
        //Для управления мышью используем gestureDetector
        binding.root.setOnTouchListener { view, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            // The root always consumes the touch, so the whole gesture reaches the detector.
            view.performClick()
            true
        }


        // The three panels get the same background drawable resource, set in code.
        binding.zenroNiaRootMenu.zenroniaRootActiveWindow.setBackgroundResource(R.drawable.transition_flow_background)
        binding.zenroNiaZoomMenu.zenroniaFlowZoomCardContainer.setBackgroundResource(R.drawable.transition_flow_background)
        binding.zenroNiaDisplaysMenu.zenroniaDisplaysCardContainer.setBackgroundResource(R.drawable.transition_flow_background)
        // Each control gets its action code of TranslationClickListener.
        with(binding.zenroNiaTopMenu) {
            zenroniaHardwarePower.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 0))
            zenroniaHardwareNotify.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 1))
            zenroniaHardwareVolume.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 3))
            zenroniaHardwareRotation.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 4))
            zenroniaHardwareMenu.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 19))
            zenroniaHardwareLock.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 20))
        }
        binding.zenroNiaRootMenu.zenroniaButtonScale.root.setOnClickListener(TranslationClickListener(this, 2))
        binding.zenroNiaZoomMenu.zenroniaBackZoom.setOnClickListener(TranslationClickListener(this, 5))
        binding.zenroNiaZoomMenu.zenroniaZoomMinusContainer.setOnClickListener(TranslationClickListener(this, 6))
        binding.zenroNiaRootMenu.zenroniaButtonCommunicationQuality.root.setOnClickListener(TranslationClickListener(this, 7))
        binding.zenroNiaSbisBirdButton.setOnClickListener(TranslationClickListener(this, 8))
        binding.zenroNiaRootMenu.zenroniaTemporarySpaceOpenKeyboard.setOnClickListener(TranslationClickListener(this, 9))
        binding.zenroNiaRootMenu.zenroniaButtonRecording.root.setOnClickListener(TranslationClickListener(this, 10))
        binding.zenroNiaRecordingStop.setOnClickListener(TranslationClickListener(this, 11))
        binding.zenroNiaRecordingPause.setOnClickListener(TranslationClickListener(this, 12))
        binding.zenroNiaRootMenu.zenroniaButtonComputer.root.setOnClickListener(TranslationClickListener(this, 13))
        // Code 14 is also invoked from whenDisplayClickProcess, so tapping a display card acts
        // like this back button before the display event.
        binding.zenroNiaDisplaysMenu.zenroniaDisplaysBack.setOnClickListener(TranslationClickListener(this, 14))
        binding.zenroniaManagerBottomMenu.setOnClickListener(TranslationClickListener(this, 15))
        with(binding.zenroNiaBottomMenu) {
            zenroniaHardwareBack.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 16))
            zenroniaHardwareHome.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 17))
            zenroniaHardwareLast.setOnClickListener(TranslationClickListener(this@TranslationViewImpl, 18))
        }
        with(binding.zenroNiaDisplaysMenu) {
            // Indexes 0, 1 and 2 follow card order and are what GetCurrentDisplayEvent receives;
            // the displayCount and selectedDisplay renderers rely on the same list order.
            listOf(zenroniaDisplayFirst, zenroniaDisplaysSecond, zenroniaDisplayThird).forEachIndexed { index, view ->
                view.setOnClickListener(getClickListenerDisplays { whenDisplayClickProcess(index) })
            }
        }


    }

    /**
     * Each diff entry calls its setter only when that model property differs from the previously
     * rendered model, so unchanged fields cause no view work.
     */
    override val renderer: ViewRenderer<TranslationModel> = diff {
        diff(get = TranslationModel::motionState, set = {
            MotionState.startMotion(binding.zenroniaMotionLayout, it)
        })
        // A null size leaves the current transform as it is.
        diff(get = TranslationModel::translationViewSize, set = { size ->
            if (size != null) {
                adjustAspectRatio(textureView, size.width, size.height)
            }
        })
        // A null count is treated as 1. For example, displayCount 2 shows the first two cards and
        // hides the third, and a count of 3 or more shows all three.
        diff(get = TranslationModel::displayCount, set = { displayCount ->
            with(binding.zenroNiaDisplaysMenu) {
                listOf(zenroniaDisplayFirst, zenroniaDisplaysSecond, zenroniaDisplayThird).forEachIndexed { index, view ->
                    view.isVisible = index < (displayCount ?: 1)
                }
            }
        })
        // An index outside 0..2 leaves every card without a border; the drawable is fetched again
        // on each change.
        diff(get = TranslationModel::selectedDisplay, set = { selectedDisplay ->
            val border = ContextCompat.getDrawable(binding.root.context, R.drawable.zenronia_display_border)
            with(binding.zenroNiaDisplaysMenu) {
                listOf(zenroniaDisplayFirst, zenroniaDisplaysSecond, zenroniaDisplayThird).forEachIndexed { index, view ->
                    // Без выбранного дисплея рамкой отмечается первый
                    view.background = if (selectedDisplay == index || (selectedDisplay == null && index == 0)) border else null
                }
            }
        })
        diff(get = TranslationModel::showRecording, set = {
            binding.zenroniaRecordingGroup.isVisible = it
        })
    }

    /**
     * Обработка долгого нажатия (правая кнопка мыши) и нажатия вне открытого меню.
     */
    inner class InitiatorClickListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Fires while the finger is still down; a long press during a pinch is ignored so zooming
         * does not also right-click.
         */
        override fun onLongPress(e: MotionEvent) {
            if (zoomMoveProcessor.isScaling) return
            val width: Int = textureView.width
            val height: Int = textureView.height
            val x: Float = e.x
            val y: Float = e.y
            // Touch coordinates are divided by the texture size to give fractions: on a 1080x1920
            // texture, x=540 and y=480 give (0.5, 0.25).
            val point = Point(
                (x / width).toDouble(),
                (y / height).toDouble()
            )
            val mouseState = MouseState(
                point,
                true,
                EMouseButton.RIGHT,
                0
            )
            // A press followed by a release makes one right click; the release flips bIsPressed on
            // the same instance before the second dispatch.
            dispatch(TranslationView.Event.OnMouseChangedEvent(mouseState))
            mouseState.bIsPressed = false
            dispatch(TranslationView.Event.OnMouseChangedEvent(mouseState))
        }

        /**
         * Checks the zoom, root and displays menus in that order and handles only the first open
         * one that the tap falls outside of, returning true. A tap inside every open menu, or with
         * no menu open, returns false.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val isZoomOpen = binding.zenroNiaZoomMenu.root.visibility == View.VISIBLE
            val isRootOpen = binding.zenroNiaRootMenu.root.visibility == View.VISIBLE
            val isDisplaysOpen = binding.zenroNiaDisplaysMenu.root.visibility == View.VISIBLE
            val motionState = binding.zenroniaMotionLayout.currentState
            if (isZoomOpen) {
                val rect = Rect()
                binding.zenroNiaZoomMenu.root.getGlobalVisibleRect(rect)
                // rawX and rawY are compared because the rect is in global coordinates, not
                // relative to the root.
                if (!rect.contains(e.rawX.toInt(), e.rawY.toInt())) {
                    // The closing transition depends on the bottom-bar variant in the current
                    // motion state. In any other state no transition runs, but the teardown below
                    // still does.
                    when (motionState) {
                        R.id.low_menu_open_zoom_open -> {
                            applyMotionState(MotionState.LOW_MENU_OPEN_ZOOM_CLOSE_TO_BIRD, this@TranslationViewImpl)

                        }
                        R.id.low_menu_close_zoom_open -> {
                            applyMotionState(MotionState.LOW_MENU_CLOSE_ZOOM_CLOSE_TO_BIRD, this@TranslationViewImpl)

                        }
                        R.id.low_menu_off_zoom_open -> {
                            applyMotionState(MotionState.LOW_MENU_OFF_ZOOM_CLOSED_TO_BIRD, this@TranslationViewImpl)

                        }
                        else -> {

                        }
                    }
                    // Stops the job, then hides the keyboard while editText is still attached,
                    // because its window token is needed, and only then removes it from the
                    // layout.
                    job?.cancel()
                    job = null
                    editText?.let {
                        inputMethodManager.value.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        it.clearFocus()
                        it.isFocusable = false
                    }
                    binding.zenroniaMotionLayout.removeView(editText)
                    editText = null
                    return true
                }
            }
            if (isRootOpen) {
                val rect = Rect()
                binding.zenroNiaRootMenu.root.getGlobalVisibleRect(rect)
                if (!rect.contains(e.rawX.toInt(), e.rawY.toInt())) {
                    when (motionState) {
                        R.id.low_menu_open_root_open -> {
                            applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_CLOSE, this@TranslationViewImpl)

                        }
                        R.id.low_menu_close_root_open -> {
                            applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE, this@TranslationViewImpl)

                        }
                        R.id.low_menu_off_root_open -> {
                            applyMotionState(MotionState.LOW_MENU_OFF_ROOT_CLOSE, this@TranslationViewImpl)

                        }
                        else -> {

                        }
                    }
                    // Same teardown as for the zoom menu.
                    job?.cancel()
                    job = null
                    editText?.let {
                        inputMethodManager.value.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        it.clearFocus()
                        it.isFocusable = false
                    }
                    binding.zenroniaMotionLayout.removeView(editText)
                    editText = null
                    return true
                }
            }
            if (isDisplaysOpen) {
                val rect = Rect()
                binding.zenroNiaDisplaysMenu.root.getGlobalVisibleRect(rect)
                if (!rect.contains(e.rawX.toInt(), e.rawY.toInt())) {
                    when (motionState) {
                        R.id.low_menu_open_screen_open -> {
                            applyMotionState(MotionState.LOW_MENU_OPEN_SCREEN_TO_BIRD, this@TranslationViewImpl)

                        }
                        R.id.low_menu_close_screen_open -> {
                            applyMotionState(MotionState.LOW_MENU_CLOSE_SCREEN_TO_BIRD, this@TranslationViewImpl)

                        }
                        R.id.low_menu_off_displays_open -> {
                            applyMotionState(MotionState.LOW_MENU_OFF_SCREEN_TO_BIRD, this@TranslationViewImpl)

                        }
                        else -> {

                        }
                    }
                    // Same teardown as for the zoom menu.
                    job?.cancel()
                    job = null
                    editText?.let {
                        inputMethodManager.value.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        it.clearFocus()
                        it.isFocusable = false
                    }
                    binding.zenroniaMotionLayout.removeView(editText)
                    editText = null
                    return true
                }
            }
            return false
        }

    }

    /**
     * Вписывает изображение трансляции в [view] с сохранением пропорций и центрированием.
     */
    private fun adjustAspectRatio(view: TextureView, videoWidth: Int, videoHeight: Int) {
        // Height over width of the video; a 1920x1080 stream gives 0.5625.
        val aspectRatio = videoHeight.toDouble() / videoWidth
        val newWidth: Int
        val newHeight: Int
        // If the view is taller than the video at full width, the width is filled and bars go
        // above and below; otherwise the height is filled. For example, a 1080x1920 view gives
        // 1080*0.5625=607 < 1920, so the picture is 1080x607 with offsetY (1920-607)/2=656.
        if (view.height > (view.width * aspectRatio).toInt()) {
            newWidth = view.width
            newHeight = (view.width * aspectRatio).toInt()
        } else {
            newWidth = (view.height / aspectRatio).toInt()
            newHeight = view.height
        }
        val offsetX = (view.width - newWidth) / 2
        val offsetY = (view.height - newHeight) / 2
        // setScale replaces the shared matrix, so any earlier zoom or pan stored in it is
        // discarded. The scale is relative to the view size (here 1.0 by 607/1920≈0.316), and the
        // translation centres the result.
        zoomMoveProcessor.matrix.setScale(newWidth.toFloat() / view.width, newHeight.toFloat() / view.height)
        zoomMoveProcessor.matrix.postTranslate(offsetX.toFloat(), offsetY.toFloat())
        view.setTransform(zoomMoveProcessor.matrix)
    }

    /** Передать текст с экранной клавиатуры (для Java, где value class события не собрать). */
    fun dispatchSoftKeyboardInput(text: String) = dispatch(TranslationView.Event.InputSoftKeybordEvent(text))

    /**
     * Функция вызывается когда нажимаем на один из дисплеев
     */
    private fun whenDisplayClickProcess(number: Int) {
        // number is the 0-based index of the tapped card; the displays panel returns to the root menu.
        TranslationClickListener(this, 14).onClick(null)
        // Sent after the back action, carrying the 0-based card index.
        dispatch(TranslationView.Event.GetCurrentDisplayEvent(number))
    }


    /**
     * Получаем OnClickListener, который выполняет действие и отправляет событие нажатия окна зума
     */
    private inline fun getClickListenerDisplays(crossinline action: () -> Unit) = View.OnClickListener {
        // crossinline is required because action runs inside the listener object rather than
        // directly in the inlined body.
        action()
    }

    override fun render(model: TranslationModel) {
        // Logs every model before super.render passes it to renderer, so the diffs run after the
        // log line.
        Timber.i("MVI render: $model")
        super.render(model)
    }

    /**
     * Read through binding on each access; zoomMoveProcessor, adjustAspectRatio and the long-press
     * scaling all use it.
     */
    override val textureView: TextureView
        get() = binding.zenroNiaSurfaceView
}
