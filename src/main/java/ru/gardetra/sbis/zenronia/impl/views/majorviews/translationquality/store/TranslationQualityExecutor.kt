package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.VideoStreamingQuality
import timber.log.Timber

/**
 * Экзекутор для настроек качества трансляции.
 * Здесь обрабатываем данные из моделей, а также пишем бизнес логику для отдельных действий из вью.
 *
 * @see CoroutineExecutor
 *
 * @param streamingInteraction интерфейс управления трансляцией.
 * @property clientWindow — объект окна.
 */
internal class TranslationQualityExecutor(
    private val streamingInteraction: InitiatorStreamingInteractionInterface,
    private val clientWindow: ClientWindowInterface
) : CoroutineExecutor<TranslationQualityStore.Intent,
    Action, TranslationQualityStore.TranslationQualityState,
    TranslationQualityMessage, Nothing>() {

    /**
     * Метод для обработки действий, которые прилетают на инициализации стора.
     */
    override fun executeAction(
        action: Action,
        getState: () -> TranslationQualityStore.TranslationQualityState
    ) {
        when (action) {
            is LoadQualityAction -> {
                // If initiatorInfo is null, nothing is dispatched and the state keeps its initial
                // values.
                clientWindow.model.initiatorInfo?.let {
                    // Slider positions are LOW=0, NORMAL=1, HIGH=2. executeIntent uses the inverse
                    // mapping, so both must change together. This when has no else, so a new enum
                    // value stops compilation here.
                    val qualityValue = when (it.streamQuality) {
                        VideoStreamingQuality.HIGH -> 2
                        VideoStreamingQuality.NORMAL -> 1
                        VideoStreamingQuality.LOW -> 0
                    }
                    dispatch(QualityValueCheckedChangeMessage(qualityValue))
                    dispatch(AutoQualityCheckedChangeMessage(it.autoStreamQualityEnabled))
                }
            }
        }
    }

    /**
     * Метод для обработки интентов, которые приходят извне.
     * Обрабатываем нажатия и положения свитча и прокрутку ползунка с установкой параметра качества.
     * Изменения записываем в стейт с помощью меседжа.
     */
    override fun executeIntent(
        intent: TranslationQualityStore.Intent,
        getState: () -> TranslationQualityStore.TranslationQualityState
    ) {
        when (intent) {
            is TranslationQualityStore.Intent.ChangeQualityIntent -> {
                // The state is updated before the stream call and takes the value as received.
                dispatch(QualityValueCheckedChangeMessage(intent.value))

                // Any value outside 0..2 is logged and applied to the stream as NORMAL.
                val streamingQuality = when (intent.value) {
                    0 -> VideoStreamingQuality.LOW
                    1 -> VideoStreamingQuality.NORMAL
                    2 -> VideoStreamingQuality.HIGH
                    else -> {
                        Timber.e("Неизвестное значение уровня качества трансляции")
                        VideoStreamingQuality.NORMAL
                    }
                }
                streamingInteraction.setStreamingQuality(streamingQuality)
            }

            is TranslationQualityStore.Intent.AutoQualityCheckedChangeIntent -> {
                // Unlike ChangeQualityIntent, the stream is switched before the state is updated.
                streamingInteraction.setStreamingQualityAuto(intent.isChecked)
                dispatch(AutoQualityCheckedChangeMessage(intent.isChecked))
            }
        }
    }
}
