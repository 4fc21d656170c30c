package ru.gardetra.sbis.zenronia.impl.display

import android.media.MediaCodecInfo

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.DisplayConfiguration

/**
 * Помощник по адаптации конфигурации экрана под возможности видеокодека.
 */
internal class VideoAdjustHelper {

    companion object {

        /**
         * Получить конфигурацию экрана из размеров [width] и [height],
         * прижатых вниз к шагу выравнивания [alignWidth] и [alignHeight].
         */
        private fun private_alignConfiguration(
            alignWidth: Int,
            alignHeight: Int,
            width: Double,
            height: Double
        ) = DisplayConfiguration(
            (alignWidth * floor(abs(width / alignWidth))).toInt(),
            (alignHeight * floor(abs(height / alignHeight))).toInt()
        )

        /**
         * Адаптировать конфигурацию к возможностям видеокодека кодировать размер.
         *
         * @param videoCapabilities Спецификация возможных размеров видеокодека.
         * @property displayConfiguration Текущая конфигурация дисплея.
         */
        fun adjustWithVideoCapabilities(
            videoCapabilities: MediaCodecInfo.VideoCapabilities,
            displayConfiguration: DisplayConfiguration
        ) = with(videoCapabilities) {
            // Converts the Android Range values to IntRange and wraps the per-dimension queries as
            // functions, so the overload below depends only on plain ranges and functions.
            adjustWithVideoCapabilities(
                IntRange(supportedWidths.lower, supportedWidths.upper),
                IntRange(supportedHeights.lower, supportedHeights.upper),
                WidthRangeForHeight(videoCapabilities),
                HeightRangeForWidth(videoCapabilities),
                widthAlignment,
                heightAlignment,
                displayConfiguration
            )
        }

        /**
         * Адаптировать конфигурацию к возможностям видеокодека кодировать размер.
         *
         * @param videoWidthRange Диапазон доступных размеров видеокодека для ширины.
         * @param videoHeightRange Диапазон доступных размеров видеокодека для высоты.
         * @param videoWidthRangeForHeight Функция получения доступных диапазонов размеров видеокодека для ширины относительное высоты.
         * @param videoHeightRangeForWidth Функция получения доступных диапазонов размеров видеокодека для высоты относительное ширины.
         * @param alignWidth Шаг ширины.
         * @param alignHeight Шаг высоты.
         * @property displayConfiguration Текущая конфигурация дисплея.
         */
        fun adjustWithVideoCapabilities(
            videoWidthRange: IntRange,
            videoHeightRange: IntRange,
            videoWidthRangeForHeight: (Int) -> IntRange,
            videoHeightRangeForWidth: (Int) -> IntRange,
            alignWidth: Int,
            alignHeight: Int,
            displayConfiguration: DisplayConfiguration
        ): DisplayConfiguration {
            // Определение максимально поддерживаемых размеров видеокодека.
            val (maxWidth, maxHeight) = if (displayConfiguration.width <= displayConfiguration.height) {
                // For portrait or square input, the maximum height is fixed first, then the widest
                // width allowed at that height. Landscape does the reverse.
                val maxHeight = videoHeightRange.last
                val maxWidth = videoWidthRangeForHeight(maxHeight).last
                maxWidth to maxHeight
            } else {
                val maxWidth = videoWidthRange.last
                val maxHeight = videoHeightRangeForWidth(maxWidth).last

                maxWidth to maxHeight
            }

            // Scales down uniformly by the tighter side to keep the aspect ratio. For example,
            // 2400x1080 against a maximum of 1920x1080 gives min(0.8, 1.0) = 0.8, so 1920x864.
            if (displayConfiguration.width > maxWidth || displayConfiguration.height > maxHeight) {
                // Определение коэфициента масштабирования
                val scale = min(maxWidth / displayConfiguration.width.toDouble(), maxHeight / displayConfiguration.height.toDouble())

                // Flooring to the alignment can only shrink the scaled size, so it stays within
                // the maximum.
                return private_alignConfiguration(
                    alignWidth,
                    alignHeight,
                    displayConfiguration.width * scale,
                    displayConfiguration.height * scale
                )
            } else {
                // Each side is compared against its own minimum. When both reach it, only
                // alignment is applied.
                if (displayConfiguration.width >= videoWidthRange.first && displayConfiguration.height >= videoHeightRange.first) {
                    return private_alignConfiguration(
                        alignWidth,
                        alignHeight,
                        displayConfiguration.width.toDouble(),
                        displayConfiguration.height.toDouble()
                    )
                } else {
                    // Определние коэфициента масштабирования
                    val scale = max(videoWidthRange.first / displayConfiguration.width.toDouble(), videoHeightRange.first / displayConfiguration.height.toDouble())

                    // Scales up so the smaller side reaches the minimum. For example, with a
                    // minimum of 64, 32x48 gives max(2.0, 1.33) = 2.0, so 64x96.
                    return private_alignConfiguration(
                        alignWidth,
                        alignHeight,
                        displayConfiguration.width * scale,
                        displayConfiguration.height * scale
                    )
                }
            }
        }
    }
}
