package ru.gardetra.sbis.design.container.keyboard

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Общая абстракция обработчика отслеживания состояния экранной клавиатуры на основании данных об отступах в корневой
 * вью. Данное состояние отображается в [keyboardHeight].
 *
 * @property keyboardEnabled включена ли клавиатура.
 */
abstract class ContainerKeyboardHandler : OnApplyWindowInsetsListener {

    /**
     * Высота клавиатуры. Это 0, если клавиатура скрыта, и положительное значение отступа снизу, когда клавиатура отображена.
     */
    var keyboardHeight: Int = 0
        private set

    /**
     * Включена ли клавиатура.
     */
    val keyboardEnabled: Boolean
        get() = keyboardHeight > 0

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val oldKeyboardHeight = keyboardHeight
        // A negative inset is clamped to 0, so 0 always means hidden and keyboardEnabled stays
        // consistent.
        keyboardHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom.coerceAtLeast(minimumValue = 0)
        when {
            // onClose fires only on the change from a nonzero height to zero. Repeated zero insets
            // do nothing.
            keyboardHeight == 0 && oldKeyboardHeight != 0 -> {
                onClose()
            }

            // In effect onOpen fires whenever the height changes to a nonzero value, for example 0
            // to 800 or 800 to 650.
            keyboardHeight > 0 && oldKeyboardHeight == 0
                    || keyboardHeight != oldKeyboardHeight -> {
                onOpen()
            }
        }

        // Insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    /**
     * Вызывается на открытие/изменение размеров клавиатуры.
     */
    abstract fun onOpen()

    /**
     * Вызывается при закрытии клавиатуры.
     */
    abstract fun onClose()
}
