package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Вкладки тулбара: дочерние view - вкладки, нажатая становится выбранной.
 */
class ToolbarTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {

        /** Сделать [tab] выбранной вкладкой [layout]. */
        @JvmStatic
        fun onViewClicked(layout: ToolbarTabLayout, tab: View) {
            val index = layout.indexOfChild(tab)
            if (index < 0) return
            for (i in 0 until layout.childCount) layout.getChildAt(i).isSelected = i == index
        }
    }
}
