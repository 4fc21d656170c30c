package ru.gardetra.sbis.design.utils

/**
 * Работа с флаговыми атрибутами вью.
 */
object ViewAttributeUtil {

    /** Содержит ли набор флагов [flags] все биты флага [flag]. */
    fun hasFlag(flags: Int, flag: Int): Boolean = flags and flag == flag
}
