package app.decor

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.decorator.SectionDecoration
import kotlin.math.roundToInt

/**
 * Рисовальщик.
 *
 * @property anchorView Якорь.
 * @property decoration Разделитель, который предстоит отрисовать.
 * @property recyclerView Список, к которому привязан разделитель.
 * @property canvas Холст.
 */
class SectionDecorationDrawer(
        private val anchorView: View,
        private val decoration: SectionDecoration,
        private val recyclerView: RecyclerView,
        private val canvas: Canvas
) : (Int) -> Unit {

    override fun invoke(color: Int) {
        // Adding translationY keeps the line on the anchor while the anchor is shifted, e.g.
        // during item animations.
        val top = anchorView.top + anchorView.translationY.roundToInt()
        // Line size is truncated to whole pixels, e.g. 1.5 px gives a 1-pixel-high line.
        val bottom: Int = top + decoration.getLineSize(anchorView.resources.displayMetrics).toInt()
        val divider = decoration.divider
        // The shared divider is recolored before every draw, so no previous color carries over.
        divider.setColor(color)
        divider.setBounds(recyclerView.left, top, recyclerView.right, bottom)
        divider.draw(canvas)
    }
}
