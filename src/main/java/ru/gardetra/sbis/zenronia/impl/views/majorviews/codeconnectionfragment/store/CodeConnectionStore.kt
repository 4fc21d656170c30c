package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.viewmodel.DataForService
import ru.gardetra.sbis.zenronia.impl.views.operators.OperatorsItem
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.CodeConnectionState
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.Intent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.Label

/**
 * Интерфейс описывающий стор для окна подключения.
 * В коде может упоминаться как store/стор.
 */
internal interface CodeConnectionStore : Store<Intent, CodeConnectionState, Label> {

    /** Класс с описанием состояний для окна подключения. */
    @Parcelize
    data class CodeConnectionState(
        val sessionId: UUID?,
        val connectionCode: String? = null,
        val state: SessionState,
        val operatorsItem: OperatorsItem?,
        val isConnected: Boolean,
    ) : Parcelable

    /** Класс с описанием интентов для окна подключения. */
    sealed interface Intent {

        /** Класс описывающий интент "обновить код" */
        data object UpdateCodeIntent : Intent

        /** Класс описывающий интент "поделиться кодом" */
        data object ShareCodeIntent : Intent

        /** Класс описывающий интент "отменить запрос на подключение" */
        data object CancelIntent : Intent

        /** Класс описывающий интент "оператор разрешил подключение" */
        data object AllowSessionIntent : Intent

        /**
         * Класс описывающий интент "Оператор разрешил подключение".
         * Принимает объект [dataForService] для запуска сервиса экрана.
         */
        data class AllowedIntent(val dataForService: DataForService) : Intent

        /**
         * Класс описывающий интент "нажата строка с информацией об операторе"
         */
        @JvmInline
        value class OperatorDataClickIntent(val value: String) : Intent
    }

    /**
     * Класс с описанием действий, которые нельзя обработать из Акшена/редьюсера,
     * поэтому их нужно обработать из фрагмента после возникновения события.
     */
    sealed interface Label {
        /** Класс описывающий нстаты "закрыть окно" */
        data object CancelLabel : Label

        /** Класс описывающий нстаты "поделиться кодом" */
        data object ShareCodeLabel : Label

        /** Класс описывающий нстаты "запустить сервис экрана" */
        class StartScreenCaptureServiceLabel(val dataForService: DataForService) : Label

        /** Класс описывающий нстаты "получить разрешение на передачу экрана" */
        data object RequestMediaProjectionLabel : Label

        /** Класс описывающий нстаты "нажата строка с информацией об операторе" */
        @JvmInline
        value class OperatorDataClickLabel(val value: String) : Label
    }
}
