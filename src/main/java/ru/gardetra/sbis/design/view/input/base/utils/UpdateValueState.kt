package ru.gardetra.sbis.design.view.input.base.utils

/** Обработчик нового значения [T] свойства поля ввода. */
fun interface UpdateValueState<T> {
    fun onChange(value: T)
}
