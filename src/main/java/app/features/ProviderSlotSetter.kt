/*
 * Writes a given value into one of three nullable provider fields on VersionCheckerPlugin, the
 * field chosen by the slot id fixed at construction; the companion keeps one shared setter per
 * slot.
 */
package app.features

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin

class ProviderSlotSetter(val id: Int): (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Ids 0 and 1 have their own slots; any other id, such as 2 or -1, falls to the
        // feature-service slot. Null clears the slot, and a non-provider value throws
        // ClassCastException.
        when (id) {
            0 -> VersionCheckerPlugin.primaryFeatureProvider = p1 as FeatureProvider<Nothing>?
            1 -> VersionCheckerPlugin.auxiliaryFeatureProvider = p1 as FeatureProvider<Nothing>?
            else -> VersionCheckerPlugin.sbisFeatureServiceProvider = p1 as FeatureProvider<Nothing>?
        }
    }

    companion object {
        val SLOT_SETTER_PRIMARY = ProviderSlotSetter(0)
        val SLOT_SETTER_AUXILIARY = ProviderSlotSetter(1)
        val SLOT_SETTER_SBIS_FEATURE_SERVICE = ProviderSlotSetter(2)
    }
}
