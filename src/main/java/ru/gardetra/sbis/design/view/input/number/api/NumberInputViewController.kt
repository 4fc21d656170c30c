/*
 * Adds numeric behaviour to a single-line input: the single-line API is forwarded to the wrapped
 * controller, while fraction digits, minimum and maximum values, grouping separators and zero
 * display are kept in a lazily created watcher and a lazily created key listener. attach must run
 * first. It attaches the inner controller, applies the styled attributes, registers the watcher on
 * the input, installs the key listener and sets a number-specific length filter delegate. Most
 * setters then push the current text back through the watcher so it is reformatted under the new
 * setting.
 */
package ru.gardetra.sbis.design.view.input.number.api

import android.util.AttributeSet
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.number.NumberInputViewKeyListener
import ru.gardetra.sbis.design.view.input.number.NumberInputViewWatcher
import ru.gardetra.sbis.design.view.input.number.NumberMaxLengthFilterDelegate
import ru.gardetra.sbis.design.view.input.number.utils.style.NumberStyleHolder
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Контроллер числового поля ввода.
 *
 * Делегирует класс [ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController].
 *
 * @param singleLineController параметр по умолчанию контроллер [ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController].
 */
internal class NumberInputViewController(
    private val singleLineController: SingleLineInputViewController = SingleLineInputViewController()
) :
    SingleLineInputViewControllerApi by singleLineController,
    NumberInputViewApi,
    NumberInputViewFractionApi,
    NumberInputViewGroupDecorationApi {

    private val styleHolder: NumberStyleHolder = NumberStyleHolder()

    private val watcherLazy: Lazy<NumberInputViewWatcher> = lazy { NumberInputViewWatcher() }
    /**
     * Every number setting is read and written through this provider, so replacing it changes
     * which watcher holds that state; by default it returns the lazy instance.
     */
    internal var numberInputViewWatcher: () -> NumberInputViewWatcher = { watcherLazy.value }

    /**
     * Built on first use from inputView, which comes from the wrapped controller, so it should
     * only be reached after attach.
     */
    private val keyListenerLazy: Lazy<NumberInputViewKeyListener> =
        lazy { NumberInputViewKeyListener(inputView) }

    internal val fractionDelegate: ReadWriteProperty<Any?, UByte> = object : ReadWriteProperty<Any?, UByte> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): UByte {
            return numberInputViewWatcher().numberFraction
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: UByte) {
            // The getter reads the watcher's numberFraction, so an unchanged value skips the
            // reformatting and refiltering below.
            if (fraction == value) return

            // A dot is accepted only when fraction digits are allowed; for example, 0 blocks the
            // dot and 2 permits it.
            keyListenerLazy.value.isAllowDot = value != 0.toUByte()

            numberInputViewWatcher().numberFraction = value

            // Replays the whole current text to the watcher as if it had been inserted at position
            // 0, so it is reformatted with the new precision.
            val mockedS = inputView.text
            numberInputViewWatcher().onTextChanged(mockedS, 0, 0, mockedS.length)
            numberInputViewWatcher().afterTextChanged(mockedS)

            // Повторно фильтруем текущий текст с учётом новой точности.
            val fixedText = keyListenerLazy.value.filter(
                inputView.text,
                0,
                inputView.length(),
                inputView.text,
                0,
                inputView.length()
            )
            // Only a non-null filter result replaces the text.
            if (fixedText != null) {
                inputView.setText(fixedText)
            }
        }
    }

    override var fraction: UByte by fractionDelegate

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        singleLineController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)

        val context = baseInputView.context

        with(styleHolder) {
            loadStyle(context, attrs, defStyleAttr, defStyleRes)

            fraction = property.fraction
            maxValue = property.maxValue
            minValue = property.minValue
            isShownZeroValue = property.isShownZeroValue
        }

        inputView.addTextChangedListener(numberInputViewWatcher())
        actualKeyListener = keyListenerLazy.value

        lengthFilter.lengthFilterDelegate = NumberMaxLengthFilterDelegate()
    }

    /** Отвязывает слушатель клавиш от поля ввода. */
    internal fun detach() {
        // If the key listener has not been created yet, this creates it just to clear its view
        // reference.
        keyListenerLazy.value.inputView = null
    }

    override var maxValue: Double
        get() = numberInputViewWatcher().max
        set(value) {
            numberInputViewWatcher().max = value

            // Setting the same text again makes the watcher check the current value against the
            // new bound.
            val text = inputView.text
            inputView.text = text
        }

    override var minValue: Double
        get() = numberInputViewWatcher().min
        set(value) {
            numberInputViewWatcher().min = value

            val text = inputView.text
            inputView.text = text
        }

    override var usesGroupingSeparator: Boolean
        get() = numberInputViewWatcher().usesGroupingSeparator
        set(value) {
            if (numberInputViewWatcher().usesGroupingSeparator == value) return

            numberInputViewWatcher().usesGroupingSeparator = value

            val text = inputView.text
            inputView.text = text

            // The hint is refreshed because the separator setting changes the displayed format.
            updateHintCallback.onChange()
        }

    override var isShownZeroValue: Boolean
        get() = numberInputViewWatcher().isShownZeroValue
        set(value) {
            if (isShownZeroValue == value) return

            numberInputViewWatcher().isShownZeroValue = value

            val text = inputView.text
            // Unlike the bound setters, this calls afterTextChanged on the watcher directly
            // instead of setting the text again.
            numberInputViewWatcher().afterTextChanged(text)

            updateHintCallback.onChange()
        }

    override fun setSelection(index: Int) {
        // Forwarded explicitly to the wrapped controller.
        singleLineController.setSelection(index)
    }

    override fun setSelection(start: Int, stop: Int) {
        singleLineController.setSelection(start, stop)
    }
}
