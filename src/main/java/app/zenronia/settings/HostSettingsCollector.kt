/*
 * Collects the interactor's settings-changed flow and hands each emission to a collector bound to
 * the fragment. If the fragment has no interactor, or the flow is null, it returns at once without
 * collecting.
 */
package app.zenronia.settings

import app.datastore.internal.MultiCaseFlowCollector
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

class HostSettingsCollector(private val fragment: ZenroNiaHostSettingsFragment) {
    suspend operator fun invoke() {
        val interactor: ZenroNiaSettingsInteractor? =
            fragment.zenroNiaSettingsInteractor
        if (interactor != null) {
            val settingsChangedFlow: Flow<*>? = interactor.onSettingsChanged()
            if (settingsChangedFlow != null) {
                val callBack: MultiCaseFlowCollector =
                    MultiCaseFlowCollector(fragment, 14)
                // collect suspends until the flow completes or the calling coroutine is cancelled.
                settingsChangedFlow.collect(callBack)
            }
        }
    }
}
