/*
 * Turns DisplayManagerAdapter's display list into nested string maps for the system-info callback.
 * Each display's index keys an inner map holding its orientation-adjusted size, a fixed origin and
 * primary flag, the diagonal and the DPI.
 */
package ru.gardetra.sbis.zenronia.impl.display

import java.util.HashMap

import ru.gardetra.sbis.desktop.sbis_systeminfo_dev.generated.DisplayInfoProviderCallback

/**
 * Адаптер для информации о подключённых дисплеях.
 */
internal class ZenroNiaDisplayInfoProviderCallback(
    private val displayManagerAdapter: DisplayManagerAdapter
): DisplayInfoProviderCallback {

    companion object {
        private const val WIDTH = "Width"
        private const val HEIGHT = "Height"
        private const val TOP = "Top"
        private const val LEFT = "Left"
        private const val IS_PRIME = "IsPrime"
        private const val DIAGONAL = "Diagonal"
        private const val DPI = "Dpi"
    }

    /**
     * Получить информацию о дисплеях.
     */
    override fun getDisplaysInfo(): HashMap<String, HashMap<String, String>> = hashMapOf<String, HashMap<String, String>>().apply {
        // The sizes come from getDisplays, so they follow the current orientation and are not
        // adjusted to the encoder.
        displayManagerAdapter.getDisplays().forEach { display ->
            put(display.index.toString(), hashMapOf<String, String>().apply {
                put(WIDTH, display.width.toString())
                put(HEIGHT, display.height.toString())
                put(TOP, "0")
                put(LEFT, "0")
                put(IS_PRIME, "true")
                // A null diagonal, before init or without dpi, is stored as the string "null".
                put(DIAGONAL, displayManagerAdapter.getScreenDiagonal().toString())
                // The horizontal dpi is truncated to an integer; "0" before init.
                put(DPI, displayManagerAdapter.xdpi?.toInt()?.toString() ?: "0")
            })
        }
    }
}
