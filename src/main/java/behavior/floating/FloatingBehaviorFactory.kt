/*
 * Supplies a CoordinatorLayout behavior for the view held by an SbisViewOffsetBehaviorImpl,
 * reusing the behavior already set in that view's layout params.
 */
package behavior.floating

import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehaviorImpl
import ru.gardetra.sbis.design.buttons.base.utils.behavior.FloatingViewBehavior

/**
 * Фабрика плавающего поведения.
 *
 */
internal class AnchoredViewBehaviorFactory(
    private val impl: SbisViewOffsetBehaviorImpl
) : () -> CoordinatorLayout.Behavior<*> {
    override fun invoke(): CoordinatorLayout.Behavior<*> {
        val view = impl.view
        val params: CoordinatorLayout.LayoutParams? =
            view.layoutParams as? CoordinatorLayout.LayoutParams
        // A new, unattached FloatingViewBehavior is returned when the view's params aren't
        // CoordinatorLayout params or carry no behavior.
        return params?.behavior ?: FloatingViewBehavior()
    }
}
