package ru.gardetra.sbis.barcodereader.core

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import timber.log.Timber

/**
 * Класс, проверяющий контрольную сумму полученного кода и возврат численного значения достоверности.
 */
internal object BarcodeValidator {
    /** Время, за которое будет произведен сброс статуса */
    private const val TICK_WITHOUT_CODE = 10000

    /** Время последнего получения кода */
    private var lastTimestamp: Long = 0

    /** Последний полученный код */
    private var lastBarcode: Barcode? = null

    /** Текущее количество повторно полученного кода */
    private var matchCount = 0

    /** Минимальное число повторно полученного кода для успешной валидации */
    private const val VALIDATION_COUNT_TARGET = 2

    /**
     * Сбросить состояние валидации
     */
    @JvmStatic
    fun reset() {
        lastTimestamp = 0
        lastBarcode = null
        matchCount = 0
    }

    /**
     * Валидировать переданный код
     * @return результат валидации
     */
    @JvmStatic
    fun validateCode(code: Barcode?): BarcodeValidationResult {

        val isTimeout = System.currentTimeMillis() - lastTimestamp >= TICK_WITHOUT_CODE && lastBarcode != null

        if (isTimeout) {
            reset()
            return BarcodeValidationResult(0.0, BarcodeValidationState.TIMEOUT)
        }

        if (code == null || code.displayValue.isEmpty()) {
            return BarcodeValidationResult(matchCount / VALIDATION_COUNT_TARGET.toDouble(), BarcodeValidationState.IN_PROCESS)
        }
         // Проверка контрольного числа, если это возможно
        var isSymbologyValid = false
        if (listOf(BarcodeSymbology.EAN_13, BarcodeSymbology.EAN_8, BarcodeSymbology.UPC_A)
                .contains(code.barcodeSymbology)
        ) {
            val value = code.displayValue
            val len = value.length
            val checksum = Character.getNumericValue(value[len - 1])

            var total3 = 0
            var total2 = 0
            for (i in len - 2 downTo 0) {
                if ((len - 1 - i) % 2 == 0) total2 += Character.getNumericValue(value[i]) else total3 += Character.getNumericValue(
                    value[i]
                )
            }

            val checksum2 = (10 - (total3 * 3 + total2) % 10) % 10

            Timber.d(
                "Validating %s: %s, checksum: %d, calc checksum: %d",
                code.barcodeSymbology.name,
                code.toString(),
                checksum,
                checksum2
            )
            isSymbologyValid = checksum == checksum2
        }
        // Код подтверждается верной контрольной суммой либо достаточным числом повторных получений
        var accuracyReached = true

        // Нам нужно увеличить количество получений того же самого кода, а всё остальное сбросить
        if (code == lastBarcode) {
            matchCount++
            if (matchCount < VALIDATION_COUNT_TARGET) accuracyReached = isSymbologyValid
        } else {
            matchCount = 0
            accuracyReached = isSymbologyValid
        }

        lastTimestamp = System.currentTimeMillis()
        lastBarcode = code

        Timber.d(String.format("Caught code: %s, validating... %d/%d", code.toString(), matchCount, VALIDATION_COUNT_TARGET))

        return if (accuracyReached) {
            reset()
            BarcodeValidationResult(1.0, BarcodeValidationState.VALIDATED)
        } else {
            BarcodeValidationResult(matchCount / VALIDATION_COUNT_TARGET.toDouble(), BarcodeValidationState.IN_PROCESS)
        }

    }
}
