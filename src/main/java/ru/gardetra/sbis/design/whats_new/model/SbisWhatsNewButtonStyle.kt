package ru.gardetra.sbis.design.whats_new.model

/** Стиль кнопки закрытия экрана "Что нового". */
enum class SbisWhatsNewButtonStyle {
    PRIMARY,
    SECONDARY
}
