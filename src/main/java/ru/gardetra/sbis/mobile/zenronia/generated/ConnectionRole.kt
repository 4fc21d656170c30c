/*
 * Names the two sides of a connection: ACCEPTOR and INITIATOR.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
enum class ConnectionRole {

    ACCEPTOR,

    INITIATOR
}
