/*
 * Width and height pair that can be swapped, scaled by a factor with truncation, and turned into a
 * capped bitrate.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

internal data class DisplayConfiguration(val width: Int, val height: Int) {
    fun invert() = this.copy(width = height, height = width)
    fun bitrate(): Int {
        // Twice the area, capped: 1280 by 720 gives 1843200, and anything of 2073600 area or more
        // gives 4147200.
        return if (width * height >= 1920 * 1080) {
            1920 * 1080 * 2
        } else {
            width * 2 * height
        }
    }
    operator fun times(coef: Float) = DisplayConfiguration((width * coef).toInt(), (height * coef).toInt())

    companion object
}
