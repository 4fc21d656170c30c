/*
 * Hands the filter returned by NavigationFilterMobile.getFilter to NavigationFilterInitializer as
 * its native navigation filter during module startup.
 */
package ru.gardetra

import android.content.Context
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterInitializer
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative
import ru.gardetra.sbis.navigation_mobile.NavigationFilterMobile

internal class ModuleNavigationMobileInitializer {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            val nativeFilter: NavigationFilterNative = NavigationFilterMobile.getFilter()
            NavigationFilterInitializer.setNativeFilter(nativeFilter)
        }
    }
}
