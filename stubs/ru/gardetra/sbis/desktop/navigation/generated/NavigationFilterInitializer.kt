// Stand-in for the native core's NavigationFilterInitializer: keeps the app's navigation filter.
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class NavigationFilterInitializer private constructor() {

    companion object {
        @JvmStatic
        var filter: NavigationFilterNative? = null
            private set

        @JvmStatic
        fun setNativeFilter(filter: NavigationFilterNative) {
            this.filter = filter
        }
    }
}
