package ru.gardetra.sbis.design_dialogs.movablepanel

/**
 * Ширина панели [MovablePanel]: на весь экран или половина экрана у начала, по центру или у конца.
 */
enum class PanelWidth {
    MATCH_PARENT,
    START_HALF,
    CENTER_HALF,
    END_HALF
}
