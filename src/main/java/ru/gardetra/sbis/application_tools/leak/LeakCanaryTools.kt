package ru.gardetra.sbis.application_tools.leak

import android.app.Application
import leakcanary.AppWatcher
import leakcanary.LeakCanary

/** Installs LeakCanary's watchers for [application]. */
fun deployLeakCanary(application: Application) = AppWatcher.manualInstall(application)

/** Turns LeakCanary's heap dumps off. */
fun disableLeakCanary() {
    LeakCanary.config = LeakCanary.config.copy(dumpHeap = false)
}
