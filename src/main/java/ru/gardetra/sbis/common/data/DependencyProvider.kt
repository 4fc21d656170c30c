package ru.gardetra.sbis.common.data

/**
 * Отложенный доступ к зависимости: [creator] вызывается при каждом [get], не при создании провайдера.
 */
class DependencyProvider<T> private constructor(private val creator: () -> T) {

    fun get(): T = creator()

    companion object {
        @JvmStatic
        fun <T> create(creator: () -> T): DependencyProvider<T> = DependencyProvider(creator)
    }
}
