package ru.gardetra.sbis.onboarding_tour.ui.views

import android.content.Context
import androidx.annotation.StringRes

/**
 * Common class to convert flat string to string with multiple links to multiple clickable parts of the string
 */
@Suppress("TooGenericExceptionThrown")
internal class TermsConverter {

    /**
     * Calculates a map for usages in textView.
     * Uses caption to find clickable parts and pairs them with links
     * @return pairs [text caption, map < clickable text, according links >]
     */
    internal fun calculateCaptionAndLinkedText(
        context: Context,
        @StringRes captionResId: Int,
        links: List<String>
    ): Pair<String, Map<String, String>> {

        var caption = context.getString(captionResId)

        // Counts the "%%" markers. For example, "Accept %%terms%% and %%policy%%" has 8 '%',
        // giving 4.
        val delimenatedParts: Int = caption.count { it == delimiterChar } / 2

        // Markers must pair up as the start and end of each clickable part.
        if (delimenatedParts % 2 != 0) {
            throw IllegalArgumentException(
                "The caption must contain even number of delimeters: $doubleDelimiter"
            )
        }

        // Calculate the indices of delimiters in the caption
        val delimeterIndices = arrayListOf<Int>()
        var latestIndex: Int

        while (delimeterIndices.size != delimenatedParts) {
            val start = delimeterIndices.lastOrNull() ?: 0
            // Indices refer to the already stripped caption, so in the example the markers land at
            // 7, 12, 17 and 23.
            latestIndex = caption.indexOf(doubleDelimiter, start)

            // Remove the the next delimiter
            caption = caption.removeRange(latestIndex..latestIndex + 1)

            delimeterIndices.add(latestIndex)
        }

        val textParts = mutableListOf<String>()

        while (delimeterIndices.isNotEmpty()) {
            val subStringIndices = delimeterIndices.take(2)
            // Each consecutive index pair cuts out one part, here "terms" and "policy".
            textParts.add(caption.substring(subStringIndices[0], subStringIndices[1]))

            delimeterIndices.removeFirst()
            delimeterIndices.removeFirst()
        }

        // Combine pairs of clickable parts and corresponding links
        val pairedParts = textParts.zip(links)
        return caption to pairedParts.toMap()
    }

    companion object {
        // Marks clickable parts of the caption
        private const val delimiterChar: Char = '%'
        private val doubleDelimiter: String = "$delimiterChar$delimiterChar"
    }
}
