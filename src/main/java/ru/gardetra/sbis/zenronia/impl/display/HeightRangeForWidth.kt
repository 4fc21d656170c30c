package ru.gardetra.sbis.zenronia.impl.display

import android.media.MediaCodecInfo

/**
 * Функция для получения диапазона доступных размеров для высоты при заданной ширине.
 * @property capabilities Данные о спецификации кодека видео.
 */
internal class HeightRangeForWidth(
    private val capabilities: MediaCodecInfo.VideoCapabilities
) : (Int) -> IntRange {
    /**
     * Both ends stay inclusive. getSupportedHeightsFor throws IllegalArgumentException for a width
     * the codec does not support.
     */
    override fun invoke(width: Int): IntRange =
        capabilities.getSupportedHeightsFor(width).let { range ->
            IntRange(range.lower, range.upper)
        }
}
