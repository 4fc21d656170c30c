/*
 * Binds one property of a navigation menu footer item by kind: left badge text, divider, right
 * badge text, title label, or selection state otherwise. Each instance handles a single kind, and
 * every branch returns Unit.
 */
package app.navigation.menu

import android.view.View
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuFooterItemBinding
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

class NavigationFooterBinder(
    private val binding: NavigationMenuFooterItemBinding,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String?
                with(binding) {
                    badgeLeft.text = text
                    // Null or empty text hides the badge with GONE, so it takes no space.
                    badgeLeft.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                return Unit
            }

            1 -> {
                binding.badgeDivider.visibility = if ((p1 as Boolean?) ?: false) View.VISIBLE else View.GONE
                return Unit
            }

            2 -> {
                val text = p1 as String?
                with(binding) {
                    badgeRight.text = text
                    badgeRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                return Unit
            }

            3 -> {
                val label = p1 as NavigationItemLabel? ?: return Unit
                label.default?.let {
                    // A null label, a missing default, or a default that resolves to null all
                    // leave the title's previous text in place rather than clearing it.
                    with(binding) { title.text = it.getString(root.context) ?: return@let }
                }
                return Unit
            }

            else -> {
                val selected = p1 as Boolean?
                binding.root.isSelected = selected ?: false
                // INVISIBLE rather than GONE keeps the marker's space, so the layout does not
                // shift when selection changes.
                binding.marker.visibility = if (selected == true) View.VISIBLE else View.INVISIBLE
                return Unit
            }
        }
    }
}
