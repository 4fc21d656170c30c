/*
 * Hands each value of the permission dialog's dialogIsOpen flow to a MultiCaseFlowCollector built
 * with the fragment and 18, and collect() suspends while the flow is being collected.
 */
package permissions

import app.datastore.internal.MultiCaseFlowCollector
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

/**
 * Слушалка состояния диалога запроса разрешений ZenroNia.
 */
class DialogStateCollector(
    private val fragment: ZenroNiaPermissionsSettingsFragment,
) {
    suspend fun collect() {
        fragment.requestPermissionDelegate.dialogIsOpen.collect(MultiCaseFlowCollector(fragment, 18))
    }
}
