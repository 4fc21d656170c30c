package ru.gardetra.sbis.login.lock.screens.setpin.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

/**
 * Контракт сценария управления pin-кодом.
 */
internal interface SetPinStore : Store<SetPinStore.Intent, SetPinStore.State, SetPinStore.Label> {

    /** Действие, передаваемое бутстраппером при запуске стора. */
    object InitializeAction

    /**
     * Intents sent by the view; every one of them is handled by the single executor passed to the
     * store.
     */
    sealed interface Intent {

        object UnlockInput : Intent

        /**
         * Полностью сбрасывает текущее состояние стора.
         */
        object FullyResetState : Intent

        object ClearAllInput : Intent

        /**
         * Carries one pressed key as a String.
         */
        data class OnKeyClicked(val value: String) : Intent

        object RemoveOneKey : Intent

        /**
         * Действие, выполняемое в момент когда количество символов в поле достигло максимального значения.
         */
        object OnPinCompletelySet : Intent

        object ForgotPin : Intent

        object LogoutRequested : Intent

        object OnBackClicked: Intent

    }

    /**
     * Состояние MVI-конструктора
     *
     * @property case Способ модификации пин-кода.
     * @property currentStep Текущий шаг.
     * @property prevStep Предыдущий шаг.
     * @property isInputLocked Состояние блокировки ввода.
     * @property attempt Количество попыток установки pin-кода.
     * @property currentPin Текущее состояние ввода pin-кода.
     */
    @Parcelize
    data class State(
        val case: SetPinCase = SetPinCase.CREATE,
        val currentStep: SetPinStep = case.initStep(),
        val prevStep: SetPinStep? = null,
        val attempt: Int = 0,
        val isInputLocked: Boolean = false
    ) : Parcelable {

        /** Текущее состояние ввода pin-кода. */
        val currentPin: String
            get() = currentStep.pin

        /** Соответсвует ли подверживаемый pin-код ранее введенному. */
        val isPinEquals: Boolean
            get() = prevStep?.pin == currentStep.pin
    }

    /**
     * One-off events for the view. Unlike State, they are not saved to the StateKeeper, so they
     * are lost on recreation.
     */
    sealed interface Label {

        /**
         * The PIN is a Long here, while State.currentPin holds it as a String.
         */
        data class PinSet(val pin: Long): Label

        /** Отображает сообщение уведомления успешной смены пинкода. */
        data class Completed(
            @StringRes val successMsgRes: Int
        ) : Label

        /** Отображает небольшое сообщение об ошибке. */
        data class ShowSmallMessage(
            @StringRes val smallMsgRes: Int
        ): Label

        /**
         * Passes the raised Throwable on to the view.
         */
        data class Error(val error: Throwable): Label

        /** Переводит на страницу авторизации */
        object GoToAuthScreen: Label

        /** Отображает диалоговое окно с подтверждением сброса ПИНа */
        object ShowClearPinConfirmation: Label
    }

}
