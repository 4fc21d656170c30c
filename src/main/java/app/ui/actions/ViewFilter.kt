/*
 * Gives shared predicates over views and an entry-to-pair mapper, chosen by kind; any kind above 2
 * converts a map entry into a Pair.
 */
package app.ui.actions

import android.view.View
import ru.gardetra.sbis.design.buttons.SbisCutButton

class ViewFilter(
  private val kind: Int,
 ) :  Function1<Any?, Any> {
  override fun invoke(it: Any?): Any {
    return when (kind) {
      0 -> it !is SbisCutButton
      // Not gone also counts INVISIBLE views, unlike IS_VISIBLE.
      1 -> (it as View).visibility != View.GONE
      2 -> (it as View).visibility == View.VISIBLE
      else -> {
        val entry = it as Map.Entry<*, *>
        Pair(entry.key, entry.value)
      }
    }
  }

  companion object {
    val NOT_CUT_BUTTON = ViewFilter(0)
    val NOT_GONE = ViewFilter(1)
    val IS_VISIBLE = ViewFilter(2)
    val ENTRY_TO_PAIR = ViewFilter(3)
  }
}
