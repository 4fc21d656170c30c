// Stand-in for the native core's FileType enum (its library can't be had here).
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
enum class FileType {
    FILE,
    FOLDER
}
