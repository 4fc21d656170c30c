package ru.gardetra.sbis.design.view.input.mask.api

import android.content.res.TypedArray
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Основа контроллера однострочного поля с маской: работает как [SingleLineInputViewController] и
 * при [attach] ставит полю слушатель, форматирующий текст по маске.
 *
 * @param singleLineController контроллер однострочного поля, которому передаётся остальная работа
 */
abstract class BaseMaskInputViewController(
    private val singleLineController: SingleLineInputViewController = SingleLineInputViewController()
) : SingleLineInputViewControllerApi by singleLineController {

    /** Слушатель, форматирующий текст по маске; есть после [attach]. */
    protected var maskTextWatcher: BaseMaskInputViewTextWatcher? = null
        private set

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        singleLineController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        val watcher = context.obtainStyledAttributes(attrs, R.styleable.MaskInputView, defStyleAttr, defStyleRes).run {
            try {
                createMaskTextWatcher(this, attrs, defStyleAttr, defStyleRes)
            } finally {
                recycle()
            }
        }
        maskTextWatcher = watcher
        inputView.addTextChangedListener(watcher)
    }

    /**
     * Создать слушатель, форматирующий текст по маске, из атрибутов поля [maskInputViewArray]
     * (стилизуемые атрибуты `MaskInputView`).
     */
    protected abstract fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher

    /** Подходит ли маска [mask] этому полю. */
    abstract fun checkMask(mask: String): Boolean
}
