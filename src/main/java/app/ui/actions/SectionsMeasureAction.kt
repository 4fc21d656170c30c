package app.ui.actions

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.navigation.view.view.NavListView

/**
 * Measures the list view with the captured width spec and the given height spec.
 */
class SectionsMeasureAction(
  private val view: NavListView,
  private val widthSpec: Ref.IntRef,
) : Function1<Any?, Unit> {
  /**
   * The width is read from the Ref at call time, so changes made after capture apply. p1 must be
   * an Int height spec.
   */
  override fun invoke(p1: Any?) {
    val heightSpec = p1 as Int
    // super implementation of onMeasure on the list view
    NavListView.`access$onMeasure$s408734394`(view, widthSpec.element, heightSpec)
  }
}
