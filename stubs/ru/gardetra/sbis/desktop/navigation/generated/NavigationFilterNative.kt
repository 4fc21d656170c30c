// Stand-in for the native core's NavigationFilterNative: the app implements it and hands it to the core.
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

@Keep
interface NavigationFilterNative {
    fun isAllowed(id: String): Boolean
}
