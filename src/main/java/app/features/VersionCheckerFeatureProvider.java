/*
 * Supplies a versioning feature object chosen by the index fixed at construction. Most indices
 * return the versioning feature itself, while index 1 returns its dispatcher.
 */
package app.features;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin;

public final class VersionCheckerFeatureProvider implements FeatureProvider {
    public final int featureIndex;

    public VersionCheckerFeatureProvider(int index) {
        this.featureIndex = index;
    }

    @Override
    public final Feature get() {
        // Index 4 breaks out to the final return, so it acts like 0, 2 and 3. Any index outside 0
        // to 4, such as 5 or -1, falls to the default and returns the debug activator.
        switch (this.featureIndex) {
            case 0:
                return VersionCheckerPlugin.getVersioningFeature();
            case 4: break;
            case 1:
                return VersionCheckerPlugin.getVersioningFeature().getVersioningDispatcher();
            case 2:
                return VersionCheckerPlugin.getVersioningFeature();
            case 3:
                return VersionCheckerPlugin.getVersioningFeature();
            default:
                return VersionCheckerPlugin.getVersioningFeature().getVersioningDebugActivator();
        }

        return VersionCheckerPlugin.getVersioningFeature();
    }
}
