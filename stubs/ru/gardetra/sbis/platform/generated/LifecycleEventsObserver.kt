// Stand-in for the native core's LifecycleEventsObserver: the app implements it and hands it to the core.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
interface LifecycleEventsObserver {
    fun isForeground(): Boolean

    fun run()

    fun stop()
}
