package ru.gardetra.sbis.mvi_extension.router

/**
 * Команда навигации, выполняемая над [T] (обычно фрагментом).
 */
typealias Command<T> = T.() -> Any?

/**
 * Исполнитель команд навигации над [T].
 */
interface Navigator<T> {

    fun execute(command: Command<T>)
}

/**
 * Роутер: передаёт команды навигатору, прикреплённому текущим экраном.
 */
interface Router<T> {

    fun attachNavigator(navigator: Navigator<T>)

    fun detachNavigator()
}
