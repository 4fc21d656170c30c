/*
 * Adds a newly created screen to the auth container of the given fragment manager in one
 * transaction. Flags control whether an existing tag skips the add, whether slide animations play
 * and whether the add goes onto the back stack. The content factory runs before the duplicate
 * check, so a screen is created even when it is then dropped.
 */
package app.login.routing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.host.HostFragment

class FragmentAdder(
  private val contentFactory: () -> Any?,
  private val tag: String?,
  private val checkExisting: Boolean,
  private val animate: Boolean,
  private val addToBackStack: Boolean
) : (Any, Any) -> Unit {

  override fun invoke(p1: Any, p2: Any) {
    p1 as HostFragment
    p2 as FragmentManager
    // The factory result must be a Fragment, or this cast throws.
    val content = contentFactory.invoke() as Fragment
    // Without an explicit tag the fragment's class name is used
    val contentTag = tag ?: content.javaClass.canonicalName!!
    if (checkExisting && p2.hasFragmentOrPendingTransaction(contentTag)) return
    p2.beginTransaction()
      .apply {
        if (animate) {
          setCustomAnimations(
            R.anim.auth_common_slide_top,
            R.anim.auth_common_slide_down,
            R.anim.auth_common_slide_top,
            R.anim.auth_common_slide_down
          )
        }
      }
      .add(ru.gardetra.sbis.login.R.id.auth_container, content, contentTag)
      .apply {
        if (addToBackStack) {
          // The back stack entry is named with the same tag, so popping by that name undoes this
          // add.
          addToBackStack(contentTag)
        }
      }
      .commit()
  }
}
