package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator

/**
 * Стор экрана со списком подключенных операторов
 */
internal interface EvvaNiaStore :
    Store<EvvaNiaStore.Intent, EvvaNiaStore.EvvaNiaState, EvvaNiaStore.Label> {

    /**
     * Намерения из UI
     */
    sealed interface Intent {
        /**
         * Клик на кнопку "Назад"
         */
        data object OnBackPressedClickIntent : Intent

        /**
         * Клик на оператора, от нас требуют перейти на страницу [value]
         *
         * @property value id оператора
         */
        @JvmInline
        value class ConnectedOperatorDataClickLIntent(val value: String) : Intent

        /**
         * Намерение отключения аватар-оператора [uuid]
         *
         * @property uuid ид подключенного оператора
         */
        @JvmInline
        value class DisablingOperatorIntent(val uuid: UUID) : Intent

        /**
         * Намерение отключения всех подключенных операторов
         */
        data object DisablingAllOperatorsIntent : Intent

        /**
         * Намерение подтвердить выбор на отключение аватар-оператора
         */
        data object ConfirmDisablingOperatorsIntent : Intent

        /**
         * Намерение подтвердить выбор на отключение всех подключенных аватар-операторов
         */
        data object ConfirmDisablingAllOperatorsIntent : Intent
    }

    /**
     * Сообщения не из UI
     */
    sealed interface Label {
        /**
         * Клик на кнопку "Назад"
         */
        data object OnBackPressedLabel : Label

        /**
         * Сообщение с id оператора, от нас требуют перейти на страницу оператора
         *
         * @property value id оператора
         */
        @JvmInline
        value class ConnectedOperatorDataClickLabel(val value: String) : Label

        /**
         * Нужно отобразить диалоговое окно для подтверждения
         * отключения аватар-оператора
         */
        data object DisablingOperatorLabel : Label

        /**
         * Нужно отобразить диалоговое окно для подтверждения
         * отключения всех подключенных аватар-операторов
         */
        data object DisablingAllOperatorsLabel : Label
    }

    /**
     * Стейт экрана со списком подключенных операторов.
     *
     * @property listOperators список операторов
     * @property selectedOperatorDisableId выбранный оператор на отключение
     */
    @Parcelize
    data class EvvaNiaState(
        val listOperators: List<ConnectedOperator> = listOf(),
        val selectedOperatorDisableId: UUID? = null
    ) : Parcelable
}
