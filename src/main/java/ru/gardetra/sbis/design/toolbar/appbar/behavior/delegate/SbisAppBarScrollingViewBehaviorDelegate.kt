package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Делегат поведения, который отвечает за скрываемость [SbisAppBarLayout]
 * при скролле контента, расположенного под ним.
 *
 */
internal abstract class SbisAppBarScrollingViewBehaviorDelegate {

    /**
     * Проверить, является ли дочерний элемент прокручиваемым.
     * Если не прокручиваемый, то скрытие [SbisAppBarLayout] должно быть выключено
     */
    abstract fun shouldEnableCollapsing(parent: CoordinatorLayout, header: SbisAppBarLayout, child: View): Boolean

    fun layoutChild(parent: CoordinatorLayout, child: View) {
        // The first SbisAppBarLayout among the child's dependencies is the one whose
        // collapsibility is updated.
        val delegate = parent.getDependencies(child).firstOrNull {
            it is SbisAppBarLayout
        } as SbisAppBarLayout?
        if (delegate == null) {
            (IllegalStateException("Cannot find SbisAppBarLayout as dependency of $child").apply {
                // Debug builds fail fast. Release builds only log, and collapsibility stays as it
                // was.
                if (isDebug()) {
                    throw this
                } else {
                    Timber.e(this)
                }
            })
            return
        }
        // Recomputed on every layout pass, so the setting follows content size changes.
        delegate.setCollapsible(shouldEnableCollapsing(parent, delegate, child))
    }

}
