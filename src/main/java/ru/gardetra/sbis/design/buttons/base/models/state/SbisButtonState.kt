package ru.gardetra.sbis.design.buttons.base.models.state

/** Состояние кнопки. */
enum class SbisButtonState {
    /** Доступна для нажатия. */
    ENABLED,
    /** Недоступна. */
    DISABLED,
    /** Выполняется действие: вместо содержимого показан прогресс, нажатия не принимаются. */
    IN_PROGRESS
}
