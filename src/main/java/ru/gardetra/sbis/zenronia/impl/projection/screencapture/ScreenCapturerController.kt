/*
 * Lets a quality strategy push frame-rate changes back to the screen capturer.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

internal interface ScreenCapturerController {
    fun changeFrameRate(frameRate: Int)
}
