/*
 * Looks up which package installed the app, saves it in settings, then sends it as an analytics
 * event.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class InstallSourceReporter(private val fragment: ZenroNiaHostFragment) {

    /**
     * Must run while the fragment is attached, since requireActivity throws otherwise.
     */
    suspend fun execute() {
        // A null installer name becomes "unknown", so settings and analytics always receive a
        // value.
        val source = fragment.getInstallerPackageName(
            fragment.requireActivity(),
            fragment.requireActivity().packageName
        ) ?: "unknown"
        ZenroNiaPlugin.component
            .zenroNiaSettingsInteractor()
            .setInstallSource(source)

        sendAnalyticsEvent(AnalyticsEvents.installSource(source))
    }
}
