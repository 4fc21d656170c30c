package ru.gardetra.sbis.design.container.keyboard

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.design.container.locator.ScreenLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment

/**
 * Контроллер для обработки изменений высоты экранной клавиатуры. Необходимо прикрепить контроллер к корневой вью.
 * Контроллер будет вызывать колбек [onKeyboardOpen] там, где это необходимо для пересчета позиции шторки на экране.
 *
 * @property containerViewId ид вью контейнера в корневой разметке.
 * @property onKeyboardOpen колбек на открытие клавиатуры.
 * @property onKeyboardHide колбек на закрытие клавиатуры.
 */
internal class ContainerKeyboardController(
    @IdRes private val containerViewId: Int,
    private val onKeyboardOpen: () -> Unit,
    private val onKeyboardHide: () -> Unit
) : ContainerKeyboardHandler() {

    private var rootView: View? = null

    private var containerView: View? = null

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        checkKeyboardLayoutChange()
    }
    /**
     * On API 30 and above the insets listener alone tracks the keyboard; below that, attach also
     * adds a layout change listener.
     */
    private val isApi30OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Вертикальный локатор по нижнему краю экрана.
     */
    val verticalLocator: ScreenVerticalLocator = ScreenVerticalLocator(VerticalAlignment.BOTTOM).apply {
        (locator as ScreenLocator).rules = locator.rules.copy(cutoutVisible = false)
    }

    /**
     * Присоединить контроллер к корневой вью.
     *
     * @param root корневая вью, к которой нужно прикрепить контроллер.
     */
    fun attach(root: View) {
        rootView = root
        containerView = root.findViewById(containerViewId)
        // Insets of the root update keyboardHeight and call onOpen or onClose.
        ViewCompat.setOnApplyWindowInsetsListener(root, this)
        if (isApi30OrHigher) {
            return
        }
        // До API 30 дополнительно слушаем изменение разметки корневой вью
        root.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Отложенно проверить состояние клавиатуры после изменения разметки корневой вью.
     */
    fun checkKeyboardLayoutChange() {
        // Posted so the check runs after the current layout pass, not inside it.
        rootView?.post {
            if (!keyboardEnabled) onClose()
            else onOpen()
        }
    }

    /**
     * Отсоединить контроллер и очистить данные о корневой вью из него.
     */
    fun detach() {
        // After detach, onOpen never calls onKeyboardOpen, because both views are null.
        rootView?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
            root.removeOnLayoutChangeListener(layoutChangeListener)
        }
        rootView = null
        containerView = null
    }

    override fun onOpen() {
        val columnTopView = containerView
        val root = rootView
        // A zero container height means it has not been laid out yet, so the callback is skipped.
        val needShow = if (root != null && columnTopView != null && columnTopView.height != 0 && keyboardEnabled) {
            val rootRect = Rect()
            root.getDrawingRect(rootRect)
            // Example: root height 2000 and keyboard 800 give keyboardTop 1200. A container at y
            // 1000 with height 300 ends at 1300, which is below 1200, so onKeyboardOpen fires.
            val keyboardTop = rootRect.height() - keyboardHeight
            val contentBottom = columnTopView.y + columnTopView.height
            contentBottom > keyboardTop
        } else {
            false
        }
        if (needShow) {
            onKeyboardOpen()
        }
    }

    override fun onClose() {
        onKeyboardHide()
    }
}
