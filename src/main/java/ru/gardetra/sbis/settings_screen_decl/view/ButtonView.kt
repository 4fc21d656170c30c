package ru.gardetra.sbis.settings_screen_decl.view

import androidx.annotation.StringRes

/**
 * Кнопка экрана настроек.
 */
interface ButtonView : CompoundView {

    /** Показывает счётчик. */
    fun setCount(count: Int)

    /** Обновляет счётчик новым значением. */
    fun updateCounter(count: Int) = setCount(count)

    /** Показывает стрелку справа. */
    fun showArrow()

    /** Скрывает стрелку справа. */
    fun hideArrow()

    /** Задаёт иконку справа (строковый ресурс иконки). */
    fun setRightIconRes(@StringRes rightIconRes: Int)
}
