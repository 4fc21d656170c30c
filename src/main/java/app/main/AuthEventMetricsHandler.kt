/*
 * Maps authentication events to analytics profile updates. On authorization and on either kind of
 * deauthorization, it refreshes the tracker profile and sets the AppMetrica user profile ID. For
 * user deauthorization and authorization, it prefers the current account's user id and falls back
 * to the device id. External deauthorization always uses the device id without reading the
 * account, and other event types are ignored.
 */
package app.main

import io.appmetrica.analytics.AppMetrica
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.zenronia.AnaliticsTracker
import ru.gardetra.sbis.zenronia.AppPlugin
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

internal class AuthEventMetricsHandler(val loginInterface: LoginInterface) : (AuthEvent) -> Unit {
    override operator fun invoke(event: AuthEvent) {
        when (event.eventType) {
            AuthEvent.EventType.DEAUTHORIZATION_EXTERNAL -> {
                AnaliticsTracker.updateProfile(AppPlugin.application)
                AppMetrica.setUserProfileID(DeviceUtils.getDeviceId(AppPlugin.application))
            }
            AuthEvent.EventType.DEAUTHORIZATION_USER -> {
                val displayItem = loginInterface.getCurrentAccount()
                val userId = displayItem?.userId
                AppMetrica.setUserProfileID(
                    if (userId != null && userId > 0) {
                        userId.toString()
                    } else {
                        DeviceUtils.getDeviceId(AppPlugin.application)
                    }
                )
                AnaliticsTracker.updateProfile(AppPlugin.application)
            }
            AuthEvent.EventType.AUTHORIZATION -> {
                AnaliticsTracker.updateProfile(AppPlugin.application)
                val displayItem = loginInterface.getCurrentAccount()
                val userId = displayItem?.userId
                // Требует инициализированного провайдера интерфейса входа.
                AppPlugin.loginInterfaceProvider
                AppMetrica.setUserProfileID(
                    if (userId != null && userId > 0) {
                        userId.toString()
                    } else {
                        DeviceUtils.getDeviceId(AppPlugin.application)
                    }
                )
            }
            else -> Unit
        }
    }
}
