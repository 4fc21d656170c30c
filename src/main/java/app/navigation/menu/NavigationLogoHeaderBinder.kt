/*
 * Binds one property of the navigation menu logo header by kind: selection state for kind 0, left
 * badge text for 1, divider visibility for 2, and right badge text otherwise. Every branch returns
 * Unit.
 */
package app.navigation.menu

import android.view.View
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuLogoHeaderBinding

class NavigationLogoHeaderBinder(
    private val binding: NavigationMenuLogoHeaderBinding,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val selected = p1 as Boolean?
                binding.run {
                    root.isSelected = selected ?: false
                    // A null selection clears isSelected and hides the marker with INVISIBLE,
                    // which keeps its space in the layout.
                    navigationHeaderMarker.visibility = if (selected == true) View.VISIBLE else View.INVISIBLE
                }
                return Unit
            }

            1 -> {
                val text = p1 as String?
                with(binding) {
                    badgeLeft.text = text
                    badgeLeft.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                return Unit
            }

            2 -> {
                // A null flag counts as false and removes the divider with GONE.
                binding.badgeDivider.visibility = if ((p1 as Boolean?) ?: false) View.VISIBLE else View.GONE
                return Unit
            }

            else -> {
                val text = p1 as String?
                with(binding) {
                    badgeRight.text = text
                    badgeRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                return Unit
            }
        }
    }
}
