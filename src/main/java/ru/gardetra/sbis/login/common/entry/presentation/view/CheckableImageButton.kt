/*
 * An image button that keeps a checked flag and shows it in three places: the drawable state, the
 * image state and accessibility. setChecked acts only when the flag really changes. It then
 * refreshes the drawable state, which calls onCreateDrawableState to add the checked state, sets
 * the image state and tells accessibility services that the content changed. toggle flips the flag
 * through the same path.
 */
package ru.gardetra.sbis.login.common.entry.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Checkable
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Виджет ImageButton с поддержкой состояний
 *
 * @property isChecked Флаг выбора, состояние
 * @constructor - Конструктор. Создать экземпляр класса [CheckableImageButton]
 * @param context контекст работы
 * @param attrs Коллекция аттрибутов, механизм получения аттрибутов
 * @param defStyle Стиль виджета
 */
@Deprecated("Будет удалено по https://tracker.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
class CheckableImageButton @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyle: Int = R.attr.imageButtonStyle) : AppCompatImageButton(
        context, attrs, defStyle), Checkable {

    init {
        // The delegate reads isChecked each time it is queried, so accessibility events and node
        // info carry the flag as it is at that moment, with no separate update needed.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View,
                                                        event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
                event.isChecked = isChecked
            }

            override fun onInitializeAccessibilityNodeInfo(host: View,
                                                           info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The node is marked checkable in both states; only isChecked changes with the
                // flag.
                info.isCheckable = true
                info.isChecked = isChecked
            }
        })
    }

    private var chekded: Boolean = false

    override fun isChecked(): Boolean = chekded

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = if (chekded) {
            // Asks the parent for room for one extra state entry, so mergeDrawableStates can
            // append state_checked to the returned array.
            val currentState = super.onCreateDrawableState(extraSpace + CHECKED_STATE.size)
            View.mergeDrawableStates(currentState, CHECKED_STATE)
        }
        else {
            super.onCreateDrawableState(extraSpace)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Equal values return early, so repeated calls with the same flag cause no redraw and no
        // accessibility event.
        if (this.chekded != checked) {
            this.chekded = checked
            refreshDrawableState()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
            // The image state holds the state_checked id when checked and its negated id when
            // unchecked.
            setImageState(intArrayOf(android.R.attr.state_checked * (if (checked) 1 else -1)),
                          true)
        }
    }

    override fun toggle() = setChecked(!chekded)

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
