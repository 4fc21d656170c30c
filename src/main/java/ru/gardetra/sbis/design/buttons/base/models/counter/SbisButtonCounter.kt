package ru.gardetra.sbis.design.buttons.base.models.counter

/** Счётчик на кнопке: число [count]. */
data class SbisButtonCounter(val count: Int)
