package ru.gardetra.sbis.design.view.input.money.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.money.toMoneyFraction
import ru.gardetra.sbis.design.view.input.number.utils.style.NumberStyleHolder

/** Размеры (px) и цвета частей суммы [style] и свойства [property] поля ввода денежной суммы. */
class MoneyStyleHolder {

    /** Размеры и цвета целой и дробной частей суммы. */
    class StyleHolder(var moneySize: Int = 0, var fractionSize: Int = 0, var moneyColor: Int = 0, var fractionColor: Int = 0)

    /** Режим суммы, точность, границы значения и показ нуля. */
    class PropertyHolder(
        var isDecorated: Boolean = true,
        var fraction: MoneyInputViewFraction = MoneyInputViewFraction.TWO,
        var maxValue: Double = Double.MAX_VALUE,
        var minValue: Double = -Double.MAX_VALUE,
        var isShownZeroValue: Boolean = true
    )

    val style = StyleHolder()
    val property = PropertyHolder()

    /**
     * Размеры и цвета из темы; точность и границы, как у числового поля, из android:inputType (по умолчанию
     * две цифры после запятой).
     */
    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        style.moneySize = NumberDecoratorFontSize.Defaults.DEFAULT.getIntegerPartSizePx(context)
        style.fractionSize = NumberDecoratorFontSize.Defaults.DEFAULT.getFractionPartSizePx(context)
        style.moneyColor = TextColor.DEFAULT.getValue(context)
        style.fractionColor = TextColor.READ_ONLY.getValue(context)

        val number = NumberStyleHolder(NumberStyleHolder.PropertyHolder(fraction = property.fraction.toNumberFraction()))
        number.loadStyle(context, attrs, defStyleAttr, defStyleRes)
        property.fraction = number.property.fraction.toMoneyFraction()
        property.maxValue = number.property.maxValue
        property.minValue = number.property.minValue
        property.isShownZeroValue = number.property.isShownZeroValue
    }
}
