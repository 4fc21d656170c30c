package ru.gardetra.sbis.powerevents

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.platform.generated.PowerEventsService

/** Tells the core's PowerEventsService when the app comes to the foreground and when it goes to the background. */
internal class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        PowerEventsService.instance().onForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        PowerEventsService.instance().onBackground()
    }
}
