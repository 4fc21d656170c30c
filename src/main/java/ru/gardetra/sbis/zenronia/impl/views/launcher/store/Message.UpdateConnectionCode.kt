package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import store.Message

/**
 * Сообщение об обновлении кода подключения.
 * @param code Код подключения.
 */
@JvmInline
internal value class UpdateConnectionCode(
    val code: String?
) : Message
