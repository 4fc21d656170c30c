package ru.gardetra.sbis.mvi_extension.router.buffer

import java.util.Deque

/**
 * Очередь команд, ожидающих готовности экрана.
 */
interface Buffer<T> : Deque<T>
