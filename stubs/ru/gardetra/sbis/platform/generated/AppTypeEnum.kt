// Stand-in for the native core's AppTypeEnum enum (its library can't be had here).
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
enum class AppTypeEnum {
    GENERIC_APPLICATION,
    SHARED_EXTENSION,
    NOTIFICATION_EXTENSION,
    ANDROID_WIDGET,
    GEO_TRACKER
}
