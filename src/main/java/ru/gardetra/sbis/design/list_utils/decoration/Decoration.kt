package ru.gardetra.sbis.design.list_utils.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Части декорации элементов списка: отступы и то, что рисуется в них.
 */
interface Decoration {

    /** Рисует в отступах [offsets] элемента [itemView], занимающего [left], [top], [right], [bottom]. */
    interface Drawer {
        fun draw(canvas: Canvas, itemView: View, left: Int, top: Int, right: Int, bottom: Int, offsets: Rect)
    }

    /** Рисует под элементом (до его отрисовки). */
    interface BeforeDrawer : Drawer

    /** Рисует поверх элемента (после его отрисовки). */
    interface AfterDrawer : Drawer

    /** Условие, при котором декорация применяется к элементу. */
    interface Predicate {
        /** Декорировать ли элемент [child] списка [parent]. */
        fun needToDecorate(child: View, parent: RecyclerView, state: RecyclerView.State): Boolean
    }

    /** Даёт отступы элемента. */
    interface ItemOffsetProvider {
        fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State)
    }
}
