/*
 * Shows the given menu anchored to a view, through the fragment's child fragment manager, with a
 * shadow dim and an optional custom width.
 */
package entryscreen

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.login.R

internal class ShowMenuAction(
    private val menu: SbisMenu,
    private val view: View,
    private val widthRestricted: Boolean
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        val childFragmentManager = fragment.getChildFragmentManager()
        val type = DimType.SHADOW
        val width: Int?
        if (widthRestricted) {
            width = R.dimen.auth_entry_stand_menu_width
        } else {
            width = null
        }
        menu.showMenu(childFragmentManager, view, type, customWidth = width)
    }
}
