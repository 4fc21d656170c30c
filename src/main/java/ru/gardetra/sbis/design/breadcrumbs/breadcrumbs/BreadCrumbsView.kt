package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Путь из «хлебных крошек» [BreadCrumb] в строку через разделитель.
 *
 * @property onBreadCrumbClick обработчик нажатия на крошку
 */
class BreadCrumbsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onBreadCrumbClick: ((BreadCrumb) -> Unit)? = null

    /** Показать путь [items]. */
    fun setItems(items: List<BreadCrumb>) {
        removeAllViews()
        items.forEachIndexed { index, item ->
            if (index > 0) addView(TextView(context).apply { text = SEPARATOR })
            addView(TextView(context).apply { text = item.title })
        }
    }

    private companion object {
        const val SEPARATOR = " / "
    }
}
