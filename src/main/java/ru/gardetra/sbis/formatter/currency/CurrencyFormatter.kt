package ru.gardetra.sbis.formatter.currency

import android.content.Context

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import ru.gardetra.sbis.formatter.currency.CurrencyTranslationMode.SEPARATED
import ru.gardetra.sbis.formatter.currency.CurrencyTranslationMode.SPLIT
import ru.gardetra.sbis.formatter.currency.CurrencyTranslationSize.MIN
import ru.gardetra.sbis.formatter.currency.CurrencyTranslationSize.SIGN

import timber.log.Timber

/**
 * Класс для форматирования и склонения суммы денежных единиц по числовой категории.
 *
 * @property region регион локализации значений
 */
class CurrencyFormatter (
    val region: String
) {
    // Возвращает null, если ресурс для региона не найден
    private fun ResourceType.QuantityRes.resolveQuantityResource(context: Context, quantity: Int): String? {
        // getIdentifier returns 0 when no resource exists, so an unsupported region yields null
        // rather than throwing.
        val identifier = context.resources.getIdentifier("${nameResource}_$region", "plurals", context.packageName)
        return if (identifier == 0) {
            Timber.e("Unsupported region is $region")
            null
        } else {
            context.resources.getQuantityString(identifier, quantity)
        }
    }

    // Возвращает null, если ресурс для региона не найден
    private fun ResourceType.StringRes.resolveStringResource(context: Context): String? {
        val identifier = context.resources.getIdentifier("${nameResource}_$region", "string", context.packageName)
        return if (identifier == 0) {
            Timber.e("Unsupported region is $region")
            null
        } else {
            context.resources.getString(identifier)
        }
    }

    /**
     * Получить и склонить денежную единицу, в зависимости от полученной суммы и региона. Если необходимо,
     * в составе возвращаемой строки будет использована копейка.
     *
     * @param value            значение общей суммы
     * @param mode             параметр регулировки отображения в период перехода на адаптивное отображение денег,
     *                         подробнее в [CurrencyTranslationMode]
     * @param setForAdaptiveMode параметр регулировки отображения в период перехода на адаптивное отображение денег,
     *                         подробнее в [CurrencyTranslationSize]
     * @return текстовое представление указанной суммы с локализованной денежной единицей
     */
    fun getMoney(
        context: Context,
        value: Number,
        mode: CurrencyTranslationMode = SEPARATED,
        setForAdaptiveMode: CurrencyTranslationSize = MIN
    ): CharSequence {
        @Suppress("MagicNumber")
        val df = DecimalFormat().also { decimalFormat ->
            decimalFormat.minimumFractionDigits = 0
            // At most two fraction digits and no forced zeros: 12.50 formats as "12.5", 12.0 as
            // "12".
            decimalFormat.maximumFractionDigits = 2
            val symbols = DecimalFormatSymbols()
            // A fixed '.' separator, whatever the locale, lets the later indexOf('.') find the
            // fraction boundary.
            symbols.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
        }
        val pair = with(value.toString().split('.')) {
            // The text is split at '.', and a part that is not a plain integer counts as 0. Both
            // "05" and "5" give 5; only zero versus non-zero matters below.
            this[0].toIntOrNull() to this.getOrNull(1)?.toIntOrNull()
        }
        val wholeIntegerPart = pair.first ?: 0
        val wholeFractionPart = pair.second ?: 0

        var mainSuffix = " "
        // SIGN drops the space between the number and the currency sign.
        if (setForAdaptiveMode == SIGN) {
            mainSuffix = ""
        }
        // The quantity is truncated to Int, so 2.5 picks the plural form for 2. The result always
        // ends with a space.
        mainSuffix = resolveResource(context, value.toInt(), setForAdaptiveMode.getCurrencySuffix(), mainSuffix) + " "

        var fractionSuffix = mainSuffix
        var isTraslated = false

        when (mode) {
            SPLIT -> {
                if (wholeFractionPart != 0) {
                    df.minimumFractionDigits = 2
                    fractionSuffix = resolveResource(
                        context,
                        df.format(value).substringAfterLast('.', "0").toInt(),
                        setForAdaptiveMode.getSubunitSuffix(mode),
                        if (setForAdaptiveMode == SIGN) "" else " "
                    )

                    if (wholeIntegerPart != 0) {
                        isTraslated = true
                    } else {
                        if (setForAdaptiveMode != SIGN) {
                            // Without integer digits, 0.5 formats as ".50" rather than "0.50".
                            df.minimumIntegerDigits = 0
                        }
                    }
                }
            }
            // default mode is SEPARATION
            SEPARATED -> {
            }
        }

        val sb = StringBuilder(df.format(value))
        for (i in 0 until sb.length) {
            if (sb[i] != '.') {
                sb.delete(0, i)
                break
            }
        }
        if (isTraslated) {
            sb.indexOf('.').let {
                // In SPLIT mode 12.5 becomes "12" + mainSuffix + "50" + fractionSuffix, so the unit
                // sits between the whole and the fraction parts.
                sb.replace(it, it + 1, mainSuffix)
            }
        }
        // In SEPARATED mode the whole currency suffix, trailing space included, follows the
        // number: 12.5 gives "12.5 " + unit + " ".
        sb.append(fractionSuffix)

        return sb.toString()
    }

    private fun resolveResource(
        context: Context,
        quantity: Int,
        type: ResourceType,
        text: String
    ): String {
        // If the resource is missing, text comes back unchanged.
        var newText = text
        when (type) {
            is ResourceType.StringRes -> {
                type.resolveStringResource(context)?.let { newText += it }
            }
            is ResourceType.QuantityRes -> {
                type.resolveQuantityResource(context, quantity)?.let { newText += it }
            }
        }
        return newText
    }
}
