package ru.gardetra.sbis.design.toolbar.util

import androidx.arch.core.util.Function

/**
 * Формат счетчика вкладки тулбара по умолчанию: пусто, когда счётчик не положителен, иначе число, а числа больше
 * [MAX_SHOWN] - как "99+".
 */
class DefaultFormatter : Function<Int, String> {

    override fun apply(number: Int): String = when {
        number <= 0 -> ""
        number > MAX_SHOWN -> "$MAX_SHOWN+"
        else -> number.toString()
    }

    private companion object {
        const val MAX_SHOWN = 99
    }
}
