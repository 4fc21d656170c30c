package ru.gardetra.sbis.design.swipeback

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер экрана, закрываемого свайпом: держит содержимое фрагмента и край, от которого ведётся жест.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Край экрана, от которого начинается жест закрытия. */
    enum class DragEdge { LEFT, TOP, RIGHT, BOTTOM }

    /** Текущий край жеста. */
    var dragEdge: DragEdge = DragEdge.LEFT
}
