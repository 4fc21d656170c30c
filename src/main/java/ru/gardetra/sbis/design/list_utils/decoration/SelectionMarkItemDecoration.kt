/*
 * Highlights one adapter position by painting a full-size mask colour over its row and then a
 * narrow marker strip along its left edge. The selected position lives in a single field that
 * setPosition and cleanSelection change and onDrawOver reads on each frame. Int.MIN_VALUE marks
 * the no-selection state, in which nothing is drawn. Both passes run over the currently attached
 * children and follow translationY, so the highlight moves with animated rows.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.AnyThread
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.R
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import kotlin.math.roundToInt

/**
 * Декорация, отвечающая за маркирование выделенного айтема.
 * Позволяет задавать текущую позицию выделенного айтема, цвет метки -
 * [ru.gardetra.sbis.design.theme.global_variables.MarkerColor.DEFAULT]
 */
@SuppressWarnings("MagicNumber")
internal class SelectionMarkItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Int.MIN_VALUE serves as the no-selection sentinel and is checked at the start of onDrawOver.
     */
    private var selectedPosition: Int = Int.MIN_VALUE //позиция выделенного айтема
    private val markDrawable: ColorDrawable

    /**
     * Colour comes from the list_selection_mask resource and covers the whole selected row.
     */
    private val maskDrawable: ColorDrawable

    /**
     * Ширина отрисовки цветонй метки
     */
    private val markWidth: Float

    /**
     * Создает и задает цвет для выделения [ru.gardetra.sbis.design.theme.global_variables.MarkerColor.DEFAULT]
     */
    constructor(context: Context) {
        markDrawable = ColorDrawable(MarkerColor.DEFAULT.getValue(context))
        maskDrawable =
            ColorDrawable(ContextCompat.getColor(context, R.color.list_selection_mask))
        // Width in pixels, converted from the dimension resource; it is only the width of the
        // left-edge marker.
        markWidth = context.resources.getDimension(R.dimen.list_utils_selection_mark_width)
    }

    /**
     * Обновляет позицию отображения цветной метки
     *
     * @param position - позиция, для которой будет отображена цветная метка
     */
    @AnyThread
    fun setPosition(position: Int) {
        // Only stores the value; the marker appears when the RecyclerView draws its next frame.
        selectedPosition = position
    }

    @AnyThread
    fun cleanSelection() {
        selectedPosition = Int.MIN_VALUE
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Skips both passes entirely when no position is selected.
        if (selectedPosition == Int.MIN_VALUE) {
            return
        }
        // Despite its name, this holds the number of attached children, not a height.
        val combinedHeights = parent.childCount
        for (i in 0 until combinedHeights) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                // Stops scanning once an adapter position past the selection is met, which relies
                // on children being laid out in ascending adapter order.
                if (position > selectedPosition) {
                    break
                }
                if (position == selectedPosition) {
                    // translationY is rounded and added so the mask follows rows that are being
                    // animated or swiped.
                    val top = child.top + child.translationY.roundToInt()
                    val bottom = child.bottom + child.translationY.roundToInt()
                    maskDrawable.setBounds(child.left, top, child.right, bottom)
                    maskDrawable.draw(canvas)
                }
            }
        }
        // The second pass runs after the mask pass so the marker is painted on top of it.
        for (i in 0 until combinedHeights) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && position == selectedPosition) {
                if (position > selectedPosition) {
                    break
                }
                val top = child.top + child.translationY.roundToInt()
                val bottom = child.bottom + child.translationY.roundToInt()
                // The sum is truncated toward zero: a child left of 10 with a 4.5px width gives
                // right = 14.
                val right = (child.left + markWidth).toInt()
                markDrawable.setBounds(child.left, top, right, bottom)
                markDrawable.draw(canvas)
            }
        }
    }
}
