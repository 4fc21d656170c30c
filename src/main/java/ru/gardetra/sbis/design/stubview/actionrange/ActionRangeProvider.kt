package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context

/** Поставщик диапазона кликабельного фрагмента в тексте деталей заглушки. */
interface ActionRangeProvider {
    /** Диапазон фрагмента-действия в [detailsText]; пустой, если фрагмента нет. */
    fun getRange(context: Context, detailsText: String): IntRange
}
