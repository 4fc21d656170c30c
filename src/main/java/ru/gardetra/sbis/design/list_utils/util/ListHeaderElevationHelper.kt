package ru.gardetra.sbis.design.list_utils.util

import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R as DesignResources

/**
 * Вспомогательный класс, позволяющий добавить listener для recyclerView,
 * который будет добавлять и убирать elevation headerView в зависимости от значения скролла списка.
 * Elevation будет добавлен, как только список проскроллится, и убран, если список вернется на позицию 0.
 *
 * @param headerView View хедера, высоту которого будет управлять helper. Может быть указан позже при помощи метода
 * setHeaderView.
 * @param elevation ресурс, задающий высоту тени для хедера списка, при появлении тени в списке. По умолчанию
 * [DesignResources.dimen.elevation_high].
 */
class ListHeaderElevationHelper(
    private var headerView: View? = null,
    @DimenRes private val elevation: Int = DesignResources.dimen.elevation_high
) : RecyclerView.OnScrollListener() {

    /**
     * Computed once on first use; if headerView is null then, 0f is kept for good.
     */
    private val elevationValue: Float by lazy {
        headerView?.context?.resources?.getDimension(elevation) ?: 0f
    }

    /**
     * Any nonzero elevation counts, including one set outside this helper.
     */
    private val isHeaderElevated: Boolean
        get() = headerView?.let { it.elevation != 0f } ?: false

    /**
     * canScrollVertically(-1) is false only at the top, so elevation changes only on the
     * transitions to and from the top.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            isHeaderElevated && !recyclerView.canScrollVertically(-1) -> headerView?.elevation = 0f
            !isHeaderElevated && recyclerView.canScrollVertically(-1) ->
                headerView?.elevation = elevationValue
        }
    }

    /**
     * Задает для helper новый headerView. Если у предыдущего headerView был назначен elevation, то снимает elevation
     * и переносит его на установленный view.
     *
     * @param view новый headerView.
     */
    fun setHeaderView(view: View?) {
        // Moves the existing shadow to the new view so the header stays elevated while scrolled.
        if (isHeaderElevated) {
            headerView?.elevation = 0f
            headerView = view
            view?.elevation = elevationValue
        } else {
            headerView = view
        }
    }
}
