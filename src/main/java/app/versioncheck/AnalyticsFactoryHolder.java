/*
 * Holds one shared Analytics_Factory instance, created when the class loads.
 */
package app.versioncheck;

import ru.gardetra.sbis.version_checker.analytics.Analytics_Factory;

public abstract class AnalyticsFactoryHolder {
    public static final Analytics_Factory analyticsFactory = new Analytics_Factory();
}
