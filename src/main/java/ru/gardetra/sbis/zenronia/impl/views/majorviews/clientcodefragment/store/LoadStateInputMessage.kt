package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import connectionstore.Message
import kotlin.jvm.JvmInline

/**
 * Сообщение для загрузки состояния ввода.
 * @property isInputActive [Boolean] Признак активности.
 */
@JvmInline
internal value class LoadStateInputMessage(val isInputActive: Boolean): Message
