package ru.gardetra.sbis.design.view.input.base

import android.content.res.ColorStateList
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.utils.style.BaseStyleHolder

/**
 * Адаптер статусов валидации.
 *
 * @param styleHolder Хранилище стилей поля ввода.
 */
internal class ValidationStatusAdapter(styleHolder: BaseStyleHolder) {

    /** Состояния вью: выключено, в фокусе, по умолчанию. */
    private val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf()
    )

    /**
     * Кэш цветов в зависимости от статуса валидации поля ввода.
     * @see ValidationStatus.tag
     */
    private val selectorCache = LinkedHashMap<Int, ValidationStatusSelector>()

    /**
     * Фабрики цветов в зависимости от статуса валидации поля ввода.
     */
    private val colorFactories: Map<Int, () -> ValidationStatusSelector> = styleHolder.style.let { style ->
        mapOf(
            R.attr.inputView_validationDefaultColor to {
                // Only the default status changes color with view state; error, warning and
                // success keep one color even when disabled or focused.
                createValidationStatusSelectorInfo(
                    style.defaultColor,
                    style.defaultTextColor,
                    style.disabledColor,
                    true
                )
            },
            R.attr.inputView_validationErrorColor to {
                // One color for every state, so a disabled field keeps its error, warning or
                // success color.
                createValidationStatusSelector(style.errorColor, style.errorTextColor)
            },
            R.attr.inputView_validationWarningColor to {
                createValidationStatusSelector(style.warningColor, style.warningTextColor)
            },
            R.attr.inputView_validationSuccessColor to {
                createValidationStatusSelector(style.successColor, style.successTextColor)
            }
        )
    }

    /**
     * Функция-обработчик события изменения статуса валидации
     *
     * @param newValue статус валидации поля ввода
     * @param update лямбда-функция для обновления интерфейса поля ввода:
     * * [ColorStateList] цвета для состояний вью
     * * функция настройки параметров компоновки текста
     */
    fun updateValidation(
        newValue: ValidationStatus,
        update: (ColorStateList, TextLayout.TextLayoutParams.() -> Unit) -> Unit
    ) {
        // getValue throws for a tag that has no factory. A factory runs only on the first use of
        // its tag; later calls reuse the cached selector.
        val selector = selectorCache.getOrPut(newValue.tag, colorFactories.getValue(newValue.tag))
        // The status message replaces the helper text, and the text paint takes the status text
        // color.
        update(selector.selector) {
            text = newValue.message
            paint.color = selector.textColor
        }
    }

    /** Фабрика цвета без зависимости от состояния вью. */
    private fun createValidationStatusSelector(color: Int, statusColor: Int) =
        ValidationStatusSelector(statusColor, ColorStateList.valueOf(color))

    /** Фабрика цветов для состояний вью. */
    internal fun createValidationStatusSelectorInfo(
        color: Int,
        statusColor: Int,
        disabledColor: Int,
        hasStates: Boolean
    ) = ValidationStatusSelector(
        statusColor,
        if (hasStates) {
            // ColorStateList takes the first matching state set, so disabled wins over focused,
            // and the empty set is the fallback. The color order must match the order of states.
            ColorStateList(states, intArrayOf(disabledColor, color, color))
        } else {
            ColorStateList.valueOf(color)
        }
    )
}
