package ru.gardetra.sbis.design.view.input.money.api

import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction

/** API поля ввода денежной суммы: точность, режим суммы и размеры/цвета её частей. */
interface MoneyInputViewApi {
    /** Количество цифр после запятой. */
    var fraction: MoneyInputViewFraction
    /** Отображать ли значение в денежном формате. */
    var isDecorated: Boolean

    fun setFractionPartColor(@ColorInt color: Int)
    fun setFractionPartSize(@Px size: Int)
    fun setIntegerPartColor(@ColorInt color: Int)
    fun setIntegerPartSize(@Px size: Int)
}
