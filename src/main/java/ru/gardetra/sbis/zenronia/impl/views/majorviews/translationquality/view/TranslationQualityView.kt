package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import androidx.annotation.IntRange
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * MVI-интерфейс для вью экрана настройки качества перевода.
 */
internal interface TranslationQualityView:
    MviView<TranslationQualityView.TranslationQualityModel, TranslationQualityView.Event> {

    /**
     * Событие, возникающее при взаимодействии с вью.
     */
    sealed interface Event {

        /**
         * При смене состояния автоматического выбора качества перевода.
         */
        data class AutoQualityCheckedChangeEvent(val checked: Boolean): Event

        /**
         * При изменении установленного значения качества перевода.
         */
        data class ChangeQualityEvent(val value: Float): Event

    }

    /**
     * Модель вью.
     */
    data class TranslationQualityModel(

        /**
         * Выбор качества перевода в автоматическом режиме.
         */
        val auto: Boolean = false,

        /**
         * Значение Качество/Скорость.
         */
        @IntRange(from = 0, to = 2)
        val quality: Int = 0
    )
}
