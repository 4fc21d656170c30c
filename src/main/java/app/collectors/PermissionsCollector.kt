/*
 * Routes each prepared emission of the permissions view model into WhatsNewCollector.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class PermissionsCollector(private val fragment: ZenroNiaHostFragment) {
    suspend fun collect() {
        fragment.permissionsViewModel.prepared.collect(WhatsNewCollector(fragment))
    }
}
