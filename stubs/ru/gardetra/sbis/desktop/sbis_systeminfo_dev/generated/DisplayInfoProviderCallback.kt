// Stand-in for the native core's DisplayInfoProviderCallback: the app implements it and hands it to the core.
package ru.gardetra.sbis.desktop.sbis_systeminfo_dev.generated

import androidx.annotation.Keep

@Keep
interface DisplayInfoProviderCallback {
    fun getDisplaysInfo(): HashMap<String, HashMap<String, String>>
}
