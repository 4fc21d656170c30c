package ru.gardetra.sbis.design.toolbar.util.collapsingimage

/**
 * Состояние сворачиваемого изображения шапки: сворачивается ([Expanding]) или свёрнуто ([Collapsed]).
 */
internal sealed interface CollapsingImageState
