package ru.gardetra.sbis.list.view.decorator

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Украшение одного элемента списка: рисуется под ним ([onDraw]) и поверх него ([onDrawOver]).
 */
interface ItemDecoration {

    /** Рисует украшение элемента [item] списка [recyclerView] под содержимым. */
    fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State, item: View)

    /** Рисует украшение элемента [item] списка [recyclerView] поверх содержимого. */
    fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State, item: View)
}
