// Stand-in for the native core's StartupObserver: the app implements it and hands it to the core.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
interface StartupObserver {
    fun message(mes: String)
}
