package ru.gardetra.sbis.common.di

/**
 * Основа инициализаторов синглтон-компонентов, зависящих от [CommonSingletonComponent].
 */
abstract class BaseSingletonComponentInitializer<C> {

    /** Создаёт компонент поверх общего синглтон-компонента. */
    fun init(commonSingletonComponent: CommonSingletonComponent): C = createComponent(commonSingletonComponent)

    abstract fun createComponent(commonSingletonComponent: CommonSingletonComponent): C
}
