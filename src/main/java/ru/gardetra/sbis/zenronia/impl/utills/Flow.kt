/*
 * Flow operators that batch or rate-limit emissions. bufferedChunks groups the values that queued
 * up while downstream was busy, throttleFirst drops values arriving within a window after a passed
 * one, and throttleLatest forwards values through a conflating stage.
 */
package ru.gardetra.sbis.zenronia.impl.utills

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Собирает все накопившиеся элементы потока в списки
 */
fun <T> Flow<T>.bufferedChunks(): Flow<List<T>> =
    flow {
        coroutineScope {
            // produceIn collects upstream concurrently into a channel, so values keep accumulating
            // while emit below is suspended.
            val channel = this@bufferedChunks.produceIn(this)
            while (true) {
                // This suspends for the next value; once upstream completes and the channel
                // closes, the loop ends.
                val first = channel.receiveCatching().getOrNull() ?: break
                val chunk = mutableListOf(first)
                while (true) {
                    // tryReceive drains only what is already buffered, without suspending; with
                    // three values queued, the chunk holds the first plus those three.
                    val next = channel.tryReceive().getOrNull() ?: break
                    chunk.add(next)
                }
                emit(chunk)
            }
        }
    }

/**
 * Пропускает первый элемент и отбрасывает остальные в течение [windowDuration]
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> =
    flow {
        var lastEmissionTime = 0L
        collect { upstream ->
            val currentTime = System.currentTimeMillis()
            // lastEmissionTime starts at 0, so the first value passes. With a 500 ms window and
            // values at t, t+300 and t+600, the first and third pass.
            if (currentTime - lastEmissionTime > windowDuration) {
                lastEmissionTime = currentTime
                emit(upstream)
            }
        }
    }

/**
 * Пропускает последний элемент не чаще, чем раз в [delayMillis]
 */
fun <T> Flow<T>.throttleLatest(delayMillis: Long): Flow<T> =
    conflate().transformLatest {
        emit(it)
        delay(delayMillis)
    }
