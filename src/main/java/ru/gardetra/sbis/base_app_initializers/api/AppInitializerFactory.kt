/*
 * Declares the contract for building an AppInitializer from an Application and a set of callbacks,
 * and keeps old companion entry points for the four factory variants. Each companion method passes
 * its two arguments unchanged to createByName, which finds the top-level function of the same name
 * in DefaultInitializers and calls it. The old and new entry points therefore return the same
 * factory for the same arguments.
 */
package ru.gardetra.sbis.base_app_initializers.api

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Фабрика создания инициализатора приложения.
 */
interface AppInitializerFactory<T> {

    /**
     * The caller hands over its startup steps as callbacks. This interface fixes neither their
     * order nor their thread; both are up to the AppInitializer that create returns.
     */
    fun create(
        application: Application,
        initStartupExposer: Boolean,
        controllerAction: () -> Unit,
        doAfterControllerAction: () -> Unit,
        doInitPluginSystem: () -> Unit,
        doAfterInitPluginSystem: () -> Unit
    ): AppInitializer<T>

    /**
     * The companion keeps existing calls such as AppInitializerFactory.ConcurrentAsync(...)
     * compiling, while the deprecation steers callers to the top-level functions.
     */
    companion object {

        @Deprecated(
            "Фабричный метод переехал, пожалуйста, используйте новый вариант.",
            ReplaceWith( "ru.gardetra.sbis.base_app_initializers.ConcurrentAsync(delayedControllerInitialization, additionalInitializers)" )
        )
        // The defaults are the same as on the top-level function, so leaving out arguments here
        // gives the same factory as leaving them out there.
        fun ConcurrentAsync(
            delayedControllerInitialization: Boolean = true,
            additionalInitializers: List<AdditionalInitializer> = emptyList()
        ): AppInitializerFactory<*> {
            // This string must match the top-level function name exactly. After a rename, the
            // mismatch shows up only at runtime, as a reflection exception, not at compile time.
            return createByName(
                "ConcurrentAsync",
                delayedControllerInitialization, additionalInitializers
            )
        }

        @Deprecated(
            "Фабричный метод переехал, пожалуйста, используйте новый вариант.",
            ReplaceWith( "ru.gardetra.sbis.base_app_initializers.ConcurrentBlocking(delayedControllerInitialization, additionalInitializers)" )
        )
        fun ConcurrentBlocking(
            delayedControllerInitialization: Boolean = true,
            additionalInitializers: List<AdditionalInitializer> = emptyList()
        ): AppInitializerFactory<*> {
            return createByName(
                "ConcurrentBlocking",
                delayedControllerInitialization, additionalInitializers
            )
        }

        @Deprecated(
            "Фабричный метод переехал, пожалуйста, используйте новый вариант.",
            ReplaceWith( "ru.gardetra.sbis.base_app_initializers.SequenceAsync(delayedControllerInitialization, additionalInitializers)" )
        )
        fun SequenceAsync(
            delayedControllerInitialization: Boolean = true,
            additionalInitializers: List<AdditionalInitializer> = emptyList()
        ): AppInitializerFactory<*> {
            return createByName(
                "SequenceAsync",
                delayedControllerInitialization, additionalInitializers
            )
        }

        @Deprecated(
            "Фабричный метод переехал, пожалуйста, используйте новый вариант.",
            ReplaceWith( "ru.gardetra.sbis.base_app_initializers.SequenceBlocking(delayedControllerInitialization, additionalInitializers)" )
        )
        fun SequenceBlocking(
            delayedControllerInitialization: Boolean = true,
            additionalInitializers: List<AdditionalInitializer> = emptyList()
        ): AppInitializerFactory<*> {
            return createByName(
                "SequenceBlocking",
                delayedControllerInitialization, additionalInitializers
            )
        }

        /**
         * Вызывает одноимённую фабрику верхнего уровня из DefaultInitializers через рефлексию.
         */
        private fun createByName(
            name: String,
            delayedControllerInitialization: Boolean,
            additionalInitializers: List<AdditionalInitializer>
        ): AppInitializerFactory<*> {
            // Top-level functions in DefaultInitializers.kt compile to static methods of
            // DefaultInitializersKt, so invoke gets a null receiver. Boolean::class.java is the
            // primitive boolean type, which is how a non-null Boolean parameter appears in that
            // signature.
            return Class.forName("ru.gardetra.sbis.base_app_initializers.DefaultInitializersKt")
                .getMethod(name, Boolean::class.java, List::class.java)
                .invoke(null, delayedControllerInitialization, additionalInitializers)
                    as AppInitializerFactory<*>
        }
    }
}
