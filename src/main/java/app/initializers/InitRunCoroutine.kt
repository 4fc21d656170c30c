/*
 * Runs the blocking initialization as two parallel coroutines and turns the outcome into an init
 * status: controller setup followed by extra initializers on IO, and plugin setup on Default. Both
 * branches must finish before doAfterInit runs. Any exception from either branch or from
 * doAfterInit is logged and returned as a failure status.
 */
package app.initializers

import android.app.Application

import kotlin.system.measureTimeMillis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

import timber.log.Timber

private suspend fun initRunCoroutine(initializer: ConcurrentBlockingInitializer, context: Application): AppInitStateHolder.InitStatus =
    try {
        // coroutineScope cancels the other branch when one fails and rethrows the error here, so
        // the catch below receives it.
        coroutineScope {
            awaitAll(
                //Асинхронная инициализация контроллера выполняется на потоке IO,
                //затем параллельно запускаются дополнительные инициализаторы
                async(context = Dispatchers.IO) {
                    initializer.log(
                        measureTimeMillis {
                            initializer.invokeControllerAction()
                        }.toString() + " ms",
                        key = "controller's init time"
                    )
                    initializer.checkDiskSpace(context)
                    // Skips starting the extra initializers if the scope was already cancelled,
                    // for example by a failure in the plugin branch.
                    ensureActive()
                    // The extra initializers run concurrently inside this IO branch; an empty list
                    // completes at once.
                    initializer.additionalInitializers.map { additionalInitializer ->
                        async { additionalInitializer.doInit(context) }
                    }.awaitAll()
                },
                //Асинхронная инициализация плагинов на контексте Default
                async(context = Dispatchers.Default) {
                    measureTimeMillis {
                        initializer.doInit()
                    }.also {
                        initializer.log("$it ms", key = "plugin system's init time")
                        initializer.checkDiskSpace(context)
                    }
                }
            )
        }
        initializer.doAfterInit()
        AppInitStateHolder.InitStatus.InitCompleted
    } catch (e: Exception) {
        Timber.w(e, "error during initialization")
        // A null exception message is turned into an empty string.
        AppInitStateHolder.InitStatus.InitFailure(errorMessage = e.message.orEmpty(), throwable = e)
    }
