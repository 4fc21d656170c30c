/*
 * Binds one property of a single menu item view from an untyped value. The type code fixed at
 * construction picks which of nine setter lambdas receives each new value, and that lambda casts
 * the value to the type its property needs. One instance therefore serves as a change callback for
 * exactly one property.
 */
package app.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemState
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavMenuItemView

internal class NavMenuItemBinder(
    private val view: NavMenuItemView,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * Only this setter and the date setter accept null. Label,
     * counters and state must be non-null or the cast throws.
     */
    private val updateLabelDescription: (Any?) -> Unit = { label ->
        val text = label as String?
        view.setContentDescription(text)
    }

    /**
     * Three of the four matched states count as selected: for example SelectedSame marks the view
     * selected, while UnselectedState clears it.
     */
    private val updateSelectedState: (Any?) -> Unit = { state ->
        val navState = state as NavigationItemState
        val isSelected = when (navState) {
            is SelectedByUserState, is SelectedState, is SelectedSame -> true
            is UnselectedState -> false
        }
        view.setSelected(isSelected)
    }

    /**
     * The nullable cast lets null pass, so null fails at the !! check with a NullPointerException
     * instead of a cast error.
     */
    private val updateImageResId: (Any?) -> Unit = { resId ->
        val img = resId as Int?
        view.setIconRes(img!!)
    }

    private val updateDate: (Any?) -> Unit = { value ->
        val date = value as Int?
        view.setIconCalendarDay(date)
    }

    private val updateLabel: (Any?) -> Unit = { label ->
        view.setLabel(label as NavigationItemLabel)
    }

    private val updateCounter: (Any?) -> Unit = { counter ->
        view.counter = counter as String
    }

    private val updateSecondaryCounter: (Any?) -> Unit = { counter ->
        view.counterSecondary = counter as String
    }

    private val setContentVisibility: (Any?) -> Unit = { visible ->
        val value = visible as Boolean?
        view.contentVisible = value!!
    }

    private val setContentExpanded: (Any?) -> Unit = { state ->
        val value = state as Boolean?
        view.contentExpanded = value!!
    }

    /**
     * Codes 0 to 7 pick their own setters; every other code, negative ones included, falls to the
     * content-expanded setter, so code 12 expects a Boolean.
     */
    override fun invoke(newValue: Any?) {
        // type selects which property of the view is updated
        when(type) {
            0 -> updateLabelDescription(newValue)
            1 -> updateSelectedState(newValue)
            2 -> updateImageResId(newValue)
            3 -> updateDate(newValue)
            4 -> updateLabel(newValue)
            5 -> updateCounter(newValue)
            6 -> updateSecondaryCounter(newValue)
            7 -> setContentVisibility(newValue)

            else -> setContentExpanded(newValue)
        }
    }
}
