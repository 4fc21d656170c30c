package ru.gardetra.sbis.design.view.input.base.utils

/** Обработчик изменения состояния поля ввода. */
fun interface UpdateState {
    fun onChange()
}
