package ru.gardetra.sbis.base_app_components.multiprocess

/**
 * Описание процессов приложения для [MultiProcessApplication].
 */
interface ProcessesSpec {

    /** Добавляет основной процесс и возвращает область побочных процессов. */
    fun ProcessesScope.Main.install(): ProcessesScope.Side
}
