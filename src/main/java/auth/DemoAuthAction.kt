/*
 * Signs in with the demo app and demo id from the plugin's customization options, and passes
 * extraId only when it is not empty. When no demo config is set, it returns null without calling
 * the service.
 */
package auth

import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

internal class DemoAuthAction(private val extraId: String, private val service: AuthenticationService) : () -> Any? {

    override operator fun invoke(): Any? =
        AuthCommonPlugin.customizationOptions.demoConfig?.run {
            if (extraId.isEmpty()) {
                service.authService.get().authByMobileDemoId(app.value, demoId.value)
            } else {
                service.authService.get().authByMobileDemoId(app.value, demoId.value, extraId)
            }
        }
}
