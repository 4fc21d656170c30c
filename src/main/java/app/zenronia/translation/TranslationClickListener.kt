/*
 * Turns a click into one of several UI reactions chosen by the integer action fixed at
 * construction. Some codes forward a TranslationView event (hardware actions, zoom minus, quality,
 * recording start and stop) through view.dispatch. Others read the MotionLayout's current state id
 * and call applyMotionState with a target MotionState. Code 9 starts a debounced collector and
 * attaches a hidden edit text for soft-keyboard input. Motion codes act only when the layout is in
 * one of the states they list; from any other state the click does nothing, and any code without a
 * branch, negative or above 19, dispatches LOCK_SCREEN.
 */
package app.zenronia.translation

import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import motion.applyMotionState
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.translation.store.HardwareActions
import ru.gardetra.sbis.zenronia.impl.translation.store.MotionState
import ru.gardetra.sbis.zenronia.impl.translation.ui.SoftKeyboardInputCollector
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationView
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationViewImpl

/**
 * Click listener, capable to create different MotionStates
 */
internal class TranslationClickListener(
    val view: TranslationViewImpl,
    val action: Int
): View.OnClickListener {

    /**
     * The clicked View v is never read; the result depends only on action, so each button needs
     * its own listener instance carrying its code.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.POWER_OFF))
            1 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.NOTIFICATIONS))
            // Moves from a root-open state to the matching zoom-open state and keeps the low-menu
            // variant; for example, low_menu_close_root_open leads to LOW_MENU_CLOSE_ZOOM_OPEN.
            2 -> {
                if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_root_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ZOOM_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_root_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ZOOM_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off_root_open) {
                    applyMotionState(MotionState.LOW_MENU_OFF_ZOOM_OPEN, this.view)
                }
            }
            3 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.VOLUME))
            4 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.ROTATE_SCREEN))
            // Inverse of code 2: each zoom-open state returns to the root-open state with the same
            // low-menu variant, so codes 2 and 5 can alternate without losing that variant.
            5 -> {
                if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_zoom_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_zoom_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off_zoom_open) {
                    applyMotionState(MotionState.LOW_MENU_OFF_ROOT_OPEN, this.view)
                }
            }
            6 -> this.view.dispatch(TranslationView.Event.ZoomMinusEvent)
            // Codes 6 and 7 carry no payload and leave the handling to whatever processes
            // dispatched events.
            7 -> this.view.dispatch(TranslationView.Event.ChangeQualityEvent) // QUALITY
            8 -> {
                // Opens root from the bare low-menu and bird states, keeping the low-menu variant.
                if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_closed) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off) {
                    applyMotionState(MotionState.LOW_MENU_OFF_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off_bird_from_zoom) {
                    applyMotionState(MotionState.LOW_MENU_OFF_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off_bird_from_screen) {
                    applyMotionState(MotionState.LOW_MENU_OFF_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState in listOf(R.id.low_menu_open_bird_from_zoom, R.id.low_menu_open_bird_from_screen)) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState in listOf(R.id.low_menu_close_bird_from_zoom, R.id.low_menu_close_bird_from_screen)) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_OPEN, this.view)
                }
            }
            9 -> { // KEYBOARD
                // Each click launches a new coroutine on view.scope and stores it in view.job.
                // debounce(300) passes on only a value that is followed by 300 ms of quiet, so
                // fast typing reaches SoftKeyboardInputCollector as a single latest value.
                this.view.job = view.scope.launch { // создаем корутину
                    view.events.debounce(300).collect(SoftKeyboardInputCollector(view))
                }
                with(view.binding.root.context) {
                    // Zero text size, a transparent or null background and a hidden cursor keep
                    // this field from being seen while it still takes focus and receives keyboard
                    // input.
                    view.editText = SbisEditText(this)
                    view.editText?.setTextSize(0f)
                    view.editText?.setBackgroundColor(Color.TRANSPARENT)
                    view.editText?.background = null
                    view.editText?.isCursorVisible = false
                    // The field is added to the motion layout and focused before showSoftInput,
                    // because the input method attaches to the focused view; SHOW_IMPLICIT asks
                    // for the keyboard without forcing it.
                    view.binding.zenroniaMotionLayout.addView(view.editText)
                    view.editText?.requestFocus()
                    view.inputMethodManager.value.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT)
                    // On every change the whole current text, not just the typed characters, goes
                    // to view.sendText; a null text is skipped.
                    view.editText?.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                        if (text != null) view.sendText(text)
                    })
                }
            }
            10 -> this.view.dispatch(TranslationView.Event.StartRecordingEvent)
            // Codes 11 and 12 dispatch the same StopRecordingEvent, so the two buttons behave
            // identically.
            11 -> this.view.dispatch(TranslationView.Event.StopRecordingEvent)
            12 -> this.view.dispatch(TranslationView.Event.StopRecordingEvent)
            // Moves from a root-open state to the matching screen-open state, keeping whether the
            // low menu is open, closed or off.
            13 -> {
                if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_root_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_SCREEN_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_root_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_SCREEN_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off_root_open) {
                    applyMotionState(MotionState.LOW_MENU_OFF_SCREEN_OPEN, this.view)
                }
            }
            // Inverse of code 13; for the off variant the state checked is
            // low_menu_off_displays_open, so this branch only fires if the layout really reports
            // that id.
            14 -> {
                if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_screen_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_screen_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_off_displays_open) {
                    applyMotionState(MotionState.LOW_MENU_OFF_ROOT_OPEN, this.view)
                }
            }
            // Flips the low menu between open and closed and keeps the rest of the state; for
            // example, low_menu_open_zoom_open leads to LOW_MENU_CLOSE_ZOOM_OPEN, and
            // low_menu_close_screen_open leads to LOW_MENU_OPEN_SCREEN_OPEN. No off state is
            // listed, so the toggle does nothing while the low menu is off.
            15 -> {
                if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_root_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_root_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_zoom_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ZOOM_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_zoom_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ZOOM_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_screen_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_SCREEN_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_screen_open) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_SCREEN_OPEN, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_closed) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_CLOSE, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_bird_from_zoom) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_open_bird_from_screen) {
                    applyMotionState(MotionState.LOW_MENU_CLOSE_ROOT_CLOSE, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_bird_from_screen) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_CLOSE, this.view)
                } else if (this.view.binding.zenroniaMotionLayout.currentState == R.id.low_menu_close_bird_from_zoom) {
                    applyMotionState(MotionState.LOW_MENU_OPEN_ROOT_CLOSE, this.view)
                }
            }
            // Codes 16 to 19 each map to one HardwareActions value; the else branch below also
            // catches codes that are never assigned, dispatching LOCK_SCREEN for them.
            16 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.BACK))
            17 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.HOME))
            18 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.RECENTS))
            19 -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.MENU))
            else -> this.view.dispatch(TranslationView.Event.HardwareActionEvent(HardwareActions.LOCK_SCREEN))
        }
    }
}
