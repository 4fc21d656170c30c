/*
 * Supplies coroutine dispatchers for version checks: providesDispatchers and
 * providesDefaultDispatcher both return Dispatchers.Default for CPU work, and providesIoDispatcher
 * returns Dispatchers.IO for blocking calls.
 */
package ru.gardetra.sbis.version_checker.di.singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Диспетчеры корутин версионирования.
 */
object VersioningDispatcherModule {

    /** Диспетчер менеджера версий. */
    fun providesDispatchers(): CoroutineDispatcher = Dispatchers.Default

    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
