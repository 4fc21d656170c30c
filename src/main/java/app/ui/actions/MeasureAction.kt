package app.ui.actions

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.navigation.view.view.NavListView

/**
 * Measures the list view with an exact width: kind 0 always uses the collapsed width,
 * other kinds use the sections width while expanded.
 */
class MeasureAction(
  private val view: NavListView,
  private val kind: Int,
) : Function1<Any?, Unit> {
  /**
   * Both kinds force an exact width. Kind 1 and above switch to sectionsWidth only while
   * isExpanded is true. p1 must be an Int height spec.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val heightSpec = p1 as Int
        val width = view.collapsedWidth
        NavListView.`access$onMeasure$s408734394`(view, MeasureSpecUtils.makeExactlySpec(width), heightSpec)
      }

      else -> {
        val heightSpec = p1 as Int
        val widthSpec = MeasureSpecUtils.makeExactlySpec(if (view.isExpanded) view.sectionsWidth else view.collapsedWidth)
        NavListView.`access$onMeasure$s408734394`(view, widthSpec, heightSpec)
      }
    }

  }
}
