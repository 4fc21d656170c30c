package ru.gardetra.sbis.login.lock.screens.settings.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Контракт взаимодействия между экраном с настройками блокировки и [LockSettingsController].
 */
interface LockSettingsView : MviView<LockSettingsView.Model, LockSettingsView.Event> {

    /**
     * Модель рендера.
     *
     * @param isPinChecked        признак включенности пин-кода
     * @param isStubShown         признак необходимости перезапустить приложение
     * @param isBiometryChecked   признак включенности биометрического входа
     * @param isChangeAndBioShown признак видимости строк смены пин-кода и переключения биометрии
     * @param isBioPermanentlyHidden признак того, что биометрический вход запрещен
     */
    data class Model(
            val isPinChecked: Boolean,
            val isStubShown: Boolean,
            val isBiometryChecked: Boolean,
            val isChangeAndBioShown: Boolean,
            val isBioPermanentlyHidden: Boolean
    )

    /**
     * Событие обработки по нажатию на пункты меню настроек.
     */
    sealed interface Event {
        /**
         * Включение/отключение биометрического входа
         *
         * @param isActive признак активности
         */
        data class BioUsageSwitched(val isActive: Boolean) : Event

        /**
         * Включение/отключение пин-кода
         *
         * @param isActive признак активности
         */
        data class PinUsageSwitched(val isActive: Boolean) : Event

        /**
         * Переход к смене пин-кода
         */
        object ChangePin : Event

        /**
         * Событие, возникающее при вводе нового пин-кода.
         *
         * @param pinInput введённый пин-код
         */
        data class OnPinFilled(val pinInput: String) : Event

        /**
         * Переход назад
         */
        object NavigateBack : Event
    }

    /**
     * Обработчик изменения введённого пин-кода [input].
     */
    fun onPinFilled(input: String)
}
