/*
 * Reacts to authentication events: login and account switch both refresh the analytic info and
 * report a login to the events tracker, logout only reports a logout, and other event types are
 * ignored. The tracker comes from the toolbox feature provider, so tracker calls are skipped until
 * that provider is set and returns a tracker.
 */
package app.login

import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/** Updates analytics and the events tracker on authentication events. */
class AuthEventHandler : suspend (AuthEvent) -> Unit {

    override suspend fun invoke(event: AuthEvent) {
        when (event.eventType) {
            AuthEvent.EventType.LOGIN -> {
                AuthPlugin.analyticInfoManager.update()
                (AuthPlugin.toolboxFeatureProvider?.get() as EventsTracker?)?.onLogin()
            }

            AuthEvent.EventType.LOGOUT ->
                (AuthPlugin.toolboxFeatureProvider?.get() as EventsTracker?)?.onLogout()

            AuthEvent.EventType.ACCOUNT_SWITCH -> {
                AuthPlugin.analyticInfoManager.update()
                (AuthPlugin.toolboxFeatureProvider?.get() as EventsTracker?)?.onLogin()
            }

            else -> Unit
        }
    }
}
