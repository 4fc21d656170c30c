package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore

/**
 * Интерфейс View экрана входа.
 */
internal interface EntryView : MviView<EntryView.Model, EntryView.Event> {

    /**
     * Модель для отображения View.
     *
     * @param selectedTab авторизация или регистрация
     * @param topButton настройки для кнопки в верху экрана
     * @param isInProgress показывать ли прогресс подключения
     * @param isPasswordShown показывать ли поле ввода пароля при авторизации
     * @param isQrButtonShown показывать ли кнопку считывания QR-кода
     * @param isSsoWithoutSocnetsShown показывать ли кнопку СБИС ID без кнопок соц сетей
     * @param isRequestCodeLinkShown показывать ли кнопку "Получить код"
     * @param debugState настройки для отладочных View
     * @param fieldsValidation валидация данных
     * @param phoneNumber Отформатированный номер телефона
     */
    public data class Model(
        val selectedTab: EntryStore.SelectedTab,
        val topButton: EntryStore.TopButtonSettings,
        val isInProgress: Boolean,
        val isPasswordShown: Boolean,
        val isQrButtonShown: Boolean,
        val isSsoWithoutSocnetsShown: Boolean,
        val isRequestCodeLinkShown: Boolean,
        val debugState: EntryStore.DebugViewsState,
        val fieldsValidation: Validation,
        val phoneNumber: String
    )

    /**
     * Состояние валидации полей.
     *
     * @param loginValidationStatus валидация логина
     * @param passwordValidationStatus валидация пароля
     * @param fioStatus валидация ФИО
     * @param phoneOrEmailStatus валидация почты или телефона
     */
    public data class Validation(
        val loginValidationStatus: ValidationStatus = ValidationStatus.Default(" "),
        val passwordValidationStatus: ValidationStatus = ValidationStatus.Default(" "),
        val fioStatus: ValidationStatus = ValidationStatus.Default(" "),
        val phoneOrEmailStatus: ValidationStatus = ValidationStatus.Default(" ")
    )

    /**
     * Событие, происходящее в [View].
     */
    public sealed interface Event {

        /** Событие клика по корню view. */
        public object OnRootClicked : Event

        /**
         * Авторизация по логину и паролю.
         *
         * @param login логин
         * @param password пароль
         */
        public data class AuthByLoginPassword(val login: String, val password: String) : Event

        /** Событие клика по кнопке "Демо доступ". */
        public object AuthByDemo : Event

        /** Событие клика по большой кнопке SSO. */
        public object BigSsoButtonClicked : Event

        /** Событие выбора вкладки. */
        public data class TabSelected(val tabId: String) : Event

        /** Событие клика по выбору аккаунта. */
        public object OnAccountSelectClick : Event

        /**
         * Событие изменения учетных данных для авторизации.
         * @param login Логин
         * @param password Пароль
         */
        public data class CredentialsChanged(val login: String, val password: String) : Event

        /** Событие выбора стенда из меню. */
        public data class StandSelected(val stand: String, val domain: String) : Event

        /** Событие клика по восстановлению пароля. */
        public data class ForgotPasswordClicked(val loginOrPhone: String) : Event

        /** Событие клика по кнопке первого входа. */
        public data class FirstEntryButtonClicked(val loginOrPhone: String) : Event

        /** Событие клика по кнопке "Сканировать QR-код". */
        public object QrButtonClicked : Event

        /**
         * Событие клика по кнопке "Назад".
         */
        public object OnBackClicked : Event

        /**
         * Событие клика по кнопке "Отправить логи".
         */
        public object OnSendLogsClick : Event

        /**
         * Событие показать меню стенд селекта.
         *
         * @param menu меню.
         * @param anchor вью для якоря меню.
         */
        public data class ShowStandMenu(val menu: SbisMenu, val anchor: View) : Event

        /**
         * Событие, возникающее, когда пользователь нажимает "Зарегистрироваться".
         *
         * @param fio Фио
         * @param phoneOrEmail Телефон или почта
         */
        public data class RegButtonClicked(val fio: String, val phoneOrEmail: String) : Event

        /**
         * Событие изменения учетных данных для регистрации.
         * @param fio Фио
         * @param phoneOrEmail Телефон или почта
         */
        public data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Event

        /**
         * Запрос на скрытие клавиатуры
         * @param view вью, на основе которой идет скрытие
         */
        public data class HideKeyboard(val view: View) : Event
    }
}
