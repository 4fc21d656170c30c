// Stand-in for the native core's EnumFlags: a set of enum flags.
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep
import java.util.EnumSet

@Keep
class EnumFlags<E : Enum<E>>(private val flags: Set<E>) {
    constructor(type: Class<E>) : this(EnumSet.noneOf(type))

    fun contains(flag: E): Boolean = flag in flags

    override fun toString(): String = "EnumFlags$flags"
}
