package ru.gardetra.sbis.zenronia.impl.translation.ui

import android.util.Size
import android.view.TextureView
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.zenronia.impl.translation.store.HardwareActions
import ru.gardetra.sbis.zenronia.impl.translation.store.MotionState

/**
 * MVI-контракт View для сценария трансляции экрана
 */

internal interface TranslationView : MviView<TranslationView.TranslationModel, TranslationView.Event> {

    /**
     * Основная данные для отображения состояния TranslationScreen
     *
     * @property motionState сосотяние удаленного магазина
     * @property translationViewSize размер поверхности отображения трансляции
     * @property displayCount количество дисплеев
     * @property selectedDisplay номер выбранного в трансляции дисплея
     * @property displayTitleInfo для демонстрации всплывающего сообщения с указанием смены дисплея
     * @property showRecording признак отображения состояния записи видео
     * @property recordingIsPaused признак паузы видеозаписи
     * @property recordingTime заспользованое время записи
    */
    data class TranslationModel(
        val motionState: MotionState,
        val translationViewSize: Size? = null,
        val displayCount: Int? = null,
        val selectedDisplay: Int? = null,
        val displayTitleInfo: String? = null,
        val showRecording: Boolean = false,
        val recordingIsPaused: Boolean = false,
        val recordingTime: String? = null
    )

    /**
     * События, которые происходят в интерфейсе
     */
    sealed interface Event {

        /**
         * Получение информации о текущем подключенном дисплее по его номеру
         */
        @JvmInline
        value class GetCurrentDisplayEvent(val number: Int) : Event

        /**
         * Получение информации о состоянии трансляции удаленного магазина
         */
        @JvmInline
        value class RootMenuStateEvent(val stateMenu: MotionState) : Event

        /**
         * Изменение состояния мышки (координаты призителя, пока нажат или отпущен)
         */
        @JvmInline
        value class OnMouseChangedEvent(val mouseState: MouseState) : Event


        /**
         * Событие ввода текста на клавиатуре
         *
         * @property value Введенный символ/символы
         */
        @JvmInline
        value class InputSoftKeybordEvent(val value: String) : Event

        /**
         * Событие нажатия на кнопки микшера
         */
        @JvmInline
        value class HardwareActionEvent(val hardwareAction: HardwareActions) : Event

        /**
         * Событие для смены качества потоковой трансляции
         */
        object ChangeQualityEvent : Event

        /**
         * Начало записи трансляции
         */
        data object StartRecordingEvent : Event

        /**
         * Остановка записи
         */
        object StopRecordingEvent : Event

        /**
         * Приостановка записи
         */
        object PauseRecordingEvent : Event

        /**
         * Возобновление записи
         */
        object ResumeRecordingEvent : Event


        /**
         * Увеличить маштаб трансляции дисплея
         */
        object ZoomPlusEvent : Event


        /**
         * Уменьшить маштаб трансляции дисплея
         */
        object ZoomMinusEvent : Event
    }

    /**
     * Поверхность для размещения виджета видео
     */
    val textureView: TextureView
}
