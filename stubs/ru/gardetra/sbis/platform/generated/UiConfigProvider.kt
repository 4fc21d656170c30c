// Stand-in for the native core's UiConfigProvider: the app implements it and hands it to the core.
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
interface UiConfigProvider {
    fun get(id: AppTypeEnum): String?
}
