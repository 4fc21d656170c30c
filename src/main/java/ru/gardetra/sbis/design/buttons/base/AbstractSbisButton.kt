package ru.gardetra.sbis.design.buttons.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Базовый класс кнопок, которые рисуют себя сами через [controller]. Наследник передаёт
 * атрибуты контроллеру (attach) и рисует части, которые подготовил контроллер.
 */
abstract class AbstractSbisButton<SIZE : AbstractHeightModel, VIEW_CONTROLLER : AbstractButtonController<SIZE>>(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    protected val controller: VIEW_CONTROLLER
) : View(context, attrs, defStyleAttr, defStyleRes) {

    init {
        isClickable = true
        isFocusable = true
    }

    /** Размер кнопки. */
    var size: SIZE
        get() = controller.size
        set(value) {
            controller.size = value
        }

    /** Стиль кнопки. */
    var style: SbisButtonStyle
        get() = controller.style
        set(value) {
            controller.style = value
        }

    /** Установить стиль кнопки. */
    open fun setZenButtonStyle(value: SbisButtonStyle) {
        controller.style = value
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // View's constructor can get here before the controller field is set.
        @Suppress("SENSELESS_COMPARISON")
        if (controller != null) controller.onStateChanged(drawableState)
        invalidate()
    }
}

/**
 * Контроллер кнопки [AbstractSbisButton]: хранит размер и стиль и готовит части для рисования.
 */
abstract class AbstractButtonController<SIZE : AbstractHeightModel>(defaultSize: SIZE) {

    /** Кнопка, к которой подключён контроллер. */
    lateinit var button: View
        private set

    /** Кнопка измерена хотя бы раз. */
    var isMeasured: Boolean = false

    /** Размер кнопки. */
    open var size: SIZE = defaultSize
        set(value) {
            if (field == value) return
            field = value
            if (::button.isInitialized) {
                onContentChanged()
                button.requestLayout()
            }
        }

    /** Стиль кнопки. */
    var style: SbisButtonStyle = SbisButtonStyle.DEFAULT
        set(value) {
            field = value
            if (::button.isInitialized) onContentChanged()
        }

    /** Подключить кнопку [button] и прочитать её атрибуты. */
    open fun attach(button: View, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        this.button = button
        onContentChanged()
    }

    /** Пересобрать части кнопки после смены размера, стиля или содержимого. */
    protected abstract fun onContentChanged()

    /** Состояние кнопки (нажата, недоступна) изменилось. */
    abstract fun onStateChanged(state: IntArray)
}
