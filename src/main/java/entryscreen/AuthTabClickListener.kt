/*
 * Handles a tap in the authorization tabs header by dispatching a hide-keyboard event for the tabs
 * view, then TabSelected with the tapped item's id.
 */
package entryscreen

import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.login.databinding.AuthEntryTabsHeaderBinding
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl

internal class AuthTabClickListener(
    private val view: EntryViewImpl,
    private val binding: AuthEntryTabsHeaderBinding
) : SbisTabViewClickListener {

    override fun invoke(item: SbisTabsViewItem) {
        val keyboard = EntryView.Event.HideKeyboard(binding.authTabs)
        view.dispatch(keyboard)
        // An item without an id fails here with a NullPointerException.
        val id = item.id!!
        view.dispatch(EntryView.Event.TabSelected(id))
    }
}
