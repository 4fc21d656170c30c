// Stand-in for the native core's VeldenixProviderName enum (its library can't be had here).
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

@Keep
enum class VeldenixProviderName {
    OTHER
}
