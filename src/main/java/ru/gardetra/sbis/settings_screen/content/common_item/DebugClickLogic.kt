/*
 * Counts taps that switch debug mode on. While the mode is off, each tap uses up one of five
 * clicks. The last two remaining counts are reported, and the fifth tap enables the mode. Calling
 * disable() turns the mode off and restarts the count.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

class DebugClickLogic(
    private val enableAction: () -> Unit = ::enableDebugMode,
    private val disableAction: () -> Unit = ::disableDebugMode,
    private val debugModeCheck: () -> Boolean = ::getDebugMode
) {

    private var remainingClicks = CLICKS_COUNT
    /**
     * Equals 5 - 2 = 3, so only remaining counts 2 and 1 are passed to notifyClicksRemain.
     */
    private val notifyThreshold = CLICKS_COUNT - DEBUG_CLICK_THRESHOLD

    /** Обработать нажатие. */
    fun performClick(
        doIfGotEnabled: () -> Unit,
        notifyIfAlreadyEnabled: () -> Unit,
        notifyClicksRemain: (Int) -> Unit
    ) {
        if (debugModeCheck()) {
            notifyIfAlreadyEnabled()
        } else {
            remainingClicks--

            when {
                remainingClicks == 0 -> {
                    enableAction()
                    doIfGotEnabled()
                }
                remainingClicks < notifyThreshold -> {
                    notifyClicksRemain(remainingClicks)
                }
            }
        }
    }

    fun disable() {
        disableAction()
        // Restarts the count, so the next activation again takes five taps.
        remainingClicks = CLICKS_COUNT
    }

    private companion object {
        private const val CLICKS_COUNT = 5
        private const val DEBUG_CLICK_THRESHOLD = 2
    }
}
