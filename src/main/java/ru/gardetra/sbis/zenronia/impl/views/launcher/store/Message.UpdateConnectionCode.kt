package ru.gardetra.sbis.zenronia.impl.views.launcher.store


/**
 * Сообщение об обновлении кода подключения.
 * @param code Код подключения.
 */
@JvmInline
internal value class UpdateConnectionCode(
    val code: String?
) : Message
