package ru.gardetra.sbis.design_dialogs.movablepanel

import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.annotation.FloatRange
import kotlinx.parcelize.Parcelize

/**
 * Типы значений для настройки высоты "выглядывающей" части нижней панели в состоянии
 * [BottomSheetBehavior.STATE_COLLAPSED].
 */
sealed class MovablePanelPeekHeight : Parcelable {

    /**
     * Абсолютное значение высоты в пикселях.
     *
     * Высота никогда не будет больше, чем высота родительского контейнера.
     *
     * @param value Абсолютное значение.
     */
    @Parcelize
    data class Absolute(val value: Int) : MovablePanelPeekHeight()

    /**
     * Значение, полученное через ресурс dimens в пикселях.
     * Высота никогда не будет больше, чем высота родительского контейнера.
     *
     * @param value Id ресурса dimens, из которого будет проинициализировано значение.
     */
    @Parcelize
    data class Dimen(@DimenRes val value: Int) : MovablePanelPeekHeight()

    /** Высота равная высоте содержимого. */
    @Parcelize
    class FitToContent : MovablePanelPeekHeight()

    /**
     * Проциент от высоты родительского контейнера.
     *
     * @param percent Значение от 0 до 1f. Например, 0.25 — 25% от высоты контейнера.
     */
    @Parcelize
    data class Percent(@FloatRange(from = 0.0, to = 1.0) val percent: Float) : MovablePanelPeekHeight()

}
