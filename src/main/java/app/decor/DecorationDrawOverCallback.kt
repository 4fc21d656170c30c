package app.decor

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.decorator.ItemDecoration

/**
 * Дополнительный рисовальщик разделителей списка.
 *
 * @property canvas Холст.
 * @property recyclerView Список, к которому привязаны разделители.
 * @property state Состояние списка.
 */
class DecorationDrawOverCallback(
        private val canvas: Canvas,
        private val recyclerView: RecyclerView,
        private val state: RecyclerView.State
) : (ItemDecoration, View) -> Unit {

    /**
     * Same captured arguments as DecorationDrawCallback, but forwards to onDrawOver instead of
     * onDraw; keep both in step.
     */
    override fun invoke(decoration: ItemDecoration, item: View) {
        decoration.onDrawOver(canvas, recyclerView, state, item)
    }
}
