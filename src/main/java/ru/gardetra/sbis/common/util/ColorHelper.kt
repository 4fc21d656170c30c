package ru.gardetra.sbis.common.util

import android.graphics.Color
import androidx.annotation.ColorInt
import timber.log.Timber

/**
 * Вспомогательный класс для работы с цветом
 */
object ColorHelper {
    /**
     * Безопасный парсинг цвета для работы с неизвестным форматом
     *
     * @param colorString строковое представление цвета.
     * @return цвет в формате int.
     */
    @ColorInt
    fun parse(colorString: String) = try {
        // Malformed input is logged and falls back to black instead of throwing, so callers always
        // receive a color.
        Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "Failed parse color $colorString")
        Color.BLACK
    } catch (e: StringIndexOutOfBoundsException) {
        Timber.w(e, "Failed parse color $colorString")
        Color.BLACK
    }
}
