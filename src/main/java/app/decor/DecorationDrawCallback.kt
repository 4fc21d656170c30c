package app.decor

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.decorator.ItemDecoration

/**
 * Рисовальщик разделителей списка.
 *
 * @property canvas Холст.
 * @property recyclerView Список, к которому привязаны разделители.
 * @property state Состояние списка.
 */
class DecorationDrawCallback(
        private val canvas: Canvas,
        private val recyclerView: RecyclerView,
        private val state: RecyclerView.State
) : (ItemDecoration, View) -> Unit {

    /**
     * Captures canvas, list and state so each decoration and item pair is drawn with one call.
     */
    override fun invoke(decoration: ItemDecoration, item: View) {
        decoration.onDraw(canvas, recyclerView, state, item)
    }
}
