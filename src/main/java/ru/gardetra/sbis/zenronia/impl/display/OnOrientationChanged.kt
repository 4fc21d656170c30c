package ru.gardetra.sbis.zenronia.impl.display

/**
 * Интерфейс слушателя для установки новой ориентации
 */
fun interface OnOrientationChanged {
    /**
     * Receives only the non-null values assigned to accessibilityOrientation.
     */
    fun onOrientationChanged(orientation: Int)
}
