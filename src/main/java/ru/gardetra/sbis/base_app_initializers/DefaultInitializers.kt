package ru.gardetra.sbis.base_app_initializers

import app.init.factory.AppInitializerFactoryImpl
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory

/**
 * Фабрика инициализаторов приложения, запускаемых последовательно
 * с отложенной инициализацией контроллера.
 */
fun SequenceBlocking(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList()
) : AppInitializerFactory<*> {
    // Первый аргумент - код варианта фабрики
    return AppInitializerFactoryImpl(1, additionalInitializers, delayedControllerInitialization)
}

/**
 * Фабрика инициализаторов приложения, которые запускаются паралельно.
 * Пользовательский код в этом случае может исполняться в отдельном потоке,
 * поэтому нужно быть осторожным с инициализацией UI-классов.
 */
fun ConcurrentAsync(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList()
) : AppInitializerFactory<*> {
    // Code 2. Each of the four factories passes a distinct code and the same two options, so the
    // code alone picks the variant.
    return AppInitializerFactoryImpl(2, additionalInitializers, delayedControllerInitialization)
}

/**
 * Фабрика инициализаторов приложения, которые запускаются так же, как в предыдущем случае, но
 * пользовательский код при инициализации приложения выполняется обязательно на UI-потоке.
 */
fun ConcurrentBlocking(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList()
) : AppInitializerFactory<*> {
    // Code 0. The codes do not follow declaration order, so keep each code tied to its function
    // name rather than its position.
    return AppInitializerFactoryImpl(0, additionalInitializers, delayedControllerInitialization)
}

/**
 * Фабрика инициализаторов приложения, которые запускаются последовательно.
 */
fun SequenceAsync(
    delayedControllerInitialization: Boolean = true,
    additionalInitializers: List<AdditionalInitializer> = emptyList()
) : AppInitializerFactory<*> {
    // Code 3, the last of 0 to 3.
    return AppInitializerFactoryImpl(3, additionalInitializers, delayedControllerInitialization)
}
