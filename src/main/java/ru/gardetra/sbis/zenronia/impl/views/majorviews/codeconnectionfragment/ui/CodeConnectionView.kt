package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.zenronia.impl.views.ConnectionId

/**
 * Интерфейс отображающий данные для подключения
 */
interface CodeConnectionView : MviView<CodeConnectionView.CodeConnectionModel, CodeConnectionView.Event> {

    /**
     * Модель данных для отображения представления
     *
     * @param title заголовок блока подключения
     * @param zenroniaOperatorTitle заголовок блока оператора сабадмина
     * @param code сгенерированный код подключения
     * @param showCode показывать код
     * @param showShareCodeBtn показывать кнопку Передать код
     * @param enableShareCodeBtn доступна ли кнопка Передать код
     * @param showRefreshBtn показывать кнопку обновить код
     * @param enableRefreshBtn доступна ли кнопка обновить код
     * @param showAllowAndCancel показывать кнопки Отменить и Разрешить
     * @param showProgress показывать прогресс бар вместо кода
     * @param showOperator показывать блок с информацией об операторе
     * @param photoData данные о фото оператора сабадмина
     * @param operatorName имя оператора сабадмина
     * @param operatorCompany название компании, к которой относится оператор
     * @param isConnected признак подключения
     */
    data class CodeConnectionModel(
        @StringRes
        val title: Int?,
        @StringRes
        val zenroniaOperatorTitle: Int?,
        val code: ConnectionId,
        val showCode: Boolean,
        val showShareCodeBtn: Boolean,
        val enableShareCodeBtn: Boolean,
        val showRefreshBtn: Boolean,
        val enableRefreshBtn: Boolean,
        val showAllowAndCancel: Boolean,
        val showProgress: Boolean,
        val showOperator: Boolean,
        val photoData: PhotoData?,
        val operatorName: String?,
        val operatorCompany: String?,
        val isConnected: Boolean,
    )
    /**
     * События [CodeConnectionView]
     */
    sealed interface Event {
        /**
         * Отменить подключение
         */
        object CancelEvent : Event

        /**
         * Разрешить подключение
         */
        data object AllowSessionEvent : Event

        /**
         * Скопировать код
         */
        data object CopyCodeEvent : Event

        /**
         * Нажатие на кнопку перегенерации кода
         */
        data object UpdateCodeEvent : Event

        /**
         * Событие клика по контрагенту
         *
         * @param value идентификатор оператора
         */
        @JvmInline
        value class OperatorDataClickEvent(val value: String): Event
    }
}
