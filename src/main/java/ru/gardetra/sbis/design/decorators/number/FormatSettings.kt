package ru.gardetra.sbis.design.decorators.number

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import ru.gardetra.sbis.design.decorators.utils.DECIMAL_SEPARATOR
import ru.gardetra.sbis.design.decorators.utils.GROUPING_SEPARATOR

/** Режим округления. */
enum class RoundMode(internal val roundingMode: RoundingMode) {
    /** Математическое округление. */
    HALF_UP(RoundingMode.HALF_UP),
    /** Отбрасывание лишних знаков. */
    DOWN(RoundingMode.DOWN)
}

/** Тип сокращения больших чисел. */
enum class AbbreviationType(internal val suffixes: List<String>) {
    /** Без сокращения. */
    NONE(emptyList()),
    /** Тысячи, миллионы, миллиарды, триллионы: "1.5K". */
    SHORT(listOf("K", "M", "B", "T"))
}

/**
 * Настройки форматирования числа: [decimalFormat] с разделителем дробной части '.' и разрядов ' '.
 */
class FormatSettings private constructor(val decimalFormat: DecimalFormat) {

    companion object {
        /** Максимум знаков дробной части, когда точность не задана. */
        private const val MAX_FRACTION_DIGITS = 340

        /**
         * @param isPrecision ограничивать ли дробную часть [precision] знаками
         * @param showThousandSeparate разделять ли разряды
         * @param showEmptyDecimals дописывать ли нули дробной части до [precision] знаков
         */
        fun getDefault(
            isPrecision: Boolean,
            precision: Int,
            roundMode: RoundMode,
            showThousandSeparate: Boolean,
            showEmptyDecimals: Boolean
        ): FormatSettings {
            val symbols = DecimalFormatSymbols().apply {
                decimalSeparator = DECIMAL_SEPARATOR
                groupingSeparator = GROUPING_SEPARATOR
                minusSign = '-'
            }
            val format = DecimalFormat("#,##0", symbols).apply {
                isGroupingUsed = showThousandSeparate
                roundingMode = roundMode.roundingMode
                maximumFractionDigits = if (isPrecision) precision else MAX_FRACTION_DIGITS
                minimumFractionDigits = if (isPrecision && showEmptyDecimals) precision else 0
            }
            return FormatSettings(format)
        }
    }
}

/**
 * Сокращённая запись числа по [abbreviationSystem] с [precision] знаками дробной части: 1500.0 -> "1.5K".
 * Null, если сокращать нечего (тип [AbbreviationType.NONE] или модуль числа меньше тысячи).
 */
fun Double.abbreviationFormat(
    precision: Int,
    roundMode: RoundMode = RoundMode.HALF_UP,
    showEmptyDecimals: Boolean = false,
    abbreviationSystem: AbbreviationType = AbbreviationType.SHORT
): String? {
    var scaled = this
    var index = -1
    while (abs(scaled) >= 1000 && index < abbreviationSystem.suffixes.lastIndex) {
        scaled /= 1000
        index++
    }
    if (index < 0) return null
    val format = FormatSettings.getDefault(true, precision, roundMode, false, showEmptyDecimals).decimalFormat
    return format.format(scaled.toBigDecimal()) + abbreviationSystem.suffixes[index]
}
