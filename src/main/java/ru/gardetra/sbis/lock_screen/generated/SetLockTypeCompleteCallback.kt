package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Коллбек установка типа разблокировки для пользователя закончена
 *
 * @param name - имя коллбека для обеспечения уникальности
 */
@Keep
abstract class SetLockTypeCompleteCallback constructor(val name: String = "") {
    /**
     * Уникальное имя коллбека
     */
    fun name() = name

    /**
     * Коллбек активирован
     *
     * @param userId - пользователь
     */
    abstract fun onEvent(userId: UUID)
}
