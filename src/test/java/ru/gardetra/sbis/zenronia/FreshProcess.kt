package ru.gardetra.sbis.zenronia

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowEnvironment
import ru.gardetra.sbis.lang.generated.I18nSettings
import ru.gardetra.sbis.platform.Initializer
import standin.core.Cloud

/**
 * The host's part between two tests: on a phone each start of the app is a new process, in which the native core is
 * not loaded yet and has no subscribers. Robolectric keeps one JVM (and the app's singletons) for many tests, so before
 * each test's Application is created the stand-in core is put back to a fresh process's state: nothing subscribed,
 * nobody signed in, the seeded accounts, no language settings, and the core loader not yet run (so the next start initialises the core and
 * its modules for the new Application, as on a phone). The JVM also gets the default crash handler a phone's runtime
 * has in every process (it reports the crash and ends the process; here it rethrows), instead of the chain of
 * handlers the earlier tests' apps left, since the app's crash reporters hand each crash on to it.
 * Registered in META-INF/services.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            throw error
        }
        Cloud.reset()
        // The core's language settings, which its i18n module sets at each start.
        I18nSettings.setSupported(emptyList())
        I18nSettings.setLanguage(emptyList())
        // A phone always has its primary shared storage (the app checks its storage permission against it).
        ShadowEnvironment.addExternalDir("emulated/0")
        for (flag in listOf("alreadyInitialized", "alreadySetVersion")) {
            Initializer::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(null, false)
        }
    }
}
