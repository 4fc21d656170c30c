package ru.gardetra.sbis.design.toolbar.appbar.offset

/**
 * Наблюдатель смещения шапки: [onOffsetChanged] получает долю от 0 (развёрнута) до 1 (свёрнута).
 */
internal interface NormalOffsetObserver {

    fun onOffsetChanged(position: Float)
}
