package ru.gardetra.sbis.zenronia.impl.views.operators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Декоратор для смещения списка операторов
 *
 * @param exclude Номер элемента, при котором не нужно делать смещение
 */
internal class OperatorsViewDecorator(var exclude: Int? = null) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 and the excluded position get no offset. With exclude null, only position 0
        // is skipped.
        if (parent.getChildAdapterPosition(view) in listOf(0, exclude)) return
        val overlap = parent.context.resources.getDimensionPixelSize(R.dimen.zenronia_operator_overlap)
        // A negative left offset makes this item overlap the previous one.
        outRect.left = -overlap
    }
}
