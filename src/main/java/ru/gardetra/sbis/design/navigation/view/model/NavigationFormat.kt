package ru.gardetra.sbis.design.navigation.view.model

import androidx.arch.core.util.Function
import kotlin.jvm.JvmField

/**
 * Реализация функции обработки счетчика навигации.
 */
internal object NavigationFormat {

    /** Функция обработки, основанная на правилах округления больших чисел. */
    @JvmField
    val DEFAULT_FORMAT: Function<Int, String> = Function { count -> count.format() }

    /** Функция обработки. Предпочитает большим значениям короткое описание. */
    @JvmField
    val SIMPLE_FORMAT: Function<Int, String> = Function { count -> count.format(preferDescriptiveRounding = false) }
}
