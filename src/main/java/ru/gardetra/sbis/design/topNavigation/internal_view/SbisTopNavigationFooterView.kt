package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/**
 * Область Footer шапки: элементы [SbisTopNavigationFooterItem] друг под другом.
 *
 * @property modelViewMap view каждого показанного элемента
 */
class SbisTopNavigationFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val modelViewMap = linkedMapOf<SbisTopNavigationFooterItem, View>()

    init {
        orientation = VERTICAL
    }

    /** Показать элементы [items], созданные [createView], вместо прежних. */
    fun setItems(items: List<SbisTopNavigationFooterItem>, createView: (SbisTopNavigationFooterItem) -> View) {
        removeAllViews()
        modelViewMap.clear()
        items.forEach { item ->
            val view = createView(item)
            modelViewMap[item] = view
            addView(view)
        }
    }
}
