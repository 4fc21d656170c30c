/*
 * Outcome of a file read carried in ReadFileResult; GOOD by default.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
enum class ReadStatus {
    GOOD,
    BAD,
    END_OF_FILE;
}
