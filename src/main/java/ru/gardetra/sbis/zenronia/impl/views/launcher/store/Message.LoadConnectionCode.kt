package ru.gardetra.sbis.zenronia.impl.views.launcher.store


/**
 * Сообщение о загрузке кода подключения.
 * @param code Код подключения.
 */
@JvmInline
internal value class LoadConnectionCode(
    val code: String?
) : Message
