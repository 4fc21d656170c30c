/*
 * Supplies a versioning-related object on demand, picked by the id fixed at construction; the
 * companion keeps one shared factory per id. Ids 0 and 1 read through VersionCheckerPlugin, while
 * 2, 3 and any other id build a new instance on each call.
 */
package app.features

import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.VersioningFeatureImpl
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import ru.gardetra.sbis.version_checker.domain.utils.VersioningDemoOpenerImpl

class VersioningServiceFactory(val id: Int) : () -> Any? {
    override fun invoke() =
        when(id) {
            // Gives null when no feature-service provider is set or its get() returns null, so
            // callers must accept a null result.
            0 -> VersionCheckerPlugin.sbisFeatureServiceProvider?.get()?.sbisFeatureService
            1 -> VersionCheckerPlugin.getVersioningFeature()
            2 -> VersioningFeatureImpl()
            3 -> VersioningDemoOpenerImpl()
            else ->  VersioningDispatcherImpl()
        }

    companion object {
        val PROVIDER_SERVICE = VersioningServiceFactory(0)
        val VERSIONING_FEATURE = VersioningServiceFactory(1)
        val VERSIONING_IMPL = VersioningServiceFactory(2)
        val DEMO_OPENER = VersioningServiceFactory(3)
        val DISPATCHER = VersioningServiceFactory(4)
    }
}
