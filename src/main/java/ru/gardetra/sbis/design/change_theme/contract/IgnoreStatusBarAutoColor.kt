package ru.gardetra.sbis.design.change_theme.contract

/**
 * Активность сама задаёт цвет статус-бара: автоматическая окраска к ней не применяется.
 */
interface IgnoreStatusBarAutoColor
