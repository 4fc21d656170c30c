/*
 * Refreshes remote settings in response to host events. On init, it refreshes only when the
 * manager reports they need updating; on a host change, it always refreshes.
 */
package app.versioncheck

import ru.gardetra.sbis.verification_decl.login.event.ChangeHostEvent
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.InitHostEvent
import ru.gardetra.sbis.version_checker.domain.VersionManager

/**
 * Обработка событий инициализации и смены хоста.
 */
internal class HostEventHandler(
    private val event: HostEvent,
    private val manager: VersionManager
) {
    suspend operator fun invoke() {
        // The when has no else branch, so any other HostEvent subtype does nothing.
        when (event) {
            is InitHostEvent -> {
                if (manager.needUpdateRemoteSettings()) {
                    manager.updateRemoteSettings()
                }
            }
            is ChangeHostEvent -> {
                // This refresh is unconditional, because the needUpdateRemoteSettings check is
                // skipped for a host change.
                manager.updateRemoteSettings()
            }
        }
    }
}
