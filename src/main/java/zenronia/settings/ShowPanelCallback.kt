/*
 * Callback that takes a panel name and shows a movable informer panel through the settings
 * fragment's child fragment manager.
 */
package zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.account.ZenroNiaAccountSettingsFragment
import ru.gardetra.sbis.zenronia.impl.views.MovablePanelInformerFragment

class ShowPanelCallback(private val fragment: ZenroNiaAccountSettingsFragment) : (String) -> Unit {
    override fun invoke(panelName: String) {
        // Reading childFragmentManager throws IllegalStateException if the fragment is not
        // attached to its host.
        MovablePanelInformerFragment.showMovablePanel(fragment.childFragmentManager, panelName)
    }
}
