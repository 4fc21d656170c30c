// Stand-in for the native core's TransferDirection enum (its library can't be had here).
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
enum class TransferDirection {
    SEND,
    RECEIVE
}
