package ru.gardetra.sbis.common.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * "Слушатель" скролла списка со "снапилкой", который реагирует на смену позиции,
 * в которой остановился скролл.
 * В рамках одной прокрутки будет вызван только один раз.
 *
 * @param snapHelper "Снапилка".
 */
abstract class SnapOnScrollListener(private val snapHelper: SnapHelper) :
    RecyclerView.OnScrollListener() {

    /**
     * Последняя позиция скролла.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    /**
     * Only the idle state is handled, so the callback fires at most once per stop, not during
     * dragging or settling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager == null) {
                // Resetting here means the next stop reports its position even if it equals the
                // earlier one.
                lastSnapPosition = RecyclerView.NO_POSITION
                return
            }

            val snapView = snapHelper.findSnapView(layoutManager)
            if (snapView == null) {
                lastSnapPosition = RecyclerView.NO_POSITION
                return
            }
            val newSnapPosition = layoutManager.getPosition(snapView)
            // Stopping again on the same position is not reported.
            if (lastSnapPosition != newSnapPosition) {
                lastSnapPosition = newSnapPosition
                // NO_POSITION is remembered as the last position but never reported.
                if (newSnapPosition != RecyclerView.NO_POSITION) {
                    onSnapItemChanged(newSnapPosition, snapView)
                }
            }
        }
    }

    /**
     * Вызывается, когда по завершению прокрутки изменилась позиция, в которой "прилип" список.
     *
     * @param newSnapPosition Новая позиция, на которой остановилась прокрутка
     * (её view возвращает [SnapHelper.findSnapView]).
     * @param newSnapView New snap view, which is [SnapHelper.findSnapView].
     */
    protected abstract fun onSnapItemChanged(newSnapPosition: Int, newSnapView: View)

}
