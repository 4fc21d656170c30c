package app.breadcrumbs

import android.view.ViewGroup
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Класс-обертка над [BreadCrumb].
 */
data class VisibleBreadCrumb @JvmOverloads constructor(
    /**
     * [BreadCrumb]
     */
    val item: BreadCrumb,
    /**
     * Ширина item'а
     */
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
)
