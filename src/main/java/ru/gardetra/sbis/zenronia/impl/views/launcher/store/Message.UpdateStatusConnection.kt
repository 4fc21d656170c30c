package ru.gardetra.sbis.zenronia.impl.views.launcher.store


/**
 * Сообщение об обновлении статуса подключения.
 * @param isServerConnectionAvailable Статус подключения.
 */
@JvmInline
internal value class UpdateStatusConnection(
    val isServerConnectionAvailable: Boolean? = null
) : Message
