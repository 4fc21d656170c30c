/*
 * Sets the host's starting screen status. It is SharedUser only when a lock screen feature exists
 * and says external users should be shown; otherwise it is MainScreen.
 */
package ru.gardetra.sbis.login.host.vms

internal class InitScreenResolver(private val host: HostVM) {

    suspend fun resolve() {
        val lockScreenFeature = host.lockScreenFeature
        if (lockScreenFeature == null) {
            host.mutableScreenStatus.value = InitScreenStatus.MainScreen
            return
        }
        if (lockScreenFeature.isNeedShowExternalUsers()) {
            host.mutableScreenStatus.value = InitScreenStatus.SharedUser
        } else {
            host.mutableScreenStatus.value = InitScreenStatus.MainScreen
        }
    }
}
