package ru.gardetra.sbis.entrypoint_guard.util

import androidx.tracing.Trace

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

import timber.log.Timber

/**
 * Ожидает терминального состояния инициализации: [InitStatus.InitCompleted] или [InitStatus.InitFailure].
 * Если оно уже достигнуто, возвращает его сразу.
 */
fun <T> CoroutineScope.waitTerminalInitState(holder: AppInitStateHolder<T>): Deferred<InitStatus> =
    when (val status = holder.initStatus.value) {
        // A terminal state is returned as an already completed Deferred, with no coroutine
        // started.
        InitStatus.InitCompleted, is InitStatus.InitFailure -> CompletableDeferred<InitStatus>(status)
        InitStatus.NotInitialized -> async(Dispatchers.IO) {
            holder.initStatus.first { it is InitStatus.InitCompleted || it is InitStatus.InitFailure }
        }
    }

/**
 * Ожидает терминального или блокирующего [InitStatus] инициализации.
 *
 * **Неблокирующая версия**, приостанавливает корутину. Блокирующая версия: [waitTerminalOrBlockingState].
 */
suspend fun <T> AppInitStateHolder<T>.waitTerminalOrBlockingResult(): Result<Pair<InitStatus, T>> =
    coroutineScope {
        // coroutineScope makes the wait a child of the caller, so cancelling the caller cancels
        // it; runCatching then turns that cancellation, like any other error, into a failed
        // Result.
        runCatching { waitTerminalOrBlockingState(this@waitTerminalOrBlockingResult).await() }
    }

/**
 * **При вызове внутри корутины неблокирующий**.
 * Возвращает статус инициализации вместе с состоянием прогресса; если инициализация ещё не завершена,
 * ожидание выполняется на [Dispatchers.IO].
 */
fun <T> CoroutineScope.waitTerminalOrBlockingState(appInitStateHolder: AppInitStateHolder<T>): Deferred<Pair<InitStatus, T>> =
    when (val status = appInitStateHolder.initStatus.value) {
        InitStatus.InitCompleted, is InitStatus.InitFailure -> CompletableDeferred<Pair<InitStatus, T>>(
            status to appInitStateHolder.progressStatus.value
        )
        InitStatus.NotInitialized -> async(Dispatchers.IO) {
            val terminalStatus = waitTerminalInitState(appInitStateHolder).await()
            // Progress is read after the terminal status arrives, so it reflects that moment, not
            // the start of the wait.
            terminalStatus to appInitStateHolder.progressStatus.value
        }
    }

/**
 * Ожидает терминального состояния инициализации.
 *
 * **Метод блокирующий**, вызов с главного потока может вызвать ANR, если инициализация ещё не завершена.
 */
fun <T> AppInitStateHolder<T>.waitTerminalState(): Result<InitStatus> =
    try {
        Timber.tag("ActivityAssistant").i("waitTerminalState start")
        Trace.beginSection("waitTerminalState")
        when (val status = initStatus.value) {
            InitStatus.InitCompleted, is InitStatus.InitFailure -> Result.success(status)
            // runBlocking holds the calling thread until the IO wait ends; it also keeps the trace
            // section beginning and ending on the same thread, as Trace requires.
            InitStatus.NotInitialized -> runBlocking {
                runCatching { waitTerminalInitState(this@waitTerminalState).await() }
            }
        }
    } catch (e: Exception) {
        // Failures are logged and returned as Result.failure instead of being thrown.
        Timber.i(e)
        Result.failure(e)
    } finally {
        Trace.endSection()
        Timber.tag("ActivityAssistant").i("waitTerminalState end")
    }

/**
 * Ожидает терминального или блокирующего состояния инициализации вместе с состоянием прогресса.
 *
 * **Метод блокирующий**. Неблокирующая версия: [waitTerminalOrBlockingResult].
 */
fun <T> AppInitStateHolder<T>.waitTerminalOrBlockingState(): Result<Pair<InitStatus, T>> =
    try {
        Timber.tag("ActivityAssistant").i("waitTerminalOrBlockingState start")
        Trace.beginSection("waitTerminalOrBlockingState")
        when (val status = initStatus.value) {
            InitStatus.InitCompleted, is InitStatus.InitFailure -> Result.success(status to progressStatus.value)
            InitStatus.NotInitialized -> runBlocking {
                // This calls the CoroutineScope overload with the receiver as argument, not this
                // function again.
                runCatching { waitTerminalOrBlockingState(this@waitTerminalOrBlockingState).await() }
            }
        }
    } catch (e: Exception) {
        Timber.i(e)
        Result.failure(e)
    } finally {
        Trace.endSection()
        Timber.tag("ActivityAssistant").i("waitTerminalOrBlockingState end")
    }
