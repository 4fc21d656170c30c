package ru.gardetra.sbis.list.view.utils.layout_manager

private const val DEFAULT_SPAN_COUNT = 1

/**
 * Количество спанов, если выводим в планшете или не рассчитываем его по ширине экрана
 */
private const val TABLET_SPAN_COUNT = 6

/**
 * Количество спанов, если ширина экрана в dp больше или равна 450
 */
private const val LAND_SMARTPHONE_SPAN_COUNT = 4

/**
 * Рассчитывает количество спанов
 * в зависимости от ширины экрана
 */
internal class SpanCountsCalculator(
    private val density: Float,
    private val useDynamicSpanCount: Boolean = true // Рассчитывать количество спанов по ширине экрана
) {

    /**
     * Расчитать количество спанов по ширине экрана в пикселях
     */
    fun calculate(screenWidthPx: Int): Int {
        // With dynamic counting off, the width is ignored and 6 is always returned.
        return if (!useDynamicSpanCount) {
            TABLET_SPAN_COUNT
        } else {
            // Converts px to dp. 1080 px at density 2.625 is about 411 dp, giving 1 span. At
            // density 2.0 it is 540 dp, giving 4 spans.
            val windowSizeDp = screenWidthPx / density
            when {
                windowSizeDp >= 800 -> TABLET_SPAN_COUNT
                windowSizeDp >= 450 -> LAND_SMARTPHONE_SPAN_COUNT
                else -> DEFAULT_SPAN_COUNT
            }
        }
    }
}
