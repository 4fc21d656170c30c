package ru.gardetra.sbis.design.decorators.number

import android.content.Context
import android.text.Spannable
import androidx.annotation.Px
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.FontWeight
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen

/** API декоратора чисел. */
interface NumberDecoratorApi {
    /** Форматированное значение. */
    val formattedValue: Spannable

    fun changeValue(newValue: Double?)

    fun changeValue(newValue: String?)

    fun changeValue(newValue: Int?)
}

/** Настройка декоратора; true - если что-то изменилось. */
interface NumberDecoratorConfigureApi {
    fun configure(newConfig: NumberDecoratorConfigApi.() -> Unit): Boolean
}

/** Настройки декоратора чисел. */
interface NumberDecoratorConfigApi {
    var abbreviationType: AbbreviationType
    var fontColorStyle: NumberDecoratorFontColorStyle
    var fontSize: NumberDecoratorFontSize
    var fontWeight: FontWeight
    /** Знаков дробной части; 0 - без ограничения. */
    var precision: UByte
    var roundMode: RoundMode
    var showEmptyDecimals: Boolean
    var useGrouping: Boolean
    var isFontStrikethrough: Boolean

    fun changedAbbreviation(other: NumberDecoratorConfigApi): Boolean
    fun changedFormatting(other: NumberDecoratorConfigApi): Boolean
    fun changedStyle(other: NumberDecoratorConfigApi): Boolean
}

/** Настройки декоратора чисел. */
data class NumberDecoratorConfig(
    override var abbreviationType: AbbreviationType = AbbreviationType.NONE,
    override var fontColorStyle: NumberDecoratorFontColorStyle = NumberDecoratorFontColorStyle(),
    override var fontSize: NumberDecoratorFontSize = NumberDecoratorFontSize.Defaults.DEFAULT,
    override var fontWeight: FontWeight = FontWeight.NORMAL,
    override var precision: UByte = 0u,
    override var roundMode: RoundMode = RoundMode.HALF_UP,
    override var showEmptyDecimals: Boolean = false,
    override var useGrouping: Boolean = true,
    override var isFontStrikethrough: Boolean = false
) : NumberDecoratorConfigApi {

    override fun changedAbbreviation(other: NumberDecoratorConfigApi) = abbreviationType != other.abbreviationType

    override fun changedFormatting(other: NumberDecoratorConfigApi) =
        precision != other.precision || roundMode != other.roundMode ||
            useGrouping != other.useGrouping || showEmptyDecimals != other.showEmptyDecimals

    override fun changedStyle(other: NumberDecoratorConfigApi) =
        fontColorStyle != other.fontColorStyle || fontSize != other.fontSize ||
            fontWeight != other.fontWeight || isFontStrikethrough != other.isFontStrikethrough
}

/** Цвета целой ([integerPartColor]) и дробной ([fractionPartColor], null - по умолчанию) частей. */
data class NumberDecoratorFontColorStyle(
    val decoratorMoneyStyle: FontColorStyle = FontColorStyle.Defaults.DEFAULT,
    val decoratorFractionStyle: FontColorStyle? = null
) {
    val integerPartColor: FontColorStyle get() = decoratorMoneyStyle
    val fractionPartColor: FontColorStyle? get() = decoratorFractionStyle
}

/** Размеры шрифта целой и дробной частей. */
sealed interface NumberDecoratorFontSize {

    @Px
    fun getIntegerPartSizePx(context: Context): Int

    @Px
    fun getFractionPartSizePx(context: Context): Int

    /** Свои размеры. */
    data class Custom(val mainNumberSize: SbisDimen, val fractionSize: SbisDimen) : NumberDecoratorFontSize {
        override fun getIntegerPartSizePx(context: Context) = mainNumberSize.getDimenPx(context)
        override fun getFractionPartSizePx(context: Context) = fractionSize.getDimenPx(context)
    }

    /** Размеры темы. */
    enum class Defaults(private val integerPart: FontSize, private val fractionPart: FontSize) : NumberDecoratorFontSize {
        DEFAULT(FontSize.DEFAULT, FontSize.DEFAULT),
        X5L(FontSize.X5L, FontSize.X3L);

        override fun getIntegerPartSizePx(context: Context) = integerPart.getScaleOnDimenPx(context)
        override fun getFractionPartSizePx(context: Context) = fractionPart.getScaleOnDimenPx(context)
    }
}
