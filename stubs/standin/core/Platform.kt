// Part of the stand-in for the native core: what the app reports to the core at start (dirs, versions, device facades, observers).
package standin.core

import java.util.concurrent.CopyOnWriteArrayList

/** The platform side of the stand-in core: it keeps what the app hands it and answers from that. */
object Platform {
    /** The modules this stand-in core is made of; Initializer runs ru.gardetra.Module<name>Initializer.init for each. */
    val modules = listOf("SharedSettings", "i18n", "MobileTimeZoneManagement", "PowerEvents", "NavigationMobile", "ZenroNia")

    val values = HashMap<String, String>()
    val libraryPaths = CopyOnWriteArrayList<String>()
    val registered = HashMap<String, Any>()
    val observers = CopyOnWriteArrayList<ru.gardetra.sbis.platform.generated.StartupObserver>()
    val statistics = CopyOnWriteArrayList<Pair<String, Any>>()

    var loadedType: String? = null
    var assetManager: android.content.res.AssetManager? = null

    /** Tells every registered startup observer [message]. */
    fun report(message: String) {
        for (o in observers) o.message(message)
    }
}
