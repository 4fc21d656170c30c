package ru.gardetra.sbis.zenronia.impl.display

import android.media.MediaCodecInfo

/**
  * Функция для получения диапазона доступных размеров для ширины при заданной высоте.
  * @property capabilities Данные о спецификации кодека видео.
  */
internal class WidthRangeForHeight(
    private val capabilities: MediaCodecInfo.VideoCapabilities
) : (Int) -> IntRange {
    /**
     * Both ends stay inclusive. getSupportedWidthsFor throws IllegalArgumentException for a height
     * the codec does not support.
     */
    override fun invoke(height: Int): IntRange =
        capabilities.getSupportedWidthsFor(height).let { range ->
            IntRange(range.lower, range.upper)
        }
}
