/*
 * Shared constants and helpers for the movable panel: grip elevations, an Int-to-PanelWidth
 * mapping, pixel dimension lookup, vertical padding, and peek-height comparison.
 */
@file:JvmName("MovablePanelKt")

package ru.gardetra.sbis.design_dialogs.movablepanel

import android.view.View
import androidx.annotation.DimenRes

const val GRIP_VIEW_TOP_DOWN_TRANSLATION_Z: Float = 6f

/**
 * 6f * 3f = 18f.
 */
const val GRIP_VIEW_TRANSLATION_Z = GRIP_VIEW_TOP_DOWN_TRANSLATION_Z * 3f

const val GRIP_VIEW_WITHOUT_TRANSLATION_Z = 0f

/**
 * Any code other than 1, 2 or 3, including 0 or negatives, means MATCH_PARENT.
 */
internal fun Int.toPanelWidth(): PanelWidth = when (this) {
    1 -> PanelWidth.START_HALF
    2 -> PanelWidth.CENTER_HALF
    3 -> PanelWidth.END_HALF
    else -> PanelWidth.MATCH_PARENT
}

fun View.getDimenFrom(
    @DimenRes dimenResId: Int
): Int = resources.getDimensionPixelSize(dimenResId)

fun View.setVerticalPadding(top: Int = 0, bottom: Int = 0) {
    // Horizontal padding is kept, and an omitted argument resets that side to 0.
    setPadding(paddingLeft, top, paddingRight, bottom)
}

/**
 * Сравнение высот панели: [MovablePanelPeekHeight.FitToContent] равна любой другой FitToContent.
 */
infix fun MovablePanelPeekHeight.isEqual(other: MovablePanelPeekHeight?): Boolean =
    if (this is MovablePanelPeekHeight.FitToContent) other is MovablePanelPeekHeight.FitToContent else this == other
