package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import connectionstore.Message
import kotlin.jvm.JvmInline

/**
 * Сообщение для загрузки статуса доступности сети.
 * @property isNetworkAvailable [Boolean] Признак доступности.
 */
@JvmInline
internal value class LoadStatusNetworkMessage(val isNetworkAvailable: Boolean): Message
