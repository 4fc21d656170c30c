package plugin.person

import ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Передаёт [FeatureProvider] в [PersonViewPlugin]: как поставщика обработчика нажатий
 * либо как поставщика уведомлений о статусе активности.
 */
private class PersonFeatureSetup private constructor(private val mode: Int) : (FeatureProvider<*>) -> Unit {

    override fun invoke(provider: FeatureProvider<*>) {
        // Any mode other than 1 sets the status notifier, so STATUS_NOTIFIER_SETUP works through
        // the else branch, not through value 2.
        when (mode) {
            1 -> PersonViewPlugin.setPersonClickListenerProvider(provider)
            else -> PersonViewPlugin.setPersonActivityStatusNotifier(provider)
        }
    }

    companion object {
        val CLICK_LISTENER_SETUP = PersonFeatureSetup(1)
        val STATUS_NOTIFIER_SETUP = PersonFeatureSetup(2)
    }
}
