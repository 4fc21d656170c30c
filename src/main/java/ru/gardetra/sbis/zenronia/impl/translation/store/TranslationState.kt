package ru.gardetra.sbis.zenronia.impl.translation.store

import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

/**
 * Состояние трансляции, актуальное состояние Translation.
 *
 * @param translationViewSize размер области для view трансляции, Size.
 * @param isFlowMenuOpen флаг открытия аккордеона управления трансляцией, true - открыто, false - закрыто,
 * default value - null, null - состояние еще не установлено.
 * @param recordingState состояние записи трансляции.
 * @param motionState состояние анимации motionLayout меню управления трансляцией.
 * @param displayCount количество доступных устройств - дисплеев.
 * @param selectedDisplay порядковый номер выбранного дисплея.
 * @param displayTitleInfo информация об устройстве - дисплее.
 */
@Parcelize
internal data class TranslationState(
    val translationViewSize: Size? = null,
    val isFlowMenuOpen: Boolean? = null,
    val recordingState: RecordingState = RecordingState.NONE,
    val motionState: MotionState = MotionState.LOW_MENU_OFF_ROOT_CLOSE,
    val displayCount: Int? = null,
    val selectedDisplay: Int? = null,
    val displayTitleInfo: String? = null
) : Parcelable {

    /**
     * Возвращает текстовое содержимое данного состояния.
     *
     * @return текстовое содержимое данного состояния.
     */
    override fun toString(): String {
        // This override replaces the toString generated for the data class, so a new constructor
        // property will not appear in the output until it is added here as well. Null fields print
        // as "null", which for isFlowMenuOpen means the state is not set yet; translationViewSize
        // prints as width x height, e.g. 1920x1080.
        return "TranslationState(" +
            "translationViewSize=$translationViewSize, " +
            "isFlowMenuOpen=$isFlowMenuOpen, " +
            "recordingState=$recordingState, " +
            "motionState=$motionState, " +
            "displayCount=$displayCount, " +
            "selectedDisplay=$selectedDisplay, " +
            "displayTitleInfo=$displayTitleInfo" +
            ")"
    }
}
