/*
 * Applies one property of a navigation tab item to a view: the kind given at construction picks
 * the property, and each call supplies its value. Kind 0 sets the selected flag from an item
 * state, kinds 1 to 5 set icon, calendar day, label, counter or counter style, and any other kind,
 * such as 6, sets the content description.
 */
package app.navigation.binders

import android.view.View
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemState
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.TabItemViewApi

/**
 * Класс инкапсулирует применение изменений состояния пункта.
 */
class TabItemBinder(private val view: View, private val kind: Int) : (Any?) -> Unit {

    /**
     * The value must have the type the kind expects, or the call fails at the cast.
     */
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val state = v as NavigationItemState
                // All three selected variants, including reselecting the same item, leave the view
                // selected.
                view.isSelected = when (state) {
                    is SelectedByUserState, is SelectedState, is SelectedSame -> true
                    is UnselectedState -> false
                }
            }
            // Kinds 1 to 5 need the view to be a TabItemViewApi; a null day is passed through, a null
            // icon or counter becomes 0 (none).
            1 -> (view as TabItemViewApi).setIconRes(v as Int? ?: 0)
            2 -> (view as TabItemViewApi).setIconCalendarDay(v as Int?)
            3 -> (view as TabItemViewApi).viewLabel = v as NavigationItemLabel
            4 -> (view as TabItemViewApi).counter = v as Int? ?: 0
            // True chooses the info counter style, false the primary one.
            5 -> {
                val counterStyle =
                    if (v as Boolean) InfoSbisCounterStyle else PrimarySbisCounterStyle
                (view as TabItemViewApi).counterStyle = counterStyle
            }
            else -> view.contentDescription = v as String?
        }
    }
}
