package ru.gardetra.sbis.zenronia.impl.views

sealed class ConnectionId {
    data object ErrorConnectionId : ConnectionId()
    data object NoConnectionId : ConnectionId()
    /**
     * Odd-length ids end with a one-character group, e.g. "abcde" gives "ab cd e"; an empty id
     * gives an empty string.
     */
    class FilledConnectionId(private val id: String) : ConnectionId() {
        // переделываем в удобный для восприятия формат
        // id  +Y1Tf0x/6+4j3m16g=
        // printableId  +Y 1T f0 x/ 6+ 4j 3m 16 g=
        val printableId = id.chunked(2).joinToString(separator = " ")

        override fun toString(): String = "FilledConnectionId(id='$id', printableId='$printableId')"
    }
}
