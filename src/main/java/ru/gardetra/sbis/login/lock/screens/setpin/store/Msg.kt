package ru.gardetra.sbis.login.lock.screens.setpin.store

import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

/**
 * Сообщения от экзекьютора в редуктор.
 *
 */
internal sealed interface Msg {

    /** Изменить выбранный шаг на шаг [step]. */
    data class GoToStep(val step: SetPinStep): Msg

    /** Изменить установленный пин на [value]. */
    data class OnPinChanged(val value: String): Msg

    /** При вводе разных пинов. */
    object PinsArentTheSame: Msg

    /** Изменить счетчик попыток на [value]. */
    data class OnAttemptsChanged(val value: Int): Msg

    /** Инициализация стейта. */
    data class Initialize(val case: SetPinCase): Msg

    /** Общий сброс значения хранящегося в стейте. */
    data class FullyResetState(val case: SetPinCase): Msg

    /** Разблокировать возможность ввода. */
    object UnlockInput: Msg
}
